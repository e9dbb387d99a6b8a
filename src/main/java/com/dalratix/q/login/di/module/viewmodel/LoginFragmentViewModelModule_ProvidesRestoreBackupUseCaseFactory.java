/*
 * Builds RestoreBackupUseCase instances for Dagger by pairing the module with providers for
 * Context and QApi; nothing is resolved when create() runs, only when get() is called, so the
 * providers need to be usable only by the first get().
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory implements Factory<RestoreBackupUseCase> {
  private final LoginFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public RestoreBackupUseCase get() {
    // Context is fetched before QApi; each call yields a separate use case because the module
    // method always constructs a new one.
    return providesRestoreBackupUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory create(
      LoginFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory(module, contextProvider, qApiProvider);
  }

  /**
   * Static so other wiring code can invoke the module method directly with values it already
   * holds, while still getting the null check.
   */
  public static RestoreBackupUseCase providesRestoreBackupUseCase(
      LoginFragmentViewModelModule instance, Context context, QApi qApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesRestoreBackupUseCase(context, qApi));
  }
}
