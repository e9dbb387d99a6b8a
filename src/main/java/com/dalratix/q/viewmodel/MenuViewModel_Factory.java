package com.dalratix.q.viewmodel;

import app.account.BackupUseCase;
import app.account.LogoutManager;
import app.account.TokenRefresher;
import app.account.VerifyEmailUseCase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MenuViewModel from the Application plus email verification, backup, TokenRefresher and
 * LogoutManager. Every get() gives a new instance.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  private final Provider<BackupUseCase> backupUseCaseProvider;

  /**
   * The TokenRefresher provider carries the preSignUpUseCase name, as in
   * MainActivityViewModel_Factory.
   */
  private final Provider<TokenRefresher> preSignUpUseCaseProvider;

  private final Provider<LogoutManager> logoutUseCaseProvider;

  private MenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<TokenRefresher> preSignUpUseCaseProvider,
      Provider<LogoutManager> logoutUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.backupUseCaseProvider = backupUseCaseProvider;
    this.preSignUpUseCaseProvider = preSignUpUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each provider is called once, left to right, and the order must match the MenuViewModel
    // constructor.
    return newInstance(applicationProvider.get(), verifyEmailUseCaseProvider.get(), backupUseCaseProvider.get(), preSignUpUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<TokenRefresher> preSignUpUseCaseProvider,
      Provider<LogoutManager> logoutUseCaseProvider) {
    // No provider is called here; resolution waits for get().
    return new MenuViewModel_Factory(applicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
  }

  public static MenuViewModel newInstance(Application application,
      VerifyEmailUseCase verifyEmailUseCase, BackupUseCase backupUseCase,
      TokenRefresher preSignUpUseCase, LogoutManager logoutUseCase) {
    return new MenuViewModel(application, verifyEmailUseCase, backupUseCase, preSignUpUseCase, logoutUseCase);
  }
}
