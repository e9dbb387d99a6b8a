/*
 * Names the activities that receive injection, one abstract method each; each
 * ActivityModule_Contribute class holds the matching subcomponent.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;

/**
 * Activity 관련 Module
 */
public abstract class ActivityModule {

    public abstract AppStartActivity contributeAppStartActivity();

    public abstract AgreementActivity contributeAgreementActivity();

    public abstract MainActivity contributeMainActivity();
}
