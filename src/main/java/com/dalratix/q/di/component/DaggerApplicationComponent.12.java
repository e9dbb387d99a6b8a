package com.dalratix.q.di.component;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AgreementActivity_MembersInjector;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel_Factory;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.di.module.ActivityModule_ContributeAgreementActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase_Factory;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase_Factory;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel_Factory;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetNewsUseCase;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.InitializeAppUseCase;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Raw and unchecked warnings are suppressed for the whole class because the view model map casts
 * each typed provider to a raw Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Per-activity graph for AgreementActivity. It reads shared, application-wide providers through
  // applicationComponentImpl and keeps its own providers for use cases and view models in the
  // fields below.
  public static final class AgreementActivitySubcomponentImpl
      implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent {
    /**
     * These provider fields are not final because the initialize steps fill them in after the
     * object exists. Until a field is assigned, anything that reads it gets null.
     */
    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

    Provider<ChangePasswordFragmentViewModel> changePasswordFragmentViewModelProvider;

    Provider<ChannelDetailFragmentViewModel> channelDetailFragmentViewModelProvider;

    Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

    Provider<ChannelMessageListFragmentViewModel> channelMessageListFragmentViewModelProvider;

    Provider<CreateAccountFragmentViewModel> createAccountFragmentViewModelProvider;

    Provider<DeleteAccountPasswordFragmentViewModel> deleteAccountPasswordFragmentViewModelProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    Provider<FavoriteFragmentViewModel> favoriteFragmentViewModelProvider;

    Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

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

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    /**
     * Source of the shared providers (application, context, database, preferences, API, sign-in
     * and backup). Every factory built in initialize2 reads its shared inputs from here, so this
     * must be set before initialize2 runs.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    // Wires the channel, login, account and welcome page view model providers.
    private void initialize2(final AgreementViewModelModule agreementViewModelModuleParam,
        final AgreementActivity agreementActivityParam) {
      // getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider
      // and updateChannelNotificationUseCaseProvider are not assigned in this method. They must
      // already hold providers when it runs, otherwise this factory keeps null.
      this.channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      this.channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, useCouponUseCaseProvider);
      this.loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl.providesSignInUseCaseProvider, applicationComponentImpl.providesLoginMagicUseCaseProvider, applicationComponentImpl.providesRestoreBackupUseCaseProvider);
      this.sendChangePasswordUseCaseProvider = SendChangePasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // logoutUseCaseProvider is read here but assigned elsewhere. It has to be set before this
      // method is called.
      this.changePasswordFragmentViewModelProvider = ChangePasswordFragmentViewModel_Factory.create(sendChangePasswordUseCaseProvider, logoutUseCaseProvider);
      this.signUpUseCaseProvider = SignUpUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.createAccountFragmentViewModelProvider = CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider);
      // The password, email and account use cases below all take the same two inputs: the shared
      // context provider and the API provider.
      this.registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider);
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider);
      this.sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // All four send-email use cases must be assigned above this line. One view model switches
      // between them.
      this.sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // preSignUpUseCaseProvider and logoutUseCaseProvider come from an earlier step, like
      // logoutUseCaseProvider on 176.
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      // Unlike the login use cases, this one also needs the preference repository and the
      // database.
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // useCouponUseCaseProvider is shared with the message list and favorite view models. The
      // same provider object is passed to all three.
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, useCouponUseCaseProvider);
    }

    /**
     * The Android injector is set first, then the view model factory. The same instance comes back
     * after its members are filled.
     */
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new ViewModelFactory, backed by a freshly built map, is created on every injection.
      AgreementActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Maps each view model class to its provider. The expected size given to the builder is 18,
     * and exactly 18 entries are put. Adding or removing a view model means changing both the
     * entry and that count. Every provider field listed here must be assigned before this is
     * called, or its entry holds null.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast drops the specific type argument, so that a Provider of one view
      // model type fits the map's Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * Builds a new map on each call rather than reusing one, so two calls return two separate
     * factories.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Per-activity graph for AppStartActivity. It holds the same view model providers as the
  // agreement graph, plus the start-up use cases: app start info, alerts, force update, terms
  // update, news, app initialization, backup, channel list and deletion, and scheme parsing.
  public static final class AppStartActivitySubcomponentImpl
      implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent {
    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    Provider<BackupUseCase> backupUseCaseProvider;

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

    Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

    /**
     * Unlike most fields, which are named after the type they supply, the two scheme parsing
     * providers carry a "provides" prefix.
     */
    Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;
  }
}
