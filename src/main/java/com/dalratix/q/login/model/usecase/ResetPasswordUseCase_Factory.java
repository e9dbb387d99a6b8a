/*
 * Makes ResetPasswordUseCase objects from a Context and a QApi, each read from a provider stored
 * when create builds the factory.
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
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private ResetPasswordUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Both providers are queried on every call, and each call yields a distinct
    // ResetPasswordUseCase.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new ResetPasswordUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Direct construction from values already in hand, also the last step of get.
   */
  public static ResetPasswordUseCase newInstance(Context context, QApi qApi) {
    return new ResetPasswordUseCase(context, qApi);
  }
}
