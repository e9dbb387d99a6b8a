/*
 * Dagger factory that builds ParseSchemeUseCase from three dependencies: a QApi, an AppDatabase
 * and a SchemeTableRepository. create keeps the providers in fields, get() reads them in that
 * order, and newInstance passes them on to the constructor unchanged.
 */
package com.dalratix.q.model.usecase.scheme;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.data.model.repository.db.SchemeTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseSchemeUseCase_Factory implements Factory<ParseSchemeUseCase> {
  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the third constructor argument, which newInstance names schemeTable.
   */
  private final Provider<SchemeTableRepository> schemeTableProvider;

  private ParseSchemeUseCase_Factory(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SchemeTableRepository> schemeTableProvider) {
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schemeTableProvider = schemeTableProvider;
  }

  @Override
  public ParseSchemeUseCase get() {
    // The three values are positional, but all three types differ, so putting the providers in the
    // wrong slots would fail to compile.
    return newInstance(qApiProvider.get(), appDatabaseProvider.get(), schemeTableProvider.get());
  }

  public static ParseSchemeUseCase_Factory create(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SchemeTableRepository> schemeTableProvider) {
    return new ParseSchemeUseCase_Factory(qApiProvider, appDatabaseProvider, schemeTableProvider);
  }

  public static ParseSchemeUseCase newInstance(QApi qApi, AppDatabase appDatabase,
      SchemeTableRepository schemeTable) {
    return new ParseSchemeUseCase(qApi, appDatabase, schemeTable);
  }
}
