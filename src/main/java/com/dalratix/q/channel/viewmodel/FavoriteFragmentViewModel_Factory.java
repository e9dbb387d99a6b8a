/*
 * Builds FavoriteFragmentViewModel for dependency injection from three providers, for the
 * application, the database and a coupon use case. create stores them, and each get() asks every
 * provider for a value and passes the three, in constructor order, to newInstance, which calls the
 * constructor.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteFragmentViewModel_Factory implements Factory<FavoriteFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  /**
   * A new view model on each call; repeated calls share dependencies only if the providers return
   * shared objects.
   */
  @Override
  public FavoriteFragmentViewModel get() {
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), useCouponUseCaseProvider.get());
  }

  private FavoriteFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
  }

  public static FavoriteFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider) {
    return new FavoriteFragmentViewModel_Factory(applicationProvider, appDatabaseProvider, useCouponUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances, skipping the providers.
   */
  public static FavoriteFragmentViewModel newInstance(Application application,
      AppDatabase appDatabase, UseCouponUseCase useCouponUseCase) {
    return new FavoriteFragmentViewModel(application, appDatabase, useCouponUseCase);
  }
}
