/*
 * Supplies a GetAddChannelUseCase by passing a QApi from its provider to
 * CameraFragmentViewModelModule.provideGetAddChannelUseCase and checking the result is not null.
 * QApi is the only input.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory
        implements Factory<GetAddChannelUseCase> {
    private final CameraFragmentViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory(
            CameraFragmentViewModelModule module,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetAddChannelUseCase get() {
        return provideGetAddChannelUseCase(module, qApiProvider.get());
    }

    public static CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory create(
            CameraFragmentViewModelModule module,
            Provider<QApi> qApiProvider) {
        return new CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory(
                module, qApiProvider);
    }

    public static GetAddChannelUseCase provideGetAddChannelUseCase(
            CameraFragmentViewModelModule instance, QApi qApi) {
        GetAddChannelUseCase useCase = instance.provideGetAddChannelUseCase(qApi);
        // checkNotNullFromProvides returns the reference it checked, so the non-null check and the
        // return are one step here.
        return Preconditions.checkNotNullFromProvides(useCase);
    }
}
