package com.dalratix.q.di.module;

import com.dalratix.q.api.model.interfaces.QApi;

import provider.ConsumerAdapter;
import provider.Provider2;

import serialization.FragmentCallback;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a QApi through the module. The factory keeps no instance of its own.
 */
public final class ApplicationModule_ProvidesQApiFactory implements ConsumerAdapter {
  private final ApplicationModule module;

  private final Provider2 gsonProvider;

  private final Provider2 httpClientProvider;

  private ApplicationModule_ProvidesQApiFactory(ApplicationModule module,
      Provider2 gsonProvider, Provider2 httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public QApi get() {
    // gsonProvider must yield a FragmentCallback, the type providesGson returns, and
    // httpClientProvider must yield an OkHttpClient. Otherwise the casts throw.
    return providesQApi(module, (FragmentCallback) gsonProvider.get(), (OkHttpClient) httpClientProvider.get());
  }

  public static ApplicationModule_ProvidesQApiFactory create(ApplicationModule module,
      Provider2 gsonProvider, Provider2 httpClientProvider) {
    return new ApplicationModule_ProvidesQApiFactory(module, gsonProvider, httpClientProvider);
  }

  public static QApi providesQApi(ApplicationModule instance, FragmentCallback gson,
      OkHttpClient httpClient) {
    QApi api = instance.providesQApi(gson, httpClient);
    android.support.v4.media.session.b_2.f(api);
    return api;
  }
}
