package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.CreateAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeCreateAccountFragment {
  /**
   * The private constructor blocks instances, and Dagger uses only the abstract binding. That
   * binding keys the factory by CreateAccountFragment.class. The map allows one factory per key,
   * so declaring this fragment twice in the same component fails the graph build instead of
   * replacing the entry.
   */
  private LoginFragmentModule_ContributeCreateAccountFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link CreateAccountFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent
      extends AndroidInjector<CreateAccountFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link CreateAccountFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link CreateAccountFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);
}
