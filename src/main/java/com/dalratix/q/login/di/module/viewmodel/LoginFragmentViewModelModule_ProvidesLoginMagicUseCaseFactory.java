/*
 * Lets Dagger obtain a LoginMagicUseCase on demand: create() stores the module and the Context and
 * QApi providers, and each get() pulls one value from both providers and hands them to the
 * module's method through the static helper, which rejects a null result.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory implements Factory<LoginMagicUseCase> {
  private final LoginFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public LoginMagicUseCase get() {
    // Both providers are queried on every call, so a new use case is built each time rather than
    // cached here.
    return providesLoginMagicUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory create(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static LoginMagicUseCase providesLoginMagicUseCase(LoginFragmentViewModelModule instance,
      Context context, QApi qApi) {
    // Throws a NullPointerException if the module method returns null, instead of passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginMagicUseCase(context, qApi));
  }
}
