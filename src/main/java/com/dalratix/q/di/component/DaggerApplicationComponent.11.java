package com.dalratix.q.di.component;

import com.dalratix.q.AgreementActivity;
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
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
import com.dalratix.q.di.module.ActivityModule_ContributeAgreementActivity;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.BackupUseCase_Factory;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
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
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel;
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
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Per-activity graph for AgreementActivity: it builds factories for the view models and use
  // cases from the application-level providers, which it reaches through applicationComponentImpl.
  public static final class AgreementActivitySubcomponentImpl implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent {
    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    Provider<BackupUseCase> backupUseCaseProvider;

    Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

    Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

    Provider<ChannelMessageListFragmentViewModel> channelMessageListFragmentViewModelProvider;

    Provider<CreateAccountFragmentViewModel> createAccountFragmentViewModelProvider;

    Provider<DeleteAccountPasswordFragmentViewModel> deleteAccountPasswordFragmentViewModelProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

    Provider<FavoriteFragmentViewModel> favoriteFragmentViewModelProvider;

    Provider<GetAddChannelUseCase> getAddChannelUseCaseProvider;

    Provider<GetAlertInfoUseCase> getAlertInfoUseCaseProvider;

    Provider<GetAppStartInfoUseCase> getAppStartInfoUseCaseProvider;

    Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

    Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

    Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider;

    Provider<GetNewsUseCase> getNewsUseCaseProvider;

    Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider;

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;

    Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

    Provider<InitializeAppUseCase> providesInitializeAppUseCaseProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

    Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

    Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<SendMagicUseCase> sendMagicUseCaseProvider;

    Provider<SendReadLogUseCase> sendReadLogUseCaseProvider;

    Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

    Provider<UseCouponUseCase> useCouponUseCaseProvider;

    Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    /**
     * Self reference, held alongside applicationComponentImpl. It is set at field initialization,
     * so it is non-null before the constructor body runs.
     */
    private final AgreementActivitySubcomponentImpl agreementActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Entry point called with the activity. It delegates to injectAgreementActivity, which fills
     * the activity's injected members.
     */
    @Override
    public void inject(AgreementActivity agreementActivityNeedInject) {
      injectAgreementActivity(agreementActivityNeedInject);
    }

    public AgreementActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AgreementViewModelModule agreementViewModelModuleParam,
        AgreementActivity agreementActivityNeedInject) {
      // This must be assigned before initialize runs, because every factory created there reads
      // providers from applicationComponentImpl. Moving it later would fail with a
      // NullPointerException on the first such read.
      this.applicationComponentImpl = applicationComponentImpl;

      // initialize runs before initialize2. Every provider field that initialize assigns is
      // therefore already set when initialize2 starts.
      initialize(agreementViewModelModuleParam, agreementActivityNeedInject);
      initialize2(agreementViewModelModuleParam, agreementActivityNeedInject);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgreementViewModelModule agreementViewModelModuleParam,
        final AgreementActivity agreementActivityNeedInject) {
      // The deep-link and Denso scheme parsers take the same two dependencies. Both are consumed
      // only by appStartActivityViewModelProvider on the next line.
      this.parseSchemeDeepLinkUseCaseProvider = ParseSchemeDeepLinkUseCase_Factory.create(applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.parseSchemeDensoUseCaseProvider = ParseSchemeDensoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, parseSchemeDensoUseCaseProvider);
      // The module instance passed to the constructor is handed to this factory, so
      // InitializeAppUseCase comes from that module's provides method rather than from a
      // constructor factory. agreementActivityNeedInject is not read anywhere in this method.
      this.providesInitializeAppUseCaseProvider = AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory.create(agreementViewModelModuleParam, applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, providesInitializeAppUseCaseProvider);
      this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.backupUseCaseProvider = BackupUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.preSignUpUseCaseProvider = PreSignUpUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.menuViewModelProvider = MenuViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      this.getAddChannelUseCaseProvider = GetAddChannelUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.cameraFragmentViewModelProvider = CameraFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getAddChannelUseCaseProvider);
      this.getAppStartInfoUseCaseProvider = GetAppStartInfoUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.getAlertInfoUseCaseProvider = GetAlertInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.getForceUpdateInfoUseCaseProvider = GetForceUpdateInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(applicationComponentImpl.providesAppDatabaseProvider, applicationComponentImpl.providesQApiProvider);
      this.getTermsAndPolicyUpdateInfoUseCaseProvider = GetTermsAndPolicyUpdateInfoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
      this.getChannelListUseCaseProvider = GetChannelListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.deleteChannelUseCaseProvider = DeleteChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // Besides the two channel use cases, this view model receives the application's database
      // provider directly.
      this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
      // These use cases share the same four application-level dependencies as
      // getChannelListUseCaseProvider. No view model in this method consumes them.
      this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // UseCouponUseCase omits the database, and UpdateChannelNotificationUseCase on the next line
      // needs only context and the API.
      this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider);
      this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
    }
  }
}
