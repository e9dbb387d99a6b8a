/*
 * Registers an Android injector for WelcomePageActivity, and its subcomponent installs
 * WelcomePageFragmentModule so that fragments inside the activity can also be injected.
 */
package com.dalratix.q.welcomepage.di.module;

import com.dalratix.q.welcomepage.view.WelcomePageActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WelcomePageActivityModule {
    @ContributesAndroidInjector(
            modules = WelcomePageFragmentModule.class
    )
    public abstract WelcomePageActivity contributeWelcomePageActivity();
}
