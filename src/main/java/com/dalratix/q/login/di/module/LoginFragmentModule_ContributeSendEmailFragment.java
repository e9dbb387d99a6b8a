package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.SendEmailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent}.
 *
 * <p><strong>WARNING:</strong> Do not depend on this type in your code.
 */
@Module(
  subcomponents = LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.class
)
public abstract class LoginFragmentModule_ContributeSendEmailFragment {
  private LoginFragmentModule_ContributeSendEmailFragment() {}

  /**
   * This module is implemented by Dagger as a convenience for {@link SendEmailFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Subcomponent
  public interface SendEmailFragmentSubcomponent extends AndroidInjector<SendEmailFragment> {
    /**
     * This module is implemented by Dagger as a convenience for {@link SendEmailFragmentSubcomponent}.
     *
     * <p><strong>WARNING:</strong> Do not depend on this type in your code.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendEmailFragment> {}
  }

  /**
   * This binding is implemented by Dagger as a convenience for {@link SendEmailFragmentSubcomponent}.
   *
   * <p><strong>WARNING:</strong> Do not depend on this type in your code.
   */
  @Binds
  @IntoMap
  @ClassKey(SendEmailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendEmailFragmentSubcomponent.Factory builder);
}
