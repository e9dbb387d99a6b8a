/*
 * Provides GetChannelMessageListUseCase, SendReadLogUseCase and UseCouponUseCase, each built per
 * request from dependencies the component graph supplies. The first two take Context, preference
 * repository, QApi and AppDatabase in that order; UseCouponUseCase takes no AppDatabase.
 */
package com.dalratix.q.channel.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChannelMessageListFragmentViewModelModule {
    /**
     * It has no scope, so every request gets its own GetChannelMessageListUseCase built from the
     * current graph instances.
     */
    @Provides
    public final GetChannelMessageListUseCase provideGetChannelMessageUseCase(
            Context context,
            PreferenceRepositoryInterface pri,
            QApi qApi,
            AppDatabase appDatabase
    ) {
        return new GetChannelMessageListUseCase(
                context,
                pri,
                qApi,
                appDatabase
        );
    }

    /**
     * It takes the same four dependencies as the message list provider, but each call creates a
     * separate SendReadLogUseCase that shares no state with it here.
     */
    @Provides
    public final SendReadLogUseCase provideSendReadLogUseCase(
            Context context,
            PreferenceRepositoryInterface pri,
            QApi qApi,
            AppDatabase appDatabase
    ) {
        return new SendReadLogUseCase(
                context,
                pri,
                qApi,
                appDatabase
        );
    }

    /**
     * It has no AppDatabase parameter, so this binding does not need a database in the graph; the
     * three arguments follow UseCouponUseCase's constructor order.
     */
    @Provides
    public final UseCouponUseCase provideUseCouponUseCase(
            Context context,
            PreferenceRepositoryInterface pri,
            QApi qApi
    ) {
        return new UseCouponUseCase(
                context,
                pri,
                qApi
        );
    }
}
