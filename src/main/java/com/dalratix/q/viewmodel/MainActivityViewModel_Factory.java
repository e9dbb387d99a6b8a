/*
 * Dagger factory that builds MainActivityViewModel from the Application and seven use cases
 * covering app start info, alerts, forced updates, news, pre-sign-up, terms and policy updates,
 * and logout. create stores the eight providers, get() reads each one once per call, and
 * newInstance hands the values to the constructor unchanged. PreSignUpUseCase and LogoutUseCase
 * come from the login package, while the others come from model.usecase.
 */
package com.dalratix.q.viewmodel;

import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;

import android.app.Application;

import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetNewsUseCase;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Passed first; the view model receives the Application itself, not a plain Context.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The Get use cases for app start info, alerts, forced updates and news fill constructor slots
   * two to five, in that order.
   */
  private final Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider;

  private final Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider;

  private final Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider;

  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  /**
   * Holds a PreSignUpUseCase provider under the preSignUpUseCase name. Its value is passed sixth to
   * the constructor.
   */
  private final Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

  /**
   * Seventh argument; because every type is distinct, mixing it up with its neighbours would fail
   * to compile.
   */
  private final Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider;

  /**
   * Typed LogoutUseCase under the logoutUseCase name; its value is passed last.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Private, so instances come only through create; the constructor stores the providers without
   * reading them, which leaves every dependency lookup until get().
   */
  private MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider,
      Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider,
      Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider,
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAppStartInfoUseCaseProvider = getAppStartInfoUseCaseProvider;
    this.getAlertInfoUseCaseProvider = getAlertInfoUseCaseProvider;
    this.getForceUpdateInfoUseCaseProvider = getForceUpdateInfoUseCaseProvider;
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.preSignUpUseCaseProvider = preSignUpUseCaseProvider;
    this.getTermsAndPolicyUpdateInfoUseCaseProvider = getTermsAndPolicyUpdateInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Each call reads all eight providers, so the view model holds whatever they return at that
   * moment, shared with other objects or not depending on how each provider is scoped.
   */
  @Override
  public MainActivityViewModel get() {
    // Arguments are positional and must follow the constructor order exactly.
    // GetTermsAndPolicyUpdateInfoUseCase sits between PreSignUpUseCase and LogoutUseCase, not beside
    // the other Get use cases.
    return newInstance(applicationProvider.get(), getAppStartInfoUseCaseProvider.get(), getAlertInfoUseCaseProvider.get(), getForceUpdateInfoUseCaseProvider.get(), getNewsUseCaseProvider.get(), preSignUpUseCaseProvider.get(), getTermsAndPolicyUpdateInfoUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * The parameter order mirrors the private constructor and newInstance, so adding a dependency
   * means changing all three signatures together.
   */
  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider,
      Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider,
      Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider,
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<PreSignUpUseCase> preSignUpUseCaseProvider,
      Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds all eight values; it
   * makes no null checks before calling the constructor.
   */
  public static MainActivityViewModel newInstance(Application application,
      GetAppStartInfoUseCase getAppStartInfoUseCase, GetAlertInfoUseCase getAlertInfoUseCase,
      GetForceUpdateInfoUseCase getForceUpdateInfoUseCase, GetNewsUseCase getNewsUseCase,
      PreSignUpUseCase preSignUpUseCase,
      GetTermsAndPolicyUpdateInfoUseCase getTermsAndPolicyUpdateInfoUseCase,
      LogoutUseCase logoutUseCase) {
    return new MainActivityViewModel(application, getAppStartInfoUseCase, getAlertInfoUseCase, getForceUpdateInfoUseCase, getNewsUseCase, preSignUpUseCase, getTermsAndPolicyUpdateInfoUseCase, logoutUseCase);
  }
}
