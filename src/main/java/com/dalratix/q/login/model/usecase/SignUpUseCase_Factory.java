/*
 * Dagger factory that builds SignUpUseCase from a Context and a QApi. create stores the two
 * providers, and get() asks each of them for a value on every call and hands both to newInstance.
 * newInstance calls the constructor directly, so every get() returns a new SignUpUseCase and the
 * factory caches nothing.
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
public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so code outside this class obtains a factory only through create.
   */
  private SignUpUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SignUpUseCase_Factory(contextProvider, qApiProvider);
  }

  public static SignUpUseCase newInstance(Context context, QApi qApi) {
    return new SignUpUseCase(context, qApi);
  }
}
