/*
 * Dagger module that supplies the injected ViewModelFactory wherever a ViewModelProvider.Factory
 * is requested.
 */
package com.dalratix.q.common.di;

import androidx.lifecycle.ViewModelProvider;

import com.dalratix.q.common.di.viewmodel.ViewModelFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelProviderModule {

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);
}
