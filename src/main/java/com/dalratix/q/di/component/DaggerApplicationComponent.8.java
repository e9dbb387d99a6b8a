package com.dalratix.q.di.component;

import com.dalratix.q.MainActivity;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel_Factory;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.SignInUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase_Factory;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel_Factory;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetNewsUseCase;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel_Factory;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

// Generated dependency-injection component. The main activity subcomponent wires its view
// models and use cases from the application component's providers.
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent {
  // Per-activity injection graph for the main activity. Every view model and use-case provider it
  // builds reads the application-level providers through applicationComponentImpl.
  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * These provider fields are not final and start as null. Each must be assigned before any
     * factory that takes it is created, because the factory receives whatever the field holds at
     * that moment.
     */
    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<ChannelListFragmentViewModel>
        channelListFragmentViewModelProvider;

    Provider<ChannelMessageListFragmentViewModel>
        channelMessageListFragmentViewModelProvider;

    Provider<ChannelDetailFragmentViewModel>
        channelDetailFragmentViewModelProvider;

    Provider<FavoriteFragmentViewModel>
        favoriteFragmentViewModelProvider;

    Provider<CreateAccountFragmentViewModel>
        createAccountFragmentViewModelProvider;

    Provider<CameraFragmentViewModel>
        cameraFragmentViewModelProvider;

    Provider<ChangePasswordFragmentViewModel>
        changePasswordFragmentViewModelProvider;

    Provider<LoginFragmentViewModel>
        loginFragmentViewModelProvider;

    Provider<GetChannelListUseCase> provideGetChannelListUseCaseProvider;

    Provider<GetChannelMessageListUseCase>
        provideGetChannelMessageUseCaseProvider;

    Provider<SendReadLogUseCase> provideSendReadLogUseCaseProvider;

    Provider<UseCouponUseCase> provideUseCouponUseCaseProvider;

    Provider<UpdateChannelNotificationUseCase>
        updateChannelNotificationUseCaseProvider;

    Provider<SignInUseCase> providesSignInUseCaseProvider;

    Provider<LoginMagicUseCase> providesLoginMagicUseCaseProvider;

    Provider<RestoreBackupUseCase> providesRestoreBackupUseCaseProvider;

    Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

    Provider<GetAppStartInfoUseCase> providesGetAppStartInfoUseCaseProvider;

    Provider<GetAlertInfoUseCase> providesGetAlertInfoUseCaseProvider;

    Provider<GetForceUpdateInfoUseCase> providesGetForceUpdateInfoUseCaseProvider;

    Provider<GetNewsUseCase> providesGetNewsUseCaseProvider;

    Provider<GetTermsAndPolicyUpdateInfoUseCase>
        providesGetTermsAndPolicyUpdateInfoUseCaseProvider;

    /**
     * This field is read in initialize2 but never assigned there. It must already be set when
     * initialize2 runs, or the main activity view model factory receives null.
     */
    Provider<PreSignUpUseCase> providesPreSignUpUseCaseProvider;

    /**
     * Read by the camera view model factory at the start of initialize2 and not assigned there, so
     * it has to be set beforehand.
     */
    Provider<GetAddChannelUseCase> provideGetAddChannelUseCaseProvider;

    /**
     * Shared by the main activity and change-password view model factories. Like the two fields
     * above, it must be assigned before initialize2 runs.
     */
    Provider<LogoutUseCase> providesLogoutUseCaseProvider;

    /**
     * Builds the providers in dependency order: each use-case provider comes first, then the view
     * model factory that consumes it. Only mainActivityViewModelModuleParam,
     * channelListFragmentViewModelModuleParam and channelMessageListFragmentViewModelModuleParam
     * are read here.
     */
    private void initialize2(
        final AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        final MainActivityViewModelModule mainActivityViewModelModuleParam,
        final MenuViewModelModule menuViewModelModuleParam,
        final CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        final ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        final ChannelMessageListFragmentViewModelModule
            channelMessageListFragmentViewModelModuleParam,
        final MainActivity mainActivityParam) {
      // Takes provideGetAddChannelUseCaseProvider as it stands right now. Reassigning that field
      // after this line does not change what this factory holds.
      this.cameraFragmentViewModelProvider =
          CameraFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              provideGetAddChannelUseCaseProvider);
      this.providesGetAppStartInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      this.providesGetAlertInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      this.providesGetForceUpdateInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      this.providesGetNewsUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory.create(
              mainActivityViewModelModuleParam,
              applicationComponentImpl.providesAppDatabaseProvider,
              applicationComponentImpl.providesQApiProvider);
      this.providesGetTermsAndPolicyUpdateInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      // Depends on eight providers. Three of them (pre-sign-up, logout and the application
      // provider) come from outside this method, and the other five were set just above.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              providesGetAppStartInfoUseCaseProvider,
              providesGetAlertInfoUseCaseProvider,
              providesGetForceUpdateInfoUseCaseProvider,
              providesGetNewsUseCaseProvider,
              providesPreSignUpUseCaseProvider,
              providesGetTermsAndPolicyUpdateInfoUseCaseProvider,
              providesLogoutUseCaseProvider);
      this.provideGetChannelListUseCaseProvider =
          ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory.create(
              channelListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      // Built from the use case's own factory rather than from a module method, so no module
      // instance is passed.
      this.deleteChannelUseCaseProvider =
          DeleteChannelUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.channelListFragmentViewModelProvider =
          ChannelListFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              provideGetChannelListUseCaseProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              deleteChannelUseCaseProvider);
      this.provideGetChannelMessageUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.provideSendReadLogUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      // This one provider object is shared by the channel message list and the favorites view
      // models. Changing how the channel message module provides it affects both screens.
      this.provideUseCouponUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider);
      // Takes only the context and API providers. No preference or database provider is passed in.
      this.updateChannelNotificationUseCaseProvider =
          UpdateChannelNotificationUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      this.channelMessageListFragmentViewModelProvider =
          ChannelMessageListFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              provideGetChannelMessageUseCaseProvider,
              provideSendReadLogUseCaseProvider,
              provideUseCouponUseCaseProvider,
              updateChannelNotificationUseCaseProvider);
      // Needs only application-level providers, so its position among these assignments does not
      // matter.
      this.channelDetailFragmentViewModelProvider =
          ChannelDetailFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider =
          FavoriteFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              provideUseCouponUseCaseProvider);
      // The sign-in, magic-login and restore-backup factories each get their module from a
      // separate call to this accessor. This code does not show whether those calls return the
      // same instance.
      LoginFragmentViewModelModule signInModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesSignInUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory.create(
              signInModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      LoginFragmentViewModelModule loginMagicModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesLoginMagicUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory.create(
              loginMagicModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      LoginFragmentViewModelModule restoreBackupModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesRestoreBackupUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory.create(
              restoreBackupModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      // The three login use-case providers above must be assigned before this line.
      this.loginFragmentViewModelProvider =
          LoginFragmentViewModel_Factory.create(
              providesSignInUseCaseProvider,
              providesLoginMagicUseCaseProvider,
              providesRestoreBackupUseCaseProvider);
      this.sendChangePasswordUseCaseProvider =
          SendChangePasswordUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      // The logout provider is the same object passed to the main activity view model factory. It
      // is not assigned in this method.
      this.changePasswordFragmentViewModelProvider =
          ChangePasswordFragmentViewModel_Factory.create(
              sendChangePasswordUseCaseProvider, providesLogoutUseCaseProvider);
      this.signUpUseCaseProvider =
          SignUpUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      // signUpUseCaseProvider is assigned just above and must stay before this line.
      this.createAccountFragmentViewModelProvider =
          CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider);
    }
  }
}
