package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies GetTermsAndPolicyUpdateInfoUseCase from MainActivityViewModelModule. QApi is its only
 * input.
 */
public final class MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory
        implements ConsumerAdapter {
    private final MainActivityViewModelModule module;

    private final Provider2 qApiProvider;

    private MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider2 qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetTermsAndPolicyUpdateInfoUseCase get() {
        // The raw provider result is cast to QApi here, so a mis-wired provider throws
        // ClassCastException on the first get().
        return providesGetTermsAndPolicyUpdateInfoUseCase(module, (QApi) qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider2 qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory(
                module, qApiProvider);
    }

    /**
     * Static form for callers that already hold a QApi.
     */
    public static GetTermsAndPolicyUpdateInfoUseCase providesGetTermsAndPolicyUpdateInfoUseCase(
            MainActivityViewModelModule instance, QApi qApi) {
        GetTermsAndPolicyUpdateInfoUseCase useCase = instance.providesGetTermsAndPolicyUpdateInfoUseCase(qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
