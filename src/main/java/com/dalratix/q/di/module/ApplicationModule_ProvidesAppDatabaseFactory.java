/*
 * Supplies AppDatabase by passing a Context from its provider to
 * ApplicationModule.providesAppDatabase. No instance is kept, so each get() asks the module again,
 * and any sharing of one database has to come from outside this class.
 */
package com.dalratix.q.di.module;

import android.content.Context;

import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvidesAppDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched only when get() runs, not when the factory is created.
    return providesAppDatabase(module, (Context) contextProvider.get());
  }

  public static ApplicationModule_ProvidesAppDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create is the only way in, since the constructor is private.
    return new ApplicationModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(ApplicationModule instance, Context context) {
    AppDatabase database = instance.providesAppDatabase(context);
    // A null database from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
