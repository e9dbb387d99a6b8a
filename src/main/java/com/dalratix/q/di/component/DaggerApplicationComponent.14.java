package com.dalratix.q.di.component;

import androidx.lifecycle.ViewModel;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.AppStartActivity_MembersInjector;
import com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.view.fragment.AddChannelFragment;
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
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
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
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.welcomepage.di.module.WelcomePageActivityModule_ContributeWelcomePageActivity;
import com.dalratix.q.welcomepage.di.module.WelcomePageFragmentModule_ContributeWelcomePageFragment;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {

  // Per-AppStartActivity object graph. It holds one provider per view model and per use case, and
  // these are wired from the application-level providers in applicationComponentImpl.
  public static final class AppStartActivitySubcomponentImpl
      implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

    Provider<GetChannelMessageListUseCase> getChannelMessageListUseCaseProvider;

    Provider<SendReadLogUseCase> sendReadLogUseCaseProvider;

    Provider<UseCouponUseCase> useCouponUseCaseProvider;

    Provider<UpdateChannelNotificationUseCase> updateChannelNotificationUseCaseProvider;

    Provider<ChannelMessageListFragmentViewModel> channelMessageListFragmentViewModelProvider;

    Provider<ChannelDetailFragmentViewModel> channelDetailFragmentViewModelProvider;

    Provider<FavoriteFragmentViewModel> favoriteFragmentViewModelProvider;

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    Provider<SendChangePasswordUseCase> sendChangePasswordUseCaseProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<ChangePasswordFragmentViewModel> changePasswordFragmentViewModelProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<CreateAccountFragmentViewModel> createAccountFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

    Provider<SendMagicUseCase> sendMagicUseCaseProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

    Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

    Provider<DeleteAccountPasswordFragmentViewModel> deleteAccountPasswordFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    // Builds the remaining view model providers together with the use case providers they depend on.
    private void initialize2(AppStartActivityViewModelModule module, AppStartActivity activity) {
      this.channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      this.channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, useCouponUseCaseProvider);
      // The login view model depends only on application-level providers, so it needs nothing
      // assigned earlier in this method.
      this.loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl.providesSignInUseCaseProvider, applicationComponentImpl.providesLoginMagicUseCaseProvider, applicationComponentImpl.providesRestoreBackupUseCaseProvider);
      this.sendChangePasswordUseCaseProvider = SendChangePasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.changePasswordFragmentViewModelProvider = ChangePasswordFragmentViewModel_Factory.create(sendChangePasswordUseCaseProvider, logoutUseCaseProvider);
      this.signUpUseCaseProvider = SignUpUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.createAccountFragmentViewModelProvider = CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider);
      this.registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider);
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider);
      this.sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // preSignUpUseCaseProvider is read here without being assigned in this method. It must be
      // set earlier, like logoutUseCaseProvider.
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, useCouponUseCaseProvider);
    }

    /**
     * Members are injected supertype first: the android injector from DaggerAppCompatActivity,
     * then the view model factory declared on AppStartActivity. The same instance that was passed
     * in is returned.
     */
    private AppStartActivity injectAppStartActivity(AppStartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactory() is called once per injection, so each injected activity gets its own
      // factory instance.
      AppStartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 18 equals the number of put calls below. Adding or removing a view model
      // means changing both. Each key is the view model class that ViewModelFactory is asked for,
      // so a view model missing from this map cannot be built through it.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * Every call builds a new map and a new factory instance. The provider objects inside are the
     * same fields each time.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Creates one fragment subcomponent per WelcomePageFragment. It carries both the application and
  // the welcome-page activity objects so the fragment graph can use bindings from either.
  public static final class WelcomePageFragmentSubcomponentFactory
      implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl;

    /**
     * The constructor is private, so only this enclosing class can build the factory and choose
     * which activity subcomponent it is bound to.
     */
    private WelcomePageFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.welcomePageActivitySubcomponentImpl = welcomePageActivitySubcomponentImpl;
    }

    @Override
    public WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent create(
        WelcomePageFragment arg0) {
      // A null fragment fails here with a NullPointerException instead of later inside the
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      return new WelcomePageFragmentSubcomponentImpl(applicationComponentImpl, welcomePageActivitySubcomponentImpl, arg0);
    }
  }

  // Creates one activity subcomponent per WelcomePageActivity. It holds only the application
  // object because an activity sits directly under the application graph.
  public static final class WelcomePageActivitySubcomponentFactory
      implements WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent create(
        WelcomePageActivity arg0) {
      // A null activity is rejected here before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WelcomePageActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates one fragment subcomponent per AddChannelFragment. It is bound to the
  // AddChannelActivitySubcomponentImpl that built this factory, so fragments share that activity's
  // graph.
  public static final class AddChannelFragmentSubcomponentFactory
      implements AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl;

    private AddChannelFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.addChannelActivitySubcomponentImpl = addChannelActivitySubcomponentImpl;
    }

    @Override
    public AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent create(
        AddChannelFragment arg0) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new AddChannelFragmentSubcomponentImpl(applicationComponentImpl, addChannelActivitySubcomponentImpl, arg0);
    }
  }
}
