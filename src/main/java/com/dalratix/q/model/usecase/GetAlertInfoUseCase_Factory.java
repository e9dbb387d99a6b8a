package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import j5.b_2;
import j5.c_2;

/**
 * Factory with no caching. Each get call reads the provider again and builds a new
 * GetAlertInfoUseCase.
 */
public final class GetAlertInfoUseCase_Factory implements b_2 {
    private final c_2 qApiProvider;

    private GetAlertInfoUseCase_Factory(c_2 qApiProvider2) {
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetAlertInfoUseCase get() {
        return newInstance((QApi) this.qApiProvider.get());
    }

    public static GetAlertInfoUseCase_Factory create(c_2 qApiProvider2) {
        return new GetAlertInfoUseCase_Factory(qApiProvider2);
    }

    /**
     * Static path for callers that already hold a QApi.
     */
    public static GetAlertInfoUseCase newInstance(QApi qApi) {
        return new GetAlertInfoUseCase(qApi);
    }
}
