/*
 * Each abstract method annotated with ContributesAndroidInjector makes Dagger define a
 * subcomponent that injects the returned fragment type, and binds a factory for it into a map
 * keyed by that fragment class. When a fragment asks dagger.android for injection, the map is
 * looked up by the fragment's class and the matching subcomponent fills the fragment's fields.
 */
package com.dalratix.q.login.di.module;

import com.dalratix.q.login.view.fragment.ChangePasswordFragment;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;
import com.dalratix.q.login.view.fragment.LoginFragment;
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment;
import com.dalratix.q.login.view.fragment.SendEmailFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * These methods are never called, only their return types count, so a new login fragment needs its
 * own method here or its injection lookup fails with no bound factory.
 */
@Module
public abstract class LoginFragmentModule {

    /**
     * ContributesAndroidInjector => compile 시 각 프레그먼트의 서브컴포넌트 생성
     */

    // 각 프레그먼트 별 실체를 해당 메소드에 넣어준다.
    @ContributesAndroidInjector
    abstract public CreateAccountFragment contributeCreateAccountFragment();

    @ContributesAndroidInjector
    abstract public LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract public SendEmailFragment contributeSendEmailFragment();

    @ContributesAndroidInjector
    abstract public DeleteAccountFragment contributeDeleteAccountFragment();

    @ContributesAndroidInjector
    abstract public DeleteAccountPasswordFragment contributeDeleteAccountPasswordFragment();

    @ContributesAndroidInjector
    abstract public ChangePasswordFragment contributeChangePasswordFragment();

    @ContributesAndroidInjector
    abstract public ResetPasswordFragment contributeResetPasswordFragment();

    @ContributesAndroidInjector
    abstract public RegisterPasswordFragment contributeRegisterPasswordFragment();

}
