package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Builds UseCouponUseCase from three providers. The constructor is private, so create is the only
 * way in, and each get() asks every provider again.
 */
public final class UseCouponUseCase_Factory implements ConsumerAdapter {
  private final Provider2 contextProvider;

  private final Provider2 preferenceRepositoryProvider;

  private final Provider2 qApiProvider;

  private UseCouponUseCase_Factory(Provider2 contextProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 qApiProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // The order is context, preferences, api. A swap between these same-typed providers compiles
    // and fails only at these casts.
    return newInstance((Context) contextProvider.get(),
        (PreferenceRepositoryInterface) preferenceRepositoryProvider.get(), (QApi) qApiProvider.get());
  }

  public static UseCouponUseCase_Factory create(Provider2 contextProvider,
      Provider2 preferenceRepositoryProvider,
      Provider2 qApiProvider) {
    return new UseCouponUseCase_Factory(contextProvider, preferenceRepositoryProvider, qApiProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static UseCouponUseCase newInstance(Context context,
      PreferenceRepositoryInterface preferenceRepository, QApi qApi) {
    return new UseCouponUseCase(context, preferenceRepository, qApi);
  }
}
