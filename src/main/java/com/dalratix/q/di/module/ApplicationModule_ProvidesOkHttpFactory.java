package com.dalratix.q.di.module;

import provider.ConsumerAdapter;
import provider.Provider2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() builds a client through the module. The factory keeps no client of its own.
 */
public final class ApplicationModule_ProvidesOkHttpFactory implements ConsumerAdapter {
  private final ApplicationModule module;

  private final Provider2 logInterceptorProvider;

  private ApplicationModule_ProvidesOkHttpFactory(ApplicationModule module,
      Provider2 logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider must yield an HttpLoggingInterceptor. Any other type throws ClassCastException
    // here.
    return providesOkHttp(module, (HttpLoggingInterceptor) logInterceptorProvider.get());
  }

  public static ApplicationModule_ProvidesOkHttpFactory create(ApplicationModule module,
      Provider2 logInterceptorProvider) {
    return new ApplicationModule_ProvidesOkHttpFactory(module, logInterceptorProvider);
  }

  public static OkHttpClient providesOkHttp(ApplicationModule instance,
      HttpLoggingInterceptor logInterceptor) {
    OkHttpClient client = instance.providesOkHttp(logInterceptor);
    android.support.v4.media.session.b_2.f(client);
    return client;
  }
}
