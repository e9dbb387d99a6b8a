/*
 * Fills in the injected fields of an AgreementActivity from two providers. create is the only way
 * to build the injector, and it only stores the providers. injectMembers then calls get() on each
 * provider during that call and assigns the results in a fixed order: the
 * DispatchingAndroidInjector goes to the DaggerAppCompatActivity base, then the ViewModelFactory
 * goes to the activity's own field.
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
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AgreementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AgreementActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // The base-class field is filled before the subclass field, which follows the class hierarchy
    // from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Also public and static so that other generated code can set this one field without building an
   * injector.
   */
  @InjectedFieldSignature("com.dalratix.q.AgreementActivity.viewModelFactory")
  public static void injectViewModelFactory(AgreementActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment from another class, so viewModelFactory cannot be private in
    // AgreementActivity and must stay visible within the package.
    instance.viewModelFactory = viewModelFactory;
  }
}
