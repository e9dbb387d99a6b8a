/*
 * Supplies Gson through ApplicationModule.providesGson; the static providesGson can also be called
 * directly without building a factory.
 */
package com.dalratix.q.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

/**
 * Has no dependencies. Each get() calls the module's providesGson again, and the result is typed
 * Gson.
 */
public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  /**
   * create is the only way in, since the constructor is private.
   */
  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(ApplicationModule instance) {
    Gson gson = instance.providesGson();
    // A null from the module throws NullPointerException here instead of an injected null.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
