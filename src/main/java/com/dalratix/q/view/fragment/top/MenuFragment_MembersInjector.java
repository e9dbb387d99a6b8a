/*
 * Injects a ViewModelFactory into a MenuFragment's viewModelFactory field. The injector holds the
 * provider passed to create. injectMembers pulls one value from that provider and routes it
 * through the public static setter.
 */
package com.dalratix.q.view.fragment.top;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private MenuFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Each injection calls get() on the provider, so the instance scope is decided by the binding
    // behind the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the "viewModelFactory" field with the given value.
   */
  @InjectedFieldSignature("com.dalratix.q.view.fragment.top.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned with no null check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
