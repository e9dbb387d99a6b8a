/*
 * Builds DeleteAccountPasswordFragmentViewModel for Dagger from three providers. create stores
 * them. get resolves all three on each call and passes the results to newInstance, which calls the
 * injected constructor directly. Argument order is delete-account, pre-sign-up, logout throughout
 * and must match the constructor.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountPasswordFragmentViewModel_Factory implements Factory<DeleteAccountPasswordFragmentViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private DeleteAccountPasswordFragmentViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.preSignUpUseCaseProvider = preSignUpUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DeleteAccountPasswordFragmentViewModel get() {
    // The providers are asked again on every call, so whether view models share use cases depends
    // on how those providers are bound.
    return newInstance(deleteAccountUseCaseProvider.get(), preSignUpUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static DeleteAccountPasswordFragmentViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new DeleteAccountPasswordFragmentViewModel_Factory(deleteAccountUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three use cases.
   */
  public static DeleteAccountPasswordFragmentViewModel newInstance(
      DeleteAccountUseCase deleteAccountUseCase, PreSignUpUseCase preSignUpUseCase,
      LogoutUseCase logoutUseCase) {
    return new DeleteAccountPasswordFragmentViewModel(deleteAccountUseCase, preSignUpUseCase, logoutUseCase);
  }
}
