/*
 * Creates SendCreateAccountEmailUseCase objects on request: create keeps providers for a Context
 * and a QApi, and get asks each provider for its value before constructing the use case.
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
public final class SendCreateAccountEmailUseCase_Factory implements Factory<SendCreateAccountEmailUseCase> {
  /**
   * Read on each get, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendCreateAccountEmailUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendCreateAccountEmailUseCase get() {
    // No instance is stored here, so two calls return two distinct use cases.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static SendCreateAccountEmailUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendCreateAccountEmailUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Also callable directly with plain values, bypassing the providers.
   */
  public static SendCreateAccountEmailUseCase newInstance(Context context, QApi qApi) {
    return new SendCreateAccountEmailUseCase(context, qApi);
  }
}
