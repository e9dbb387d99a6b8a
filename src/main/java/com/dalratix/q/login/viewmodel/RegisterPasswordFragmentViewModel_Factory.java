/*
 * Builds RegisterPasswordFragmentViewModel instances for Dagger. create wraps a Provider of the
 * register-password use case, and get pulls a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterPasswordFragmentViewModel_Factory implements Factory<RegisterPasswordFragmentViewModel> {
  // The factory asks this provider for a use case on every get call, so whether view models share
  // one use case depends on how the provider is bound.
  private final Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

  private RegisterPasswordFragmentViewModel_Factory(
      Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider) {
    this.registerPasswordUseCaseProvider = registerPasswordUseCaseProvider;
  }

  @Override
  public RegisterPasswordFragmentViewModel get() {
    return newInstance(registerPasswordUseCaseProvider.get());
  }

  public static RegisterPasswordFragmentViewModel_Factory create(
      Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider) {
    return new RegisterPasswordFragmentViewModel_Factory(registerPasswordUseCaseProvider);
  }

  // Builds the view model directly from a use case the caller already holds, without going through
  // a provider.
  public static RegisterPasswordFragmentViewModel newInstance(
      RegisterPasswordUseCase rpuc) {
    return new RegisterPasswordFragmentViewModel(rpuc);
  }
}
