/*
 * Supplies PreferenceRepositoryInterface from ApplicationModule.providesPreferenceRepository. That
 * method takes no arguments, so the factory holds only the module and calls it again on each
 * get().
 */
package com.dalratix.q.di.module;

import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPreferenceRepositoryFactory implements Factory<PreferenceRepositoryInterface> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesPreferenceRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PreferenceRepositoryInterface get() {
    return providesPreferenceRepository(module);
  }

  public static ApplicationModule_ProvidesPreferenceRepositoryFactory create(
      ApplicationModule module) {
    // create is the only way in, since the constructor is private.
    return new ApplicationModule_ProvidesPreferenceRepositoryFactory(module);
  }

  public static PreferenceRepositoryInterface providesPreferenceRepository(
      ApplicationModule instance) {
    PreferenceRepositoryInterface repository = instance.providesPreferenceRepository();
    // A null repository from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
