package com.dalratix.q.model.usecase;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import j5.b_2;
import j5.c_2;

/**
 * Each get call reads the database and API providers again and builds a new GetNewsUseCase.
 * Nothing is cached.
 */
public final class GetNewsUseCase_Factory implements b_2 {
    private final c_2 databaseProvider;
    private final c_2 qApiProvider;

    private GetNewsUseCase_Factory(c_2 databaseProvider2, c_2 qApiProvider2) {
        this.databaseProvider = databaseProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public GetNewsUseCase get() {
        // The database is fetched before the API. A provider wired to the wrong type throws
        // ClassCastException here.
        return newInstance((AppDatabase) this.databaseProvider.get(), (QApi) this.qApiProvider.get());
    }

    public static GetNewsUseCase_Factory create(c_2 databaseProvider2, c_2 qApiProvider2) {
        return new GetNewsUseCase_Factory(databaseProvider2, qApiProvider2);
    }

    public static GetNewsUseCase newInstance(AppDatabase appDatabase, QApi qApi) {
        return new GetNewsUseCase(appDatabase, qApi);
    }
}
