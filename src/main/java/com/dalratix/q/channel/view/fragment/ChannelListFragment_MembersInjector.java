/*
 * Fills the viewModelFactory field of a ChannelListFragment with a ViewModelFactory from the
 * provider passed to create. The fragment depends on injectMembers having run before it asks for
 * its view models.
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
public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ChannelListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelListFragment instance) {
    // The provider is called on every injection rather than once, so sharing of the factory across
    // fragments is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.channel.view.fragment.ChannelListFragment.viewModelFactory")
  public static void injectViewModelFactory(ChannelListFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it cannot be private in ChannelListFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
