/*
 * Puts ChannelDetailFragmentSubcomponent's factory into the class-keyed map of injector factories
 * under ChannelDetailFragment. Injecting that fragment looks up this entry and builds a
 * subcomponent for it.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.class)
public abstract class ChannelFragmentModule_ContributeChannelDetailFragment {
  /**
   * The private constructor stops anyone from creating this class; it exists only to hold the
   * declarations.
   */
  private ChannelFragmentModule_ContributeChannelDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelDetailFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so it resolves everything from its parent component.
   */
  @Subcomponent
  public interface ChannelDetailFragmentSubcomponent extends AndroidInjector<ChannelDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelDetailFragment> {}
  }
}
