package com.dalratix.q.di.component;

import com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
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
import com.dalratix.q.channel.view.fragment.AddChannelFragment;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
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
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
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
     * Dagger subcomponent for one AddChannelFragment, nested under the add-channel activity
     * subcomponent and the application component. It builds view-model and use-case providers on
     * top of the application-level providers (API, database, preferences, context, application).
     */
    public static final class AddChannelFragmentSubcomponentImpl implements AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent {
        Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;
        Provider<AddChannelUseCase> addChannelUseCaseProvider;
        private final ApplicationComponentImpl applicationComponentImpl;
        Provider<AgreementViewModel> agreementViewModelProvider;
        Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;
        Provider<BackupUseCase> backupUseCaseProvider;
        private final AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl;
        private final AddChannelFragmentSubcomponentImpl addChannelFragmentSubcomponentImpl = this;
        Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;
        Provider<ChangePasswordFragmentViewModel> changePasswordFragmentViewModelProvider;
        Provider<ChannelDetailFragmentViewModel> channelDetailFragmentViewModelProvider;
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
        Provider<InitializeAppUseCase> initializeAppUseCaseProvider;
        Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;
        Provider<LogoutUseCase> logoutUseCaseProvider;
        Provider<MainActivityViewModel> mainActivityViewModelProvider;
        Provider<MenuViewModel> menuViewModelProvider;
        Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;
        Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;
        Provider<PreSignUpUseCase> preSignUpUseCaseProvider;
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
         * Entry point used when an AddChannelFragment is injected; all the work is done by
         * injectAddChannelFragment.
         */
        @Override // com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent
        public void inject(AddChannelFragment addChannelFragment) {
            injectAddChannelFragment(addChannelFragment);
        }

        /**
         * Both parent references must be assigned before initialize runs. initialize reads
         * applicationComponentImpl on every line, so a reversed order would throw a
         * NullPointerException during construction.
         */
        public AddChannelFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl2, AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl2, AddChannelFragment addChannelFragment) {
            this.applicationComponentImpl = applicationComponentImpl2;
            this.addChannelActivitySubcomponentImpl = addChannelActivitySubcomponentImpl2;
            // initialize runs before initialize2. Every provider field set in initialize is
            // therefore already non-null when initialize2 runs, so initialize2 may pass those
            // fields to its own factories.
            initialize(addChannelFragment);
            initialize2(addChannelFragment);
        }

        /**
         * Each assignment wraps its dependencies in a factory and does not build any object yet.
         * Instances are made only when get() is later called on a provider. The order of
         * assignments still matters: a field must be set before a later line passes it to another
         * factory. Otherwise that factory keeps the null it saw, and the failure only appears at
         * get() time.
         */
        private void initialize(AddChannelFragment addChannelFragment) {
            this.parseSchemeDeepLinkUseCaseProvider = ParseSchemeDeepLinkUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.parseSchemeDensoUseCaseProvider = ParseSchemeDensoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.parseSchemeDeepLinkUseCaseProvider, this.parseSchemeDensoUseCaseProvider);
            // Must precede agreementViewModelProvider on the next line, which depends on it.
            this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.agreementViewModelProvider = AgreementViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.initializeAppUseCaseProvider);
            this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.backupUseCaseProvider = BackupUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.preSignUpUseCaseProvider = PreSignUpUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.logoutUseCaseProvider = LogoutUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.menuViewModelProvider = MenuViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.verifyEmailUseCaseProvider, this.backupUseCaseProvider, this.preSignUpUseCaseProvider, this.logoutUseCaseProvider);
            // Needed by cameraFragmentViewModelProvider on the next line; it only depends on the
            // API provider.
            this.getAddChannelUseCaseProvider = GetAddChannelUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.cameraFragmentViewModelProvider = CameraFragmentViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getAddChannelUseCaseProvider);
            this.getAppStartInfoUseCaseProvider = GetAppStartInfoUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.getAlertInfoUseCaseProvider = GetAlertInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.getForceUpdateInfoUseCaseProvider = GetForceUpdateInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(this.applicationComponentImpl.providesAppDatabaseProvider, this.applicationComponentImpl.providesQApiProvider);
            this.getTermsAndPolicyUpdateInfoUseCaseProvider = GetTermsAndPolicyUpdateInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            // Argument order follows the view model's factory signature: application, app-start
            // info, alert info, force-update info, news, pre-sign-up, terms-and-policy info,
            // logout. Swapping two providers of different types will not compile. The position of
            // each argument must still match that factory's parameter order.
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getAppStartInfoUseCaseProvider, this.getAlertInfoUseCaseProvider, this.getForceUpdateInfoUseCaseProvider, this.getNewsUseCaseProvider, this.preSignUpUseCaseProvider, this.getTermsAndPolicyUpdateInfoUseCaseProvider, this.logoutUseCaseProvider);
            // The channel use cases share the same four application-level providers (context,
            // preferences, API, database), except where a line passes fewer.
            this.getChannelListUseCaseProvider = GetChannelListUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.deleteChannelUseCaseProvider = DeleteChannelUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            // Takes the database provider directly as well as through
            // getChannelListUseCaseProvider and deleteChannelUseCaseProvider. Both use-case
            // providers must be assigned above this line.
            this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getChannelListUseCaseProvider, this.applicationComponentImpl.providesAppDatabaseProvider, this.deleteChannelUseCaseProvider);
            // This line and those below it create providers that no line in this method consumes.
            // They are only kept in fields, where later code can pass them on.
            this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            // Unlike the neighbouring channel use cases, this one receives no database provider.
            this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider);
            // Depends only on context and API, with no preferences or database provider.
            this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
        }
    }
}
