/*
 * Enters FavoriteFragmentSubcomponent's factory into the map of injector factories keyed by class,
 * under FavoriteFragment. Injecting that fragment looks up its class there and builds a new
 * subcomponent from it.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.FavoriteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.class)
public abstract class ChannelFragmentModule_ContributeFavoriteFragment {
  /**
   * The private constructor blocks creation; the class only holds declarations.
   */
  private ChannelFragmentModule_ContributeFavoriteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteFragmentSubcomponent.Factory builder);

  /**
   * It adds no modules, so its bindings all come from the parent component.
   */
  @Subcomponent
  public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteFragment> {}
  }
}
