/*
 * Supplies a BackupUseCase for injection by passing a Context and a QApi from two providers to
 * MenuViewModelModule.providesBackUpHistoryUseCase. get reads both providers on every call and
 * delegates to the static helper, which can also be called directly with ready values.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.BackupUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory implements Factory<BackupUseCase> {
    private final Provider<Context> contextProvider;
    private final MenuViewModelModule module;
    private final Provider<QApi> qApiProvider;

    private MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory(MenuViewModelModule module2, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public BackupUseCase get() {
        // The Context provider is read before the QApi provider, and nothing is cached, so each
        // call may yield a new use case.
        return providesBackUpHistoryUseCase(this.module, (Context) this.contextProvider.get(), (QApi) this.qApiProvider.get());
    }

    public static MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory create(MenuViewModelModule module2, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        return new MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory(module2, contextProvider2, qApiProvider2);
    }

    public static BackupUseCase providesBackUpHistoryUseCase(MenuViewModelModule instance, Context context, QApi qApi) {
        BackupUseCase provided = instance.providesBackUpHistoryUseCase(context, qApi);
        // A null from the module method is turned into a NullPointerException here instead of
        // being returned.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
