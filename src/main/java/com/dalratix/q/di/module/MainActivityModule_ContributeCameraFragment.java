/*
 * Declares the injector subcomponent for CameraFragment and binds its Factory under the general
 * AndroidInjector.Factory type.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.view.fragment.top.CameraFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeCameraFragment {
  /**
   * The constructor is private and the class abstract, so it only carries declarations.
   */
  private MainActivityModule_ContributeCameraFragment() {}

  /**
   * Factory extends AndroidInjector.Factory, so the factory is bound under its supertype.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  /**
   * Injects one CameraFragment instance; its Factory creates it per fragment.
   */
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }
}
