package com.dalratix.q.di.module;

import injector.ValueFilter;
import injector.SubcomponentBuilder;

/**
 * Private constructor; only the abstract binding and the nested subcomponent types are used.
 */
public abstract class ActivityModule_ContributeAppStartActivity {
  private ActivityModule_ContributeAppStartActivity() {}

  /**
   * Factory extends ValueFilter, so the factory is bound under its supertype.
   */
  public abstract ValueFilter bindAndroidInjectorFactory(AppStartActivitySubcomponent.Factory builder);

  public interface AppStartActivitySubcomponent extends SubcomponentBuilder {
    @Override
    public void inject(Object instance);

    interface Factory extends ValueFilter {
      @Override
      SubcomponentBuilder create(Object instance);
    }
  }
}
