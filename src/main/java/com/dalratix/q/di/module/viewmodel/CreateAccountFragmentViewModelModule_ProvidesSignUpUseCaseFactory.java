package com.dalratix.q.di.module.viewmodel;

import app.account.SignUpUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import inject.ConsumerAdapter;
import inject.Provider2;

/**
 * Supplies SignUpUseCase from CreateAccountFragmentViewModelModule, using Context and QApi.
 */
public final class CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory
        implements ConsumerAdapter {
    private final CreateAccountFragmentViewModelModule module;

    private final Provider2 contextProvider;

    private final Provider2 qApiProvider;

    private CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory(
            CreateAccountFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public SignUpUseCase get() {
        // The casts are the only type check on the untyped providers. A provider of another type
        // fails here with ClassCastException.
        return providesSignUpUseCase(module, (Context) contextProvider.get(), (QApi) qApiProvider.get());
    }

    /**
     * Both arguments are Provider2, so their order matters but is not checked: Context first, then
     * QApi.
     */
    public static CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory create(
            CreateAccountFragmentViewModelModule module,
            Provider2 contextProvider,
            Provider2 qApiProvider) {
        return new CreateAccountFragmentViewModelModule_ProvidesSignUpUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    public static SignUpUseCase providesSignUpUseCase(
            CreateAccountFragmentViewModelModule instance,
            Context context,
            QApi qApi) {
        SignUpUseCase useCase = instance.providesSignUpUseCase(context, qApi);
        android.support.v4.media.session.b_2.f(useCase);
        return useCase;
    }
}
