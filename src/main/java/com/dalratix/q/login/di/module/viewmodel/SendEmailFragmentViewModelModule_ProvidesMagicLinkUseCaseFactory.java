/*
 * Lets the component request a SendMagicUseCase: the factory stores the email module and providers
 * for Context and QApi, and on each get() it resolves both and delegates to the module's
 * providesMagicLinkUseCase through a static helper that refuses a null result.
 */
package com.dalratix.q.login.di.module.viewmodel;

import android.content.Context;

import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEmailFragmentViewModelModule_ProvidesMagicLinkUseCaseFactory implements Factory<SendMagicUseCase> {
  /**
   * The module instance whose provider method is called; it is never replaced after construction.
   */
  private final SendEmailFragmentViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QApi> qApiProvider;

  private SendEmailFragmentViewModelModule_ProvidesMagicLinkUseCaseFactory(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qApiProvider = qApiProvider;
  }

  @Override
  public SendMagicUseCase get() {
    // Each call constructs a new SendMagicUseCase from freshly provided arguments.
    return providesMagicLinkUseCase(module, contextProvider.get(), qApiProvider.get());
  }

  /**
   * The providers are stored at this point, not resolved.
   */
  public static SendEmailFragmentViewModelModule_ProvidesMagicLinkUseCaseFactory create(
      SendEmailFragmentViewModelModule module, Provider<Context> contextProvider,
      Provider<QApi> qApiProvider) {
    return new SendEmailFragmentViewModelModule_ProvidesMagicLinkUseCaseFactory(module, contextProvider, qApiProvider);
  }

  public static SendMagicUseCase providesMagicLinkUseCase(SendEmailFragmentViewModelModule instance,
      Context context, QApi qApi) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMagicLinkUseCase(context, qApi));
  }
}
