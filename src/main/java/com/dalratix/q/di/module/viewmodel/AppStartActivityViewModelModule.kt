/*
 * Dagger module that supplies the two scheme-parsing use cases. Both are built from the same QApi
 * and AppDatabase, which Dagger resolves from the rest of the component. Neither provider is
 * scoped, so each injection gets new instances.
 */
package com.dalratix.q.di.module.viewmodel

import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase
import dagger.Module
import dagger.Provides

@Module
class AppStartActivityViewModelModule {
    @Provides
    fun providesParseSchemeDeepLinkUseCase(qApi: QApi, appDatabase: AppDatabase): ParseSchemeDeepLinkUseCase {
        return ParseSchemeDeepLinkUseCase(
            qApi,
            appDatabase
        )
    }
    @Provides
    fun providesParseSchemeDensoUseCase(qApi: QApi, appDatabase: AppDatabase): ParseSchemeDensoUseCase {
        return ParseSchemeDensoUseCase(
            qApi,
            appDatabase
        )
    }
}
