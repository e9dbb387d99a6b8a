/*
 * Builds AddChannelFragmentViewModel for dependency injection: create stores three providers, and
 * each get() asks every provider for a current value and passes them to newInstance, which calls
 * the constructor. Nothing is cached here, so any reuse of objects depends on the providers
 * themselves.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddChannelFragmentViewModel_Factory implements Factory<AddChannelFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AddChannelUseCase> addChannelUseCaseProvider;

  /**
   * Provider calls run once per get(), so each view model receives whatever the providers return
   * at that moment.
   */
  @Override
  public AddChannelFragmentViewModel get() {
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), addChannelUseCaseProvider.get());
  }

  private AddChannelFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AddChannelUseCase> addChannelUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.addChannelUseCaseProvider = addChannelUseCaseProvider;
  }

  public static AddChannelFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AddChannelUseCase> addChannelUseCaseProvider) {
    return new AddChannelFragmentViewModel_Factory(applicationProvider, appDatabaseProvider, addChannelUseCaseProvider);
  }

  /**
   * Static so callers already holding the three instances can build the view model without
   * wrapping them in providers.
   */
  public static AddChannelFragmentViewModel newInstance(Application application,
      AppDatabase appDatabase, AddChannelUseCase addChannelUseCase) {
    return new AddChannelFragmentViewModel(application, appDatabase, addChannelUseCase);
  }
}
