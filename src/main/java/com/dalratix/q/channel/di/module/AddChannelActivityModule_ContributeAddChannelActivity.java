/*
 * Puts a factory for AddChannelActivity's injector into a map of AndroidInjector factories keyed
 * by class. The factory builds AddChannelActivitySubcomponent, which installs
 * AddChannelFragmentModule, so the activity's fragments get their own injectors from that
 * subcomponent.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.AddChannelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.class)
public abstract class AddChannelActivityModule_ContributeAddChannelActivity {
  /**
   * A private constructor keeps this abstract class from being made; it only carries the module
   * declarations.
   */
  private AddChannelActivityModule_ContributeAddChannelActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddChannelActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChannelActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AddChannelFragmentModule.class)
  public interface AddChannelActivitySubcomponent extends AndroidInjector<AddChannelActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChannelActivity> {}
  }
}
