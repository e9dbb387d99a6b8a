/*
 * Supplies four email-sending use cases to Dagger, each built by its own provider method from the
 * same injected Context and QApi; the module holds no state, so each method call constructs a
 * separate object.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public final class SendEmailFragmentViewModelModule {

    /**
     * Dagger binds by return type, so this method supplies SendChangeEmailUseCase; its factory is
     * named after the method, not the type.
     */
    @Provides
    public final SendChangeEmailUseCase providesSendEmailUseCase(final Context context, final QApi qApi) {
        return new SendChangeEmailUseCase(context, qApi);
    }


    @Provides
    public final SendCreateAccountEmailUseCase providesSendCreateAccountEmailUseCase(final Context context, final QApi qApi) {
        return new SendCreateAccountEmailUseCase(context, qApi);
    }


    @Provides
    public final SendResetPasswordUseCase providesSendResetPasswordEmailUseCase(final Context context, final QApi qApi) {
        return new SendResetPasswordUseCase(context, qApi);
    }


    @Provides
    public final SendMagicUseCase providesMagicLinkUseCase(final Context context, final QApi qApi) {
        return new SendMagicUseCase(context, qApi);
    }

}
