/*
 * Supplies AddChannelUseCase instances to the dependency injector, using a context, the QApi
 * client, the preference repository and the app database. create stores the four providers. get
 * pulls one value from each and passes them to newInstance, which calls the use case's
 * constructor, so every get() yields a new object.
 */
package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AddChannelUseCase from four providers. Each get() asks every provider again.
 */
public final class AddChannelUseCase_Factory implements Factory<AddChannelUseCase> {
  /**
   * Providers are held instead of values, so each get() receives whatever each provider yields at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so factories come only from create.
   */
  private AddChannelUseCase_Factory(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddChannelUseCase get() {
    // Arguments follow the constructor's order: context, QApi, preferences, database. The sibling
    // factories put preferences before QApi instead.
    return newInstance(contextProvider.get(), qApiProvider.get(),
        preferenceRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static AddChannelUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AddChannelUseCase_Factory(contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
  }

  /**
   * Builds the use case directly from values already at hand, without going through any provider.
   */
  public static AddChannelUseCase newInstance(Context context, QApi qApi,
      PreferenceRepositoryInterface preferenceRepository, AppDatabase appDatabase) {
    return new AddChannelUseCase(context, qApi, preferenceRepository, appDatabase);
  }
}
