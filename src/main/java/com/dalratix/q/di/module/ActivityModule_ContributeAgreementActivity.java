/*
 * Declares the injector subcomponent for AgreementActivity and binds its Factory under the general
 * AndroidInjector.Factory type.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.AgreementActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAgreementActivity {
  /**
   * The constructor is private and the class abstract, so it only carries declarations.
   */
  private ActivityModule_ContributeAgreementActivity() {}

  /**
   * Factory extends AndroidInjector.Factory, so the factory is bound under its supertype.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementActivitySubcomponent.Factory builder);

  /**
   * Injects one AgreementActivity instance; its Factory creates it per activity.
   */
  public interface AgreementActivitySubcomponent extends AndroidInjector<AgreementActivity> {
    interface Factory extends AndroidInjector.Factory<AgreementActivity> {}
  }
}
