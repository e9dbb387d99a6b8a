/*
 * Gives Dagger a RegisterPasswordUseCase built from the injected Context and QApi; the module is
 * stateless and each call constructs a new use case.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public final class RegisterPasswordFragmentViewModelModule {

    @Provides
    public final RegisterPasswordUseCase providesRegisterPasswordUseCase(final Context context, final QApi qApi) {
        return new RegisterPasswordUseCase(context, qApi);
    }

}
