/*
 * Supplies a VerifyEmailUseCase for injection by passing a Context and a QApi from two providers
 * to MenuViewModelModule.providesVerifyEmailUseCase. get reads both providers on every call and
 * delegates to the static helper, which callers holding the values already can use without a
 * factory.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory implements Factory<VerifyEmailUseCase> {
    private final Provider<Context> contextProvider;
    private final MenuViewModelModule module;
    private final Provider<QApi> qApiProvider;

    private MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory(MenuViewModelModule module2, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.qApiProvider = qApiProvider2;
    }

    @Override
    public VerifyEmailUseCase get() {
        // Context is taken before QApi, and no result is stored, so repeated calls go back to the
        // module each time.
        return providesVerifyEmailUseCase(this.module, (Context) this.contextProvider.get(), (QApi) this.qApiProvider.get());
    }

    public static MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory create(MenuViewModelModule module2, Provider<Context> contextProvider2, Provider<QApi> qApiProvider2) {
        return new MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory(module2, contextProvider2, qApiProvider2);
    }

    public static VerifyEmailUseCase providesVerifyEmailUseCase(MenuViewModelModule instance, Context context, QApi qApi) {
        VerifyEmailUseCase provided = instance.providesVerifyEmailUseCase(context, qApi);
        // Throws a NullPointerException if the module returned null, so a missing use case fails
        // here rather than later.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
