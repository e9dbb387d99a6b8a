/*
 * Declares the injector subcomponent for MenuFragment and binds its Factory under the general
 * AndroidInjector.Factory type.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.view.fragment.top.MenuFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeMenuFragment {
  /**
   * The constructor is private and the class abstract, so it only carries declarations.
   */
  private MainActivityModule_ContributeMenuFragment() {}

  /**
   * Factory extends AndroidInjector.Factory, so the factory is bound under its supertype.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory builder);

  /**
   * Injects one MenuFragment instance; its Factory creates it per fragment.
   */
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
