/*
 * Assembles QApi by passing a Gson and an OkHttpClient, both taken from providers, to
 * ApplicationModule.providesQApi. Nothing is resolved until get(). Each call fetches both
 * dependencies again and asks the module again, since no instance is kept.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesQApiFactory implements Factory<QApi> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private ApplicationModule_ProvidesQApiFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public QApi get() {
    // gsonProvider must yield a Gson, the type providesGson returns, and
    // httpClientProvider must yield an OkHttpClient. Otherwise the casts throw.
    return providesQApi(module, (Gson) gsonProvider.get(), (OkHttpClient) httpClientProvider.get());
  }

  /**
   * Argument order is module, Gson provider, then client provider, matching the constructor.
   */
  public static ApplicationModule_ProvidesQApiFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new ApplicationModule_ProvidesQApiFactory(module, gsonProvider, httpClientProvider);
  }

  public static QApi providesQApi(ApplicationModule instance, Gson gson,
      OkHttpClient httpClient) {
    QApi api = instance.providesQApi(gson, httpClient);
    // A null QApi from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
