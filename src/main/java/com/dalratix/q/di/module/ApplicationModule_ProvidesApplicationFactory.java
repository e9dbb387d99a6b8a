/*
 * Turns the QApplication from its provider into the Application binding by calling
 * ApplicationModule.providesApplication. A new call is made on every get(), since no instance is
 * kept.
 */
package com.dalratix.q.di.module;

import android.app.Application;

import com.dalratix.q.QApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  private final Provider<QApplication> applicationProvider;

  private ApplicationModule_ProvidesApplicationFactory(ApplicationModule module,
      Provider<QApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // The application is fetched from its provider inside get(), so creating the factory resolves
    // nothing.
    return providesApplication(module, (QApplication) applicationProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module,
      Provider<QApplication> applicationProvider) {
    // create is the only way in, since the constructor is private.
    return new ApplicationModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(ApplicationModule instance,
      QApplication application) {
    Application providedApplication = instance.providesApplication(application);
    // A null from the module throws NullPointerException here instead of reaching the class being
    // injected.
    Preconditions.checkNotNullFromProvides(providedApplication);
    return providedApplication;
  }
}
