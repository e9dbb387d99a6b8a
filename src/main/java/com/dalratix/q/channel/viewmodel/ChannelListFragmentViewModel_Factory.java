/*
 * Produces ChannelListFragmentViewModel instances for dependency injection. create stores four
 * providers; each get() reads one value from every provider, in the constructor's parameter order
 * of application, list use case, database and delete use case, and hands them to newInstance,
 * which just calls the constructor. Because get() reads the providers anew on each call, every
 * instance gets whatever they supply at that moment, shared or new.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelListFragmentViewModel_Factory implements Factory<ChannelListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

  @Override
  public ChannelListFragmentViewModel get() {
    // Each new view model subscribes to the list use case in its constructor, so repeated get()
    // calls with a shared use case add one subscription per instance.
    return newInstance(applicationProvider.get(), getChannelListUseCaseProvider.get(), appDatabaseProvider.get(), deleteChannelUseCaseProvider.get());
  }

  private ChannelListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getChannelListUseCaseProvider = getChannelListUseCaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deleteChannelUseCaseProvider = deleteChannelUseCaseProvider;
  }

  public static ChannelListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider) {
    return new ChannelListFragmentViewModel_Factory(applicationProvider, getChannelListUseCaseProvider, appDatabaseProvider, deleteChannelUseCaseProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static ChannelListFragmentViewModel newInstance(Application application,
      GetChannelListUseCase getChannelListUseCase, AppDatabase appDatabase,
      DeleteChannelUseCase deleteChannelUseCase) {
    return new ChannelListFragmentViewModel(application, getChannelListUseCase, appDatabase, deleteChannelUseCase);
  }
}
