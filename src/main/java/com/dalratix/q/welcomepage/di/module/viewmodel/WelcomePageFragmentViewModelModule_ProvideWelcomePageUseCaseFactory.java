/*
 * Dagger Factory for WelcomePageUseCase that keeps the module and four dependency providers. Each
 * get() resolves the context, API, preferences and database and hands them to the module's
 * provides method. No result is cached here, so repeated get() calls build separate use cases.
 * create() only wires up the providers without resolving any of them.
 */
package com.dalratix.q.welcomepage.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomePageFragmentViewModelModule_ProvideWelcomePageUseCaseFactory implements Factory<WelcomePageUseCase> {
  private final WelcomePageFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  // Supplies the AppDatabase handed to the use case; it is the one dependency that the coupon use
  // case factory does not take.
  private final Provider<AppDatabase> appDatabaseProvider;

  @Override
  public WelcomePageUseCase get() {
    // Resolution happens here rather than in create(), so building the factory never touches the
    // database, preference or API bindings.
    return provideWelcomePageUseCase(module, contextProvider.get(), qApiProvider.get(), preferenceRepositoryProvider.get(), appDatabaseProvider.get());
  }

  private WelcomePageFragmentViewModelModule_ProvideWelcomePageUseCaseFactory(
      WelcomePageFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Static creation keeps the constructor private, and callers pass providers, never resolved
  // instances.
  public static WelcomePageFragmentViewModelModule_ProvideWelcomePageUseCaseFactory create(
      WelcomePageFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new WelcomePageFragmentViewModelModule_ProvideWelcomePageUseCaseFactory(module, contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
  }

  public static WelcomePageUseCase provideWelcomePageUseCase(
      WelcomePageFragmentViewModelModule module, Context context, QApi qApi,
      PreferenceRepositoryInterface preferenceRepository, AppDatabase appDatabase) {
    // Rejects a null from the module with a NullPointerException, so a bad binding fails at
    // injection time instead of later inside the view model.
    return Preconditions.checkNotNullFromProvides(module.provideWelcomePageUseCase(context, qApi, preferenceRepository, appDatabase));
  }
}
