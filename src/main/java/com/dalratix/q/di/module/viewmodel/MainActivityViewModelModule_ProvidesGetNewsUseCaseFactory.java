/*
 * Supplies a GetNewsUseCase by passing an AppDatabase and a QApi, read from the stored providers,
 * to MainActivityViewModelModule.providesGetNewsUseCase. Here AppDatabase comes first, the reverse
 * of the app-start scheme factories, and create, the constructor and the helper all keep that
 * order.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.model.usecase.GetNewsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory
        implements Factory<GetNewsUseCase> {
    private final MainActivityViewModelModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<QApi> qApiProvider;

    private MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory(
            MainActivityViewModelModule module,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetNewsUseCase get() {
        return providesGetNewsUseCase(module, (AppDatabase) appDatabaseProvider.get(), (QApi) qApiProvider.get());
    }

    public static MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<QApi> qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory(
                module, appDatabaseProvider, qApiProvider);
    }

    /**
     * Parameter order is module, AppDatabase, QApi, matching the module method.
     */
    public static GetNewsUseCase providesGetNewsUseCase(
            MainActivityViewModelModule instance,
            AppDatabase appDatabase,
            QApi qApi) {
        GetNewsUseCase useCase = instance.providesGetNewsUseCase(appDatabase, qApi);
        // A null from providesGetNewsUseCase ends in NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
