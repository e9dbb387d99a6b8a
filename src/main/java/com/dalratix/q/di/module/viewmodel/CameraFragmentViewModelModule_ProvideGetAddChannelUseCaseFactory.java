package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies GetAddChannelUseCase from CameraFragmentViewModelModule. QApi is its only dependency.
 */
public final class CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory
        implements ConsumerAdapter {
    private final CameraFragmentViewModelModule module;

    private final Provider2 qApiProvider;

    private CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory(
            CameraFragmentViewModelModule module,
            Provider2 qApiProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetAddChannelUseCase get() {
        // The provider is read on every call, so whatever it returns at that moment is used; the
        // result is not stored.
        return provideGetAddChannelUseCase(module, (QApi) qApiProvider.get());
    }

    public static CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory create(
            CameraFragmentViewModelModule module,
            Provider2 qApiProvider) {
        return new CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory(
                module, qApiProvider);
    }

    /**
     * Static form for callers that already hold a QApi.
     */
    public static GetAddChannelUseCase provideGetAddChannelUseCase(
            CameraFragmentViewModelModule instance, QApi qApi) {
        GetAddChannelUseCase useCase = instance.provideGetAddChannelUseCase(qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
