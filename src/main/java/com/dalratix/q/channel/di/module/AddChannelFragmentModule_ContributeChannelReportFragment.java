/*
 * Puts AddChannelFragmentSubcomponent's factory into the map of injector factories keyed by class,
 * under AddChannelFragment. A request to inject that fragment is looked up by class and served by
 * a new subcomponent built from this factory.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.AddChannelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.class)
public abstract class AddChannelFragmentModule_ContributeChannelReportFragment {
  private AddChannelFragmentModule_ContributeChannelReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddChannelFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChannelFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so the fragment sees only the bindings of the parent subcomponent.
   */
  @Subcomponent
  public interface AddChannelFragmentSubcomponent extends AndroidInjector<AddChannelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChannelFragment> {}
  }
}
