/*
 * Builds a GetChannelListUseCase from a Context, the preference repository, QApi and AppDatabase,
 * each supplied by the component graph.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChannelListFragmentViewModelModule {
    /**
     * The preference repository comes before QApi here, unlike AddChannelFragmentViewModelModule;
     * the order follows GetChannelListUseCase's constructor. It has no scope, so each request
     * creates a new instance.
     */
    @Provides
    public final GetChannelListUseCase provideGetChannelListUseCase(
            Context context,
            PreferenceRepositoryInterface pri,
            QApi qApi,
            AppDatabase appDatabase
    ) {
        return new GetChannelListUseCase(
                context,
                pri,
                qApi,
                appDatabase
        );
    }
}
