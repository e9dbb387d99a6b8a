/*
 * Supplies the HttpLoggingInterceptor that ApplicationModule.providesLogInterceptor returns. The
 * module is called again on every get(), since the factory keeps no instance.
 */
package com.dalratix.q.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvidesLogInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesLogInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLogInterceptor(module);
  }

  /**
   * create is the only way in, since the constructor is private.
   */
  public static ApplicationModule_ProvidesLogInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLogInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLogInterceptor(ApplicationModule instance) {
    HttpLoggingInterceptor interceptor = instance.providesLogInterceptor();
    // A null interceptor from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
