/*
 * Gives four channel fragments (list, detail, message list and favorite) their own injectors. Each
 * is a separate subcomponent with no extra modules, so each one resolves its dependencies only
 * from the parent component that installs this module.
 */
package com.dalratix.q.channel.di.module;

import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;
import com.dalratix.q.channel.view.fragment.FavoriteFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChannelFragmentModule {
    @ContributesAndroidInjector
    public abstract ChannelListFragment contributeChannelListFragment();

    @ContributesAndroidInjector
    public abstract ChannelDetailFragment contributeChannelDetailFragment();

    @ContributesAndroidInjector
    public abstract ChannelMessageListFragment contributeChannelMessageListFragment();

    @ContributesAndroidInjector
    public abstract FavoriteFragment contributeFavoriteFragment();
}
