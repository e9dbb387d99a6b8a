/*
 * Supplies a GetAlertInfoUseCase by passing a QApi from its provider to
 * MainActivityViewModelModule.providesGetAlertInfoUseCase and refusing a null result.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory
        implements Factory<GetAlertInfoUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetAlertInfoUseCase get() {
        return providesGetAlertInfoUseCase(module, (QApi) qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory(module, qApiProvider);
    }

    public static GetAlertInfoUseCase providesGetAlertInfoUseCase(
            MainActivityViewModelModule instance, QApi qApi) {
        GetAlertInfoUseCase useCase = instance.providesGetAlertInfoUseCase(qApi);
        // Throws NullPointerException when the module returns null, so get always yields an
        // object.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
