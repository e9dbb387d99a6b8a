/*
 * Builds a GetForceUpdateInfoUseCase from a QApi held by one provider. create wraps the provider,
 * get reads it again on every call, and newInstance hands the value to the constructor, so each
 * call yields a new use case.
 */
package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The provider is named apiRepositoryProvider after the use case's constructor parameter; it
 * supplies the QApi.
 */
public final class GetForceUpdateInfoUseCase_Factory implements Factory<GetForceUpdateInfoUseCase> {
    private final Provider<QApi> apiRepositoryProvider;

    private GetForceUpdateInfoUseCase_Factory(Provider<QApi> apiRepositoryProvider2) {
        this.apiRepositoryProvider = apiRepositoryProvider2;
    }

    @Override
    public GetForceUpdateInfoUseCase get() {
        // The provider is read each time, so whatever it returns on that call is what the new use
        // case receives.
        return newInstance(this.apiRepositoryProvider.get());
    }

    public static GetForceUpdateInfoUseCase_Factory create(Provider<QApi> apiRepositoryProvider2) {
        return new GetForceUpdateInfoUseCase_Factory(apiRepositoryProvider2);
    }

    /**
     * Calls the constructor directly, for callers that already hold a QApi and need no provider.
     */
    public static GetForceUpdateInfoUseCase newInstance(QApi api) {
        return new GetForceUpdateInfoUseCase(api);
    }
}
