/*
 * Supplies a UseCouponUseCase to a Dagger graph by passing a Context, a
 * PreferenceRepositoryInterface and a QApi, together with the module instance, to the module's
 * provideUseCouponUseCase method. Unlike the other use-case factories of this module, it takes no
 * database provider. The module and the three providers are fixed when create builds the factory,
 * and each get call asks the module again.
 */
package com.dalratix.q.channel.di.module.viewmodel;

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
@ScopeMetadata
@QualifierMetadata
public final class ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory implements Factory<UseCouponUseCase> {
  /**
   * The module is kept as an instance because provideUseCouponUseCase is an instance method on it.
   */
  private final ChannelMessageListFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory(
      ChannelMessageListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // The providers are resolved on every call, in the order context, preferences, API, so each
    // dependency's lifetime follows its own provider.
    return provideUseCouponUseCase(
        module, contextProvider.get(), preferenceRepositoryProvider.get(), qApiProvider.get());
  }

  public static ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory create(
      ChannelMessageListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    return new ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory(module, contextProvider, preferenceRepositoryProvider, qApiProvider);
  }

  public static UseCouponUseCase provideUseCouponUseCase(
      ChannelMessageListFragmentViewModelModule instance, Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi) {
    // checkNotNullFromProvides throws when the module returns null, so a null use case never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCouponUseCase(context, preferenceRepository, qApi));
  }
}
