package com.dalratix.q.di.module.viewmodel;

import app.account.TokenRefreshRepository;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies a TokenRefreshRepository, obtained from
 * ChangePasswordFragmentViewModelModule.providesChangePasswordUseCase with Context and QApi.
 */
public final class ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory
        implements ConsumerAdapter {
    private final ChangePasswordFragmentViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    private ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory(
            ChangePasswordFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public TokenRefreshRepository get() {
        // Context is fetched before QApi. Both casts go unchecked until this call, so a mis-wired
        // provider throws ClassCastException here.
        return providesChangePasswordUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Pass the Context provider first. Both parameters are Provider2, so a swap still compiles.
     */
    public static ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory create(
            ChangePasswordFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    public static TokenRefreshRepository providesChangePasswordUseCase(
            ChangePasswordFragmentViewModelModule instance,
            Context context,
            QApi qApi) {
        TokenRefreshRepository useCase = instance.providesChangePasswordUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
