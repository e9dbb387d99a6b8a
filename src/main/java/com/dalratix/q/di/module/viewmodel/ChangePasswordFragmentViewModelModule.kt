package com.dalratix.q.di.module.viewmodel

import app.account.LogoutManager
import app.account.TokenRefreshRepository
import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordFragmentViewModelModule {
    /**
     * Dagger binds by return type, so this supplies TokenRefreshRepository whatever the method is
     * called.
     */
    @Provides
    fun providesChangePasswordUseCase(context: Context, qApi: QApi): TokenRefreshRepository {
        return TokenRefreshRepository(
            context,
            qApi
        )
    }
    @Provides
    fun providesLogoutUseCase(context: Context, qApi: QApi): LogoutManager {
        return LogoutManager(
            context,
            qApi
        )
    }
}
