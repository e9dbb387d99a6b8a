/*
 * Fills the injected viewModelFactory field of RegisterPasswordFragment. create stores a Provider
 * of ViewModelFactory, and each injectMembers call takes one value from that provider and passes
 * it to the static injectViewModelFactory, which writes it into the fragment's public field.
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
public final class RegisterPasswordFragment_MembersInjector implements MembersInjector<RegisterPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private RegisterPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterPasswordFragment instance) {
    // Queried on every call, so whether fragments share one factory depends on the provider's
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.login.view.fragment.RegisterPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(RegisterPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
