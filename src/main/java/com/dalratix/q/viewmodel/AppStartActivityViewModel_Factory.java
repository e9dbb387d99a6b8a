/*
 * Dagger factory that builds AppStartActivityViewModel from four dependencies: the Application, a
 * PreferenceRepositoryInterface, and the two scheme-parsing use cases for deep links and Denso.
 * create stores the providers, get() reads each one once per call, and newInstance forwards the
 * values to the constructor in the same order.
 */
package com.dalratix.q.viewmodel;

import android.app.Application;

import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartActivityViewModel_Factory implements Factory<AppStartActivityViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The field is typed by the interface rather than a concrete repository, so whichever
   * implementation is bound to PreferenceRepositoryInterface is the one supplied.
   */
  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  /**
   * ParseSchemeDeepLinkUseCase and ParseSchemeDensoUseCase take the same QApi and AppDatabase
   * arguments but are distinct types, so swapping these two providers in get() would not compile.
   */
  private final Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;

  private final Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;

  private AppStartActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider,
      Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.parseSchemeDeepLinkUseCaseProvider = parseSchemeDeepLinkUseCaseProvider;
    this.parseSchemeDensoUseCaseProvider = parseSchemeDensoUseCaseProvider;
  }

  @Override
  public AppStartActivityViewModel get() {
    // The providers are read on every call, so each get() builds a new view model; the four reads
    // run left to right.
    return newInstance(applicationProvider.get(), preferenceRepositoryProvider.get(), parseSchemeDeepLinkUseCaseProvider.get(), parseSchemeDensoUseCaseProvider.get());
  }

  public static AppStartActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider,
      Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider) {
    return new AppStartActivityViewModel_Factory(applicationProvider, preferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, parseSchemeDensoUseCaseProvider);
  }

  public static AppStartActivityViewModel newInstance(Application application,
      PreferenceRepositoryInterface preferenceRepository,
      ParseSchemeDeepLinkUseCase parseSchemeDeepLinkUseCase,
      ParseSchemeDensoUseCase parseSchemeDensoUseCase) {
    return new AppStartActivityViewModel(application, preferenceRepository, parseSchemeDeepLinkUseCase, parseSchemeDensoUseCase);
  }
}
