/*
 * Builds ChangePasswordFragmentViewModel for Dagger. create wraps two providers in a factory. get
 * resolves both providers on each call and hands the results to newInstance, which calls the
 * injected constructor directly.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordFragmentViewModel_Factory implements Factory<ChangePasswordFragmentViewModel> {
  private final Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private ChangePasswordFragmentViewModel_Factory(
      Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.sendChangePasswordUseCaseProvider = sendChangePasswordUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ChangePasswordFragmentViewModel get() {
    // Each call asks both providers again, so whether several view models share use cases depends
    // on how those providers are bound.
    return newInstance(sendChangePasswordUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static ChangePasswordFragmentViewModel_Factory create(
      Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ChangePasswordFragmentViewModel_Factory(sendChangePasswordUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Takes ready use cases and skips the providers, for callers that already hold them.
   */
  public static ChangePasswordFragmentViewModel newInstance(
      SendChangePasswordUseCase sendChangePasswordUseCase, LogoutUseCase logoutUseCase) {
    return new ChangePasswordFragmentViewModel(sendChangePasswordUseCase, logoutUseCase);
  }
}
