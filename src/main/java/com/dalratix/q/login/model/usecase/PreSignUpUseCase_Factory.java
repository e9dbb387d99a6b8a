/*
 * Produces PreSignUpUseCase objects from a Context and a QApi taken from providers; the providers
 * are stored by create and consulted only when get runs.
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
public final class PreSignUpUseCase_Factory implements Factory<PreSignUpUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private PreSignUpUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public PreSignUpUseCase get() {
    // Returns a new PreSignUpUseCase every time; nothing is kept between calls.
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static PreSignUpUseCase_Factory create(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new PreSignUpUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Static path that skips the providers and takes the two values directly, used by get as well.
   */
  public static PreSignUpUseCase newInstance(Context context, QApi qApi) {
    return new PreSignUpUseCase(context, qApi);
  }
}
