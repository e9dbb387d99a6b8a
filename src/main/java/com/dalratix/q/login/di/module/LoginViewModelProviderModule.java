package com.dalratix.q.login.di.module;

import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule;

import dagger.Module;

// viewModelProvider Module 독립화 선언
@Module(includes = LoginFragmentViewModelModule.class)
public final class LoginViewModelProviderModule {
}
