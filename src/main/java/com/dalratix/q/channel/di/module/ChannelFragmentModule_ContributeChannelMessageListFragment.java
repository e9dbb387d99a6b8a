/*
 * Binds the factory for ChannelMessageListFragmentSubcomponent into the class-keyed injector
 * factory map under ChannelMessageListFragment. A request to inject that fragment is found by its
 * class and served by a subcomponent that this factory creates.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.class)
public abstract class ChannelFragmentModule_ContributeChannelMessageListFragment {
  /**
   * The private constructor leaves this abstract holder impossible to create.
   */
  private ChannelFragmentModule_ContributeChannelMessageListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelMessageListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelMessageListFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so the fragment can be injected only with bindings that its parent
   * already has.
   */
  @Subcomponent
  public interface ChannelMessageListFragmentSubcomponent extends AndroidInjector<ChannelMessageListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelMessageListFragment> {}
  }
}
