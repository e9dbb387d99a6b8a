/*
 * Groups AddChannelFragmentViewModelModule, so installing this one module also supplies
 * AddChannelUseCase.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.di.module.viewmodel.AddChannelFragmentViewModelModule;

import dagger.Module;

@Module(
        includes = {
                AddChannelFragmentViewModelModule.class
        }
)
public final class AddChannelViewModelProviderModule {}
