/*
 * Declares no bindings of its own and only includes WelcomePageFragmentViewModelModule, so a
 * single include brings in its use-case providers.
 */
package com.dalratix.q.welcomepage.di.module;

import com.dalratix.q.welcomepage.di.module.viewmodel.WelcomePageFragmentViewModelModule;

import dagger.Module;

@Module(
        includes = {
                WelcomePageFragmentViewModelModule.class
        }
)
public final class WelcomePageActivityViewModelProviderModule {
}
