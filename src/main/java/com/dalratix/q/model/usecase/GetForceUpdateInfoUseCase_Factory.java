package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;

import j5.b_2;
import j5.c_2;

/**
 * The provider is named apiRepositoryProvider, but get casts its value to QApi. Wiring any other
 * type fails at that cast.
 */
public final class GetForceUpdateInfoUseCase_Factory implements b_2 {
    private final c_2 apiRepositoryProvider;

    private GetForceUpdateInfoUseCase_Factory(c_2 apiRepositoryProvider2) {
        this.apiRepositoryProvider = apiRepositoryProvider2;
    }

    @Override
    public GetForceUpdateInfoUseCase get() {
        // A new GetForceUpdateInfoUseCase is built on every call.
        return newInstance((QApi) this.apiRepositoryProvider.get());
    }

    public static GetForceUpdateInfoUseCase_Factory create(c_2 apiRepositoryProvider2) {
        return new GetForceUpdateInfoUseCase_Factory(apiRepositoryProvider2);
    }

    public static GetForceUpdateInfoUseCase newInstance(QApi api) {
        return new GetForceUpdateInfoUseCase(api);
    }
}
