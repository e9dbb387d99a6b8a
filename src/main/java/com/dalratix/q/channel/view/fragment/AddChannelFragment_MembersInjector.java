/*
 * Fills the viewModelFactory field of an AddChannelFragment with a ViewModelFactory taken from the
 * provider given to create. The field has to be set before the fragment uses it to obtain view
 * models.
 */
package com.dalratix.q.channel.view.fragment;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddChannelFragment_MembersInjector implements MembersInjector<AddChannelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AddChannelFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddChannelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddChannelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddChannelFragment instance) {
    // The provider is queried on each injection, so injecting several fragments gives them the
    // same factory only if the provider itself returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.channel.view.fragment.AddChannelFragment.viewModelFactory")
  public static void injectViewModelFactory(AddChannelFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private in AddChannelFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
