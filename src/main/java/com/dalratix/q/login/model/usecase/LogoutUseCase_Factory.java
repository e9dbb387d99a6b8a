/*
 * Creates LogoutUseCase objects on demand, passing the Context and QApi that two providers hold;
 * create wraps the providers and get does the construction.
 */
package com.dalratix.q.login.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private LogoutUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Providers are read on each call rather than in the constructor, so each LogoutUseCase gets
    // whatever they yield at that time.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new LogoutUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Same construction, for callers holding plain values.
   */
  public static LogoutUseCase newInstance(Context context, QApi qApi) {
    return new LogoutUseCase(context, qApi);
  }
}
