package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Builds DeleteChannelUseCase from four providers. The constructor is private, so create is the
 * only way in, and each get() asks every provider again.
 */
public final class DeleteChannelUseCase_Factory implements ConsumerAdapter {
  private final Provider2 contextProvider;

  private final Provider2 preferenceRepositoryProvider;

  private final Provider2 qApiProvider;

  private final Provider2 appDatabaseProvider;

  private DeleteChannelUseCase_Factory(Provider2 contextProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 qApiProvider, Provider2 appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeleteChannelUseCase get() {
    // The order is context, preferences, api, database. Every parameter is Provider2, so a swapped
    // pair compiles and fails only when the casts run here.
    return newInstance((Context) contextProvider.get(),
        (PreferenceRepositoryInterface) preferenceRepositoryProvider.get(), (QApi) qApiProvider.get(),
        (AppDatabase) appDatabaseProvider.get());
  }

  public static DeleteChannelUseCase_Factory create(Provider2 contextProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 qApiProvider, Provider2 appDatabaseProvider) {
    return new DeleteChannelUseCase_Factory(contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  /**
   * Builds the use case directly from ready values, without going through providers.
   */
  public static DeleteChannelUseCase newInstance(Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    return new DeleteChannelUseCase(context, preferenceRepository, qApi, appDatabase);
  }
}
