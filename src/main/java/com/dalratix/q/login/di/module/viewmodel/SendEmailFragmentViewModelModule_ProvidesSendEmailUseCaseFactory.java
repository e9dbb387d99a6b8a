/*
 * Serves SendChangeEmailUseCase to Dagger through the module method named
 * providesSendEmailUseCase. The factory keeps the module and providers for Context and QApi,
 * resolves both on each get(), and routes the call through a static helper that rejects a null
 * result.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEmailFragmentViewModelModule_ProvidesSendEmailUseCaseFactory implements Factory<SendChangeEmailUseCase> {
  private final SendEmailFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendEmailFragmentViewModelModule_ProvidesSendEmailUseCaseFactory(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendChangeEmailUseCase get() {
    // Each call builds a new SendChangeEmailUseCase; the factory caches nothing between calls.
    return providesSendEmailUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  /**
   * The constructor is private, so this is how the component obtains the factory.
   */
  public static SendEmailFragmentViewModelModule_ProvidesSendEmailUseCaseFactory create(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendEmailFragmentViewModelModule_ProvidesSendEmailUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static SendChangeEmailUseCase providesSendEmailUseCase(
      SendEmailFragmentViewModelModule instance, Context context, QApi qApi) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSendEmailUseCase(context, qApi));
  }
}
