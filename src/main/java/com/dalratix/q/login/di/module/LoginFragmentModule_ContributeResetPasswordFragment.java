package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.ResetPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeResetPasswordFragment {
  private LoginFragmentModule_ContributeResetPasswordFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link ResetPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent
      extends AndroidInjector<ResetPasswordFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link ResetPasswordFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link ResetPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);
}
