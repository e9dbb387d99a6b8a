package com.dalratix.q.di.component;

import androidx.lifecycle.ViewModel;
import com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.view.fragment.AddChannelFragment;
import com.dalratix.q.channel.view.fragment.AddChannelFragment_MembersInjector;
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
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeChangePasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeCreateAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountPasswordFragment;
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
import com.dalratix.q.viewmodel.InitializeAppUseCase;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel;
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Specific providers such as Provider<MenuViewModel> are stored as Provider<ViewModel> in the
 * maps. That needs unchecked and raw conversions, which this suppression silences.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {

  // Injects AddChannelFragment. Its provider fields are assigned after construction, so they are
  // not final. The use cases it owns are scoped to this subcomponent, while application-wide
  // providers come through applicationComponentImpl.
  public static final class AddChannelFragmentSubcomponentImpl
      implements AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent {
    /**
     * Provider fields are package-private and non-final so the initialize steps can assign them in
     * dependency order after the constructor.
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
     * The parent component that all application-scoped providers are read from. Every subcomponent
     * instance holds exactly one.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Runs in field order. Each factory takes the provider fields' values at the moment of the
     * call, so any field read here must already be assigned; assigning it later never reaches a
     * factory built before.
     */
    private void initialize2(AddChannelFragment fragment) {
      // Each block copies this.applicationComponentImpl into a new local. The copies all point to
      // the same component, so every view model shares its application, database and API
      // providers.
      ApplicationComponentImpl applicationComponentImpl = this.applicationComponentImpl;
      // getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider
      // and updateChannelNotificationUseCaseProvider are read but never set in this method, so
      // they must be set before it runs.
      channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider,
          applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider,
          sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl1 = this.applicationComponentImpl;
      channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl1.providesApplicationProvider,
          applicationComponentImpl1.providesAppDatabaseProvider);
      ApplicationComponentImpl applicationComponentImpl2 = this.applicationComponentImpl;
      favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl2.providesApplicationProvider,
          applicationComponentImpl2.providesAppDatabaseProvider, useCouponUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl3 = this.applicationComponentImpl;
      // The three login use case providers come from the application component rather than this
      // subcomponent, so all subcomponents share them.
      loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl3.providesSignInUseCaseProvider,
          applicationComponentImpl3.providesLoginMagicUseCaseProvider,
          applicationComponentImpl3.providesRestoreBackupUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl4 = this.applicationComponentImpl;
      // The assignment inside the argument both stores the new use case provider in its field and
      // passes that same object on. logoutUseCaseProvider is only read here, so it must already be
      // set.
      changePasswordFragmentViewModelProvider = ChangePasswordFragmentViewModel_Factory.create(sendChangePasswordUseCaseProvider = SendChangePasswordUseCase_Factory.create(applicationComponentImpl4.providesContextProvider,
          applicationComponentImpl4.providesQApiProvider), logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl5 = this.applicationComponentImpl;
      createAccountFragmentViewModelProvider = CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider = SignUpUseCase_Factory.create(applicationComponentImpl5.providesContextProvider,
          applicationComponentImpl5.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl6 = this.applicationComponentImpl;
      registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl6.providesContextProvider,
          applicationComponentImpl6.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl7 = this.applicationComponentImpl;
      resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl7.providesContextProvider,
          applicationComponentImpl7.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl8 = this.applicationComponentImpl;
      sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl8.providesContextProvider,
          applicationComponentImpl8.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl9 = this.applicationComponentImpl;
      sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl9.providesContextProvider,
          applicationComponentImpl9.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl10 = this.applicationComponentImpl;
      sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl10.providesContextProvider,
          applicationComponentImpl10.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl11 = this.applicationComponentImpl;
      // The field is typed as a plain Provider. The cast recovers the concrete type returned by
      // create, and it throws ClassCastException if create ever returns another Provider type.
      // factory and the field refer to the same object.
      SendResetPasswordUseCase_Factory factory = (SendResetPasswordUseCase_Factory) (sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl11.providesContextProvider,
          applicationComponentImpl11.providesQApiProvider));
      // The first three arguments must already be assigned by the statements above. Reordering
      // them after this line would pass stale values.
      sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider,
          sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, factory);
      ApplicationComponentImpl applicationComponentImpl12 = this.applicationComponentImpl;
      // preSignUpUseCaseProvider and logoutUseCaseProvider are only read here and must be assigned
      // before this method. Delete-account and change-password share the same logout provider.
      deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl12.providesContextProvider,
          applicationComponentImpl12.providesQApiProvider), preSignUpUseCaseProvider, logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl13 = this.applicationComponentImpl;
      // The cast works as on the reset-password line. factory1 is the same object as
      // addChannelUseCaseProvider, and it needs the preference repository and database in addition
      // to context and API.
      AddChannelUseCase_Factory factory1 = (AddChannelUseCase_Factory) (addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl13.providesContextProvider,
          applicationComponentImpl13.providesQApiProvider,
          applicationComponentImpl13.providesPreferenceRepositoryProvider,
          applicationComponentImpl13.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl14 = this.applicationComponentImpl;
      addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl14.providesApplicationProvider,
          applicationComponentImpl14.providesAppDatabaseProvider, factory1);
      ApplicationComponentImpl applicationComponentImpl15 = this.applicationComponentImpl;
      // Same pattern. factory2 and welcomePageUseCaseProvider are one object, built before the
      // view model that consumes it.
      WelcomePageUseCase_Factory factory2 = (WelcomePageUseCase_Factory) (welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl15.providesContextProvider,
          applicationComponentImpl15.providesQApiProvider,
          applicationComponentImpl15.providesPreferenceRepositoryProvider,
          applicationComponentImpl15.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl16 = this.applicationComponentImpl;
      // useCouponUseCaseProvider is shared by the message list, favorite and welcome page view
      // models, so all three receive the same provider instance.
      welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl16.providesApplicationProvider,
          applicationComponentImpl16.providesAppDatabaseProvider, factory2, useCouponUseCaseProvider);
    }

    /**
     * Returns the same fragment it was given, after setting its view model factory.
     */
    private AddChannelFragment injectAddChannelFragment(AddChannelFragment fragment) {
      // A new ViewModelFactory, with a newly built map, is created on each injection. Nothing is
      // cached between fragments.
      AddChannelFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    /**
     * Keys are view model classes and values their providers. A provider field that was never
     * assigned is read as null at build time.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity 18 matches the 18 put calls below. Adding a view model means adding a put
      // here and a provider field. Appstart, agreement, menu, camera, main activity and channel
      // list providers are not assigned in initialize2, so they must be assigned before this runs.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18)
          .put(AppStartActivityViewModel.class, appStartActivityViewModelProvider)
          .put(AgreementViewModel.class, agreementViewModelProvider)
          .put(MenuViewModel.class, menuViewModelProvider)
          .put(CameraFragmentViewModel.class, cameraFragmentViewModelProvider)
          .put(MainActivityViewModel.class, mainActivityViewModelProvider)
          .put(ChannelListFragmentViewModel.class, channelListFragmentViewModelProvider)
          .put(ChannelMessageListFragmentViewModel.class, channelMessageListFragmentViewModelProvider)
          .put(ChannelDetailFragmentViewModel.class, channelDetailFragmentViewModelProvider)
          .put(FavoriteFragmentViewModel.class, favoriteFragmentViewModelProvider)
          .put(LoginFragmentViewModel.class, loginFragmentViewModelProvider)
          .put(ChangePasswordFragmentViewModel.class, changePasswordFragmentViewModelProvider)
          .put(CreateAccountFragmentViewModel.class, createAccountFragmentViewModelProvider)
          .put(RegisterPasswordFragmentViewModel.class, registerPasswordFragmentViewModelProvider)
          .put(ResetPasswordFragmentViewModel.class, resetPasswordFragmentViewModelProvider)
          .put(SendEmailFragmentViewModel.class, sendEmailFragmentViewModelProvider)
          .put(DeleteAccountPasswordFragmentViewModel.class, deleteAccountPasswordFragmentViewModelProvider)
          .put(AddChannelFragmentViewModel.class, addChannelFragmentViewModelProvider)
          .put(WelcomePageFragmentViewModel.class, welcomePageFragmentViewModelProvider).build();
    }

    /**
     * ViewModelFactory looks up a view model by its class in this map. A class absent from the map
     * cannot be produced through this factory.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Main activity subcomponent. It also holds a factory provider for each fragment subcomponent,
  // so it can create per-fragment injectors.
  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Same view model and use case provider set as in the add-channel subcomponent, assigned after
     * construction for the same reason.
     */
    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    /**
     * Each ...SubcomponentFactoryProvider supplies the factory that builds one fragment's
     * subcomponent when that fragment is injected.
     */
    Provider<MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    Provider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

    Provider<LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    Provider<ChangePasswordFragmentViewModel> changePasswordFragmentViewModelProvider;

    Provider<ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    Provider<ChannelDetailFragmentViewModel> channelDetailFragmentViewModelProvider;

    Provider<ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory> channelListFragmentSubcomponentFactoryProvider;

    Provider<ChannelListFragmentViewModel> channelListFragmentViewModelProvider;

    Provider<ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory> channelMessageListFragmentSubcomponentFactoryProvider;

    Provider<ChannelMessageListFragmentViewModel> channelMessageListFragmentViewModelProvider;

    Provider<LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    Provider<CreateAccountFragmentViewModel> createAccountFragmentViewModelProvider;

    Provider<LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory> deleteAccountPasswordFragmentSubcomponentFactoryProvider;

    Provider<DeleteAccountPasswordFragmentViewModel> deleteAccountPasswordFragmentViewModelProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    /**
     * DeleteChannelUseCase and InitializeAppUseCase appear here but not in the add-channel
     * subcomponent's fields.
     */
    Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

    Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory> favoriteFragmentSubcomponentFactoryProvider;

    Provider<FavoriteFragmentViewModel> favoriteFragmentViewModelProvider;

    Provider<InitializeAppUseCase> initializeAppUseCaseProvider;
  }
}
