/*
 * Builds WelcomePageUseCase instances for Dagger from four providers: context, API client,
 * preference repository and database. create only stores the providers, and nothing is resolved
 * until get is called. get asks each provider for a value and hands the values to newInstance in
 * constructor order. newInstance also lets callers build the use case directly from ready objects,
 * without going through providers.
 */
package com.dalratix.q.welcomepage.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomePageUseCase_Factory implements Factory<WelcomePageUseCase> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider;
    private final Provider<QApi> qApiProvider;

    private WelcomePageUseCase_Factory(Provider<Context> contextProvider, Provider<QApi> qApiProvider, Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static WelcomePageUseCase_Factory create(Provider<Context> contextProvider, Provider<QApi> qApiProvider, Provider<PreferenceRepositoryInterface> preferenceRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new WelcomePageUseCase_Factory(contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
    }

    public static WelcomePageUseCase newInstance(Context context, QApi qApi, PreferenceRepositoryInterface preferenceRepositoryInterface, AppDatabase appDatabase) {
        return new WelcomePageUseCase(context, qApi, preferenceRepositoryInterface, appDatabase);
    }

    /**
     * No instance is cached here: each call reads all four providers again and constructs a new
     * WelcomePageUseCase, so any sharing depends on what the providers themselves return.
     */
    @Override
    public WelcomePageUseCase get() {
        return newInstance(
                this.contextProvider.get(),
                this.qApiProvider.get(),
                this.preferenceRepositoryProvider.get(),
                this.appDatabaseProvider.get()
        );
    }
}
