package com.dalratix.q.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.viewmodel.InitializeAppUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies InitializeAppUseCase from AgreementViewModelModule. It pulls Context and QApi from
 * their providers on every get().
 */
public final class AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory
        implements ConsumerAdapter {
    private final AgreementViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    /**
     * The constructor is private; outside code goes through create().
     */
    private AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory(
            AgreementViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public InitializeAppUseCase get() {
        // The providers are untyped, so these casts are the only type check. A provider of the
        // wrong type fails here with ClassCastException, not at wiring.
        return providesInitializeAppUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    public static AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory create(
            AgreementViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Static entry point for callers that already hold the dependencies and need no providers.
     */
    public static InitializeAppUseCase providesInitializeAppUseCase(
            AgreementViewModelModule instance, Context context, QApi qApi) {
        InitializeAppUseCase useCase = instance.providesInitializeAppUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
