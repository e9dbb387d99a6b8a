package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import j5.b_2;
import j5.c_2;

/**
 * Each get call reads the provider again, so every caller receives its own
 * GetTermsAndPolicyUpdateInfoUseCase.
 */
public final class GetTermsAndPolicyUpdateInfoUseCase_Factory implements b_2 {
    private final c_2 qApiProvider;

    private GetTermsAndPolicyUpdateInfoUseCase_Factory(c_2 qApiProvider2) {
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetTermsAndPolicyUpdateInfoUseCase get() {
        // A provider that yields anything other than a QApi throws ClassCastException here.
        return newInstance((QApi) this.qApiProvider.get());
    }

    public static GetTermsAndPolicyUpdateInfoUseCase_Factory create(c_2 qApiProvider2) {
        return new GetTermsAndPolicyUpdateInfoUseCase_Factory(qApiProvider2);
    }

    public static GetTermsAndPolicyUpdateInfoUseCase newInstance(QApi qApi) {
        return new GetTermsAndPolicyUpdateInfoUseCase(qApi);
    }
}
