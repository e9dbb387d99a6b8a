package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeDeleteAccountPasswordFragment {
  private LoginFragmentModule_ContributeDeleteAccountPasswordFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link DeleteAccountPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface DeleteAccountPasswordFragmentSubcomponent
      extends AndroidInjector<DeleteAccountPasswordFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link DeleteAccountPasswordFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountPasswordFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link DeleteAccountPasswordFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAccountPasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountPasswordFragmentSubcomponent.Factory builder);
}
