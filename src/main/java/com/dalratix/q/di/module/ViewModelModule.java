/*
 * Declares abstract binding methods that tie each ViewModel class to itself under a ViewModelKey
 * naming that class, plus one method that offers ViewModelFactory as the
 * ViewModelProvider.Factory. No method has a body, so the signatures alone carry the wiring.
 */
package com.dalratix.q.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.common.di.viewmodel.ViewModelKey;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;

public abstract class ViewModelModule {

    /**
     * The class in ViewModelKey and the parameter type must name the same ViewModel; adding a
     * screen means changing both together, or the key points at a different class from the one
     * bound.
     */
    @ViewModelKey(AppStartActivityViewModel.class)
    public abstract ViewModel bindAppStartActivityViewModel(AppStartActivityViewModel appStartActivityViewModel);

    @ViewModelKey(AgreementViewModel.class)
    public abstract ViewModel bindAgreementViewModel(AgreementViewModel agreementViewModel);

    @ViewModelKey(MainActivityViewModel.class)
    public abstract ViewModel bindMainActivityViewModel(MainActivityViewModel mainActivityViewModel);

    @ViewModelKey(MenuViewModel.class)
    public abstract ViewModel bindMenuViewModel(MenuViewModel menuViewModel);

    @ViewModelKey(CameraFragmentViewModel.class)
    public abstract ViewModel bindCameraFragmentViewModel(CameraFragmentViewModel cameraFragmentViewModel);

    /**
     * Code that asks only for ViewModelProvider.Factory receives ViewModelFactory through this
     * binding, without naming the concrete class.
     */
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
