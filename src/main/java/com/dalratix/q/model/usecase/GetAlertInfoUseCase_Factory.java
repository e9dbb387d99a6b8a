/*
 * Builds a GetAlertInfoUseCase from the QApi supplied by one provider. create wraps the provider,
 * get reads it on each call and passes the value to newInstance, which calls the constructor
 * directly.
 */
package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAlertInfoUseCase_Factory implements Factory<GetAlertInfoUseCase> {
    private final Provider<QApi> qApiProvider;

    private GetAlertInfoUseCase_Factory(Provider<QApi> qApiProvider2) {
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetAlertInfoUseCase get() {
        // No instance is kept, so every call reads the provider again and returns a new use case.
        return newInstance(this.qApiProvider.get());
    }

    public static GetAlertInfoUseCase_Factory create(Provider<QApi> qApiProvider2) {
        return new GetAlertInfoUseCase_Factory(qApiProvider2);
    }

    public static GetAlertInfoUseCase newInstance(QApi qApi) {
        return new GetAlertInfoUseCase(qApi);
    }
}
