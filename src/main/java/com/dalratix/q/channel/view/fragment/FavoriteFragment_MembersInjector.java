/*
 * Fills the viewModelFactory field of a FavoriteFragment with a ViewModelFactory from the provider
 * passed to create. The field has to be populated before the fragment uses it to obtain view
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
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private FavoriteFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // The provider is queried per injection, so sharing of the factory between fragments is
    // decided by the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalratix.q.channel.view.fragment.FavoriteFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoriteFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment, so viewModelFactory must not be private in FavoriteFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
