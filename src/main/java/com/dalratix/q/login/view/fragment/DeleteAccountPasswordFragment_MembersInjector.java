/*
 * Fills the injected viewModelFactory field of DeleteAccountPasswordFragment. create stores a
 * Provider of ViewModelFactory, and each injectMembers call takes one value from that provider and
 * passes it to the static injectViewModelFactory, which writes it into the fragment's public
 * field.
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
public final class DeleteAccountPasswordFragment_MembersInjector implements MembersInjector<DeleteAccountPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private DeleteAccountPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteAccountPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DeleteAccountPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPasswordFragment instance) {
    // The provider is queried on every call, so sharing of the factory depends on the provider's
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(DeleteAccountPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
