package com.dalratix.q.di.module.viewmodel;

import app.account.LogoutManager;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies a LogoutManager from ChangePasswordFragmentViewModelModule. MainActivityViewModelModule
 * has a factory of the same shape.
 */
public final class ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory
        implements ConsumerAdapter {
    private final ChangePasswordFragmentViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    private ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory(
            ChangePasswordFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public LogoutManager get() {
        // Each call reads both providers and asks the module again; no instance is kept here.
        return providesLogoutUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Provider order is Context, then QApi.
     */
    public static ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory create(
            ChangePasswordFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Static form for callers holding Context and QApi directly.
     */
    public static LogoutManager providesLogoutUseCase(
            ChangePasswordFragmentViewModelModule instance, Context context, QApi qApi) {
        LogoutManager useCase = instance.providesLogoutUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
