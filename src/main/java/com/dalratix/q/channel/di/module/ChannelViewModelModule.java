/*
 * Registers four channel fragment view models in a map of ViewModel bindings keyed by class, each
 * through a @Binds method, and includes ViewModelProviderModule with them. Each key must be unique
 * across the whole map: a second binding for the same class in any installed module makes the
 * graph fail to build.
 */
package com.dalratix.q.channel.di.module;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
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
public abstract class ChannelViewModelModule {
    // The key class and the parameter type match, so a lookup by ChannelListFragmentViewModel
    // returns that exact type.
    @Binds
    @IntoMap
    @ViewModelKey(ChannelListFragmentViewModel.class)
    public abstract ViewModel bindChannelListFragmentViewModel(
            ChannelListFragmentViewModel viewModel
    );

    @Binds
    @IntoMap
    @ViewModelKey(ChannelDetailFragmentViewModel.class)
    public abstract ViewModel bindChannelDetailFragmentViewModel(
            ChannelDetailFragmentViewModel viewModel
    );

    // The entry is stored under ChannelMessageListFragmentViewModel and is resolved from that
    // class's own injectable constructor or binding.
    @Binds
    @IntoMap
    @ViewModelKey(ChannelMessageListFragmentViewModel.class)
    public abstract ViewModel bindChannelMessageListFragmentViewModel(
            ChannelMessageListFragmentViewModel viewModel
    );

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteFragmentViewModel.class)
    public abstract ViewModel bindFavoriteFragmentViewModel(
            FavoriteFragmentViewModel viewModel
    );
}
