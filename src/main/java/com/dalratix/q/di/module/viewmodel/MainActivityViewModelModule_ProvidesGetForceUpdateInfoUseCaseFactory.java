/*
 * Supplies a GetForceUpdateInfoUseCase by handing a QApi from its provider to
 * MainActivityViewModelModule.providesGetForceUpdateInfoUseCase, with a null check on what comes
 * back.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory
        implements Factory<GetForceUpdateInfoUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetForceUpdateInfoUseCase get() {
        return providesGetForceUpdateInfoUseCase(module, (QApi) qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory(
                module, qApiProvider);
    }

    /**
     * Needs only the module and a QApi; the module method decides what is built.
     */
    public static GetForceUpdateInfoUseCase providesGetForceUpdateInfoUseCase(
            MainActivityViewModelModule instance,
            QApi qApi) {
        GetForceUpdateInfoUseCase useCase = instance.providesGetForceUpdateInfoUseCase(qApi);
        // Throws NullPointerException instead of returning null when the module gives no use case.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
