/*
 * Supplies WelcomePageFragmentViewModel instances to Dagger by holding one Provider per
 * constructor argument and resolving them on request. create wraps the providers, and get builds a
 * view model from their current values. newInstance makes the plain constructor call for callers
 * that already hold the dependencies.
 */
package com.dalratix.q.welcomepage.viewmodel;

import android.app.Application;

import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomePageFragmentViewModel_Factory implements Factory<WelcomePageFragmentViewModel> {
  /**
   * Providers are kept rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

  private final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private WelcomePageFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WelcomePageUseCase> welcomePageUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.welcomePageUseCaseProvider = welcomePageUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
  }

  @Override
  public WelcomePageFragmentViewModel get() {
    // Calls every provider on each get, so each call yields a new view model whose dependencies
    // are as fresh or as shared as the providers make them.
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), welcomePageUseCaseProvider.get(), useCouponUseCaseProvider.get());
  }

  public static WelcomePageFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<WelcomePageUseCase> welcomePageUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider) {
    return new WelcomePageFragmentViewModel_Factory(applicationProvider, appDatabaseProvider, welcomePageUseCaseProvider, useCouponUseCaseProvider);
  }

  public static WelcomePageFragmentViewModel newInstance(Application application,
      AppDatabase appDatabase, WelcomePageUseCase welcomePageUseCase,
      UseCouponUseCase useCouponUseCase) {
    // Argument order matches the constructor: application, database, welcome-page use case, coupon
    // use case.
    return new WelcomePageFragmentViewModel(application, appDatabase, welcomePageUseCase, useCouponUseCase);
  }
}
