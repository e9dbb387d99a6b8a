/*
 * Supplies SendReadLogUseCase instances to the dependency injector from providers for a context,
 * the preference repository, the QApi client and the app database. create stores the four
 * providers. Each get() queries all of them and passes the results to newInstance, so every call
 * produces a new use case object.
 */
package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendReadLogUseCase_Factory implements Factory<SendReadLogUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so the factory is obtained only from create.
   */
  private SendReadLogUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SendReadLogUseCase get() {
    // The argument order context, preferences, QApi, database must stay in line with newInstance's
    // parameters.
    return newInstance(contextProvider.get(),
        preferenceRepositoryProvider.get(), qApiProvider.get(),
        appDatabaseProvider.get());
  }

  public static SendReadLogUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SendReadLogUseCase_Factory(contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  /**
   * Lets a caller build the use case directly from existing values.
   */
  public static SendReadLogUseCase newInstance(Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    return new SendReadLogUseCase(context, preferenceRepository, qApi, appDatabase);
  }
}
