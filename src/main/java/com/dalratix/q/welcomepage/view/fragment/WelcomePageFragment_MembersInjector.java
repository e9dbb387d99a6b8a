/*
 * Injects the ViewModelFactory field of a WelcomePageFragment. create() stores a provider, and
 * injectMembers pulls one factory from it and assigns it to the fragment. Until injectMembers runs
 * on a given fragment, its viewModelFactory field holds null.
 */
package com.dalratix.q.welcomepage.view.fragment;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomePageFragment_MembersInjector implements MembersInjector<WelcomePageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private WelcomePageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomePageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomePageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomePageFragment instance) {
    // Calling get() on each injection means every fragment receives whatever instance the
    // provider's scope yields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment.viewModelFactory")
  public static void injectViewModelFactory(WelcomePageFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private in the fragment; the
    // static method also lets callers inject an instance they already hold.
    instance.viewModelFactory = viewModelFactory;
  }
}
