package com.dalratix.q.di.component;

import com.dalratix.q.MainActivity;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeLoginFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeRegisterPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeResetPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeSendEmailFragment;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SignInUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase;
import com.dalratix.q.model.usecase.GetNewsUseCase;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Object graph for one MainActivity. Each Provider field yields one view model, use case or
   * fragment subcomponent factory, and is looked up through this instance once the constructor has
   * finished.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Points back at this instance, so accessMainActivitySubcomponentImpl(impl) always returns
     * impl itself.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * These Provider fields are not final because they are assigned after the object exists. Each
     * stays null until the initialize steps in the constructor have run, so none may be read
     * before construction ends.
     */
    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<GetAlertInfoUseCase> providesGetAlertInfoUseCaseProvider;

    Provider<GetForceUpdateInfoUseCase> providesGetForceUpdateInfoUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

    Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

    Provider<GetAppStartInfoUseCase> providesGetAppStartInfoUseCaseProvider;

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    Provider<SignInUseCase> providesSignInUseCaseProvider;

    Provider<UseCouponUseCase> provideUseCouponUseCaseProvider;

    Provider<LoginMagicUseCase> providesLoginMagicUseCaseProvider;

    Provider<PreSignUpUseCase> providesPreSignUpUseCaseProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<RestoreBackupUseCase> providesRestoreBackupUseCaseProvider;

    Provider<BackupUseCase> providesBackUpHistoryUseCaseProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<SendMagicUseCase> sendMagicUseCaseProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

    Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

    Provider<VerifyEmailUseCase> providesVerifyEmailUseCaseProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<GetChannelListUseCase> provideGetChannelListUseCaseProvider;

    Provider<GetAddChannelUseCase> provideGetAddChannelUseCaseProvider;

    Provider<SendReadLogUseCase> provideSendReadLogUseCaseProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

    Provider<GetChannelMessageListUseCase> provideGetChannelMessageUseCaseProvider;

    Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

    Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

    Provider<LogoutUseCase> providesLogoutUseCaseProvider;

    Provider<GetTermsAndPolicyUpdateInfoUseCase> providesGetTermsAndPolicyUpdateInfoUseCaseProvider;

    Provider<GetNewsUseCase> providesGetNewsUseCaseProvider;

    /**
     * Factories for the login, reset-password, send-email, register-password and menu fragment
     * subcomponents. Each fragment gets its own subcomponent created through these, not a shared
     * instance.
     */
    Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory> sendEmailFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory> registerPasswordFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    /**
     * Parent graph. Application-wide bindings are reached through this field rather than copied
     * into the subcomponent.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Every module argument is passed on unchanged to all three initialize steps.
     */
    public MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        MainActivityViewModelModule mainActivityViewModelModuleParam,
        MenuViewModelModule menuViewModelModuleParam,
        CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModuleParam, 
        MainActivity activityParam) {
      // Must be assigned before the initialize calls. They are not passed the parent, so any of
      // them that reaches application-level bindings reads this field and would see null if the
      // order were swapped.
      this.applicationComponentImpl = applicationComponentImpl;

      // The three steps run in this fixed order. Moving a step that reads a Provider field ahead
      // of the step that assigns it would leave that field null.
      initialize(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);
      initialize2(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);
      initialize3(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);

    }

    /**
     * Delegates so that all injection of the activity happens in one place. The activity should be
     * injected only after construction, when every Provider field is set.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Static accessor that exposes the parent graph of the given instance. A null impl throws
     * NullPointerException.
     */
    public static ApplicationComponentImpl accessApplicationComponentImpl(MainActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    /**
     * Returns the self reference, which is the same object as impl. A null impl throws
     * NullPointerException.
     */
    public static MainActivitySubcomponentImpl accessMainActivitySubcomponentImpl(MainActivitySubcomponentImpl impl) {
      return impl.mainActivitySubcomponentImpl;
    }
  }
}
