/*
 * Fills the viewModelFactory field of a ChannelDetailFragment with a ViewModelFactory from the
 * provider passed to create. injectMembers must run before the fragment reads that field to build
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
public final class ChannelDetailFragment_MembersInjector implements MembersInjector<ChannelDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ChannelDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelDetailFragment instance) {
    // The provider is asked once per injected instance, so whether fragments share one factory
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.channel.view.fragment.ChannelDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ChannelDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, which requires viewModelFactory to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
