package com.dalratix.q.di.component;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;
import com.dalratix.q.MainActivity_MembersInjector;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;
import com.dalratix.q.channel.view.fragment.FavoriteFragment;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeChangePasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeCreateAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeLoginFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeRegisterPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeResetPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeSendEmailFragment;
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
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase_Factory;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase_Factory;
import com.dalratix.q.login.view.fragment.ChangePasswordFragment;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;
import com.dalratix.q.login.view.fragment.LoginFragment;
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment;
import com.dalratix.q.login.view.fragment.SendEmailFragment;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel_Factory;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel;
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel_Factory;
import com.dalratix.q.view.fragment.top.CameraFragment;
import com.dalratix.q.view.fragment.top.MenuFragment;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;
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
 * Component implementation. Each Android class is matched to its injector through the class-keyed
 * maps below, so a class that is missing from them cannot be injected. The raw and unchecked
 * warnings are suppressed because every map value is cast to a raw Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Subcomponent that holds one provider per binding for a MainActivity. Activity-level bindings
  // come from the parent through applicationComponentImpl. Fragment factories and view models are
  // owned here, so fragments hosted in this activity resolve through this subcomponent.
  public static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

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

    Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory> favoriteFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    Provider<UseCouponUseCase> provideUseCouponUseCaseProvider;

    Provider<LogoutUseCase> providesLogoutUseCaseProvider;

    Provider<PreSignUpUseCase> providesPreSignUpUseCaseProvider;

    Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory> registerPasswordFragmentSubcomponentFactoryProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

    Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    Provider<SendChangeEmailUseCase> sendChangeEmailUseCaseProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory> sendEmailFragmentSubcomponentFactoryProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<SendMagicUseCase> sendMagicUseCaseProvider;

    Provider<SendResetPasswordUseCase> sendResetPasswordUseCaseProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<WelcomePageUseCase> welcomePageUseCaseProvider;

    /**
     * Parent component. It supplies the shared context, QApi, preference repository, database and
     * application providers, plus the factories for the other activities.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Builds a new DispatchingAndroidInjector on every call, and the map behind it is rebuilt each
     * time too. Only class keys are used; the string-keyed map is always empty.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    /**
     * Holds 19 entries: five activity factories read from the parent and fourteen fragment
     * factories owned by this subcomponent. The size passed to newMapBuilder is only a capacity
     * hint. A new fragment or activity must be added here, or DispatchingAndroidInjector fails
     * when asked to inject it.
     */
    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(AppStartActivity.class, (Provider) applicationComponentImpl.appStartActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) applicationComponentImpl.agreementActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(AddChannelActivity.class, (Provider) applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider).put(WelcomePageActivity.class, (Provider) applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider).put(ChannelListFragment.class, (Provider) channelListFragmentSubcomponentFactoryProvider).put(ChannelMessageListFragment.class, (Provider) channelMessageListFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) createAccountFragmentSubcomponentFactoryProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(SendEmailFragment.class, (Provider) sendEmailFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(DeleteAccountPasswordFragment.class, (Provider) deleteAccountPasswordFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Holds 18 entries keyed by the exact ViewModel class. A view model missing from this map has
     * no provider to resolve through. The providers come from _Factory.create and are unscoped, so
     * each get() builds a new instance.
     */
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * Third part of the provider setup, split out to keep each method small. Order matters because
     * each Factory.create call keeps the provider reference it receives at that moment. A use-case
     * provider must therefore be assigned before any view-model factory that takes it.
     * providesPreSignUpUseCaseProvider, providesLogoutUseCaseProvider and
     * provideUseCouponUseCaseProvider are read but not set here, so they must already be assigned
     * before this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        MainActivityViewModelModule mainActivityViewModelModuleParam,
        MenuViewModelModule menuViewModelModuleParam,
        CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModuleParam,
        MainActivity mainActivityParam) {
      // The use cases in this block take only the parent's context and QApi providers. They are
      // unscoped, so each view model gets its own use-case instance.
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
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, providesPreSignUpUseCaseProvider, providesLogoutUseCaseProvider);
      // Unlike the use cases above, this one also takes the preference repository and the app
      // database.
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // Both the view model and its use case get the same database provider. They share one
      // database only if the parent's provider returns the same instance each time.
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // Also depends on provideUseCouponUseCaseProvider, which must already be assigned before
      // this runs.
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, provideUseCouponUseCaseProvider);
    }

    /**
     * Fills the members of the given instance and returns that same instance. Superclass members
     * are injected first, then MainActivity's own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Sets the injector that DaggerAppCompatActivity exposes. Fragments inside this activity are
      // injected through it, so they resolve only against the fragment map built above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Injects the factory that MainActivity uses to obtain its view models. A view model it asks
      // for must be present in mapOfClassOfAndProviderOfViewModel.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
