/*
 * Adapts the module's sign-in provider method to Dagger's Factory interface: the factory keeps the
 * module and two providers, and get() resolves Context and QApi, then calls the module through a
 * static helper that fails fast on null.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SignInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final LoginFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so instances come only from create(); the arguments are stored as they are, without
   * null checks.
   */
  private LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SignInUseCase get() {
    // No caching: every lookup produces a new SignInUseCase.
    return providesSignInUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory create(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static SignInUseCase providesSignInUseCase(LoginFragmentViewModelModule instance,
      Context context, QApi qApi) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSignInUseCase(context, qApi));
  }
}
