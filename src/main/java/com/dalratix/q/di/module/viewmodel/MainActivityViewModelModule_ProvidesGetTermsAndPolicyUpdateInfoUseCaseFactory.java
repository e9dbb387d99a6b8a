/*
 * Supplies a GetTermsAndPolicyUpdateInfoUseCase by passing a QApi from its provider to
 * MainActivityViewModelModule.providesGetTermsAndPolicyUpdateInfoUseCase and rejecting a null
 * result. The factory stores the module and the provider and calls both on every get.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory
        implements Factory<GetTermsAndPolicyUpdateInfoUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetTermsAndPolicyUpdateInfoUseCase get() {
        return providesGetTermsAndPolicyUpdateInfoUseCase(module, (QApi) qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory(
                module, qApiProvider);
    }

    /**
     * Usable directly by code that holds the module and a QApi, and it applies the same null check
     * as get.
     */
    public static GetTermsAndPolicyUpdateInfoUseCase providesGetTermsAndPolicyUpdateInfoUseCase(
            MainActivityViewModelModule instance, QApi qApi) {
        GetTermsAndPolicyUpdateInfoUseCase useCase = instance.providesGetTermsAndPolicyUpdateInfoUseCase(qApi);
        // Throws NullPointerException when the module returns null, so no null use case leaves
        // this method.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
