package com.dalratix.q.di.module;

import provider.ConsumerAdapter;

import serialization.FragmentCallback;

/**
 * Has no dependencies. Each get() calls the module's providesGson again, and the result is typed
 * FragmentCallback.
 */
public final class ApplicationModule_ProvidesGsonFactory implements ConsumerAdapter {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FragmentCallback get() {
    return providesGson(module);
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  public static FragmentCallback providesGson(ApplicationModule instance) {
    FragmentCallback gson = instance.providesGson();
    android.support.v4.media.session.b_2.f(gson);
    return gson;
  }
}
