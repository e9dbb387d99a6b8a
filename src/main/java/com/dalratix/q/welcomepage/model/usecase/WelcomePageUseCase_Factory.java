package com.dalratix.q.welcomepage.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import j5.b_2;
import j5.c_2;

/**
 * Creates a new WelcomePageUseCase on every get(). Nothing is cached here, so any sharing comes
 * only from what the providers return.
 */
public final class WelcomePageUseCase_Factory implements b_2 {
    private final c_2 appDatabaseProvider;
    private final c_2 contextProvider;
    private final c_2 preferenceRepositoryProvider;
    private final c_2 qApiProvider;

    /**
     * The constructor is private, and create() is the entry point. The parameter order (context,
     * API, preferences, database) must match newInstance.
     */
    private WelcomePageUseCase_Factory(c_2 contextProvider, c_2 qApiProvider, c_2 preferenceRepositoryProvider, c_2 appDatabaseProvider) {
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static WelcomePageUseCase_Factory create(c_2 contextProvider, c_2 qApiProvider, c_2 preferenceRepositoryProvider, c_2 appDatabaseProvider) {
        return new WelcomePageUseCase_Factory(contextProvider, qApiProvider, preferenceRepositoryProvider, appDatabaseProvider);
    }

    public static WelcomePageUseCase newInstance(Context context, QApi qApi, PreferenceRepositoryInterface preferenceRepositoryInterface, AppDatabase appDatabase) {
        return new WelcomePageUseCase(context, qApi, preferenceRepositoryInterface, appDatabase);
    }

    @Override
    public WelcomePageUseCase get() {
        // Each cast fails at call time if a provider yields a different type than the use case
        // expects.
        return newInstance(
                (Context) this.contextProvider.get(),
                (QApi) this.qApiProvider.get(),
                (PreferenceRepositoryInterface) this.preferenceRepositoryProvider.get(),
                (AppDatabase) this.appDatabaseProvider.get()
        );
    }
}
