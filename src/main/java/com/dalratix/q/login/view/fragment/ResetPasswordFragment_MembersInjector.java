/*
 * Puts a ViewModelFactory into a ResetPasswordFragment's viewModelFactory field: create wraps a
 * Provider, and each injectMembers call takes one factory from it and writes it in through
 * injectViewModelFactory. The static write can also be called alone with a factory already in
 * hand.
 */
package com.dalratix.q.login.view.fragment;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  /**
   * Read once per injectMembers call, so whether fragments share one factory depends on how this
   * provider is bound.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ResetPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The constructor is private, so this factory method is the only way to get an injector.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.login.view.fragment.ResetPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory in ResetPasswordFragment must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
