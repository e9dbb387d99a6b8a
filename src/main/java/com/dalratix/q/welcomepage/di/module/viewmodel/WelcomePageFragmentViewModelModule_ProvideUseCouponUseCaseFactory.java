/*
 * Implements Dagger's Factory for UseCouponUseCase. It holds the module instance and providers for
 * the context, preferences and API, and each get() resolves all three and calls the module's
 * provides method. Nothing here caches the result, so every get() yields a fresh use case unless a
 * wrapping provider caches it. The static create() is how instances are made, and the static
 * provide method can be called directly when the arguments are already in hand.
 */
package com.dalratix.q.welcomepage.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;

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
public final class WelcomePageFragmentViewModelModule_ProvideUseCouponUseCaseFactory implements Factory<UseCouponUseCase> {
  private final WelcomePageFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  @Override
  public UseCouponUseCase get() {
    // Each dependency is fetched again on every call, so their own scoping decides whether
    // instances are shared between use cases.
    return provideUseCouponUseCase(module, contextProvider.get(), preferenceRepositoryProvider.get(), qApiProvider.get());
  }

  private WelcomePageFragmentViewModelModule_ProvideUseCouponUseCaseFactory(
      WelcomePageFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
  }

  public static WelcomePageFragmentViewModelModule_ProvideUseCouponUseCaseFactory create(
      WelcomePageFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    // Creating the factory only stores the providers and resolves none of them, so no context,
    // preference or API lookup happens until get().
    return new WelcomePageFragmentViewModelModule_ProvideUseCouponUseCaseFactory(module, contextProvider, preferenceRepositoryProvider, qApiProvider);
  }

  public static UseCouponUseCase provideUseCouponUseCase(WelcomePageFragmentViewModelModule module,
      Context context, PreferenceRepositoryInterface preferenceRepository, QApi qApi) {
    // Throws a NullPointerException if the module method returns null, because @Provides methods
    // must not return null unless marked @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideUseCouponUseCase(context, preferenceRepository, qApi));
  }
}
