/*
 * Injects a MenuFragment by asking the enclosing MainActivity subcomponent for a view-model
 * factory on each inject call; any other argument type fails the cast.
 */
package app.di;

import app.camera2.MenuFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;

public final class MenuFragmentSubcomponentImpl
    implements MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent {
  public final MainActivitySubcomponentImpl module;

  public MenuFragmentSubcomponentImpl(MainActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public final void inject(Object arg) {
    ((MenuFragment) arg).viewModelFactory = module.createViewModelFactory();
  }
}
