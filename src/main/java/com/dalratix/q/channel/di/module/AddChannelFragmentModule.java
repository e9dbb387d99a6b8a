/*
 * Gives AddChannelFragment its own injector, which draws its bindings from the component that
 * installs this module.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.AddChannelFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AddChannelFragmentModule {
    @ContributesAndroidInjector
    public abstract AddChannelFragment contributeChannelReportFragment();
}
