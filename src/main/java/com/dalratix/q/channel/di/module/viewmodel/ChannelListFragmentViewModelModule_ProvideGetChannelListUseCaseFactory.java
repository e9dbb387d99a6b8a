/*
 * Adapts ChannelListFragmentViewModelModule.provideGetChannelListUseCase to the Factory interface.
 * create captures the module and four providers. Each get resolves Context, preference repository,
 * QApi and AppDatabase from those providers and sends them through the static
 * provideGetChannelListUseCase, which throws on a null result. No instance is kept, so every get
 * returns whatever a fresh module call produces.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory implements Factory<GetChannelListUseCase> {
  /**
   * This module instance is held because provideGetChannelListUseCase on it is not static, so the
   * static helper needs it passed in.
   */
  private final ChannelListFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field order (preferences before QApi) matches the module method's parameters; it differs
   * from the add-channel factory.
   */
  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The constructor is private, so create is the only way in; it only copies references and calls
   * no provider.
   */
  private ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory(
      ChannelListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call resolves all four providers afresh, in the order the module method declares its
   * parameters, before delegating to the static helper.
   */
  @Override
  public GetChannelListUseCase get() {
    return provideGetChannelListUseCase(module, contextProvider.get(), preferenceRepositoryProvider.get(), qApiProvider.get(), appDatabaseProvider.get());
  }

  /**
   * This factory method passes its arguments to the private constructor unchanged and in the same
   * order.
   */
  public static ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory create(
      ChannelListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory(module, contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  public static GetChannelListUseCase provideGetChannelListUseCase(
      ChannelListFragmentViewModelModule instance, Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelListUseCase(context, preferenceRepository, qApi, appDatabase));
  }
}
