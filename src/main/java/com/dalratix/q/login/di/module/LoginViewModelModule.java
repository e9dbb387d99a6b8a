/*
 * Collects the login screens' view models into one Dagger multibound map, each entry keyed by its
 * ViewModelKey class and typed as the ViewModel supertype, so a consumer can fetch a view model or
 * its provider by class. This module adds seven entries, and entries of the same map type from
 * other modules installed in the same component merge into it.
 */
package com.dalratix.q.login.di.module;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.common.di.viewmodel.ViewModelKey;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Including the provider module pulls its bindings, and those of LoginFragmentViewModelModule that
 * it includes, into any component that installs this one; each parameter type below must be
 * constructible there, or the graph fails to build.
 */
@Module(includes = LoginViewModelProviderModule.class)
public abstract class LoginViewModelModule {

    /**
     * Binds creates no object of its own: the map entry reuses whatever binding builds the
     * concrete view model.
     */
    @Binds // 구현 객체를 ViewModel 타입으로 바인딩
    @IntoMap
    @ViewModelKey(LoginFragmentViewModel.class)
    public abstract ViewModel bindLoginFragmentViewModel(LoginFragmentViewModel loginFragmentViewModel);

    @Binds
    // 아래 두 어노테이션은 map에 key-value 형태로 삽입시 사용
    @IntoMap
    //	key를 ViewModel로 설정
    @ViewModelKey(CreateAccountFragmentViewModel.class)
    public abstract ViewModel bindCreateAccountFragmentViewModel(
            CreateAccountFragmentViewModel createAccountFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SendEmailFragmentViewModel.class)
    public abstract ViewModel bindSendEmailFragmentViewModel(SendEmailFragmentViewModel sendEmailFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountPasswordFragmentViewModel.class)
    public abstract ViewModel bindDeleteAccountPasswordFragmentViewModel(DeleteAccountPasswordFragmentViewModel deleteAccountPasswordFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordFragmentViewModel.class)
    public abstract ViewModel bindChangePasswordFragmentViewModel(ChangePasswordFragmentViewModel changePasswordFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordFragmentViewModel.class)
    public abstract ViewModel bindResetPasswordFragmentViewModel(ResetPasswordFragmentViewModel resetPasswordFragmentViewModel);

    /**
     * Two map entries with the same key in one component are rejected by Dagger, so each key class
     * may appear only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterPasswordFragmentViewModel.class)
    public abstract ViewModel bindRegisterPasswordFragmentViewModel(RegisterPasswordFragmentViewModel registerPasswordFragmentViewModel);

}
