/*
 * Bundles ChannelListFragmentViewModelModule and ChannelMessageListFragmentViewModelModule, so one
 * inclusion supplies GetChannelListUseCase, GetChannelMessageListUseCase, SendReadLogUseCase and
 * UseCouponUseCase.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;

import dagger.Module;

@Module(
        includes = {
                ChannelListFragmentViewModelModule.class,
                ChannelMessageListFragmentViewModelModule.class
        }
)
public final class ChannelViewModelProviderModule {}
