/*
 * Dagger factory that builds a GetAddChannelUseCase around a QApi: create stores the provider, and
 * each get() asks it for the QApi and passes that to newInstance.
 */
package com.dalratix.q.model.usecase.channel;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddChannelUseCase_Factory implements Factory<GetAddChannelUseCase> {
  private final Provider<QApi> qApiProvider;

  private GetAddChannelUseCase_Factory(Provider<QApi> qApiProvider) {
    this.qApiProvider = qApiProvider;
  }

  @Override
  public GetAddChannelUseCase get() {
    return newInstance(qApiProvider.get());
  }

  public static GetAddChannelUseCase_Factory create(Provider<QApi> qApiProvider) {
    return new GetAddChannelUseCase_Factory(qApiProvider);
  }

  /**
   * Static path for callers that already hold a QApi; it calls the constructor directly and skips
   * the provider.
   */
  public static GetAddChannelUseCase newInstance(QApi qApi) {
    return new GetAddChannelUseCase(qApi);
  }
}
