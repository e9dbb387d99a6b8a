/*
 * Supplies BackupUseCase objects built from a Context and a QApi that two providers yield; callers
 * get the factory from create and request instances through get.
 */
package com.dalratix.q.login.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackupUseCase_Factory implements Factory<BackupUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private BackupUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public BackupUseCase get() {
    // Each call reads both providers again and constructs a new BackupUseCase, so instances are
    // never shared between calls.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static BackupUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new BackupUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Takes plain values instead of providers, for code that already holds both.
   */
  public static BackupUseCase newInstance(Context context, QApi qApi) {
    return new BackupUseCase(context, qApi);
  }
}
