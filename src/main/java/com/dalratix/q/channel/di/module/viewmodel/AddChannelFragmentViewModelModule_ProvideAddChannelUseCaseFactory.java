/*
 * Wraps AddChannelFragmentViewModelModule.provideAddChannelUseCase as a Factory. create stores the
 * module and four providers. Each get pulls a Context, QApi, preference repository and AppDatabase
 * from those providers and passes them, with the module, to the static provideAddChannelUseCase,
 * which rejects a null result. Nothing is cached here, so each get calls the module method again.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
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
public final class AddChannelFragmentViewModelModule_ProvideAddChannelUseCaseFactory implements Factory<AddChannelUseCase> {
  /**
   * This is the module instance whose method is called; the static helper needs it because
   * provideAddChannelUseCase is an instance method.
   */
  private final AddChannelFragmentViewModelModule module;

  /**
   * The providers are kept unresolved, so each dependency is fetched only when get runs, not when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The constructor is private, so instances come only through create; it stores references and
   * resolves none of them.
   */
  private AddChannelFragmentViewModelModule_ProvideAddChannelUseCaseFactory(
      AddChannelFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider, Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The providers are resolved in the module method's parameter order (Context, QApi, preferences,
   * AppDatabase), and each provider's get is called again on every call.
   */
  @Override
  public AddChannelUseCase get() {
    return provideAddChannelUseCase(module, contextProvider.get(), qApiProvider.get(), preferenceRepositoryProvider.get(), appDatabaseProvider.get());
  }

  /**
   * This is the entry point for building the factory; it passes its arguments straight to the
   * constructor in the same order.
   */
  public static AddChannelFragmentViewModelModule_ProvideAddChannelUseCaseFactory create(
      AddChannelFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider, Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AddChannelFragmentViewModelModule_ProvideAddChannelUseCaseFactory(module, contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
  }

  public static AddChannelUseCase provideAddChannelUseCase(
      AddChannelFragmentViewModelModule instance, Context context, QApi qApi,
      PreferenceRepositoryInterface preferenceRepository, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddChannelUseCase(context, qApi, preferenceRepository, appDatabase));
  }
}
