/*
 * Builds SendChangeEmailUseCase objects for injection, taking the Context and QApi from two
 * providers that create stores in the factory.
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
public final class SendChangeEmailUseCase_Factory implements Factory<SendChangeEmailUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendChangeEmailUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendChangeEmailUseCase get() {
    // Nothing is cached: each call reads both providers and returns a newly constructed
    // SendChangeEmailUseCase.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  /**
   * The only entry point for obtaining the factory, since its constructor is private.
   */
  public static SendChangeEmailUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendChangeEmailUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Skips the providers for callers that hold both values.
   */
  public static SendChangeEmailUseCase newInstance(Context context, QApi qApi) {
    return new SendChangeEmailUseCase(context, qApi);
  }
}
