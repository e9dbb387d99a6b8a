/*
 * Supplies a SendReadLogUseCase to a Dagger graph by passing a Context, a
 * PreferenceRepositoryInterface, a QApi and an AppDatabase, together with the module instance, to
 * the module's provideSendReadLogUseCase method. The static create method builds the factory,
 * which keeps the module and the four providers in final fields. Each get call asks the module
 * again, so whether a single use case is shared depends on the module and on any scoping around
 * this factory.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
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
public final class ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory implements Factory<SendReadLogUseCase> {
  /**
   * The module is kept as an instance because provideSendReadLogUseCase is an instance method on
   * it.
   */
  private final ChannelMessageListFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory(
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
  public SendReadLogUseCase get() {
    // The four providers are resolved on every call, in the order context, preferences, API,
    // database, so each dependency's lifetime follows its own provider rather than this factory.
    return provideSendReadLogUseCase(
        module, contextProvider.get(), preferenceRepositoryProvider.get(), qApiProvider.get(), appDatabaseProvider.get());
  }

  public static ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory create(
      ChannelMessageListFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory(module, contextProvider, preferenceRepositoryProvider, qApiProvider, appDatabaseProvider);
  }

  public static SendReadLogUseCase provideSendReadLogUseCase(
      ChannelMessageListFragmentViewModelModule instance, Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi, AppDatabase appDatabase) {
    // A null return from the module makes checkNotNullFromProvides throw instead of handing null
    // to an injection site; callers that already hold the dependencies can use this static method
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSendReadLogUseCase(context, preferenceRepository, qApi, appDatabase));
  }
}
