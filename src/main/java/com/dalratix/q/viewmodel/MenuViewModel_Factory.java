/*
 * Dagger factory for MenuViewModel: create records five providers, get() pulls one value from each
 * in constructor order, and newInstance invokes the constructor. VerifyEmailUseCase,
 * BackupUseCase, PreSignUpUseCase and LogoutUseCase all come from the login use case package.
 */
package com.dalratix.q.viewmodel;

import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MenuViewModel from the Application plus email verification, backup, PreSignUpUseCase and
 * LogoutUseCase. Every get() gives a new instance.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  private final Provider<BackupUseCase> backupUseCaseProvider;

  /**
   * MainActivityViewModel_Factory also takes PreSignUpUseCase and LogoutUseCase; whether both view
   * models get the same objects depends on how those providers are scoped.
   */
  private final Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Private, so create is the only way in; nothing is read from the providers until get() runs.
   */
  private MenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.backupUseCaseProvider = backupUseCaseProvider;
    this.preSignUpUseCaseProvider = preSignUpUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // The five values are positional and are read left to right, Application first and
    // LogoutUseCase last.
    return newInstance(applicationProvider.get(), verifyEmailUseCaseProvider.get(), backupUseCaseProvider.get(), preSignUpUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<BackupUseCase> backupUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new MenuViewModel_Factory(applicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers holding all five values; no argument is checked before the
   * constructor runs.
   */
  public static MenuViewModel newInstance(Application application,
      VerifyEmailUseCase verifyEmailUseCase, BackupUseCase backupUseCase,
      PreSignUpUseCase preSignUpUseCase, LogoutUseCase logoutUseCase) {
    return new MenuViewModel(application, verifyEmailUseCase, backupUseCase, preSignUpUseCase, logoutUseCase);
  }
}
