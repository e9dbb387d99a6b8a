/*
 * Builds DeleteAccountUseCase objects from a Context and a QApi, each fetched from its own
 * provider at the moment an instance is requested.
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
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private DeleteAccountUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // No instance is cached here: every get reads both providers and constructs a new
    // DeleteAccountUseCase through newInstance.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new DeleteAccountUseCase_Factory(contextProvider, qApiProvider);
  }

  public static DeleteAccountUseCase newInstance(Context context, QApi qApi) {
    return new DeleteAccountUseCase(context, qApi);
  }
}
