package com.dalratix.q.di.component;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase_Factory;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel_Factory;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.BackupUseCase_Factory;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase_Factory;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase_Factory;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase_Factory;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetNewsUseCase;
import com.dalratix.q.model.usecase.GetNewsUseCase_Factory;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase_Factory;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase_Factory;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase_Factory;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AgreementViewModel_Factory;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel_Factory;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel_Factory;
import com.dalratix.q.viewmodel.InitializeAppUseCase;
import com.dalratix.q.viewmodel.InitializeAppUseCase_Factory;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import com.dalratix.q.welcomepage.di.module.WelcomePageFragmentModule_ContributeWelcomePageFragment;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /*
     * Subcomponent that wires the view models and use cases that the welcome page
     * fragment needs.
     */
    public static final class WelcomePageFragmentSubcomponentImpl
        implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent {
      /**
       * These provider fields are non-final and package-visible because they are assigned in
       * initialize rather than in the constructor. Each one is lazy: assigning it builds nothing,
       * and a use case or view model is created only when get() is called on it.
       */
      Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;

      Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;

      Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

      Provider<InitializeAppUseCase> initializeAppUseCaseProvider;

      Provider<AgreementViewModel> agreementViewModelProvider;

      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

      Provider<BackupUseCase> backupUseCaseProvider;

      Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

      Provider<LogoutUseCase> logoutUseCaseProvider;

      Provider<MenuViewModel> menuViewModelProvider;

      Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider;

      Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

      Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider;

      Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider;

      Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider;

      Provider<GetNewsUseCase> getNewsUseCaseProvider;

      Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider;

      Provider<MainActivityViewModel> mainActivityViewModelProvider;

      Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

      Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

      Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

      Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

      Provider<SendReadLogUseCase> sendReadLogUseCaseProvider;

      Provider<UseCouponUseCase> useCouponUseCaseProvider;

      Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

      Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

      Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

      Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

      Provider<SignUpUseCase> signUpUseCaseProvider;

      Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

      Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

      Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

      Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

      Provider<SendMagicUseCase> sendMagicUseCaseProvider;

      Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

      Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

      Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

      Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

      private final WelcomePageFragmentSubcomponentImpl welcomePageFragmentSubcomponentImpl = this;

      /**
       * Parent component that supplies the app-wide providers (API, database, context, application
       * and preferences) read by every factory below. Those providers are taken from here, not
       * built in this class.
       */
      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Activity-level subcomponent that this fragment-level subcomponent was created under.
       */
      private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl;

      /**
       * Members are injected into the fragment passed to this call, which need not be the same
       * object as the fragment given to the constructor.
       */
      @Override
      public void inject(WelcomePageFragment fragment) {
        injectWelcomePageFragment(fragment);
      }

      /**
       * One instance is built per fragment. Both parent components must be stored before
       * initialize runs, because every factory call there reads applicationComponentImpl. If these
       * assignments moved below the initialize calls, they would fail with a NullPointerException.
       */
      public WelcomePageFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl, WelcomePageFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.welcomePageActivitySubcomponentImpl = welcomePageActivitySubcomponentImpl;
        initialize(fragment);
        // This runs second, so every provider field set in initialize is already non-null when it
        // runs.
        initialize2(fragment);
      }

      /**
       * Order matters in this method. Java passes a field's current value, so a provider must be
       * assigned before any factory that takes it. Moving a line above the one that sets its input
       * would pass null to create.
       */
      private void initialize(WelcomePageFragment fragment) {
        this.parseSchemeDeepLinkUseCaseProvider =
            ParseSchemeDeepLinkUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.parseSchemeDensoUseCaseProvider =
            ParseSchemeDensoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        // This depends on the two scheme-parsing providers assigned just above.
        this.appStartActivityViewModelProvider =
            AppStartActivityViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, parseSchemeDensoUseCaseProvider);
        this.initializeAppUseCaseProvider =
            InitializeAppUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // This needs initializeAppUseCaseProvider from the previous statement.
        this.agreementViewModelProvider =
            AgreementViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, initializeAppUseCaseProvider);
        this.verifyEmailUseCaseProvider =
            VerifyEmailUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.backupUseCaseProvider =
            BackupUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.preSignUpUseCaseProvider =
            PreSignUpUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.logoutUseCaseProvider =
            LogoutUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // This combines the four use-case providers built above. preSignUpUseCaseProvider and
        // logoutUseCaseProvider are also passed to MainActivityViewModel below, so both view
        // models share the same provider objects.
        this.menuViewModelProvider =
            MenuViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
        this.getAddChannelUseCaseProvider =
            GetAddChannelUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // This needs getAddChannelUseCaseProvider from the previous statement.
        this.cameraFragmentViewModelProvider =
            CameraFragmentViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getAddChannelUseCaseProvider);
        this.getAppStartInfoUseCaseProvider =
            GetAppStartInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getAlertInfoUseCaseProvider =
            GetAlertInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getForceUpdateInfoUseCaseProvider =
            GetForceUpdateInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getNewsUseCaseProvider =
            GetNewsUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getTermsAndPolicyUpdateInfoUseCaseProvider =
            GetTermsAndPolicyUpdateInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // All six use-case providers passed here, including the two shared with MenuViewModel,
        // must already be assigned. The arguments follow the parameter order of
        // MainActivityViewModel_Factory.create.
        this.mainActivityViewModelProvider =
            MainActivityViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
        // The channel use cases from here on take context, preferences, API and database in that
        // order. UseCouponUseCase and UpdateChannelNotificationUseCase take shorter lists.
        // Arguments are positional, so each list must match its own create method.
        this.getChannelListUseCaseProvider =
            GetChannelListUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.deleteChannelUseCaseProvider =
            DeleteChannelUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        // This gets the database provider directly, as well as the two channel use-case providers
        // assigned just above it.
        this.channelListFragmentViewModelProvider =
            ChannelListFragmentViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
        this.getChannelMessageListUseCaseProvider =
            GetChannelMessageListUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.sendReadLogUseCaseProvider =
            SendReadLogUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.useCouponUseCaseProvider =
            UseCouponUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.updateChannelNotificationUseCaseProvider =
            UpdateChannelNotificationUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
      }
    }
}
