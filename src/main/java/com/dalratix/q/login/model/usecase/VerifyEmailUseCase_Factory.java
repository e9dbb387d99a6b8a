/*
 * Dagger factory for VerifyEmailUseCase that needs a Context and a QApi. create only stores the
 * two providers. Each get() asks both providers for a value and passes them to newInstance, which
 * calls the constructor. Because of that, repeated get() calls give separate VerifyEmailUseCase
 * objects.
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
public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private VerifyEmailUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public VerifyEmailUseCase get() {
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static VerifyEmailUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new VerifyEmailUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Takes values that are already resolved, so a use case can be built without any providers.
   */
  public static VerifyEmailUseCase newInstance(Context context, QApi qApi) {
    return new VerifyEmailUseCase(context, qApi);
  }
}
