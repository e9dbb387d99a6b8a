package com.dalratix.q.di.module;

import com.dalratix.q.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Private constructor; only the abstract binding and the nested subcomponent types are used.
 */
public abstract class ActivityModule_ContributeMainActivity {
  private ActivityModule_ContributeMainActivity() {}

  /**
   * Factory extends AndroidInjector.Factory, so the factory is bound under its supertype.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
