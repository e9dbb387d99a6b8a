/*
 * Supplies ChannelDetailFragmentViewModel to dependency injection by holding two providers and, on
 * every get(), pulling an application and a database from them and passing both to the constructor
 * through newInstance.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDetailFragmentViewModel_Factory implements Factory<ChannelDetailFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * No ShareUseCase is requested, since the view model creates that one itself.
   */
  @Override
  public ChannelDetailFragmentViewModel get() {
    return newInstance(applicationProvider.get(), appDatabaseProvider.get());
  }

  private ChannelDetailFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChannelDetailFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelDetailFragmentViewModel_Factory(applicationProvider, appDatabaseProvider);
  }

  /**
   * Lets callers that already hold both objects build the view model without providers.
   */
  public static ChannelDetailFragmentViewModel newInstance(Application application,
      AppDatabase appDatabase) {
    return new ChannelDetailFragmentViewModel(application, appDatabase);
  }
}
