/*
 * Injects an AppStartActivity in the same way as the other activity injectors. The two stored
 * providers are read with get() on each injectMembers call. The first value goes to the
 * DaggerAppCompatActivity base through its generated injector, and the second is written straight
 * into the activity's viewModelFactory field. A new injector comes only from create.
 */
package com.dalratix.q;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppStartActivity_MembersInjector implements MembersInjector<AppStartActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AppStartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppStartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppStartActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppStartActivity instance) {
    // Runs before the subclass assignment below, so the base class's android injector is set
    // first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this static method writes.
   */
  @InjectedFieldSignature("com.dalratix.q.AppStartActivity.viewModelFactory")
  public static void injectViewModelFactory(AppStartActivity instance,
      ViewModelFactory viewModelFactory) {
    // This direct write from outside the activity class requires viewModelFactory to be
    // non-private in AppStartActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
