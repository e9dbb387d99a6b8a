/*
 * Dagger module that supplies the main activity's view model with its use cases for start info,
 * pre-sign-up, logout, forced update, terms and policy updates, alerts and news. Use cases that
 * need Context take it along with QApi, while the others take only QApi, and news also takes
 * AppDatabase. No provider is scoped, so each injection builds new objects.
 */
package com.dalratix.q.di.module.viewmodel

import com.dalratix.q.login.model.usecase.LogoutUseCase
import com.dalratix.q.login.model.usecase.PreSignUpUseCase
import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.model.usecase.GetAlertInfoUseCase
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase
import com.dalratix.q.model.usecase.GetNewsUseCase
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase
import dagger.Module
import dagger.Provides

@Module
class MainActivityViewModelModule {
    @Provides
    fun providesGetAppStartInfoUseCase(context: Context, qApi: QApi): GetAppStartInfoUseCase {
        return GetAppStartInfoUseCase(context, qApi)
    }

    /**
     * Dagger binds by return type, so this supplies PreSignUpUseCase whatever the method is called.
     */
    @Provides
    fun providesPreSignUpUseCase(context: Context, qApi: QApi): PreSignUpUseCase {
        return PreSignUpUseCase(context, qApi)
    }

    /**
     * ChangePasswordFragmentViewModelModule also provides LogoutUseCase. Both modules in one
     * component would give a duplicate binding error.
     */
    @Provides
    fun providesLogoutUseCase(context: Context, qApi: QApi): LogoutUseCase {
        return LogoutUseCase(context, qApi)
    }

    /**
     * This provider and the two after it need only QApi, so they add no dependency on Context or
     * the database.
     */
    @Provides
    fun providesGetForceUpdateInfoUseCase(qApi: QApi): GetForceUpdateInfoUseCase {
        return GetForceUpdateInfoUseCase(qApi)
    }

    @Provides
    fun providesGetTermsAndPolicyUpdateInfoUseCase(qApi: QApi): GetTermsAndPolicyUpdateInfoUseCase {
        return GetTermsAndPolicyUpdateInfoUseCase(qApi)
    }

    @Provides
    fun providesGetAlertInfoUseCase(qApi: QApi): GetAlertInfoUseCase {
        return GetAlertInfoUseCase(qApi)
    }

    /**
     * Dagger matches provider parameters by type, so their order here is free, but the constructor
     * call must pass them in the order the constructor declares.
     */
    @Provides
    fun providesGetNewsUseCase(appDatabase: AppDatabase, qApi: QApi): GetNewsUseCase {
        return GetNewsUseCase(appDatabase, qApi)
    }
}
