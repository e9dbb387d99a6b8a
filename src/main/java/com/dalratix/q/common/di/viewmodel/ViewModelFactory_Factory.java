package com.dalratix.q.common.di.viewmodel;

import androidx.lifecycle.ViewModel;

import inject.ConsumerAdapter;
import inject.Provider2;

import java.util.Map;

import creator.ValueFilter;

public final class ViewModelFactory_Factory implements ConsumerAdapter<ViewModelFactory> {
  private final Provider2<Map<Class<? extends ViewModel>, ValueFilter>> creatorsProvider;

  private ViewModelFactory_Factory(
      Provider2<Map<Class<? extends ViewModel>, ValueFilter>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Reads the creators map and builds a new ViewModelFactory on every call. Nothing here caches
    // the result.
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider2<Map<Class<? extends ViewModel>, ValueFilter>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, ValueFilter> creators) {
    return new ViewModelFactory(creators);
  }
}
