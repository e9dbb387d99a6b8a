/*
 * Supplies the two use cases that the welcome page fragment's view model can depend on. Each one
 * is built from the context, API, preference and database bindings that are resolved elsewhere in
 * the graph. Neither method has a scope annotation, so every resolution builds a new instance.
 */
package com.dalratix.q.welcomepage.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public final class WelcomePageFragmentViewModelModule {
    @Provides
    public final WelcomePageUseCase provideWelcomePageUseCase(
            final Context context,
            final QApi qApi,
            final PreferenceRepositoryInterface preferenceRepository,
            final AppDatabase appDatabase
    ) {
        return new WelcomePageUseCase(
                context,
                qApi,
                preferenceRepository,
                appDatabase
        );
    }

    /**
     * Unlike the welcome-page use case, this one takes no database, and it passes the preferences
     * before the API.
     */
    @Provides
    public final UseCouponUseCase provideUseCouponUseCase(
            final Context context,
            final PreferenceRepositoryInterface preferenceRepository,
            final QApi qApi
    ) {
        return new UseCouponUseCase(
                context,
                preferenceRepository,
                qApi
        );
    }
}
