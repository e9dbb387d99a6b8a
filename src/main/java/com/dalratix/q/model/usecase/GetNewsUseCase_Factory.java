/*
 * Builds a GetNewsUseCase from an AppDatabase and a QApi, each taken from its own provider. create
 * stores both providers, get reads them on every call, and newInstance passes the two values in
 * that order to the constructor, so nothing is cached between calls.
 */
package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<QApi> qApiProvider;

    private GetNewsUseCase_Factory(Provider<AppDatabase> databaseProvider2, Provider<QApi> qApiProvider2) {
        this.databaseProvider = databaseProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetNewsUseCase get() {
        // The database is fetched before the API.
        return newInstance(this.databaseProvider.get(), this.qApiProvider.get());
    }

    /**
     * The only way to obtain this factory, since the constructor is private; neither provider is
     * called here.
     */
    public static GetNewsUseCase_Factory create(Provider<AppDatabase> databaseProvider2, Provider<QApi> qApiProvider2) {
        return new GetNewsUseCase_Factory(databaseProvider2, qApiProvider2);
    }

    /**
     * Argument order matches the constructor: database first, then the API.
     */
    public static GetNewsUseCase newInstance(AppDatabase appDatabase, QApi qApi) {
        return new GetNewsUseCase(appDatabase, qApi);
    }
}
