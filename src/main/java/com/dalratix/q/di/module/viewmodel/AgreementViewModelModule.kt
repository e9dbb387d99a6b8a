/*
 * Dagger module that builds InitializeAppUseCase from Context and QApi, making a new instance for
 * each injection because it has no scope.
 */
package com.dalratix.q.di.module.viewmodel

import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.viewmodel.InitializeAppUseCase
import dagger.Module
import dagger.Provides

@Module
class AgreementViewModelModule {
    @Provides
    fun providesInitializeAppUseCase(context: Context, qApi: QApi): InitializeAppUseCase {
        return InitializeAppUseCase(
            context,
            qApi
        )
    }
}
