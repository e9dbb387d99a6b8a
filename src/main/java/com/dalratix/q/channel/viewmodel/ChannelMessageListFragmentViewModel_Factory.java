/*
 * Creates ChannelMessageListFragmentViewModel for dependency injection from six providers: the
 * application, the database, and use cases for the message list, read logs, coupon use and channel
 * notification updates. create only stores the providers; get() reads each of them once per call
 * and passes the six values to newInstance, which forwards them unchanged to the constructor.
 * Nothing is kept between calls, so whether two view models share a dependency is up to the
 * provider that supplies it.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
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
public final class ChannelMessageListFragmentViewModel_Factory implements Factory<ChannelMessageListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

  private final Provider<SendReadLogUseCase> sendReadLogUseCaseProvider;

  private final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  private final Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

  /**
   * The arguments must stay in the constructor's order; all six types differ, so a swap would be
   * rejected at compile time rather than mixing up dependencies.
   */
  @Override
  public ChannelMessageListFragmentViewModel get() {
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), getChannelMessageListUseCaseProvider.get(), sendReadLogUseCaseProvider.get(), useCouponUseCaseProvider.get(), updateChannelNotificationUseCaseProvider.get());
  }

  /**
   * Private so that instances come only from create, which takes the same six providers in the
   * same order.
   */
  private ChannelMessageListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider,
      Provider<SendReadLogUseCase> sendReadLogUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.getChannelMessageListUseCaseProvider = getChannelMessageListUseCaseProvider;
    this.sendReadLogUseCaseProvider = sendReadLogUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
    this.updateChannelNotificationUseCaseProvider = updateChannelNotificationUseCaseProvider;
  }

  public static ChannelMessageListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider,
      Provider<SendReadLogUseCase> sendReadLogUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider) {
    return new ChannelMessageListFragmentViewModel_Factory(applicationProvider, appDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
  }

  /**
   * Static, with no provider lookups, for callers that already hold all six dependencies; get()
   * also goes through it, so both paths build the view model the same way.
   */
  public static ChannelMessageListFragmentViewModel newInstance(Application application,
      AppDatabase appDatabase,
      GetChannelMessageListUseCase getChannelMessageListUseCase, SendReadLogUseCase sendReadLogUseCase,
      UseCouponUseCase useCouponUseCase,
      UpdateChannelNotificationUseCase updateChannelNotificationUseCase) {
    return new ChannelMessageListFragmentViewModel(application, appDatabase, getChannelMessageListUseCase, sendReadLogUseCase, useCouponUseCase, updateChannelNotificationUseCase);
  }
}
