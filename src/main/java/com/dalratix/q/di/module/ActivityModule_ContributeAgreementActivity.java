package com.dalratix.q.di.module;

import injector.ValueFilter;
import injector.SubcomponentBuilder;

/**
 * Private constructor; only the abstract binding and the nested subcomponent types are used.
 */
public abstract class ActivityModule_ContributeAgreementActivity {
  private ActivityModule_ContributeAgreementActivity() {}

  /**
   * Factory extends ValueFilter, so the factory is bound under its supertype.
   */
  public abstract ValueFilter bindAndroidInjectorFactory(AgreementActivitySubcomponent.Factory builder);

  public interface AgreementActivitySubcomponent extends SubcomponentBuilder {
    @Override
    public void inject(Object instance);

    interface Factory extends ValueFilter {
      @Override
      SubcomponentBuilder create(Object instance);
    }
  }
}
