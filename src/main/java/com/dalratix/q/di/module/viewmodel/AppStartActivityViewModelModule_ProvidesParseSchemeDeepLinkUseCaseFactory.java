/*
 * Supplies a ParseSchemeDeepLinkUseCase by handing a QApi and an AppDatabase, read from their
 * providers, to AppStartActivityViewModelModule.providesParseSchemeDeepLinkUseCase. The factory
 * holds the module and the two providers; each get fetches fresh values from them and passes
 * through the static helper, which turns a null result into an exception.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory
        implements Factory<ParseSchemeDeepLinkUseCase> {
    private final AppStartActivityViewModelModule module;

    private final Provider<QApi> qApiProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory(
            AppStartActivityViewModelModule module,
            Provider<QApi> qApiProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ParseSchemeDeepLinkUseCase get() {
        return providesParseSchemeDeepLinkUseCase(
                module, (QApi) qApiProvider.get(), (AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Order is the QApi provider, then the AppDatabase provider.
     */
    public static AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory create(
            AppStartActivityViewModelModule module,
            Provider<QApi> qApiProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory(
                module, qApiProvider, appDatabaseProvider);
    }

    /**
     * Callers that already hold a QApi and an AppDatabase can use this helper directly and skip
     * the providers, still getting the null check.
     */
    public static ParseSchemeDeepLinkUseCase providesParseSchemeDeepLinkUseCase(
            AppStartActivityViewModelModule instance,
            QApi qApi,
            AppDatabase appDatabase) {
        ParseSchemeDeepLinkUseCase useCase = instance.providesParseSchemeDeepLinkUseCase(qApi, appDatabase);
        // A null from the module stops here with NullPointerException rather than reaching the
        // ViewModel that needs the use case.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
