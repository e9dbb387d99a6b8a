/*
 * Builds CreateAccountFragmentViewModel for Dagger. create stores the sign-up provider, and get
 * resolves it on every call. newInstance calls the injected constructor with a ready use case.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.SignUpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountFragmentViewModel_Factory implements Factory<CreateAccountFragmentViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private CreateAccountFragmentViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
  }

  @Override
  public CreateAccountFragmentViewModel get() {
    // The provider is asked again on each call, so whether the use case is shared depends on its
    // binding.
    return newInstance(signUpUseCaseProvider.get());
  }

  public static CreateAccountFragmentViewModel_Factory create(
      Provider<SignUpUseCase> signUpUseCaseProvider) {
    return new CreateAccountFragmentViewModel_Factory(signUpUseCaseProvider);
  }

  public static CreateAccountFragmentViewModel newInstance(SignUpUseCase signUpUseCase) {
    return new CreateAccountFragmentViewModel(signUpUseCase);
  }
}
