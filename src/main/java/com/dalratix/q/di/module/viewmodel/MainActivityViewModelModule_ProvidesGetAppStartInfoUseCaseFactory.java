/*
 * Supplies a GetAppStartInfoUseCase by passing a Context and a QApi, each fetched from its
 * provider, to MainActivityViewModelModule.providesGetAppStartInfoUseCase. The static helper
 * checks the module's result for null before it is returned from get.
 */
package com.dalratix.q.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory
        implements Factory<GetAppStartInfoUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetAppStartInfoUseCase get() {
        return providesGetAppStartInfoUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Context provider first, QApi provider second.
     */
    public static MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Lets a caller that already has the module, a Context and a QApi build the use case with the
     * same null check that get applies.
     */
    public static GetAppStartInfoUseCase providesGetAppStartInfoUseCase(
            MainActivityViewModelModule instance, Context context, QApi qApi) {
        GetAppStartInfoUseCase useCase = instance.providesGetAppStartInfoUseCase(context, qApi);
        // NullPointerException here means providesGetAppStartInfoUseCase returned null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
