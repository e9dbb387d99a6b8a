/*
 * Builds ResetPasswordFragmentViewModel instances for Dagger. get takes a use case from the stored
 * Provider and hands it to newInstance, which runs the view model constructor. Every get call
 * therefore yields a new view model, and its constructor immediately subscribes to that use case's
 * response stream.
 */
package com.dalratix.q.login.viewmodel;

import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;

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
public final class ResetPasswordFragmentViewModel_Factory implements Factory<ResetPasswordFragmentViewModel> {
  // The factory queries this provider on each get, so whether view models share a use case depends
  // on the provider's binding.
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private ResetPasswordFragmentViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public ResetPasswordFragmentViewModel get() {
    return newInstance(resetPasswordUseCaseProvider.get());
  }

  public static ResetPasswordFragmentViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ResetPasswordFragmentViewModel_Factory(resetPasswordUseCaseProvider);
  }

  public static ResetPasswordFragmentViewModel newInstance(
      ResetPasswordUseCase rpuc) {
    return new ResetPasswordFragmentViewModel(rpuc);
  }
}
