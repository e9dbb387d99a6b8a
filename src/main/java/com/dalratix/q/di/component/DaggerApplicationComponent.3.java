package com.dalratix.q.di.component;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;
import com.dalratix.q.channel.di.module.AddChannelActivityModule_ContributeAddChannelActivity;
import com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.view.AddChannelActivity;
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
import com.dalratix.q.welcomepage.di.module.WelcomePageFragmentModule_ContributeWelcomePageFragment;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment_MembersInjector;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Holder for the component implementations. Each nested class keeps a reference to the
 * application-level implementation, so the providers they share are built once and reused.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Builds one provider per view model class for WelcomePageFragment, so the fragment's
   * ViewModelFactory can create any of the 18 view models keyed in the map below.
   */
  public static final class WelcomePageFragmentSubcomponentImpl implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent {
    /**
     * These fields are package-private and are read when the view model map is built. A field
     * still null at that moment becomes a null entry for its class.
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

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Order matters here. Each factory keeps whatever provider values it is handed, so any
     * provider passed in must already be assigned. This method reads
     * getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider,
     * updateChannelNotificationUseCaseProvider, logoutUseCaseProvider and preSignUpUseCaseProvider
     * but never assigns them. They must hold their providers before this runs.
     */
    private void initialize2(WelcomePageFragment fragment) {
      // Every numbered local is a copy of the same field. The separate names change nothing; each
      // one only shortens the line that follows it.
      ApplicationComponentImpl applicationComponentImpl = this.applicationComponentImpl;
      // The view model provider keeps the use-case providers passed here. Reassigning one of those
      // fields afterwards does not reach this view model.
      channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl1 = this.applicationComponentImpl;
      channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl1.providesApplicationProvider, applicationComponentImpl1.providesAppDatabaseProvider);
      ApplicationComponentImpl applicationComponentImpl2 = this.applicationComponentImpl;
      favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl2.providesApplicationProvider, applicationComponentImpl2.providesAppDatabaseProvider, useCouponUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl3 = this.applicationComponentImpl;
      loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl3.providesSignInUseCaseProvider, applicationComponentImpl3.providesLoginMagicUseCaseProvider, applicationComponentImpl3.providesRestoreBackupUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl4 = this.applicationComponentImpl;
      // The assignment inside the argument stores the use-case provider in its field and passes
      // that same object on. The field and the view model therefore share one provider.
      changePasswordFragmentViewModelProvider = ChangePasswordFragmentViewModel_Factory.create(sendChangePasswordUseCaseProvider = SendChangePasswordUseCase_Factory.create(applicationComponentImpl4.providesContextProvider, applicationComponentImpl4.providesQApiProvider), logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl5 = this.applicationComponentImpl;
      createAccountFragmentViewModelProvider = CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider = SignUpUseCase_Factory.create(applicationComponentImpl5.providesContextProvider, applicationComponentImpl5.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl6 = this.applicationComponentImpl;
      registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl6.providesContextProvider, applicationComponentImpl6.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl7 = this.applicationComponentImpl;
      resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl7.providesContextProvider, applicationComponentImpl7.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl8 = this.applicationComponentImpl;
      sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl8.providesContextProvider, applicationComponentImpl8.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl9 = this.applicationComponentImpl;
      sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl9.providesContextProvider, applicationComponentImpl9.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl10 = this.applicationComponentImpl;
      sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl10.providesContextProvider, applicationComponentImpl10.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl11 = this.applicationComponentImpl;
      // The cast throws ClassCastException if create ever returns a provider of another class. The
      // result is stored in the field and also kept as a local for the next line.
      SendResetPasswordUseCase_Factory sendResetPasswordUseCaseFactory = (SendResetPasswordUseCase_Factory) (sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl11.providesContextProvider, applicationComponentImpl11.providesQApiProvider));
      // sendMagic, sendCreateAccountEmail and sendChangeEmail providers are assigned on the lines
      // just above. Moving this call above them would pass nulls.
      sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseFactory);
      ApplicationComponentImpl applicationComponentImpl12 = this.applicationComponentImpl;
      // Only the delete-account use case is built here. The pre-sign-up and logout providers are
      // read as they already stand.
      deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl12.providesContextProvider, applicationComponentImpl12.providesQApiProvider), preSignUpUseCaseProvider, logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl13 = this.applicationComponentImpl;
      AddChannelUseCase_Factory addChannelUseCaseFactory = (AddChannelUseCase_Factory) (addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl13.providesContextProvider, applicationComponentImpl13.providesQApiProvider, applicationComponentImpl13.providesPreferenceRepositoryProvider, applicationComponentImpl13.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl14 = this.applicationComponentImpl;
      addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl14.providesApplicationProvider, applicationComponentImpl14.providesAppDatabaseProvider, addChannelUseCaseFactory);
      ApplicationComponentImpl applicationComponentImpl15 = this.applicationComponentImpl;
      WelcomePageUseCase_Factory welcomePageUseCaseFactory = (WelcomePageUseCase_Factory) (welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl15.providesContextProvider, applicationComponentImpl15.providesQApiProvider, applicationComponentImpl15.providesPreferenceRepositoryProvider, applicationComponentImpl15.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl16 = this.applicationComponentImpl;
      welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl16.providesApplicationProvider, applicationComponentImpl16.providesAppDatabaseProvider, welcomePageUseCaseFactory, useCouponUseCaseProvider);
    }

    /**
     * Every call builds a fresh ViewModelFactory and map. The providers inside them are the shared
     * fields, not copies.
     */
    private WelcomePageFragment injectWelcomePageFragment(WelcomePageFragment fragment) {
      WelcomePageFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    /**
     * Keys are view model classes and values are their providers. ViewModelFactory gets the map as
     * is, so a class left out here cannot be created through it.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The expected size 18 matches the 18 put calls. The raw Provider casts let each typed
      // provider fit the map's Provider<ViewModel> value type. Field values are read at call time,
      // so this must run after initialization.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * A new factory on each call. Only the providers it wraps are shared between calls.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Injects AddChannelActivity with a dispatching injector. AddChannelFragment can then find its
   * own subcomponent factory through the activity.
   */
  public static final class AddChannelActivitySubcomponentImpl implements AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent {
    Provider<AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory> addChannelFragmentSubcomponentFactoryProvider;

    /**
     * Always the same object as this. It is exposed through subcomponentImplOf for the anonymous
     * provider in initialize.
     */
    private final AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(AddChannelActivity activity) {
      injectAddChannelActivity(activity);
    }

    /**
     * The application-level reference must be set before initialize. The provider built there
     * hands it to every fragment subcomponent factory.
     */
    public AddChannelActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AddChannelActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);
    }

    /**
     * Static accessors let the anonymous provider reach the enclosing instance's fields by passing
     * AddChannelActivitySubcomponentImpl.this.
     */
    public static AddChannelActivitySubcomponentImpl subcomponentImplOf(AddChannelActivitySubcomponentImpl impl) {
      return impl.addChannelActivitySubcomponentImpl;
    }

    public static ApplicationComponentImpl applicationComponentImplOf(AddChannelActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    private void initialize(AddChannelActivity activity) {
      // No caching: each get() returns a new AddChannelFragmentSubcomponentFactory, built from the
      // same application and activity implementations.
      this.addChannelFragmentSubcomponentFactoryProvider = new Provider<AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory>() {
        @Override
        public AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory get() {
          return new AddChannelFragmentSubcomponentFactory(AddChannelActivitySubcomponentImpl.applicationComponentImplOf(AddChannelActivitySubcomponentImpl.this), AddChannelActivitySubcomponentImpl.subcomponentImplOf(AddChannelActivitySubcomponentImpl.this), 0);
        }
      };
    }

    private AddChannelActivity injectAddChannelActivity(AddChannelActivity activity) {
      // The injector is built from this subcomponent's map, not the application's. Fragments of
      // this activity therefore resolve AddChannelFragment here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }

    /**
     * Built fresh on each call from the two maps below. The second, string-keyed map is always
     * empty, so lookup goes by class only.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Six entries: five activity factories taken from the application component, plus the
      // AddChannelFragment factory owned by this subcomponent. Injecting a class missing from this
      // map fails in DispatchingAndroidInjector with IllegalArgumentException.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(AppStartActivity.class, (Provider) applicationComponentImpl.appStartActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) applicationComponentImpl.agreementActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(AddChannelActivity.class, (Provider) applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider).put(WelcomePageActivity.class, (Provider) applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider).put(AddChannelFragment.class, (Provider) addChannelFragmentSubcomponentFactoryProvider).build();
    }
  }
}
