package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies ParseSchemeDeepLinkUseCase from AppStartActivityViewModelModule. Nothing is cached, so
 * each get() asks the module again.
 */
public final class AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory
        implements ConsumerAdapter {
    private final AppStartActivityViewModelModule module;

    private final Provider2 qApiProvider;

    private final Provider2 appDatabaseProvider;

    private AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory(
            AppStartActivityViewModelModule module,
            Provider2 qApiProvider,
            Provider2 appDatabaseProvider) {
        this.module = module;
        this.qApiProvider = qApiProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ParseSchemeDeepLinkUseCase get() {
        // Providers are read on each call, in the order the module method takes them: QApi, then
        // AppDatabase.
        return providesParseSchemeDeepLinkUseCase(
                module, (QApi) qApiProvider.get(), (AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Both providers share the raw Provider2 type, so swapping them still compiles and only fails
     * at the casts in get().
     */
    public static AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory create(
            AppStartActivityViewModelModule module,
            Provider2 qApiProvider,
            Provider2 appDatabaseProvider) {
        return new AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory(
                module, qApiProvider, appDatabaseProvider);
    }

    public static ParseSchemeDeepLinkUseCase providesParseSchemeDeepLinkUseCase(
            AppStartActivityViewModelModule instance,
            QApi qApi,
            AppDatabase appDatabase) {
        ParseSchemeDeepLinkUseCase useCase = instance.providesParseSchemeDeepLinkUseCase(qApi, appDatabase);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
