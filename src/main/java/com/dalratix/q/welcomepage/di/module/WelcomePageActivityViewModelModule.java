/*
 * Adds WelcomePageFragmentViewModel to the ViewModel map, keyed by its class, and pulls in
 * ViewModelProviderModule alongside it.
 */
package com.dalratix.q.welcomepage.di.module;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.common.di.ViewModelProviderModule;
import com.dalratix.q.common.di.viewmodel.ViewModelKey;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(
        includes = { ViewModelProviderModule.class }
)
public abstract class WelcomePageActivityViewModelModule {
    // The graph fails at build time if this class key appears twice in the map across the
    // installed modules.
    @Binds
    @IntoMap
    @ViewModelKey(WelcomePageFragmentViewModel.class)
    public abstract ViewModel bindWelcomePageFragmentViewModel(WelcomePageFragmentViewModel viewModel);
}
