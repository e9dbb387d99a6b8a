/*
 * Supplies a SignUpUseCase by calling CreateAccountFragmentViewModelModule.providesSignUpUseCase
 * with a Context and a QApi from its providers. create captures the module and providers once; get
 * reads them each time and passes the result through a null check.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.SignUpUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory
        implements Factory<SignUpUseCase> {
    private final CreateAccountFragmentViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory(
            CreateAccountFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public SignUpUseCase get() {
        return providesSignUpUseCase(module, contextProvider.get(), qApiProvider.get());
    }

    /**
     * Context first, then QApi.
     */
    public static CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory create(
            CreateAccountFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Holds the null check so that get and direct callers enforce the same rule.
     */
    public static SignUpUseCase providesSignUpUseCase(
            CreateAccountFragmentViewModelModule instance,
            Context context,
            QApi qApi) {
        SignUpUseCase useCase = instance.providesSignUpUseCase(context, qApi);
        // A null from providesSignUpUseCase causes NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
