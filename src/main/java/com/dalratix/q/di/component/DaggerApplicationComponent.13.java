package com.dalratix.q.di.component;

import com.dalratix.q.AppStartActivity;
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
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.BackupUseCase_Factory;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase_Factory;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase_Factory;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase_Factory;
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
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;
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
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Subcomponent that injects AppStartActivity and wires its view models and use cases from
   * the application component's providers.
   */
  public static final class AppStartActivitySubcomponentImpl implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent {
    /**
     * This is the parent component. All API, database, context, preference and application
     * providers are taken from it rather than created here, so those bindings are shared with the
     * whole application.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This always refers to this same instance.
     */
    private final AppStartActivitySubcomponentImpl appStartActivitySubcomponentImpl = this;

    /**
     * Provider fields start as null and are assigned only from the constructor's initialize steps.
     * Code in this class must not read them before the constructor returns.
     */
    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

    Provider<InitializeAppUseCase> initializeAppUseCaseProvider;

    Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

    Provider<BackupUseCase> backupUseCaseProvider;

    Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider;

    Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider;

    Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider;

    Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider;

    Provider<GetNewsUseCase> getNewsUseCaseProvider;

    Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider;

    Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

    Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

    Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

    Provider<SendReadLogUseCase> sendReadLogUseCaseProvider;

    Provider<UseCouponUseCase> useCouponUseCaseProvider;

    Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

    Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

    Provider<SendMagicUseCase> sendMagicUseCaseProvider;

    Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

    Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    /**
     * The module instance is captured by the scheme-parsing factories, so its provide methods run
     * against this exact instance each time those providers are asked for a value.
     */
    public AppStartActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        AppStartActivity appStartActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Each initialize step passes already-assigned provider fields into later factories, so the
      // two calls must run in this order and both must finish before inject() is called. A
      // provider read before its assignment would be captured as null.
      initialize(appStartActivityViewModelModuleParam, appStartActivityParam);
      initialize2(appStartActivityViewModelModuleParam, appStartActivityParam);
    }

    @Override
    public void inject(AppStartActivity activity) {
      // This delegates to the field-injection helper so that every injection of AppStartActivity
      // goes through a single path.
      injectAppStartActivity(activity);
    }

    private void initialize(final AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        final AppStartActivity appStartActivityParam) {
      // Both scheme use cases take the same module instance and the parent's API and database
      // providers, so they work against the same backing services as the rest of the application.
      this.providesParseSchemeDeepLinkUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.providesParseSchemeDensoUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, providesParseSchemeDeepLinkUseCaseProvider, providesParseSchemeDensoUseCaseProvider);
      // This only builds providers; no use case or view model object exists until get() is called
      // on a provider.
      this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, initializeAppUseCaseProvider);
      this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.backupUseCaseProvider = BackupUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.preSignUpUseCaseProvider = PreSignUpUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // This depends on the four use-case providers assigned just above. logoutUseCaseProvider and
      // preSignUpUseCaseProvider are also reused by the main view model, so the same provider
      // objects feed both view models.
      this.menuViewModelProvider = MenuViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      this.getAddChannelUseCaseProvider = GetAddChannelUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.cameraFragmentViewModelProvider = CameraFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getAddChannelUseCaseProvider);
      this.getAppStartInfoUseCaseProvider = GetAppStartInfoUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.getAlertInfoUseCaseProvider = GetAlertInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.getForceUpdateInfoUseCaseProvider = GetForceUpdateInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(applicationComponentImpl.providesAppDatabaseProvider, applicationComponentImpl.providesQApiProvider);
      this.getTermsAndPolicyUpdateInfoUseCaseProvider = GetTermsAndPolicyUpdateInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      // This is the widest dependency in this method. It needs seven providers, including
      // preSignUpUseCaseProvider and logoutUseCaseProvider from earlier in this method, so it has
      // to stay after all of them.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
      this.getChannelListUseCaseProvider = GetChannelListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.deleteChannelUseCaseProvider = DeleteChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
      // This and the next three providers are kept as fields even though no view model in this
      // method uses them.
      this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider);
      // This only needs context and the API, unlike the other channel use cases, which also take
      // the preference repository.
      this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
    }

  }
}
