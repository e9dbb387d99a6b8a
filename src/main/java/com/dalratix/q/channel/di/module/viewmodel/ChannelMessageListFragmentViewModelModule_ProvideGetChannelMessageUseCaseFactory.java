/*
 * Supplies a GetChannelMessageListUseCase to a Dagger graph by passing a Context, a
 * PreferenceRepositoryInterface, a QApi and an AppDatabase, together with the module instance, to
 * the module's provideGetChannelMessageUseCase method. The static create method builds the
 * factory, which keeps the module and the four providers in final fields. Each call to get asks
 * the module again, so whether callers share one use case depends on the module and on any scoping
 * around this factory.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory implements Factory<GetChannelMessageListUseCase> {
  /**
   * The module is kept as an instance because provideGetChannelMessageUseCase is an instance
   * method on it, not a static one.
   */
  private final ChannelMessageListFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory(
      ChannelMessageListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GetChannelMessageListUseCase get() {
    // Each provider is resolved on every get call, in the order context, preferences, API,
    // database, so each dependency's lifetime is decided by its own provider.
    return provideGetChannelMessageUseCase(
        module, contextProvider.get(), preferenceRepositoryProvider.get(), qApiProvider.get(), appDatabaseProvider.get());
  }

  public static ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory create(
      ChannelMessageListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory(module, contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  public static GetChannelMessageListUseCase provideGetChannelMessageUseCase(
      ChannelMessageListFragmentViewModelModule instance, Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so a null use case never reaches
    // an injection site; code that already holds the four dependencies can call this method
    // directly without building the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelMessageUseCase(context, preferenceRepository, qApi, appDatabase));
  }
}
