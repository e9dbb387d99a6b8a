/*
 * Supplies UpdateChannelNotificationUseCase instances to the dependency injector from just two
 * providers, a context and the QApi client. Each get() reads both providers and builds a new use
 * case through newInstance.
 */
package com.dalratix.q.channel.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateChannelNotificationUseCase_Factory implements Factory<UpdateChannelNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Private, so instances come only from create.
   */
  private UpdateChannelNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public UpdateChannelNotificationUseCase get() {
    return newInstance(contextProvider.get(), qApiProvider.get());
  }

  public static UpdateChannelNotificationUseCase_Factory create(
      Provider<Context> contextProvider, Provider<QApi> qApiProvider) {
    return new UpdateChannelNotificationUseCase_Factory(contextProvider, qApiProvider);
  }

  /**
   * Builds the use case directly from a context and a QApi without providers.
   */
  public static UpdateChannelNotificationUseCase newInstance(Context context, QApi qApi) {
    return new UpdateChannelNotificationUseCase(context, qApi);
  }
}
