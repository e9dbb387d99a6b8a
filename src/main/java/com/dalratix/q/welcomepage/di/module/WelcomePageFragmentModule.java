/*
 * Asks Dagger for an injector subcomponent for WelcomePageFragment, which is installed inside the
 * activity's subcomponent through WelcomePageActivityModule.
 */
package com.dalratix.q.welcomepage.di.module;

import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WelcomePageFragmentModule {
    @ContributesAndroidInjector
    public abstract WelcomePageFragment contributeWelcomePageFragment();
}
