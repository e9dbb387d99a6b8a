package com.dalratix.q.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies GetAppStartInfoUseCase from MainActivityViewModelModule, built from Context and QApi.
 */
public final class MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory
        implements ConsumerAdapter {
    private final MainActivityViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    private MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetAppStartInfoUseCase get() {
        // A provider of the wrong type surfaces as ClassCastException at this call, not when
        // create() runs.
        return providesGetAppStartInfoUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Context provider first, QApi provider second. Both are Provider2, so the compiler accepts
     * them swapped.
     */
    public static MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Static form for callers holding both dependencies.
     */
    public static GetAppStartInfoUseCase providesGetAppStartInfoUseCase(
            MainActivityViewModelModule instance, Context context, QApi qApi) {
        GetAppStartInfoUseCase useCase = instance.providesGetAppStartInfoUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
