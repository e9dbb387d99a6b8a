package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeRegisterPasswordFragment {
  /**
   * Never instantiated, because Dagger reads only the abstract binding below. It places the
   * factory under RegisterPasswordFragment.class in the injector map, and a second entry with that
   * key in one component fails the build. Each injection makes a new subcomponent with no modules,
   * so the fragment's dependencies must come from the parent graph.
   */
  private LoginFragmentModule_ContributeRegisterPasswordFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link RegisterPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface RegisterPasswordFragmentSubcomponent
      extends AndroidInjector<RegisterPasswordFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link RegisterPasswordFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPasswordFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link RegisterPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPasswordFragmentSubcomponent.Factory builder);
}
