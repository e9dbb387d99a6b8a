/*
 * Dagger factory that builds LoginFragmentViewModel from three providers, asking each provider for
 * its use case every time a view model is requested.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SignInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<LoginMagicUseCase> loginMagicUseCaseProvider;

  private final Provider<RestoreBackupUseCase> restoreBackupUseCaseProvider;

  // Private, so instances come only from create.
  private LoginFragmentViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<LoginMagicUseCase> loginMagicUseCaseProvider,
      Provider<RestoreBackupUseCase> restoreBackupUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.loginMagicUseCaseProvider = loginMagicUseCaseProvider;
    this.restoreBackupUseCaseProvider = restoreBackupUseCaseProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // Each call builds a new view model; whether the use cases are new too depends on what the
    // providers return.
    return newInstance(signInUseCaseProvider.get(), loginMagicUseCaseProvider.get(), restoreBackupUseCaseProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<LoginMagicUseCase> loginMagicUseCaseProvider,
      Provider<RestoreBackupUseCase> restoreBackupUseCaseProvider) {
    return new LoginFragmentViewModel_Factory(signInUseCaseProvider, loginMagicUseCaseProvider, restoreBackupUseCaseProvider);
  }

  // Lets callers that already hold the three use cases build the view model without providers.
  public static LoginFragmentViewModel newInstance(SignInUseCase signInUseCase,
      LoginMagicUseCase loginMagicUseCase, RestoreBackupUseCase restoreBackupUseCase) {
    return new LoginFragmentViewModel(signInUseCase, loginMagicUseCase, restoreBackupUseCase);
  }
}
