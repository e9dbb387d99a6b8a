/*
 * Declares the injector subcomponent for AppStartActivity and binds its Factory under the general
 * AndroidInjector.Factory type.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.AppStartActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAppStartActivity {
  /**
   * The constructor is private and the class abstract, so it only carries declarations.
   */
  private ActivityModule_ContributeAppStartActivity() {}

  /**
   * Factory extends AndroidInjector.Factory, so the factory is bound under its supertype.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppStartActivitySubcomponent.Factory builder);

  /**
   * Injects one AppStartActivity instance; its Factory creates it per activity.
   */
  public interface AppStartActivitySubcomponent extends AndroidInjector<AppStartActivity> {
    interface Factory extends AndroidInjector.Factory<AppStartActivity> {}
  }
}
