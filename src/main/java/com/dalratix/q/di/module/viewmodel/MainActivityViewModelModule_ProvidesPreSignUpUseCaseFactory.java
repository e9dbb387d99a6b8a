package com.dalratix.q.di.module.viewmodel;

import app.account.TokenRefresher;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import j5.b_2;
import j5.c_2;

/**
 * Factory for the TokenRefresher used as the pre-sign-up use case. It caches nothing, so each get
 * call reads both providers again and asks the module for a new value.
 */
public final class MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory implements b_2 {
    private final c_2 contextProvider;
    private final MainActivityViewModelModule module;
    private final c_2 qApiProvider;

    private MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory(MainActivityViewModelModule module, c_2 contextProvider2, c_2 qApiProvider2) {
        this.module = module;
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public TokenRefresher get() {
        // The Context provider is read before the QApi provider. A provider wired to another type
        // fails here with ClassCastException.
        return providesPreSignUpUseCase(this.module, (Context) this.contextProvider.get(), (QApi) this.qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory create(MainActivityViewModelModule module, c_2 contextProvider2, c_2 qApiProvider2) {
        return new MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory(module, contextProvider2, qApiProvider2);
    }

    /**
     * Static path for callers that already hold the module, Context and QApi, with no factory
     * instance needed.
     */
    public static TokenRefresher providesPreSignUpUseCase(MainActivityViewModelModule instance, Context context, QApi qApi) {
        TokenRefresher provided = instance.providesPreSignUpUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(provided);
        return provided;
    }
}
