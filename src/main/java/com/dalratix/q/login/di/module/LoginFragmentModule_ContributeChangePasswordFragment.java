package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeChangePasswordFragment {
  private LoginFragmentModule_ContributeChangePasswordFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link ChangePasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent
      extends AndroidInjector<ChangePasswordFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link ChangePasswordFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link ChangePasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);
}
