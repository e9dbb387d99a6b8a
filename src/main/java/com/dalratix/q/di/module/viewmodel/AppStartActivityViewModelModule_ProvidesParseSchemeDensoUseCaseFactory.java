/*
 * Supplies a ParseSchemeDensoUseCase from
 * AppStartActivityViewModelModule.providesParseSchemeDensoUseCase, feeding it a QApi and an
 * AppDatabase read from the stored providers. It has the same inputs and order as the deep-link
 * factory in the same module; only the module method called and the result type differ.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory
        implements Factory<ParseSchemeDensoUseCase> {
    private final AppStartActivityViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory(
            AppStartActivityViewModelModule module,
            Provider<QApi> qApiProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ParseSchemeDensoUseCase get() {
        return providesParseSchemeDensoUseCase(
                module, (QApi) qApiProvider.get(), (AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Order is the QApi provider, then the AppDatabase provider.
     */
    public static AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory create(
            AppStartActivityViewModelModule module,
            Provider<QApi> qApiProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory(
                module, qApiProvider, appDatabaseProvider);
    }

    /**
     * Shared by get and by any caller holding the three arguments; the module method does the
     * building and this helper only checks the result.
     */
    public static ParseSchemeDensoUseCase providesParseSchemeDensoUseCase(
            AppStartActivityViewModelModule instance,
            QApi qApi,
            AppDatabase appDatabase) {
        ParseSchemeDensoUseCase useCase = instance.providesParseSchemeDensoUseCase(qApi, appDatabase);
        // Throws NullPointerException if providesParseSchemeDensoUseCase returned null, so get
        // never yields null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
