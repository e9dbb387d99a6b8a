/*
 * Fills the injected viewModelFactory field of LoginFragment. create wraps a Provider of
 * ViewModelFactory; injectMembers takes one value from it per call and passes it to the static
 * injectViewModelFactory, which assigns the fragment's public field.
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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A fresh get per injection; whether the factory is shared depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.login.view.fragment.LoginFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
