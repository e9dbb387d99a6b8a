/*
 * Registers a factory for ChannelListFragment's injector in the map of AndroidInjector factories
 * keyed by class. Each injection of that fragment builds a ChannelListFragmentSubcomponent through
 * this factory.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.ChannelListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.class)
public abstract class ChannelFragmentModule_ContributeChannelListFragment {
  /**
   * The private constructor means this class is never made; it serves only as a module holder.
   */
  private ChannelFragmentModule_ContributeChannelListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelListFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so every binding comes from the parent component.
   */
  @Subcomponent
  public interface ChannelListFragmentSubcomponent extends AndroidInjector<ChannelListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelListFragment> {}
  }
}
