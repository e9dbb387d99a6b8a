/*
 * Exposes the reset-password provider method as a Dagger Factory. The factory holds the module
 * plus providers for Context and QApi that it queries only when asked, and each get() resolves
 * both, calls the module and returns the new use case after a null check done in the static
 * helper.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordFragmentViewModelModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final ResetPasswordFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private ResetPasswordFragmentViewModelModule_ProvidesResetPasswordUseCaseFactory(
      ResetPasswordFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Arguments are evaluated left to right, so the Context provider is asked before the QApi
    // provider.
    return providesResetPasswordUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static ResetPasswordFragmentViewModelModule_ProvidesResetPasswordUseCaseFactory create(
      ResetPasswordFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new ResetPasswordFragmentViewModelModule_ProvidesResetPasswordUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static ResetPasswordUseCase providesResetPasswordUseCase(
      ResetPasswordFragmentViewModelModule instance, Context context, QApi qApi) {
    // Also usable without a factory instance; a null return from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordUseCase(context, qApi));
  }
}
