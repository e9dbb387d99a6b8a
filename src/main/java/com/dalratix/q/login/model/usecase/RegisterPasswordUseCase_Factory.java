/*
 * Constructs RegisterPasswordUseCase objects for injection: create stores providers for a Context
 * and a QApi, and get pulls one value from each and passes both to the use case's constructor.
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
public final class RegisterPasswordUseCase_Factory implements Factory<RegisterPasswordUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so instances of this factory come only from create.
   */
  private RegisterPasswordUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public RegisterPasswordUseCase get() {
    // A new RegisterPasswordUseCase per call; the providers alone decide whether the Context and
    // QApi are shared.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static RegisterPasswordUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new RegisterPasswordUseCase_Factory(contextProvider, qApiProvider);
  }

  public static RegisterPasswordUseCase newInstance(Context context, QApi qApi) {
    return new RegisterPasswordUseCase(context, qApi);
  }
}
