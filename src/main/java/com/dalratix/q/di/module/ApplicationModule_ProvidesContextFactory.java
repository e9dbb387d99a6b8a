package com.dalratix.q.di.module;

import android.content.Context;

import com.dalratix.q.QApplication;

import provider.ConsumerAdapter;
import provider.Provider2;

/**
 * Each get() asks the module for the Context again. This factory keeps no instance of its own.
 */
public final class ApplicationModule_ProvidesContextFactory implements ConsumerAdapter {
  private final ApplicationModule module;

  private final Provider2 applicationProvider;

  private ApplicationModule_ProvidesContextFactory(ApplicationModule module,
      Provider2 applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider must yield a QApplication. Any other type throws ClassCastException here.
    return providesContext(module, (QApplication) applicationProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module,
      Provider2 applicationProvider) {
    return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(ApplicationModule instance, QApplication application) {
    Context context = instance.providesContext(application);
    android.support.v4.media.session.b_2.f(context);
    return context;
  }
}
