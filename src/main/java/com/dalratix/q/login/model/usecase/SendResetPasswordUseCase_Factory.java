/*
 * Builds SendResetPasswordUseCase objects for injection; create stores the Context and QApi
 * providers, and get reads both and hands the values to the use case's constructor.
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
public final class SendResetPasswordUseCase_Factory implements Factory<SendResetPasswordUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so factories come only from create.
   */
  private SendResetPasswordUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendResetPasswordUseCase get() {
    // A new SendResetPasswordUseCase per call, since nothing returned earlier is kept.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static SendResetPasswordUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendResetPasswordUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Shared construction step, usable with values already in hand.
   */
  public static SendResetPasswordUseCase newInstance(Context context, QApi qApi) {
    return new SendResetPasswordUseCase(context, qApi);
  }
}
