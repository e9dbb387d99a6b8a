/*
 * Supplies UseCouponUseCase instances to the dependency injector from three providers: a context,
 * the preference repository and the QApi client; no database is involved. create stores the
 * providers. Each get() reads all three and passes them to newInstance, which constructs a new use
 * case per call.
 */
package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCouponUseCase_Factory implements Factory<UseCouponUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so factories are made only by create.
   */
  private UseCouponUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // The order context, preferences, QApi must match newInstance and the use case's constructor.
    return newInstance(contextProvider.get(),
        preferenceRepositoryProvider.get(), qApiProvider.get());
  }

  public static UseCouponUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider,
      Provider<QApi> qApiProvider) {
    return new UseCouponUseCase_Factory(contextProvider, preferenceRepositoryProvider, qApiProvider);
  }

  /**
   * Builds the use case directly from three values already at hand.
   */
  public static UseCouponUseCase newInstance(Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi) {
    return new UseCouponUseCase(context, preferenceRepository, qApi);
  }
}
