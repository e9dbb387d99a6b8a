/*
 * Builds a GetAppStartInfoUseCase from a Context and a QApi, each taken from its own provider.
 * create stores the providers, get reads both on every call, and newInstance passes the two values
 * straight to the constructor.
 */
package com.dalratix.q.model.usecase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppStartInfoUseCase_Factory implements Factory<GetAppStartInfoUseCase> {
    private final Provider<Context> contextProvider;
    private final Provider<QApi> qApiProvider;

    private GetAppStartInfoUseCase_Factory(Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetAppStartInfoUseCase get() {
        // Context is read before QApi.
        return newInstance(this.contextProvider.get(), this.qApiProvider.get());
    }

    /**
     * The constructor is private, so instances come only from here; the providers are stored and
     * not called yet.
     */
    public static GetAppStartInfoUseCase_Factory create(Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        return new GetAppStartInfoUseCase_Factory(contextProvider2, qApiProvider2);
    }

    /**
     * Usable without a factory when the Context and QApi are already at hand; no null check is
     * made on either argument here.
     */
    public static GetAppStartInfoUseCase newInstance(Context context, QApi qApi) {
        return new GetAppStartInfoUseCase(context, qApi);
    }
}
