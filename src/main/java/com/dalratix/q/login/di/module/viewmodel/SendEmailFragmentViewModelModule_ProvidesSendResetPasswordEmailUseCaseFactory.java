/*
 * Makes SendResetPasswordUseCase available to the Dagger component by wrapping the module's
 * providesSendResetPasswordEmailUseCase. create() stores the module and the two providers; each
 * get() reads Context and then QApi from them, calls the module method and returns the new use
 * case once the static helper has confirmed it is not null.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEmailFragmentViewModelModule_ProvidesSendResetPasswordEmailUseCaseFactory implements Factory<SendResetPasswordUseCase> {
  private final SendEmailFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  /**
   * Stores its arguments without checking them, so a null provider would fail only when get() is
   * first called.
   */
  private SendEmailFragmentViewModelModule_ProvidesSendResetPasswordEmailUseCaseFactory(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendResetPasswordUseCase get() {
    // No scoping happens here, so each lookup constructs another instance.
    return providesSendResetPasswordEmailUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static SendEmailFragmentViewModelModule_ProvidesSendResetPasswordEmailUseCaseFactory create(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendEmailFragmentViewModelModule_ProvidesSendResetPasswordEmailUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static SendResetPasswordUseCase providesSendResetPasswordEmailUseCase(
      SendEmailFragmentViewModelModule instance, Context context, QApi qApi) {
    // A null from the module method ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSendResetPasswordEmailUseCase(context, qApi));
  }
}
