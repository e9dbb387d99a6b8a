package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.LogoutUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a LogoutUseCase from MainActivityViewModelModule. It takes the same inputs as the
 * change-password logout factory, but comes from a different module.
 */
public final class MainActivityViewModelModule_ProvidesLogoutUseCaseFactory
        implements Factory<LogoutUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesLogoutUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public LogoutUseCase get() {
        // Each call reads Context, then QApi, and asks the module again; no LogoutUseCase is kept
        // here.
        return providesLogoutUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Context before QApi.
     */
    public static MainActivityViewModelModule_ProvidesLogoutUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesLogoutUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    public static LogoutUseCase providesLogoutUseCase(
            MainActivityViewModelModule instance, Context context, QApi qApi) {
        LogoutUseCase useCase = instance.providesLogoutUseCase(context, qApi);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
