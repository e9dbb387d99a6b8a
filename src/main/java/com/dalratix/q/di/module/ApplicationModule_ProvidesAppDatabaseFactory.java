package com.dalratix.q.di.module;

import android.content.Context;

import com.dalratix.q.data.model.repository.db.AppDatabase;

import provider.ConsumerAdapter;
import provider.Provider2;

/**
 * Each get() asks the module for a database again. This factory keeps no instance of its own.
 */
public final class ApplicationModule_ProvidesAppDatabaseFactory implements ConsumerAdapter {
  private final ApplicationModule module;

  private final Provider2 contextProvider;

  private ApplicationModule_ProvidesAppDatabaseFactory(ApplicationModule module,
      Provider2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The provider's value is cast to Context. Any other type throws ClassCastException here.
    return providesAppDatabase(module, (Context) contextProvider.get());
  }

  public static ApplicationModule_ProvidesAppDatabaseFactory create(ApplicationModule module,
      Provider2 contextProvider) {
    return new ApplicationModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(ApplicationModule instance, Context context) {
    AppDatabase database = instance.providesAppDatabase(context);
    android.support.v4.media.session.b_2.f(database);
    return database;
  }
}
