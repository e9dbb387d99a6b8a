package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.DeleteAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeDeleteAccountFragment {
  private LoginFragmentModule_ContributeDeleteAccountFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link DeleteAccountFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent
      extends AndroidInjector<DeleteAccountFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link DeleteAccountFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link DeleteAccountFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountFragmentSubcomponent.Factory builder);
}
