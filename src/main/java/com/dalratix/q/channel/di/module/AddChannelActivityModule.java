/*
 * Gives AddChannelActivity its own injector, whose graph also installs AddChannelFragmentModule so
 * fragments inside the activity can be injected.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.AddChannelActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AddChannelActivityModule {
    @ContributesAndroidInjector(modules = {AddChannelFragmentModule.class})
    public abstract AddChannelActivity contributeAddChannelActivity();
}
