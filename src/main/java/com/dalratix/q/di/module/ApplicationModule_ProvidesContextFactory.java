/*
 * Supplies the Context binding by passing the QApplication from its provider to
 * ApplicationModule.providesContext. A new call is made on every get(), since no instance is kept.
 */
package com.dalratix.q.di.module;

import android.content.Context;

import com.dalratix.q.QApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<QApplication> applicationProvider;

  private ApplicationModule_ProvidesContextFactory(ApplicationModule module,
      Provider<QApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched from its provider inside get(), so creating the factory resolves
    // nothing.
    return providesContext(module, (QApplication) applicationProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module,
      Provider<QApplication> applicationProvider) {
    // create is the only way in, since the constructor is private.
    return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(ApplicationModule instance, QApplication application) {
    Context context = instance.providesContext(application);
    // A null Context from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
