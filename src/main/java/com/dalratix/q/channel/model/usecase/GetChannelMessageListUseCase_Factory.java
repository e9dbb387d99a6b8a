/*
 * Supplies GetChannelMessageListUseCase instances to the dependency injector. It holds providers
 * for a context, the preference repository, the QApi client and the app database. create builds
 * the factory around them. Each get() draws one value from every provider and forwards them to
 * newInstance, so each call returns a separate use case instance.
 */
package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChannelMessageListUseCase_Factory implements Factory<GetChannelMessageListUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so callers go through create.
   */
  private GetChannelMessageListUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GetChannelMessageListUseCase get() {
    // Each provider is asked again on every call; the factory keeps no value between calls.
    return newInstance(contextProvider.get(),
        preferenceRepositoryProvider.get(), qApiProvider.get(),
        appDatabaseProvider.get());
  }

  public static GetChannelMessageListUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new GetChannelMessageListUseCase_Factory(contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  /**
   * Direct construction path taking the same four values, in the same order, as get() passes them.
   */
  public static GetChannelMessageListUseCase newInstance(Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    return new GetChannelMessageListUseCase(context, preferenceRepository, qApi, appDatabase);
  }
}
