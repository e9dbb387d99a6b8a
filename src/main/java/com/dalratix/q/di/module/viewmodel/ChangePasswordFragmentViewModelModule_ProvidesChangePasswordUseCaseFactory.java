/*
 * Builds the use case on demand: create stores the module and the two providers, and get reads a
 * Context and a QApi from them and passes both through the static helper to the module. The helper
 * throws if the module hands back null, so no caller receives null.
 */
package com.dalratix.q.di.module.viewmodel;

import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a SendChangePasswordUseCase, obtained from
 * ChangePasswordFragmentViewModelModule.providesChangePasswordUseCase with Context and QApi.
 */
public final class ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory
        implements Factory<SendChangePasswordUseCase> {
    private final ChangePasswordFragmentViewModelModule module;

    private final Provider<Context> contextProvider;

    private final Provider<QApi> qApiProvider;

    private ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory(
            ChangePasswordFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.qApiProvider = qApiProvider;
    }

    @Override
    public SendChangePasswordUseCase get() {
        return providesChangePasswordUseCase(module, contextProvider.get(), qApiProvider.get());
    }

    /**
     * Pass the Context provider first.
     */
    public static ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory create(
            ChangePasswordFragmentViewModelModule module,
            Provider<Context> contextProvider,
            Provider<QApi> qApiProvider) {
        return new ChangePasswordFragmentViewModelModule_ProvidesChangePasswordUseCaseFactory(
                module, contextProvider, qApiProvider);
    }

    /**
     * Argument order here is module, Context, QApi, the same order the module method takes.
     */
    public static SendChangePasswordUseCase providesChangePasswordUseCase(
            ChangePasswordFragmentViewModelModule instance,
            Context context,
            QApi qApi) {
        SendChangePasswordUseCase useCase = instance.providesChangePasswordUseCase(context, qApi);
        // NullPointerException is raised here when providesChangePasswordUseCase returns null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
