/*
 * Produces SendMagicUseCase objects from a Context and a QApi, each drawn from a provider at the
 * time an instance is requested.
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
public final class SendMagicUseCase_Factory implements Factory<SendMagicUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendMagicUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendMagicUseCase get() {
    // Every call constructs a new SendMagicUseCase; the factory itself keeps only the two
    // providers.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static SendMagicUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    // The private constructor makes this the sole way to build the factory.
    return new SendMagicUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Takes plain values instead of providers.
   */
  public static SendMagicUseCase newInstance(Context context, QApi qApi) {
    return new SendMagicUseCase(context, qApi);
  }
}
