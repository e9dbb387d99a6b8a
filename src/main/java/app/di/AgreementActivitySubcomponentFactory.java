/*
 * Builds the subcomponent for an AgreementActivity: create checks the argument's type, then pairs
 * the stored application component with a new AgreementViewModelModule on every call.
 */
package app.di;

import app.subcomponent.SubcomponentBuilder;
import com.dalratix.q.AgreementActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeAgreementActivity;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule;

public final class AgreementActivitySubcomponentFactory
      implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory {

  public final ApplicationComponent component;

  public AgreementActivitySubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final SubcomponentBuilder create(Object arg) {
    ((AgreementActivity) arg).getClass();
    return new AgreementActivitySubcomponentImpl(component, new AgreementViewModelModule());
  }
}
