package com.dalratix.q.di.module.viewmodel

import com.dalratix.q.login.model.usecase.BackupUseCase
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase
import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import dagger.Module
import dagger.Provides

@Module
class MenuViewModelModule {
    @Provides
    fun providesVerifyEmailUseCase(context: Context, qApi: QApi): VerifyEmailUseCase {
        return VerifyEmailUseCase(context, qApi)
    }
    /**
     * This binds BackupUseCase, and the method name plays no part in how Dagger resolves it.
     */
    @Provides
    fun providesBackUpHistoryUseCase(context: Context, qApi: QApi): BackupUseCase {
        return BackupUseCase(
            context,
            qApi
        )
    }
}
