/*
 * Dagger factory that builds CameraFragmentViewModel from the Application and a
 * GetAddChannelUseCase. create stores both providers, and each get() reads them in that order and
 * passes them to newInstance, which calls the constructor without checks.
 */
package com.dalratix.q.viewmodel;

import android.app.Application;

import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraFragmentViewModel_Factory implements Factory<CameraFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields a GetAddChannelUseCase, whose constructor takes a QApi.
   */
  private final Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider;

  private CameraFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAddChannelUseCaseProvider = getAddChannelUseCaseProvider;
  }

  @Override
  public CameraFragmentViewModel get() {
    // Dependencies are read per call, so two calls give two view models, which may share a use
    // case if its provider caches one.
    return newInstance(applicationProvider.get(), getAddChannelUseCaseProvider.get());
  }

  public static CameraFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider) {
    return new CameraFragmentViewModel_Factory(applicationProvider, getAddChannelUseCaseProvider);
  }

  public static CameraFragmentViewModel newInstance(Application application,
      GetAddChannelUseCase getAddChannelUseCase) {
    return new CameraFragmentViewModel(application, getAddChannelUseCase);
  }
}
