/*
 * Maps WelcomePageFragment's class to a subcomponent factory in the injector-factory multibinding.
 * A dispatching injector uses that factory to create a subcomponent and inject a fragment
 * instance.
 */
package com.dalratix.q.welcomepage.di.module;

import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.class
)
public abstract class WelcomePageFragmentModule_ContributeWelcomePageFragment {
    private WelcomePageFragmentModule_ContributeWelcomePageFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WelcomePageFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WelcomePageFragmentSubcomponent.Factory builder);

    /**
     * This subcomponent declares no modules, so it sees only the bindings it inherits from its
     * parent component chain.
     */
    @Subcomponent
    public interface WelcomePageFragmentSubcomponent extends AndroidInjector<WelcomePageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomePageFragment> {}
    }
}
