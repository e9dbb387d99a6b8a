/*
 * Supplies the three login-screen use cases to Dagger; each provider method builds a new instance
 * from the Context and QApi it is handed and keeps no state of its own.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SignInUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public final class LoginFragmentViewModelModule {

    /**
     * Every call returns a new SignInUseCase, because this method caches nothing; any reuse or
     * scoping has to come from the component.
     */
    @Provides
    public final SignInUseCase providesSignInUseCase(final Context context, final QApi qApi) {
        return new SignInUseCase(context, qApi);
    }


    @Provides
    public final LoginMagicUseCase providesLoginMagicUseCase(final Context context, final QApi qApi) {
        return new LoginMagicUseCase(context, qApi);
    }


    @Provides
    public final RestoreBackupUseCase providesRestoreBackupUseCase(final Context context, final QApi qApi) {
        return new RestoreBackupUseCase(context, qApi);
    }

}
