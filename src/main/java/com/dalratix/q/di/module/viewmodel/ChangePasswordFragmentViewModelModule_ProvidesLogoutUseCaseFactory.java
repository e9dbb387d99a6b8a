/*
 * Supplies a LogoutUseCase by passing a Context and a QApi, read from the stored providers, to
 * ChangePasswordFragmentViewModelModule.providesLogoutUseCase. get calls the providers and then
 * the static helper on each request, and the helper rejects a null result.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.LogoutUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a LogoutUseCase from ChangePasswordFragmentViewModelModule. MainActivityViewModelModule
 * has a factory of the same shape.
 */
public final class ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory
        implements Factory<LogoutUseCase> {
    private final ChangePasswordFragmentViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory(
            ChangePasswordFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public LogoutUseCase get() {
        return providesLogoutUseCase(module, contextProvider.get(), qApiProvider.get());
    }

    public static ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory create(
            ChangePasswordFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new ChangePasswordFragmentViewModelModule_ProvidesLogoutUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Can be called without a factory instance when the module and both values are already at
     * hand.
     */
    public static LogoutUseCase providesLogoutUseCase(
            ChangePasswordFragmentViewModelModule instance, Context context, QApi qApi) {
        LogoutUseCase useCase = instance.providesLogoutUseCase(context, qApi);
        // If the module returns null this throws NullPointerException instead of passing null on.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
