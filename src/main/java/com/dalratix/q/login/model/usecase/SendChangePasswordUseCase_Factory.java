/*
 * Supplies SendChangePasswordUseCase objects, each built from the Context and QApi that two stored
 * providers yield when get is called.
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
public final class SendChangePasswordUseCase_Factory implements Factory<SendChangePasswordUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendChangePasswordUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendChangePasswordUseCase get() {
    // A fresh SendChangePasswordUseCase on every call; whether its Context and QApi are shared
    // depends only on the providers.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  /**
   * Wraps the providers; the private constructor leaves this as the way in.
   */
  public static SendChangePasswordUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendChangePasswordUseCase_Factory(contextProvider, qApiProvider);
  }

  public static SendChangePasswordUseCase newInstance(Context context, QApi qApi) {
    return new SendChangePasswordUseCase(context, qApi);
  }
}
