/*
 * Builds an AddChannelUseCase from a Context, QApi, the preference repository and AppDatabase, all
 * taken from the component graph.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public final class AddChannelFragmentViewModelModule {
    /**
     * It has no scope, so each request creates a new AddChannelUseCase; the arguments follow the
     * use case constructor's order.
     */
    @Provides
    public final AddChannelUseCase provideAddChannelUseCase(
            Context context,
            QApi qApi,
            PreferenceRepositoryInterface pri,
            AppDatabase appDatabase
    ) {
        return new AddChannelUseCase(
                context,
                qApi,
                pri,
                appDatabase
        );
    }
}
