/*
 * Declares how Dagger obtains a ResetPasswordUseCase: construct it from the provided Context and
 * QApi, with no caching or other state in the module.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public final class ResetPasswordFragmentViewModelModule {

    @Provides
    public final ResetPasswordUseCase providesResetPasswordUseCase(final Context context, final QApi qApi) {
        return new ResetPasswordUseCase(context, qApi);
    }

}
