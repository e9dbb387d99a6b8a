package com.dalratix.q.di.module.viewmodel;

import app.account.LogoutManager;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies a LogoutManager from MainActivityViewModelModule. It takes the same inputs as the
 * change-password logout factory, but comes from a different module.
 */
public final class MainActivityViewModelModule_ProvidesLogoutUseCaseFactory
        implements ConsumerAdapter {
    private final MainActivityViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    private MainActivityViewModelModule_ProvidesLogoutUseCaseFactory(
            MainActivityViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public LogoutManager get() {
        // Each call reads Context, then QApi, and asks the module again; no LogoutManager is kept
        // here.
        return providesLogoutUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Both arguments are Provider2, so keep Context before QApi; a swap would only fail at the
     * casts in get().
     */
    public static MainActivityViewModelModule_ProvidesLogoutUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new MainActivityViewModelModule_ProvidesLogoutUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    public static LogoutManager providesLogoutUseCase(
            MainActivityViewModelModule instance, Context context, QApi qApi) {
        LogoutManager useCase = instance.providesLogoutUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
