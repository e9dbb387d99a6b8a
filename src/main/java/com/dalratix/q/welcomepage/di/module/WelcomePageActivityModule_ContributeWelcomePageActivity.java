/*
 * Binds a subcomponent factory for WelcomePageActivity into Dagger's class-keyed map of injector
 * factories. A dispatching injector looks up the factory by the activity's class and builds a
 * subcomponent that injects the activity.
 */
package com.dalratix.q.welcomepage.di.module;

import com.dalratix.q.welcomepage.view.WelcomePageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.class
)
public abstract class WelcomePageActivityModule_ContributeWelcomePageActivity {
    /**
     * The private constructor keeps this module from being instantiated, so only its abstract
     * bindings are used.
     */
    private WelcomePageActivityModule_ContributeWelcomePageActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WelcomePageActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WelcomePageActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = WelcomePageFragmentModule.class
    )
    public interface WelcomePageActivitySubcomponent extends AndroidInjector<WelcomePageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomePageActivity> {}
    }
}
