/*
 * Dagger module that builds SignUpUseCase from Context and QApi, making a fresh instance on each
 * injection because it has no scope.
 */
package com.dalratix.q.di.module.viewmodel

import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.login.model.usecase.SignUpUseCase
import dagger.Module
import dagger.Provides

@Module
class CreateAccountFragmentViewModelModule {
    @Provides
    fun providesSignUpUseCase(context: Context, qApi: QApi): SignUpUseCase {
        return SignUpUseCase(context, qApi)
    }
}
