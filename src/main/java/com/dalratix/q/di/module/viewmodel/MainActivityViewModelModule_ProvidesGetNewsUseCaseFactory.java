package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.model.usecase.GetNewsUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies GetNewsUseCase from MainActivityViewModelModule, built from AppDatabase and QApi.
 */
public final class MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory
        implements ConsumerAdapter {
    private final MainActivityViewModelModule module;

    private final Provider2 appDatabaseProvider;

    private final Provider2 qApiProvider;

    private MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory(
            MainActivityViewModelModule module,
            Provider2 appDatabaseProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public GetNewsUseCase get() {
        // AppDatabase comes first here, unlike the AppStartActivityViewModelModule factories,
        // which take QApi first.
        return providesGetNewsUseCase(module, (AppDatabase) appDatabaseProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Pass the AppDatabase provider before the QApi provider. A swap compiles and only fails at
     * the casts in get().
     */
    public static MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory create(
            MainActivityViewModelModule module,
            Provider2 appDatabaseProvider,
            Provider2 qApiProvider) {
        return new MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory(
                module, appDatabaseProvider, qApiProvider);
    }

    public static GetNewsUseCase providesGetNewsUseCase(
            MainActivityViewModelModule instance,
            AppDatabase appDatabase,
            QApi qApi) {
        GetNewsUseCase useCase = instance.providesGetNewsUseCase(appDatabase, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
