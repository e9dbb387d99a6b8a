/*
 * Builds a PreSignUpUseCase for injection by handing a Context and a QApi, each taken from its own
 * provider, to MainActivityViewModelModule.providesPreSignUpUseCase. The instance get method and
 * the static helper share one path: get pulls the two values in that order, and the static method
 * calls the module and rejects a null result.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.PreSignUpUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for the PreSignUpUseCase used as the pre-sign-up use case. It caches nothing, so each get
 * call reads both providers again and asks the module for a new value.
 */
public final class MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory implements Factory<PreSignUpUseCase> {
    private final Provider<Context> contextProvider;
    private final MainActivityViewModelModule module;
    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory(MainActivityViewModelModule module, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        this.module = module;
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public PreSignUpUseCase get() {
        return providesPreSignUpUseCase(this.module, (Context) this.contextProvider.get(), (QApi) this.qApiProvider.get());
    }

    /**
     * The constructor is private, so create is the only way to build this factory; it stores the
     * module and the two providers without calling any of them.
     */
    public static MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory create(MainActivityViewModelModule module, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        return new MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory(module, contextProvider2, qApiProvider2);
    }

    public static PreSignUpUseCase providesPreSignUpUseCase(MainActivityViewModelModule instance, Context context, QApi qApi) {
        PreSignUpUseCase provided = instance.providesPreSignUpUseCase(context, qApi);
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get never hands null to its caller.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
