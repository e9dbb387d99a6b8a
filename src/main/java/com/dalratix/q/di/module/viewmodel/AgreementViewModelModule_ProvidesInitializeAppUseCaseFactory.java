/*
 * Supplies an InitializeAppUseCase by passing a Context and a QApi, each taken from its provider,
 * to AgreementViewModelModule.providesInitializeAppUseCase. create stores the module and both
 * providers once; get reads the providers on every call and routes through the static helper,
 * which refuses a null result.
 */
package com.dalratix.q.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.viewmodel.InitializeAppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory
        implements Factory<InitializeAppUseCase> {
    private final AgreementViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory(
            AgreementViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public InitializeAppUseCase get() {
        return providesInitializeAppUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    public static AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory create(
            AgreementViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    public static InitializeAppUseCase providesInitializeAppUseCase(
            AgreementViewModelModule instance, Context context, QApi qApi) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a caller of this helper or of get never receives null.
        InitializeAppUseCase useCase = instance.providesInitializeAppUseCase(context, qApi);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
