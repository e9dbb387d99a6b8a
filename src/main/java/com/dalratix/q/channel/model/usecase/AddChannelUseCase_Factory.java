package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Builds AddChannelUseCase from four providers. Each get() asks every provider again and casts the
 * result, so a provider bound to the wrong type fails with ClassCastException only at that point.
 */
public final class AddChannelUseCase_Factory implements ConsumerAdapter {
  private final Provider2 contextProvider;

  private final Provider2 qApiProvider;

  private final Provider2 preferenceRepositoryProvider;

  private final Provider2 appDatabaseProvider;

  private AddChannelUseCase_Factory(Provider2 contextProvider,
      Provider2 qApiProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddChannelUseCase get() {
    // The order here is context, api, preferences, database, which differs from the sibling
    // factories. All four are Provider2, so a swapped argument compiles and fails only at the
    // cast.
    return newInstance((Context) contextProvider.get(), (QApi) qApiProvider.get(),
        (PreferenceRepositoryInterface) preferenceRepositoryProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static AddChannelUseCase_Factory create(Provider2 contextProvider,
      Provider2 qApiProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 appDatabaseProvider) {
    return new AddChannelUseCase_Factory(contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
  }

  /**
   * Builds the use case directly from ready values, with no providers involved.
   */
  public static AddChannelUseCase newInstance(Context context, QApi qApi,
      PreferenceRepositoryInterface preferenceRepository, AppDatabase appDatabase) {
    return new AddChannelUseCase(context, qApi, preferenceRepository, appDatabase);
  }
}
