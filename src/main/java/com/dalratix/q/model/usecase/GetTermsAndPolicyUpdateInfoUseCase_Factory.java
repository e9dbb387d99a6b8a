/*
 * Builds a GetTermsAndPolicyUpdateInfoUseCase from the QApi held by one provider. create wraps the
 * provider, get reads it and delegates to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTermsAndPolicyUpdateInfoUseCase_Factory implements Factory<GetTermsAndPolicyUpdateInfoUseCase> {
    private final Provider<QApi> qApiProvider;

    private GetTermsAndPolicyUpdateInfoUseCase_Factory(Provider<QApi> qApiProvider2) {
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetTermsAndPolicyUpdateInfoUseCase get() {
        // A new GetTermsAndPolicyUpdateInfoUseCase is built on every call.
        return newInstance(this.qApiProvider.get());
    }

    /**
     * Stores the provider without calling it; the QApi is first requested when get runs.
     */
    public static GetTermsAndPolicyUpdateInfoUseCase_Factory create(Provider<QApi> qApiProvider2) {
        return new GetTermsAndPolicyUpdateInfoUseCase_Factory(qApiProvider2);
    }

    /**
     * Lets callers that already hold a QApi build the use case without a provider or factory.
     */
    public static GetTermsAndPolicyUpdateInfoUseCase newInstance(QApi qApi) {
        return new GetTermsAndPolicyUpdateInfoUseCase(qApi);
    }
}
