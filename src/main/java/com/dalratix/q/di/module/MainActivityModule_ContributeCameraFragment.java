package com.dalratix.q.di.module;

import injector.ValueFilter;
import injector.SubcomponentBuilder;

/**
 * Private constructor; only the abstract binding and the nested subcomponent types are used.
 */
public abstract class MainActivityModule_ContributeCameraFragment {
  private MainActivityModule_ContributeCameraFragment() {}

  /**
   * Factory extends ValueFilter, so the factory is bound under its supertype.
   */
  public abstract ValueFilter bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  public interface CameraFragmentSubcomponent extends SubcomponentBuilder {
    @Override
    public void inject(Object instance);

    interface Factory extends ValueFilter {
      @Override
      SubcomponentBuilder create(Object instance);
    }
  }
}
