/*
 * Fills the injected viewModelFactory field of CreateAccountFragment. create wraps a Provider of
 * ViewModelFactory, and injectMembers takes one value from it per call and passes it to the static
 * injectViewModelFactory, which assigns the fragment's public field directly.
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
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private CreateAccountFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // One get per injection, so the provider's binding decides whether fragments share a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.login.view.fragment.CreateAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
