/*
 * Fills the viewModelFactory field of a CameraFragment from a Provider that the injector keeps
 * from construction. create wraps the provider, and each injectMembers call takes a
 * ViewModelFactory from it and passes it to the static setter, which writes the field directly.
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
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private CameraFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The only way to get an instance, because the constructor is private.
   */
  public static MembersInjector<CameraFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CameraFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the "viewModelFactory" field with the given value.
   */
  @InjectedFieldSignature("com.dalratix.q.view.fragment.top.CameraFragment.viewModelFactory")
  public static void injectViewModelFactory(CameraFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
