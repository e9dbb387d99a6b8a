/*
 * Creates the MenuFragment subcomponent and hands it the enclosing MainActivity subcomponent,
 * which later supplies the fragment's view-model factory.
 */
package app.di;

import app.camera2.MenuFragment;
import app.subcomponent.SubcomponentBuilder;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;

public final class MenuFragmentSubcomponentFactory
        implements MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
  public final MainActivitySubcomponentImpl module;

  public MenuFragmentSubcomponentFactory(
      ApplicationComponent component, MainActivitySubcomponentImpl module) {
    // Only the activity subcomponent is stored, because MenuFragmentSubcomponentImpl takes nothing
    // else.
    this.module = module;
  }

  @Override
  public final SubcomponentBuilder create(Object arg) {
    ((MenuFragment) arg).getClass();
    return new MenuFragmentSubcomponentImpl(module);
  }
}
