/*
 * Produces RegisterPasswordUseCase objects on request for the Dagger component. create() records
 * the module instance and the providers for Context and QApi; get() draws from those providers at
 * call time and forwards the values to the module's provider method via the static helper, which
 * also enforces a non-null result.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterPasswordFragmentViewModelModule_ProvidesRegisterPasswordUseCaseFactory implements Factory<RegisterPasswordUseCase> {
  /**
   * Needed because the provider method is an instance method of the module, not a static one.
   */
  private final RegisterPasswordFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private RegisterPasswordFragmentViewModelModule_ProvidesRegisterPasswordUseCaseFactory(
      RegisterPasswordFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public RegisterPasswordUseCase get() {
    // Called once per injection request and returns a fresh use case each time.
    return providesRegisterPasswordUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static RegisterPasswordFragmentViewModelModule_ProvidesRegisterPasswordUseCaseFactory create(
      RegisterPasswordFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new RegisterPasswordFragmentViewModelModule_ProvidesRegisterPasswordUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static RegisterPasswordUseCase providesRegisterPasswordUseCase(
      RegisterPasswordFragmentViewModelModule instance, Context context, QApi qApi) {
    // The check throws a NullPointerException rather than letting a null use case reach its
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterPasswordUseCase(context, qApi));
  }
}
