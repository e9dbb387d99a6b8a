/*
 * Builds OkHttpClient through ApplicationModule.providesOkHttp, feeding it the interceptor from
 * its provider. Each get() pulls from that provider and calls the module again, so the
 * interceptor's lifetime follows the provider passed to create.
 */
package com.dalratix.q.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private ApplicationModule_ProvidesOkHttpFactory(ApplicationModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is read only inside get(), so creating the factory resolves nothing.
    return providesOkHttp(module, (HttpLoggingInterceptor) logInterceptorProvider.get());
  }

  public static ApplicationModule_ProvidesOkHttpFactory create(ApplicationModule module,
      Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    // create is the only way in, since the constructor is private.
    return new ApplicationModule_ProvidesOkHttpFactory(module, logInterceptorProvider);
  }

  public static OkHttpClient providesOkHttp(ApplicationModule instance,
      HttpLoggingInterceptor logInterceptor) {
    OkHttpClient client = instance.providesOkHttp(logInterceptor);
    // A null client from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
