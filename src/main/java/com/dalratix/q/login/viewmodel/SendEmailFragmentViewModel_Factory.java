/*
 * Builds SendEmailFragmentViewModel instances for Dagger from four Providers, one per email use
 * case. create stores them, and each get call pulls one instance from every provider and passes
 * them to newInstance. newInstance calls the view model constructor in a fixed order: magic link,
 * create-account, change-email, reset-password.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendEmailFragmentViewModel_Factory implements Factory<SendEmailFragmentViewModel> {
  // Each provider is queried on every get, so whether separate view models share a use case
  // depends on that provider's binding.
  private final Provider<SendMagicUseCase> sendMagicUseCaseProvider;

  private final Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

  private final Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

  private final Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

  private SendEmailFragmentViewModel_Factory(
      Provider<SendMagicUseCase> sendMagicUseCaseProvider,
      Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider,
      Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider,
      Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider) {
    this.sendMagicUseCaseProvider = sendMagicUseCaseProvider;
    this.sendCreateAccountEmailUseCaseProvider = sendCreateAccountEmailUseCaseProvider;
    this.sendChangeEmailUseCaseProvider = sendChangeEmailUseCaseProvider;
    this.sendResetPasswordUseCaseProvider = sendResetPasswordUseCaseProvider;
  }

  @Override
  public SendEmailFragmentViewModel get() {
    // The argument order must match newInstance and the constructor. Each get call makes a new
    // view model, whose constructor subscribes to all four use case streams at once.
    return newInstance(sendMagicUseCaseProvider.get(), sendCreateAccountEmailUseCaseProvider.get(), sendChangeEmailUseCaseProvider.get(), sendResetPasswordUseCaseProvider.get());
  }

  public static SendEmailFragmentViewModel_Factory create(
      Provider<SendMagicUseCase> sendMagicUseCaseProvider,
      Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider,
      Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider,
      Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider) {
    return new SendEmailFragmentViewModel_Factory(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
  }

  // This static path skips the providers, for callers that already hold the four use cases; its
  // parameters follow the constructor's order.
  public static SendEmailFragmentViewModel newInstance(SendMagicUseCase smuc,
      SendCreateAccountEmailUseCase scaeuc, SendChangeEmailUseCase sceuc,
      SendResetPasswordUseCase srpuc) {
    return new SendEmailFragmentViewModel(smuc, scaeuc, sceuc, srpuc);
  }
}
