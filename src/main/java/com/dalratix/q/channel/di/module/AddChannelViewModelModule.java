/*
 * Adds AddChannelFragmentViewModel to a map of ViewModel bindings keyed by class through
 * ViewModelKey, and includes ViewModelProviderModule with it.
 */
package com.dalratix.q.channel.di.module;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.common.di.ViewModelProviderModule;
import com.dalratix.q.common.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(
        includes = {
                ViewModelProviderModule.class
        }
)
public abstract class AddChannelViewModelModule {
    // @Binds adds no wrapper: the map entry is the injected AddChannelFragmentViewModel itself,
    // stored under its own class.
    @Binds
    @IntoMap
    @ViewModelKey(AddChannelFragmentViewModel.class)
    public abstract ViewModel bindChannelReportFragmentViewModel(
            AddChannelFragmentViewModel viewModel
    );
}
