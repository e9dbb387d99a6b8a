/*
 * Dagger factory that builds AgreementViewModel from the Application and an InitializeAppUseCase.
 * Each get() reads both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.dalratix.q.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * InitializeAppUseCase is declared in this same package, which is why it needs no import.
   */
  private final Provider<InitializeAppUseCase> initializeAppUseCaseProvider;

  private AgreementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InitializeAppUseCase> initializeAppUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.initializeAppUseCaseProvider = initializeAppUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    return newInstance(applicationProvider.get(), initializeAppUseCaseProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InitializeAppUseCase> initializeAppUseCaseProvider) {
    return new AgreementViewModel_Factory(applicationProvider, initializeAppUseCaseProvider);
  }

  /**
   * Plain constructor call with no checks, for callers that already hold both values.
   */
  public static AgreementViewModel newInstance(Application application,
      InitializeAppUseCase initializeAppUseCase) {
    return new AgreementViewModel(application, initializeAppUseCase);
  }
}
