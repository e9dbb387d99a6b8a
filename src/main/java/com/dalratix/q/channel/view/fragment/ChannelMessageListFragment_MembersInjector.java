/*
 * Fills the viewModelFactory field of a ChannelMessageListFragment with a ViewModelFactory from
 * the provider passed to create. That factory is how the fragment's view model obtains use cases
 * such as those built by this module's use-case factories.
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
public final class ChannelMessageListFragment_MembersInjector implements MembersInjector<ChannelMessageListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ChannelMessageListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelMessageListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelMessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelMessageListFragment instance) {
    // A fresh provider lookup happens for each fragment injected, so whether instances share a
    // factory depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.channel.view.fragment.ChannelMessageListFragment.viewModelFactory")
  public static void injectViewModelFactory(ChannelMessageListFragment instance,
      ViewModelFactory viewModelFactory) {
    // The assignment needs viewModelFactory to be at least package-visible in
    // ChannelMessageListFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
