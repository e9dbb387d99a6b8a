/*
 * Dagger factory for ParseSchemeDensoUseCase with the same shape as the deep-link factory: two
 * stored providers, a get() that reads the QApi and then the AppDatabase, and a newInstance that
 * calls the constructor.
 */
package com.dalratix.q.model.usecase.scheme;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseSchemeDensoUseCase_Factory implements Factory<ParseSchemeDensoUseCase> {
  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private ParseSchemeDensoUseCase_Factory(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ParseSchemeDensoUseCase get() {
    // Each call reads the providers afresh, so whether this use case shares its QApi or
    // AppDatabase with other objects depends on how those providers are scoped.
    return newInstance(qApiProvider.get(), appDatabaseProvider.get());
  }

  public static ParseSchemeDensoUseCase_Factory create(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ParseSchemeDensoUseCase_Factory(qApiProvider, appDatabaseProvider);
  }

  public static ParseSchemeDensoUseCase newInstance(QApi qApi, AppDatabase appDatabase) {
    return new ParseSchemeDensoUseCase(qApi, appDatabase);
  }
}
