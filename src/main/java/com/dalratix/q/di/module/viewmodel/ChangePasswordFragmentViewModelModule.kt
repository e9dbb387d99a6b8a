/*
 * Dagger module for the change-password screen that builds its two use cases, each from Context
 * and QApi, with no scope, so every injection gets new instances.
 */
package com.dalratix.q.di.module.viewmodel

import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.login.model.usecase.LogoutUseCase
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordFragmentViewModelModule {
    /**
     * Dagger binds by return type, so this supplies SendChangePasswordUseCase whatever the method is
     * called.
     */
    @Provides
    fun providesChangePasswordUseCase(context: Context, qApi: QApi): SendChangePasswordUseCase {
        return SendChangePasswordUseCase(
            context,
            qApi
        )
    }
    /**
     * This builds a separate LogoutUseCase from the one given elsewhere, so screens do not share a
     * logout instance through Dagger.
     */
    @Provides
    fun providesLogoutUseCase(context: Context, qApi: QApi): LogoutUseCase {
        return LogoutUseCase(
            context,
            qApi
        )
    }
}
