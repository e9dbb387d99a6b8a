package com.dalratix.q.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import j5.b_2;
import j5.c_2;

/**
 * Each get call fetches both dependencies again and builds a new GetAppStartInfoUseCase. No
 * instance is kept.
 */
public final class GetAppStartInfoUseCase_Factory implements b_2 {
    private final c_2 contextProvider;
    private final c_2 qApiProvider;

    private GetAppStartInfoUseCase_Factory(c_2 contextProvider2, c_2 qApiProvider2) {
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetAppStartInfoUseCase get() {
        // Context is read before QApi. Either cast throws ClassCastException if the provider is
        // wired to the wrong type.
        return newInstance((Context) this.contextProvider.get(), (QApi) this.qApiProvider.get());
    }

    public static GetAppStartInfoUseCase_Factory create(c_2 contextProvider2, c_2 qApiProvider2) {
        return new GetAppStartInfoUseCase_Factory(contextProvider2, qApiProvider2);
    }

    public static GetAppStartInfoUseCase newInstance(Context context, QApi qApi) {
        return new GetAppStartInfoUseCase(context, qApi);
    }
}
