/*
 * Dagger factory that builds a ParseSchemeDeepLinkUseCase from a QApi and an AppDatabase. create
 * stores the two providers; each get() reads both and hands them to newInstance, which calls the
 * constructor.
 */
package com.dalratix.q.model.usecase.scheme;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseSchemeDeepLinkUseCase_Factory implements Factory<ParseSchemeDeepLinkUseCase> {
  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private ParseSchemeDeepLinkUseCase_Factory(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ParseSchemeDeepLinkUseCase get() {
    // The QApi is read before the AppDatabase, and the arguments must stay in newInstance's
    // parameter order.
    return newInstance(qApiProvider.get(), appDatabaseProvider.get());
  }

  public static ParseSchemeDeepLinkUseCase_Factory create(Provider<QApi> qApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ParseSchemeDeepLinkUseCase_Factory(qApiProvider, appDatabaseProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static ParseSchemeDeepLinkUseCase newInstance(QApi qApi, AppDatabase appDatabase) {
    return new ParseSchemeDeepLinkUseCase(qApi, appDatabase);
  }
}
