package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Builds UpdateChannelNotificationUseCase from just a context and an api provider. Each get() asks
 * both providers again.
 */
public final class UpdateChannelNotificationUseCase_Factory implements ConsumerAdapter {
  private final Provider2 contextProvider;

  private final Provider2 qApiProvider;

  private UpdateChannelNotificationUseCase_Factory(Provider2 contextProvider,
      Provider2 qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public UpdateChannelNotificationUseCase get() {
    // Both parameters are Provider2, so passing them swapped compiles and fails only at these
    // casts.
    return newInstance((Context) contextProvider.get(), (QApi) qApiProvider.get());
  }

  public static UpdateChannelNotificationUseCase_Factory create(
      Provider2 contextProvider, Provider2 qApiProvider) {
    return new UpdateChannelNotificationUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static UpdateChannelNotificationUseCase newInstance(Context context, QApi qApi) {
    return new UpdateChannelNotificationUseCase(context, qApi);
  }
}
