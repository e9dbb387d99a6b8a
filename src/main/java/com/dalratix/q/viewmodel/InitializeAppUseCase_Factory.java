/*
 * Dagger factory that builds InitializeAppUseCase from an Android Context and a QApi; get() reads
 * both providers each time, and newInstance passes them straight to the constructor.
 */
package com.dalratix.q.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeAppUseCase_Factory implements Factory<InitializeAppUseCase> {
  /**
   * Typed as Context rather than Application, so any Context bound in the graph can be supplied.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private InitializeAppUseCase_Factory(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public InitializeAppUseCase get() {
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static InitializeAppUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new InitializeAppUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Direct path for callers that already hold both values.
   */
  public static InitializeAppUseCase newInstance(Context context, QApi qApi) {
    return new InitializeAppUseCase(context, qApi);
  }
}
