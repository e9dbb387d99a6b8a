/*
 * Wraps the create-account email provider method of the send-email module in a Dagger Factory.
 * Building it through create() only records the module and the Context and QApi providers;
 * resolution happens in get(), which passes both values to the module via a static helper and
 * returns the result after checking it is not null.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEmailFragmentViewModelModule_ProvidesSendCreateAccountEmailUseCaseFactory implements Factory<SendCreateAccountEmailUseCase> {
  private final SendEmailFragmentViewModelModule module;

  /**
   * Queried on every get(), so the Context binding the component supplies is read at lookup time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendEmailFragmentViewModelModule_ProvidesSendCreateAccountEmailUseCaseFactory(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendCreateAccountEmailUseCase get() {
    // No instance is kept, so repeated calls give distinct use cases.
    return providesSendCreateAccountEmailUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  public static SendEmailFragmentViewModelModule_ProvidesSendCreateAccountEmailUseCaseFactory create(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendEmailFragmentViewModelModule_ProvidesSendCreateAccountEmailUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static SendCreateAccountEmailUseCase providesSendCreateAccountEmailUseCase(
      SendEmailFragmentViewModelModule instance, Context context, QApi qApi) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSendCreateAccountEmailUseCase(context, qApi));
  }
}
