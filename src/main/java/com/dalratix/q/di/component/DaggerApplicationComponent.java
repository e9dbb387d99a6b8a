package com.dalratix.q.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AgreementActivity_MembersInjector;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.AppStartActivity_MembersInjector;
import com.dalratix.q.MainActivity;
import com.dalratix.q.MainActivity_MembersInjector;
import com.dalratix.q.QApplication;
import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.di.module.AddChannelActivityModule_ContributeAddChannelActivity;
import com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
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
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.channel.view.fragment.AddChannelFragment;
import com.dalratix.q.channel.view.fragment.AddChannelFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.dalratix.q.channel.view.fragment.ChannelListFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.FavoriteFragment;
import com.dalratix.q.channel.view.fragment.FavoriteFragment_MembersInjector;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel_Factory;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel_Factory;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.di.module.ActivityModule_ContributeAgreementActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.ApplicationModule;
import com.dalratix.q.di.module.ApplicationModule_ProvidesAppDatabaseFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesApplicationFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesContextFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesGsonFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesLogInterceptorFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesOkHttpFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesPreferenceRepositoryFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesQApiFactory;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule;
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule_ProvidesInitializeAppUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesLogoutUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeChangePasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeCreateAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeLoginFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeRegisterPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeResetPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeSendEmailFragment;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.BackupUseCase_Factory;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase_Factory;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase_Factory;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase_Factory;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase_Factory;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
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
import com.dalratix.q.login.model.usecase.SignInUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase;
import com.dalratix.q.login.model.usecase.SignUpUseCase_Factory;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase_Factory;
import com.dalratix.q.login.view.fragment.ChangePasswordFragment;
import com.dalratix.q.login.view.fragment.ChangePasswordFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;
import com.dalratix.q.login.view.fragment.CreateAccountFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.LoginFragment;
import com.dalratix.q.login.view.fragment.LoginFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment_MembersInjector;
import com.dalratix.q.login.view.fragment.SendEmailFragment;
import com.dalratix.q.login.view.fragment.SendEmailFragment_MembersInjector;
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
import com.dalratix.q.view.fragment.top.CameraFragment;
import com.dalratix.q.view.fragment.top.CameraFragment_MembersInjector;
import com.dalratix.q.view.fragment.top.MenuFragment;
import com.dalratix.q.view.fragment.top.MenuFragment_MembersInjector;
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
import com.dalratix.q.welcomepage.di.module.WelcomePageActivityModule_ContributeWelcomePageActivity;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;


/**
 * The outer class only groups nested types: its constructor is private, so builder() is the single
 * way in, and every component, subcomponent and factory below is a public static nested class.
 * Because they all share one top-level class, they can call each other's private constructors,
 * which is how the fragment factories further down are created from inside the activity
 * subcomponents.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Builds the subcomponent for one WelcomePageActivity. A new instance of this factory is made on
   * every get() of ApplicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider, so no
   * state is carried from one activity to the next; the only thing it holds is the root component.
   */
  public static final class WelcomePageActivitySubcomponentFactory
      implements WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory {
    /**
     * Root component handed to every subcomponent this factory creates; the subcomponent reads the
     * application-wide providers through this reference instead of building its own, which is what
     * makes the OkHttp client, API client and database shared across screens.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    // The int parameter only distinguishes this accessible constructor from the private one
    public WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    /**
     * Holds the only assignment of the parent field; the public constructor above funnels into it
     * so that both paths end in the same state.
     */
    private WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent create(
        WelcomePageActivity arg0) {
      // A null activity fails here with NullPointerException before any provider is wired, so a
      // subcomponent is never built for a missing activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per call: two activities, or two create calls for the same activity,
      // get separate subcomponent objects that share only the root's memoized instances.
      return new WelcomePageActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  /**
   * Builds the subcomponent for one AddChannelActivity. Like the welcome page factory it passes no
   * module, because that subcomponent wires only a fragment factory provider and no view model
   * providers.
   */
  public static final class AddChannelActivitySubcomponentFactory
      implements AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory {
    /**
     * Root whose five activity factory providers end up, together with the AddChannelFragment
     * provider, in the add channel activity's injector map.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * ApplicationComponentImpl calls this with 0, and the int is never read; the call simply
     * forwards to the private constructor.
     */
    public AddChannelActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    private AddChannelActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent create(
        AddChannelActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Returns a fresh AddChannelActivitySubcomponentImpl whose fragment factory provider is
      // wired inside its constructor, so the result is ready for inject as soon as it comes back.
      return new AddChannelActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  /**
   * Builds the subcomponent for one AgreementActivity and supplies the AgreementViewModelModule
   * from which that subcomponent's initialize-app use case provider is built.
   */
  public static final class AgreementActivitySubcomponentFactory
      implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    public AgreementActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    private AgreementActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent create(
        AgreementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // A fresh AgreementViewModelModule is created on every create call, so each agreement
      // subcomponent owns its module instance rather than sharing one through the root; the
      // module's lifetime is that of the subcomponent which captured it in a provider.
      return new AgreementActivitySubcomponentImpl(applicationComponentImpl, 
          new AgreementViewModelModule(), arg0);
    }
  }

  /**
   * Builds the subcomponent for one AppStartActivity, supplying the
   * AppStartActivityViewModelModule from which its two scheme-parsing use case providers are
   * built.
   */
  public static final class AppStartActivitySubcomponentFactory
      implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    public AppStartActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    private AppStartActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent create(
        AppStartActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The module is created per call, as in the agreement factory, and is reachable only through
      // the providers the new subcomponent builds from it.
      return new AppStartActivitySubcomponentImpl(applicationComponentImpl, 
          new AppStartActivityViewModelModule(), arg0);
    }
  }

  /**
   * Builds the subcomponent for one MainActivity, the largest one here: it also registers
   * factories for fourteen fragment classes and carries the view model providers those fragments
   * use.
   */
  public static final class MainActivitySubcomponentFactory
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    public MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Six module instances are made per call and passed positionally in the order the
      // MainActivitySubcomponentImpl constructor declares; every parameter has a distinct type, so
      // a swap would not compile. The login module is not among them: the subcomponent fetches the
      // root's instance through getLoginFragmentViewModelModule.
      return new MainActivitySubcomponentImpl(applicationComponentImpl,
          new AppStartActivityViewModelModule(), new MainActivityViewModelModule(), new MenuViewModelModule(),
          new CameraFragmentViewModelModule(), new ChannelListFragmentViewModelModule(),
          new ChannelMessageListFragmentViewModelModule(), arg0);
    }
  }

  /**
   * Private so no instance of the outer class can exist; it only carries the nested types and
   * builder().
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Entry point of the graph. The Builder comes back typed as ApplicationComponent.Builder, so
   * callers set the application and call build() without naming the concrete class; the 0 only
   * selects the public constructor.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the one required input, the QApplication, and turns it into an
   * ApplicationComponentImpl. build() does not clear the field, so calling it twice yields two
   * independent graphs from the same application.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application() is called; build() refuses to proceed while it is still null.
     */
    private QApplication application;

    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder application(QApplication application) {
      // A null application fails here with NullPointerException rather than later in build(); the
      // setter returns this so that application(...).build() can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming QApplication when application() was never called,
      // before any module or provider is created.
      Preconditions.checkBuilderRequirement(application, QApplication.class);
      // Both modules are instantiated here on each build, so two build() calls produce two graphs
      // with separate singletons, for example two OkHttp clients and two database handles, even
      // for the same application.
      return new ApplicationComponentImpl(new ApplicationModule(), new LoginFragmentViewModelModule(), application);
    }
  }

  /**
   * Root of the graph. Its providers for the Application, preference repository, Gson, logging
   * interceptor, OkHttp client, API client, context and database are memoized per instance; every
   * subcomponent reads them through its applicationComponentImpl field, so every screen built from
   * one root sees the same objects. It also owns the five activity factory providers that make up
   * the root injector map.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept as a field because MainActivitySubcomponentImpl builds its own sign-in, magic login and
     * restore backup providers from this same module instance through
     * getLoginFragmentViewModelModule, while the ApplicationModule is never stored.
     */
    private final LoginFragmentViewModelModule loginFragmentViewModelModule;

    /**
     * Points back at this instance; the anonymous activity factory providers in initialize read it
     * through getApplicationComponentImpl each time get() runs.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wraps the QApplication given to the builder and returns it on every get(); the Application
     * and context providers are both derived from it.
     */
    Provider<QApplication> applicationProvider;

    /**
     * Memoized with DoubleCheck in initialize: the first get() calls the module method and every
     * later get() returns that same object. The Gson, interceptor, OkHttp, API client,
     * Application, context and database providers below are wrapped the same way.
     */
    Provider<PreferenceRepositoryInterface> providesPreferenceRepositoryProvider;

    /**
     * One of the two inputs of the API client provider; it is first built when the API client is
     * first requested.
     */
    Provider<Gson> providesGsonProvider;

    /**
     * Consumed by providesOkHttpProvider, so the interceptor is first created at the moment the
     * OkHttp client is, and then reused for the life of the component.
     */
    Provider<HttpLoggingInterceptor> providesLogInterceptorProvider;

    /**
     * Built from the interceptor provider and captured by the API client provider, which is its
     * consumer in this component.
     */
    Provider<OkHttpClient> providesOkHttpProvider;

    /**
     * Captured by use case factories across all subcomponents; the first get() anywhere builds
     * Gson, the interceptor and OkHttp as a side effect, and later requests reuse all four
     * objects.
     */
    Provider<QApi> providesQApiProvider;

    /**
     * Derived from applicationProvider through the module and memoized; the view model factories
     * in the subcomponents receive this provider, not applicationProvider.
     */
    Provider<Application> providesApplicationProvider;

    /**
     * Also derived from applicationProvider; the use case factories take this context, and the
     * database provider is built from it.
     */
    Provider<Context> providesContextProvider;

    /**
     * Database handle shared by every subcomponent; created on the first get() from the memoized
     * context and then returned unchanged.
     */
    Provider<AppDatabase> providesAppDatabaseProvider;

    /**
     * Not memoized: each get() calls the LoginFragmentViewModelModule method again, so every login
     * view model gets its own sign-in use case over the shared context and API client. The
     * agreement, app start, welcome page and add channel subcomponents use this provider;
     * MainActivity builds its own from the same module.
     */
    Provider<SignInUseCase> providesSignInUseCaseProvider;

    /**
     * Unscoped like the sign-in provider and built from the same module instance, context provider
     * and API client provider.
     */
    Provider<LoginMagicUseCase> providesLoginMagicUseCaseProvider;

    Provider<RestoreBackupUseCase> providesRestoreBackupUseCaseProvider;

    /**
     * Returns a new app start subcomponent factory on every get(). It is registered under
     * AppStartActivity.class in the root map and again in each activity-level injector map, so any
     * of those injectors can build an app start subcomponent.
     */
    Provider<ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory> appStartActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory> agreementActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory> addChannelActivitySubcomponentFactoryProvider;

    /**
     * Last of the five activity factory providers; together they are the entries of the root
     * injector map and the first five entries of each activity-level injector map.
     */
    Provider<WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory> welcomePageActivitySubcomponentFactoryProvider;

    /**
     * Has to run after build() and before any activity is injected, because it is what stores the
     * class-keyed injector on the application.
     */
    @Override
    public void inject(QApplication qApplication) {
      injectQApplication(qApplication);
    }

    /**
     * Stores the login module and then wires every provider; the ApplicationModule is not kept,
     * only captured by the factories created in initialize.
     */
    public ApplicationComponentImpl(ApplicationModule applicationModule,
        LoginFragmentViewModelModule loginFragmentViewModelModuleParam,
        QApplication applicationParam) {
      this.loginFragmentViewModelModule = loginFragmentViewModelModuleParam;

      initialize(applicationModule, loginFragmentViewModelModuleParam, applicationParam);

    }

    /**
     * Static accessor used by the anonymous providers in initialize; it returns impl itself, since
     * the field it reads points back to the instance.
     */
    public static ApplicationComponentImpl getApplicationComponentImpl(ApplicationComponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    /**
     * Lets MainActivitySubcomponentImpl fetch the shared login module so that its login use case
     * providers call the same module instance as the root's.
     */
    public static LoginFragmentViewModelModule getLoginFragmentViewModelModule(ApplicationComponentImpl impl) {
      return impl.loginFragmentViewModelModule;
    }

    /**
     * Wires the root providers. The five subcomponent factory providers come first but touch this
     * component only inside get(), so their position is free. Everything after must keep
     * dependency order, because each factory captures the provider fields as they are at its
     * creation, and a field not yet assigned would be captured as null.
     */
    private void initialize(final ApplicationModule applicationModule,
        final LoginFragmentViewModelModule loginFragmentViewModelModuleParam,
        final QApplication applicationParam) {
      // Each get() makes a new AppStartActivitySubcomponentFactory bound to this component; the 0
      // picks the public constructor, which is the one reachable here.
      this.appStartActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory get() {
          return new AppStartActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this), 0);
        }
      };
      this.agreementActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory get() {
          return new AgreementActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this), 0);
        }
      };
      // Same pattern for MainActivity; the factory this returns creates the six modules that
      // activity's subcomponent needs on each create call.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this), 0);
        }
      };
      this.addChannelActivitySubcomponentFactoryProvider = new Provider<AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory>() {
        @Override
        public AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory get() {
          return new AddChannelActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this), 0);
        }
      };
      this.welcomePageActivitySubcomponentFactoryProvider = new Provider<WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory>() {
        @Override
        public WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory get() {
          return new WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this), 0);
        }
      };
      // Returns the builder's QApplication on every get(); it has to be assigned before the
      // Application and context providers that capture it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck caches the first result with double-checked locking, so even concurrent first
      // calls end up with one Application object.
      this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule, applicationProvider));
      // The preference repository depends on nothing but the module, so its place in this sequence
      // could change without effect.
      this.providesPreferenceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceRepositoryFactory.create(applicationModule));
      this.providesGsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModule));
      // Has to be assigned before the OkHttp provider on the next line, which captures this field.
      this.providesLogInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvidesLogInterceptorFactory.create(applicationModule));
      // OkHttp client built once from the interceptor; the API client provider below captures this
      // field, so the order of these lines is fixed.
      this.providesOkHttpProvider = DoubleCheck.provider(ApplicationModule_ProvidesOkHttpFactory.create(applicationModule, providesLogInterceptorProvider));
      // Trace of a first API client request: get() here asks the Gson provider and the OkHttp
      // provider, and the OkHttp provider in turn asks the interceptor provider; all three are
      // then cached, so a second API client request creates nothing new.
      this.providesQApiProvider = DoubleCheck.provider(ApplicationModule_ProvidesQApiFactory.create(applicationModule, providesGsonProvider, providesOkHttpProvider));
      // Context comes from applicationProvider directly rather than from the memoized Application
      // provider above.
      this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModule, applicationProvider));
      // The database factory captures the context provider, so the context line must come before
      // this one.
      this.providesAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesAppDatabaseFactory.create(applicationModule, providesContextProvider));
      // No DoubleCheck here, so each login view model gets a fresh sign-in use case from the
      // module method, while the context and API client it receives are still the shared
      // singletons.
      this.providesSignInUseCaseProvider = LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
      this.providesLoginMagicUseCaseProvider = LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
      this.providesRestoreBackupUseCaseProvider = LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
    }

    /**
     * Sets the application's component field to a new dispatching injector and hands back the same
     * instance; nothing else on QApplication is injected.
     */
    private QApplication injectQApplication(QApplication instance) {
      instance.component = dispatchingAndroidInjectorOfObject();
      return instance;
    }

    /**
     * Builds a new injector, and a new map, on every call; the values in the map are the
     * long-lived provider fields, so every injector built here dispatches to the same five factory
     * providers.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed injector bindings; it is empty because every binding in
      // this component is keyed by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Five entries, one per activity class; a fragment class has no key here. The raw Provider
      // casts drop the generic argument so that each narrower factory provider fits the map's
      // value type. Example: injecting a MainActivity looks up MainActivity.class, calls get() for
      // a new MainActivitySubcomponentFactory and creates a MainActivitySubcomponentImpl.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(AppStartActivity.class, ((Provider) (appStartActivitySubcomponentFactoryProvider))).put(AgreementActivity.class, ((Provider) (agreementActivitySubcomponentFactoryProvider))).put(MainActivity.class, ((Provider) (mainActivitySubcomponentFactoryProvider))).put(AddChannelActivity.class, ((Provider) (addChannelActivitySubcomponentFactoryProvider))).put(WelcomePageActivity.class, ((Provider) (welcomePageActivitySubcomponentFactoryProvider))).build();
    }
  }

  /**
   * Subcomponent for one WelcomePageActivity. It wires no view models of its own; its task is to
   * give the activity an injector that knows the five activities plus WelcomePageFragment.
   */
  public static final class WelcomePageActivitySubcomponentImpl
      implements WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent {
    /**
     * Assigned in initialize; each get() returns a factory bound to this subcomponent and its
     * root.
     */
    Provider<WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory> welcomePageFragmentSubcomponentFactoryProvider;

    /**
     * Self reference returned by getWelcomePageActivitySubcomponentImpl to the anonymous provider
     * in initialize.
     */
    private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(WelcomePageActivity welcomePageActivity) {
      injectWelcomePageActivity(welcomePageActivity);
    }

    /**
     * Stores the root before initialize; the fragment factory provider reads it through the static
     * accessor when get() runs.
     */
    public WelcomePageActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WelcomePageActivity welcomePageActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(welcomePageActivityParam);

    }

    /**
     * Static accessors used by the anonymous provider so that it can pass both the root and this
     * subcomponent to each new fragment factory.
     */
    public static ApplicationComponentImpl getApplicationComponentImpl(WelcomePageActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    public static WelcomePageActivitySubcomponentImpl getWelcomePageActivitySubcomponentImpl(
        WelcomePageActivitySubcomponentImpl impl) {
      return impl.welcomePageActivitySubcomponentImpl;
    }

    /**
     * Only the fragment factory provider needs wiring, since this subcomponent holds no use case
     * or view model providers.
     */
    private void initialize(final WelcomePageActivity welcomePageActivityParam) {
      this.welcomePageFragmentSubcomponentFactoryProvider = new Provider<WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory>() {
        @Override
        public WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory get() {
          // Both references go into the fragment factory, so the fragment subcomponent can reach
          // the root singletons and record which activity subcomponent it belongs to.
          return new WelcomePageFragmentSubcomponentFactory(
              WelcomePageActivitySubcomponentImpl.getApplicationComponentImpl(WelcomePageActivitySubcomponentImpl.this),
              WelcomePageActivitySubcomponentImpl.getWelcomePageActivitySubcomponentImpl(WelcomePageActivitySubcomponentImpl.this));
        }
      };
    }

    /**
     * Only the activity's injector member is set; this subcomponent gives the activity no
     * ViewModelFactory.
     */
    private WelcomePageActivity injectWelcomePageActivity(WelcomePageActivity instance) {
      // The injector passed in is built from this subcomponent's six-entry map, so a
      // WelcomePageFragment injected through it is routed to this subcomponent's fragment factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Six entries: the root's five activity factory providers, read from its fields at the
      // moment the map is built, then this subcomponent's WelcomePageFragment provider. The root
      // fields are already set by then, because the root ran initialize inside its own
      // constructor.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(AppStartActivity.class, ((Provider) (applicationComponentImpl.appStartActivitySubcomponentFactoryProvider))).put(AgreementActivity.class, ((Provider) (applicationComponentImpl.agreementActivitySubcomponentFactoryProvider))).put(MainActivity.class, ((Provider) (applicationComponentImpl.mainActivitySubcomponentFactoryProvider))).put(AddChannelActivity.class, ((Provider) (applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider))).put(WelcomePageActivity.class, ((Provider) (applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider))).put(WelcomePageFragment.class, ((Provider) (welcomePageFragmentSubcomponentFactoryProvider))).build();
    }
  }

  /**
   * Fragment-level subcomponent that builds its own complete set of use case and view model
   * providers over the root singletons, split across initialize and initialize2, and injects a
   * ViewModelFactory into the WelcomePageFragment.
   */
  public static final class WelcomePageFragmentSubcomponentImpl
      implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent {
    /**
     * Every provider field here is unscoped: each get() constructs a new object, together with new
     * use cases underneath it, while the root's context, API client, preference repository and
     * database stay shared.
     */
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
      /**
       * The scheme-parsing, use case and view model fields from here on are all assigned during
       * construction and are first read when inject builds the view model map.
       */
      Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;

      Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;

      Provider<InitializeAppUseCase> initializeAppUseCaseProvider;

      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

      Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

      Provider<LogoutUseCase> logoutUseCaseProvider;

      Provider<MenuViewModel> menuViewModelProvider;

      Provider<GetForceUpdateInfoUseCase> getForceUpdateInfoUseCaseProvider;

      Provider<GetNewsUseCase> getNewsUseCaseProvider;

      Provider<GetTermsAndPolicyUpdateInfoUseCase> getTermsAndPolicyUpdateInfoUseCaseProvider;

      Provider<MainActivityViewModel> mainActivityViewModelProvider;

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

      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Activity subcomponent that created this one through
       * WelcomePageFragmentSubcomponentFactory.
       */
      private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl;

      @Override
      public void inject(WelcomePageFragment fragment) {
        injectWelcomePageFragment(fragment);
      }

      /**
       * Stores both parents and then runs initialize before initialize2, because the second step
       * captures use case providers that the first one assigns.
       */
      public WelcomePageFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl, WelcomePageFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.welcomePageActivitySubcomponentImpl = welcomePageActivitySubcomponentImpl;
        initialize(fragment);
        initialize2(fragment);
      }

      /**
       * First half of the wiring: scheme parsing, app start, agreement, menu, camera, main
       * activity and channel list providers, plus the four message-list use cases that initialize2
       * consumes.
       */
      private void initialize(WelcomePageFragment fragment) {
        // The scheme-parsing use cases come from their class factories here, not from
        // AppStartActivityViewModelModule as in the app start and main subcomponents; each get()
        // builds one over the shared API client and database.
        this.parseSchemeDeepLinkUseCaseProvider =
            ParseSchemeDeepLinkUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.parseSchemeDensoUseCaseProvider =
            ParseSchemeDensoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        // Captures the two scheme-parsing fields assigned just above, so those two statements must
        // stay before this one.
        this.appStartActivityViewModelProvider =
            AppStartActivityViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, parseSchemeDensoUseCaseProvider);
        // Built from its class factory; the agreement subcomponent gets the same use case type
        // from AgreementViewModelModule instead.
        this.initializeAppUseCaseProvider =
            InitializeAppUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.agreementViewModelProvider =
            AgreementViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, initializeAppUseCaseProvider);
        // Verify email, backup, pre-sign-up and logout feed MenuViewModel. The pre-sign-up and
        // logout providers are reused by the main activity, change password and delete account
        // view models, so one provider object serves all of them.
        this.verifyEmailUseCaseProvider =
            VerifyEmailUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.backupUseCaseProvider =
            BackupUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.preSignUpUseCaseProvider =
            PreSignUpUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.logoutUseCaseProvider =
            LogoutUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // Arguments are positional: application, verify email, backup, pre-sign-up, logout.
        this.menuViewModelProvider =
            MenuViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, verifyEmailUseCaseProvider, backupUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
        this.getAddChannelUseCaseProvider =
            GetAddChannelUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // Camera view model over the add-channel lookup use case, which is built from the API
        // client alone.
        this.cameraFragmentViewModelProvider =
            CameraFragmentViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getAddChannelUseCaseProvider);
        this.getAppStartInfoUseCaseProvider =
            GetAppStartInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getAlertInfoUseCaseProvider =
            GetAlertInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getForceUpdateInfoUseCaseProvider =
            GetForceUpdateInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // The news use case is the one main activity dependency that also takes the database.
        this.getNewsUseCaseProvider =
            GetNewsUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.getTermsAndPolicyUpdateInfoUseCaseProvider =
            GetTermsAndPolicyUpdateInfoUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        // Eight positional providers: application, app start info, alert, force update, news,
        // pre-sign-up, terms update and logout; every one except the application was assigned in
        // this method above.
        this.mainActivityViewModelProvider =
            MainActivityViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
        // The channel list and delete channel use cases both take context, preferences, API client
        // and database; the channel list view model below receives both plus the database provider
        // directly.
        this.getChannelListUseCaseProvider =
            GetChannelListUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.deleteChannelUseCaseProvider =
            DeleteChannelUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.channelListFragmentViewModelProvider =
            ChannelListFragmentViewModel_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
        // These four message-list use case providers are consumed by initialize2 rather than here,
        // which is why initialize2 must run second.
        this.getChannelMessageListUseCaseProvider =
            GetChannelMessageListUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        this.sendReadLogUseCaseProvider =
            SendReadLogUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesAppDatabaseProvider);
        // Coupon use case without the database; initialize2 reuses this one provider for the
        // message list, favorite and welcome page view models.
        this.useCouponUseCaseProvider =
            UseCouponUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesPreferenceRepositoryProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
        this.updateChannelNotificationUseCaseProvider =
            UpdateChannelNotificationUseCase_Factory.create(WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesContextProvider, WelcomePageFragmentSubcomponentImpl.this.applicationComponentImpl.providesQApiProvider);
      }

    /**
     * Second half of the wiring. Every numbered local is another alias of
     * this.applicationComponentImpl, so all root providers read here come from one root.
     */
    private void initialize2(WelcomePageFragment fragment) {
      ApplicationComponentImpl applicationComponentImpl = this.applicationComponentImpl;
      // Takes application, database and the four message-list providers from initialize, in that
      // positional order.
      channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl1 = this.applicationComponentImpl;
      // Channel detail needs only the application and database providers.
      channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl1.providesApplicationProvider, applicationComponentImpl1.providesAppDatabaseProvider);
      ApplicationComponentImpl applicationComponentImpl2 = this.applicationComponentImpl;
      // Favorite view model shares the single coupon provider with the message list and welcome
      // page view models.
      favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl2.providesApplicationProvider, applicationComponentImpl2.providesAppDatabaseProvider, useCouponUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl3 = this.applicationComponentImpl;
      // The login view model uses the root's unscoped sign-in, magic login and restore backup
      // providers rather than building its own.
      loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl3.providesSignInUseCaseProvider, applicationComponentImpl3.providesLoginMagicUseCaseProvider, applicationComponentImpl3.providesRestoreBackupUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl4 = this.applicationComponentImpl;
      // The assignment expression stores the change-password use case provider in its field and
      // passes the same object to the view model factory; logoutUseCaseProvider comes from
      // initialize.
      changePasswordFragmentViewModelProvider = ChangePasswordFragmentViewModel_Factory.create(sendChangePasswordUseCaseProvider = SendChangePasswordUseCase_Factory.create(applicationComponentImpl4.providesContextProvider, applicationComponentImpl4.providesQApiProvider), logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl5 = this.applicationComponentImpl;
      // Same store-and-pass pattern for the sign-up use case; the register password and reset
      // password lines that follow repeat it.
      createAccountFragmentViewModelProvider = CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider = SignUpUseCase_Factory.create(applicationComponentImpl5.providesContextProvider, applicationComponentImpl5.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl6 = this.applicationComponentImpl;
      registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl6.providesContextProvider, applicationComponentImpl6.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl7 = this.applicationComponentImpl;
      resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl7.providesContextProvider, applicationComponentImpl7.providesQApiProvider));
      ApplicationComponentImpl applicationComponentImpl8 = this.applicationComponentImpl;
      // The four mail use case providers are assigned before the send-email view model, which
      // captures all four of them.
      sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl8.providesContextProvider, applicationComponentImpl8.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl9 = this.applicationComponentImpl;
      sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl9.providesContextProvider, applicationComponentImpl9.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl10 = this.applicationComponentImpl;
      sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl10.providesContextProvider, applicationComponentImpl10.providesQApiProvider);
      ApplicationComponentImpl applicationComponentImpl11 = this.applicationComponentImpl;
      // Stores the reset-password mail provider in its field and casts that same object to its
      // concrete factory type for the next call; the field and the local refer to one object.
      SendResetPasswordUseCase_Factory sendResetPasswordUseCaseFactory = (SendResetPasswordUseCase_Factory) (sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl11.providesContextProvider, applicationComponentImpl11.providesQApiProvider));
      // Positional order: send magic, create account email, change email, reset password.
      sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseFactory);
      ApplicationComponentImpl applicationComponentImpl12 = this.applicationComponentImpl;
      // Delete-account use case stored and passed in one expression, along with the pre-sign-up
      // and logout providers from initialize.
      deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl12.providesContextProvider, applicationComponentImpl12.providesQApiProvider), preSignUpUseCaseProvider, logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl13 = this.applicationComponentImpl;
      // Add-channel use case takes context, API client, preferences and database in that order;
      // the cast keeps the concrete factory type for the call below.
      AddChannelUseCase_Factory addChannelUseCaseFactory = (AddChannelUseCase_Factory) (addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl13.providesContextProvider, applicationComponentImpl13.providesQApiProvider, applicationComponentImpl13.providesPreferenceRepositoryProvider, applicationComponentImpl13.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl14 = this.applicationComponentImpl;
      addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl14.providesApplicationProvider, applicationComponentImpl14.providesAppDatabaseProvider, addChannelUseCaseFactory);
      ApplicationComponentImpl applicationComponentImpl15 = this.applicationComponentImpl;
      // Welcome page use case stored in its field and, through the cast, handed with the shared
      // coupon provider to the welcome page view model below.
      WelcomePageUseCase_Factory welcomePageUseCaseFactory = (WelcomePageUseCase_Factory) (welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl15.providesContextProvider, applicationComponentImpl15.providesQApiProvider, applicationComponentImpl15.providesPreferenceRepositoryProvider, applicationComponentImpl15.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl16 = this.applicationComponentImpl;
      welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl16.providesApplicationProvider, applicationComponentImpl16.providesAppDatabaseProvider, welcomePageUseCaseFactory, useCouponUseCaseProvider);
    }

    /**
     * Sets only the fragment's view model factory; a new factory and a new map are built on each
     * inject call.
     */
    private WelcomePageFragment injectWelcomePageFragment(WelcomePageFragment fragment) {
      WelcomePageFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eighteen entries, one per view model class, each mapped to the provider field of that
      // type. The map is built only when inject runs, after both initialize steps have assigned
      // every field.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * Each call wraps a new map in a new ViewModelFactory; the providers inside are the same
     * fields, so factories from one subcomponent are backed by identical wiring.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for one AddChannelActivity; like the welcome page activity subcomponent, it only
   * supplies an injector that adds the AddChannelFragment factory to the five activity factories.
   */
  public static final class AddChannelActivitySubcomponentImpl implements AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent {
    /**
     * Assigned in initialize; registered under AddChannelFragment.class in this subcomponent's
     * injector map.
     */
    Provider<AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory> addChannelFragmentSubcomponentFactoryProvider;

    /**
     * Self reference returned by subcomponentImplOf to the anonymous provider in initialize.
     */
    private final AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(AddChannelActivity activity) {
      injectAddChannelActivity(activity);
    }

    /**
     * Stores the root and wires the fragment factory provider; nothing else is built per activity.
     */
    public AddChannelActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AddChannelActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);
    }

    public static AddChannelActivitySubcomponentImpl subcomponentImplOf(AddChannelActivitySubcomponentImpl impl) {
      return impl.addChannelActivitySubcomponentImpl;
    }

    public static ApplicationComponentImpl applicationComponentImplOf(AddChannelActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    private void initialize(AddChannelActivity activity) {
      this.addChannelFragmentSubcomponentFactoryProvider = new Provider<AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory>() {
        @Override
        public AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent.Factory get() {
          // Each get() creates an AddChannelFragmentSubcomponentFactory that carries this
          // subcomponent and its root into every fragment subcomponent it makes.
          return new AddChannelFragmentSubcomponentFactory(AddChannelActivitySubcomponentImpl.applicationComponentImplOf(AddChannelActivitySubcomponentImpl.this), AddChannelActivitySubcomponentImpl.subcomponentImplOf(AddChannelActivitySubcomponentImpl.this));
        }
      };
    }

    /**
     * Only the android injector member is set, using the six-entry map built below.
     */
    private AddChannelActivity injectAddChannelActivity(AddChannelActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Passes the raw empty map for the string-keyed bindings; like the typed empty maps
      // elsewhere, it leaves those bindings empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The root's five activity providers are read at call time, then the fragment provider is
      // added. Example: injecting an AddChannelFragment through this injector finds
      // AddChannelFragment.class here, gets a new fragment factory and builds an
      // AddChannelFragmentSubcomponentImpl.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(AppStartActivity.class, (Provider) applicationComponentImpl.appStartActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) applicationComponentImpl.agreementActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(AddChannelActivity.class, (Provider) applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider).put(WelcomePageActivity.class, (Provider) applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider).put(AddChannelFragment.class, (Provider) addChannelFragmentSubcomponentFactoryProvider).build();
    }
  }

    /**
     * Fragment subcomponent for AddChannelFragment; its provider wiring matches
     * WelcomePageFragmentSubcomponentImpl statement for statement and ends in a ViewModelFactory
     * injected into the fragment.
     */
    public static final class AddChannelFragmentSubcomponentImpl implements AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent {
        /**
         * All provider fields are unscoped, assigned once by the constructor's two initialize
         * calls and read when inject builds the view model map.
         */
        Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;
        Provider<AddChannelUseCase> addChannelUseCaseProvider;
        private final ApplicationComponentImpl applicationComponentImpl;
        Provider<AgreementViewModel> agreementViewModelProvider;
        Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;
        Provider<BackupUseCase> backupUseCaseProvider;
        /**
         * Activity subcomponent that created this one through
         * AddChannelFragmentSubcomponentFactory.
         */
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

        @Override // com.dalratix.q.channel.di.module.AddChannelFragmentModule_ContributeChannelReportFragment.AddChannelFragmentSubcomponent
        public void inject(AddChannelFragment addChannelFragment) {
            injectAddChannelFragment(addChannelFragment);
        }

        /**
         * Stores the two parents, then runs initialize and initialize2 in that order, since the
         * second step captures the message-list, coupon, logout and pre-sign-up providers assigned
         * by the first.
         */
        public AddChannelFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl2, AddChannelActivitySubcomponentImpl addChannelActivitySubcomponentImpl2, AddChannelFragment addChannelFragment) {
            this.applicationComponentImpl = applicationComponentImpl2;
            this.addChannelActivitySubcomponentImpl = addChannelActivitySubcomponentImpl2;
            initialize(addChannelFragment);
            initialize2(addChannelFragment);
        }

        /**
         * Each factory captures the provider object it is given, so a field reassigned after this
         * point would not reach factories already built from the old value.
         */
        private void initialize(AddChannelFragment addChannelFragment) {
            // Scheme-parsing use cases come from their class factories and are captured two
            // statements below by the app start view model.
            this.parseSchemeDeepLinkUseCaseProvider = ParseSchemeDeepLinkUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.parseSchemeDensoUseCaseProvider = ParseSchemeDensoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.parseSchemeDeepLinkUseCaseProvider, this.parseSchemeDensoUseCaseProvider);
            this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            // Agreement view model over the initialize-app provider assigned just above.
            this.agreementViewModelProvider = AgreementViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.initializeAppUseCaseProvider);
            this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.backupUseCaseProvider = BackupUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.preSignUpUseCaseProvider = PreSignUpUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.logoutUseCaseProvider = LogoutUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            // MenuViewModel takes the four providers above positionally: application, verify
            // email, backup, pre-sign-up, logout.
            this.menuViewModelProvider = MenuViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.verifyEmailUseCaseProvider, this.backupUseCaseProvider, this.preSignUpUseCaseProvider, this.logoutUseCaseProvider);
            this.getAddChannelUseCaseProvider = GetAddChannelUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.cameraFragmentViewModelProvider = CameraFragmentViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getAddChannelUseCaseProvider);
            this.getAppStartInfoUseCaseProvider = GetAppStartInfoUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.getAlertInfoUseCaseProvider = GetAlertInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.getForceUpdateInfoUseCaseProvider = GetForceUpdateInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(this.applicationComponentImpl.providesAppDatabaseProvider, this.applicationComponentImpl.providesQApiProvider);
            this.getTermsAndPolicyUpdateInfoUseCaseProvider = GetTermsAndPolicyUpdateInfoUseCase_Factory.create(this.applicationComponentImpl.providesQApiProvider);
            // The main activity view model reuses the pre-sign-up and logout providers also passed
            // to the menu view model, so one provider object serves both.
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getAppStartInfoUseCaseProvider, this.getAlertInfoUseCaseProvider, this.getForceUpdateInfoUseCaseProvider, this.getNewsUseCaseProvider, this.preSignUpUseCaseProvider, this.getTermsAndPolicyUpdateInfoUseCaseProvider, this.logoutUseCaseProvider);
            this.getChannelListUseCaseProvider = GetChannelListUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.deleteChannelUseCaseProvider = DeleteChannelUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            // Channel list view model takes application, list use case, database and delete use
            // case, positionally.
            this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.getChannelListUseCaseProvider, this.applicationComponentImpl.providesAppDatabaseProvider, this.deleteChannelUseCaseProvider);
            this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            // The single coupon provider later captured by the message list, favorite and welcome
            // page view models.
            this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.applicationComponentImpl.providesQApiProvider);
            this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
        }

    /**
     * Mirrors the welcome page second step; every numbered local aliases
     * this.applicationComponentImpl.
     */
    private void initialize2(AddChannelFragment fragment) {
      ApplicationComponentImpl applicationComponentImpl = this.applicationComponentImpl;
      // Needs the four message-list providers from initialize; if the two steps ran the other way
      // round, these would be captured as null.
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
      // The login view model draws on the root's sign-in, magic login and restore backup
      // providers.
      loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(applicationComponentImpl3.providesSignInUseCaseProvider,
          applicationComponentImpl3.providesLoginMagicUseCaseProvider,
          applicationComponentImpl3.providesRestoreBackupUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl4 = this.applicationComponentImpl;
      // The change-password use case provider is stored and passed in one expression, together
      // with the logout provider from initialize.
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
      // factory is the same object as sendResetPasswordUseCaseProvider; the cast only narrows its
      // static type for the call below.
      SendResetPasswordUseCase_Factory factory = (SendResetPasswordUseCase_Factory) (sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl11.providesContextProvider,
          applicationComponentImpl11.providesQApiProvider));
      // Four mail use cases in send magic, create account email, change email, reset password
      // order.
      sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider,
          sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, factory);
      ApplicationComponentImpl applicationComponentImpl12 = this.applicationComponentImpl;
      // Delete-account use case stored and passed, plus the pre-sign-up and logout providers from
      // initialize.
      deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl12.providesContextProvider,
          applicationComponentImpl12.providesQApiProvider), preSignUpUseCaseProvider, logoutUseCaseProvider);
      ApplicationComponentImpl applicationComponentImpl13 = this.applicationComponentImpl;
      // factory1 and addChannelUseCaseProvider are one object; the next statement passes it to the
      // add-channel view model.
      AddChannelUseCase_Factory factory1 = (AddChannelUseCase_Factory) (addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl13.providesContextProvider,
          applicationComponentImpl13.providesQApiProvider,
          applicationComponentImpl13.providesPreferenceRepositoryProvider,
          applicationComponentImpl13.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl14 = this.applicationComponentImpl;
      addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl14.providesApplicationProvider,
          applicationComponentImpl14.providesAppDatabaseProvider, factory1);
      ApplicationComponentImpl applicationComponentImpl15 = this.applicationComponentImpl;
      // factory2 and welcomePageUseCaseProvider are one object, passed with the coupon provider to
      // the welcome page view model.
      WelcomePageUseCase_Factory factory2 = (WelcomePageUseCase_Factory) (welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl15.providesContextProvider,
          applicationComponentImpl15.providesQApiProvider,
          applicationComponentImpl15.providesPreferenceRepositoryProvider,
          applicationComponentImpl15.providesAppDatabaseProvider));
      ApplicationComponentImpl applicationComponentImpl16 = this.applicationComponentImpl;
      welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl16.providesApplicationProvider,
          applicationComponentImpl16.providesAppDatabaseProvider, factory2, useCouponUseCaseProvider);
    }

    /**
     * Sets the fragment's view model factory from a freshly built map.
     */
    private AddChannelFragment injectAddChannelFragment(AddChannelFragment fragment) {
      AddChannelFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The same eighteen class keys as the other view model maps here, each valued with one of
      // this subcomponent's provider fields.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18)
          .put(AppStartActivityViewModel.class, ((Provider) (appStartActivityViewModelProvider)))
          .put(AgreementViewModel.class, ((Provider) (agreementViewModelProvider)))
          .put(MenuViewModel.class, ((Provider) (menuViewModelProvider)))
          .put(CameraFragmentViewModel.class, ((Provider) (cameraFragmentViewModelProvider)))
          .put(MainActivityViewModel.class, ((Provider) (mainActivityViewModelProvider)))
          .put(ChannelListFragmentViewModel.class, ((Provider) (channelListFragmentViewModelProvider)))
          .put(ChannelMessageListFragmentViewModel.class, ((Provider) (channelMessageListFragmentViewModelProvider)))
          .put(ChannelDetailFragmentViewModel.class, ((Provider) (channelDetailFragmentViewModelProvider)))
          .put(FavoriteFragmentViewModel.class, ((Provider) (favoriteFragmentViewModelProvider)))
          .put(LoginFragmentViewModel.class, ((Provider) (loginFragmentViewModelProvider)))
          .put(ChangePasswordFragmentViewModel.class, ((Provider) (changePasswordFragmentViewModelProvider)))
          .put(CreateAccountFragmentViewModel.class, ((Provider) (createAccountFragmentViewModelProvider)))
          .put(RegisterPasswordFragmentViewModel.class, ((Provider) (registerPasswordFragmentViewModelProvider)))
          .put(ResetPasswordFragmentViewModel.class, ((Provider) (resetPasswordFragmentViewModelProvider)))
          .put(SendEmailFragmentViewModel.class, ((Provider) (sendEmailFragmentViewModelProvider)))
          .put(DeleteAccountPasswordFragmentViewModel.class, ((Provider) (deleteAccountPasswordFragmentViewModelProvider)))
          .put(AddChannelFragmentViewModel.class, ((Provider) (addChannelFragmentViewModelProvider)))
          .put(WelcomePageFragmentViewModel.class, ((Provider) (welcomePageFragmentViewModelProvider))).build();
    }

    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for one MainActivity. It wires fourteen fragment factory providers and eighteen
   * view model providers in three initialize steps, injects an injector and a ViewModelFactory
   * into the activity, and supplies the ViewModelFactory that its fragment subcomponents inject.
   */
  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    Provider<AddChannelFragmentViewModel> addChannelFragmentViewModelProvider;

    Provider<AddChannelUseCase> addChannelUseCaseProvider;

    Provider<AgreementViewModel> agreementViewModelProvider;

    Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

    /**
     * Fragment factory providers such as this one are assigned in initialize and registered in
     * this subcomponent's nineteen-entry injector map.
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

    Provider<DeleteChannelUseCase> deleteChannelUseCaseProvider;

    Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory> favoriteFragmentSubcomponentFactoryProvider;

    Provider<FavoriteFragmentViewModel> favoriteFragmentViewModelProvider;

    Provider<InitializeAppUseCase> initializeAppUseCaseProvider;
    /**
     * Points back at this instance, so getMainActivitySubcomponentImpl(impl) always returns
     * impl itself.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Fields named provides* or provide* come from module methods on the module instances passed
     * to the constructor, or, for the login ones, the root's login module; the others come
     * straight from class factories. Both kinds are unscoped.
     */
    Provider<GetAlertInfoUseCase> providesGetAlertInfoUseCaseProvider;

    Provider<GetForceUpdateInfoUseCase> providesGetForceUpdateInfoUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

    Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

    Provider<GetAppStartInfoUseCase> providesGetAppStartInfoUseCaseProvider;

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    /**
     * Built in initialize2 from the root's login module; it is a separate provider from the root's
     * sign-in provider, although both call the same module instance.
     */
    Provider<SignInUseCase> providesSignInUseCaseProvider;

    Provider<UseCouponUseCase> provideUseCouponUseCaseProvider;

    Provider<LoginMagicUseCase> providesLoginMagicUseCaseProvider;

    Provider<PreSignUpUseCase> providesPreSignUpUseCaseProvider;

    Provider<SignUpUseCase> signUpUseCaseProvider;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<SendCreateAccountEmailUseCase> sendCreateAccountEmailUseCaseProvider;

    Provider<RestoreBackupUseCase> providesRestoreBackupUseCaseProvider;

    /**
     * Backup use case from MenuViewModelModule; the menu view model receives it in its backup
     * position.
     */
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

    Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory> sendEmailFragmentSubcomponentFactoryProvider;

    Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory> registerPasswordFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    /**
     * Root whose singletons every provider here is built over; initialize2 and initialize3 read it
     * as a plain field.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Takes the six modules created by MainActivitySubcomponentFactory plus the activity; the
     * modules are passed on to the initialize steps, where provider factories capture them.
     */
    public MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        MainActivityViewModelModule mainActivityViewModelModuleParam,
        MenuViewModelModule menuViewModelModuleParam,
        CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModuleParam, 
        MainActivity activityParam) {
      // The root has to be set before the initialize steps, which dereference it right away.
      this.applicationComponentImpl = applicationComponentImpl;

      // The three steps must keep this order: initialize2 captures the add-channel lookup,
      // pre-sign-up and logout providers from initialize, and initialize3 captures pre-sign-up and
      // logout from initialize and the coupon provider from initialize2.
      initialize(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);
      initialize2(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);
      initialize3(appStartActivityViewModelModuleParam, mainActivityViewModelModuleParam, menuViewModelModuleParam, cameraFragmentViewModelModuleParam, channelListFragmentViewModelModuleParam, channelMessageListFragmentViewModelModuleParam, activityParam);

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Static accessors called from the anonymous fragment factory providers, so each new factory
     * carries the root and this subcomponent.
     */
    public static ApplicationComponentImpl getApplicationComponentImpl(MainActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    public static MainActivitySubcomponentImpl getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl impl) {
      return impl.mainActivitySubcomponentImpl;
    }

        /**
         * First step: the fourteen fragment factory providers, then the scheme-parsing, app start,
         * agreement, menu and add-channel lookup providers.
         */
        private void initialize(final AppStartActivityViewModelModule appStartActivityViewModelModule, final MainActivityViewModelModule mainActivityViewModelModule, final MenuViewModelModule menuViewModelModule, final CameraFragmentViewModelModule cameraFragmentViewModelModule, final ChannelListFragmentViewModelModule channelListFragmentViewModelModule, final ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModule, final MainActivity activity) {
            // Each get() returns a new ChannelListFragmentSubcomponentFactory; that factory, and
            // every fragment subcomponent it creates, draws its view models from this activity
            // subcomponent.
            this.channelListFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory get() {
                    return new ChannelListFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.channelMessageListFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory get() {
                    return new ChannelMessageListFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.channelDetailFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get() {
                    return new ChannelDetailFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.favoriteFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory get() {
                    return new FavoriteFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.createAccountFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get() {
                    return new CreateAccountFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.registerPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory get() {
                    return new RegisterPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
                    return new LoginFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
                    return new ChangePasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
                    return new ResetPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.sendEmailFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory get() {
                    return new SendEmailFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
                    return new DeleteAccountFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.deleteAccountPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory get() {
                    return new DeleteAccountPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.cameraFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>() {
                @Override
                public  MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory get() {
                    return new CameraFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            this.menuFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
                @Override
                public  MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
                    return new MenuFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this));
                }
            }
            ;
            // Scheme-parsing use cases come from this subcomponent's own
            // AppStartActivityViewModelModule instance, over the root's API client and database.
            this.providesParseSchemeDeepLinkUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModule, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.providesParseSchemeDensoUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModule, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            // Captures the two module-backed scheme providers assigned by the two statements
            // before it.
            this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.providesParseSchemeDeepLinkUseCaseProvider, this.providesParseSchemeDensoUseCaseProvider);
            // Initialize-app use case from its class factory here, while the agreement
            // subcomponent takes it from AgreementViewModelModule.
            this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.agreementViewModelProvider = AgreementViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.initializeAppUseCaseProvider);
            // Verify email and backup come from MenuViewModelModule, pre-sign-up and logout from
            // MainActivityViewModelModule; all four go to the menu view model, and the last two
            // are reused in initialize2 and initialize3.
            this.providesVerifyEmailUseCaseProvider = MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory.create(menuViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.providesBackUpHistoryUseCaseProvider = MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory.create(menuViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.providesPreSignUpUseCaseProvider = MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory.create(mainActivityViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.providesLogoutUseCaseProvider = MainActivityViewModelModule_ProvidesLogoutUseCaseFactory.create(mainActivityViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.menuViewModelProvider = MenuViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.providesVerifyEmailUseCaseProvider, this.providesBackUpHistoryUseCaseProvider, this.providesPreSignUpUseCaseProvider, this.providesLogoutUseCaseProvider);
            // Add-channel lookup from CameraFragmentViewModelModule, captured by the camera view
            // model at the start of initialize2.
            this.provideGetAddChannelUseCaseProvider = CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory.create(cameraFragmentViewModelModule, this.applicationComponentImpl.providesQApiProvider);
        }

    /**
     * Second step: camera, main activity, channel list, message list, channel detail, favorite,
     * login, change password and create account providers.
     */
    private void initialize2(
        final AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        final MainActivityViewModelModule mainActivityViewModelModuleParam,
        final MenuViewModelModule menuViewModelModuleParam,
        final CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        final ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        final ChannelMessageListFragmentViewModelModule
            channelMessageListFragmentViewModelModuleParam,
        final MainActivity mainActivityParam) {
      // Depends on provideGetAddChannelUseCaseProvider from initialize; before it, the field would
      // still be null.
      this.cameraFragmentViewModelProvider =
          CameraFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              provideGetAddChannelUseCaseProvider);
      // App start info, alert, force update, news and terms update all come from the activity's
      // MainActivityViewModelModule.
      this.providesGetAppStartInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      this.providesGetAlertInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      this.providesGetForceUpdateInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      this.providesGetNewsUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory.create(
              mainActivityViewModelModuleParam,
              applicationComponentImpl.providesAppDatabaseProvider,
              applicationComponentImpl.providesQApiProvider);
      this.providesGetTermsAndPolicyUpdateInfoUseCaseProvider =
          MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory.create(
              mainActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider);
      // Eight positional providers: application, app start info, alert, force update, news,
      // pre-sign-up, terms update, logout; the pre-sign-up and logout ones were set in initialize.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              providesGetAppStartInfoUseCaseProvider,
              providesGetAlertInfoUseCaseProvider,
              providesGetForceUpdateInfoUseCaseProvider,
              providesGetNewsUseCaseProvider,
              providesPreSignUpUseCaseProvider,
              providesGetTermsAndPolicyUpdateInfoUseCaseProvider,
              providesLogoutUseCaseProvider);
      // Channel list use case from ChannelListFragmentViewModelModule, while the delete channel
      // use case below uses its class factory.
      this.provideGetChannelListUseCaseProvider =
          ChannelListFragmentViewModelModule_ProvideGetChannelListUseCaseFactory.create(
              channelListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.deleteChannelUseCaseProvider =
          DeleteChannelUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      // Takes application, list use case, database and delete use case in that order.
      this.channelListFragmentViewModelProvider =
          ChannelListFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              provideGetChannelListUseCaseProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              deleteChannelUseCaseProvider);
      // Message list, read log and coupon use cases come from
      // ChannelMessageListFragmentViewModelModule; the notification update use case uses its class
      // factory.
      this.provideGetChannelMessageUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideGetChannelMessageUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.provideSendReadLogUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideSendReadLogUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      // This coupon provider is captured by the message list and favorite view models here and by
      // the welcome page view model in initialize3.
      this.provideUseCouponUseCaseProvider =
          ChannelMessageListFragmentViewModelModule_ProvideUseCouponUseCaseFactory.create(
              channelMessageListFragmentViewModelModuleParam,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesPreferenceRepositoryProvider,
              applicationComponentImpl.providesQApiProvider);
      this.updateChannelNotificationUseCaseProvider =
          UpdateChannelNotificationUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      // Six positional providers: application, database, message list, read log, coupon and
      // notification update.
      this.channelMessageListFragmentViewModelProvider =
          ChannelMessageListFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              provideGetChannelMessageUseCaseProvider,
              provideSendReadLogUseCaseProvider,
              provideUseCouponUseCaseProvider,
              updateChannelNotificationUseCaseProvider);
      this.channelDetailFragmentViewModelProvider =
          ChannelDetailFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider =
          FavoriteFragmentViewModel_Factory.create(
              applicationComponentImpl.providesApplicationProvider,
              applicationComponentImpl.providesAppDatabaseProvider,
              provideUseCouponUseCaseProvider);
      // Fetches the root's login module; the three login use case providers below are built from
      // that one module instance, read again before each statement.
      LoginFragmentViewModelModule signInModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesSignInUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory.create(
              signInModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      LoginFragmentViewModelModule loginMagicModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesLoginMagicUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory.create(
              loginMagicModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      LoginFragmentViewModelModule restoreBackupModule =
          ApplicationComponentImpl.getLoginFragmentViewModelModule(applicationComponentImpl);
      this.providesRestoreBackupUseCaseProvider =
          LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory.create(
              restoreBackupModule,
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      // Login view model over this subcomponent's three module-backed providers, not the root's.
      this.loginFragmentViewModelProvider =
          LoginFragmentViewModel_Factory.create(
              providesSignInUseCaseProvider,
              providesLoginMagicUseCaseProvider,
              providesRestoreBackupUseCaseProvider);
      // Change-password use case, paired with the activity's module-backed logout provider in the
      // view model below.
      this.sendChangePasswordUseCaseProvider =
          SendChangePasswordUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      this.changePasswordFragmentViewModelProvider =
          ChangePasswordFragmentViewModel_Factory.create(
              sendChangePasswordUseCaseProvider, providesLogoutUseCaseProvider);
      // Sign-up use case provider, captured by the create-account view model in the next
      // statement.
      this.signUpUseCaseProvider =
          SignUpUseCase_Factory.create(
              applicationComponentImpl.providesContextProvider,
              applicationComponentImpl.providesQApiProvider);
      this.createAccountFragmentViewModelProvider =
          CreateAccountFragmentViewModel_Factory.create(signUpUseCaseProvider);
    }

    /**
     * New injector and map per call; MainActivity receives one in injectMainActivity.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Nineteen entries: the root's five activity providers, then this subcomponent's fourteen
      // fragment providers. A fragment whose class is a key here, for example ChannelListFragment,
      // is injected by a subcomponent built from the matching factory.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(AppStartActivity.class, (Provider) applicationComponentImpl.appStartActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) applicationComponentImpl.agreementActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(AddChannelActivity.class, (Provider) applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider).put(WelcomePageActivity.class, (Provider) applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider).put(ChannelListFragment.class, (Provider) channelListFragmentSubcomponentFactoryProvider).put(ChannelMessageListFragment.class, (Provider) channelMessageListFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) createAccountFragmentSubcomponentFactoryProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(SendEmailFragment.class, (Provider) sendEmailFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(DeleteAccountPasswordFragment.class, (Provider) deleteAccountPasswordFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).build();
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eighteen view model entries, each valued with a provider field from one of the three
      // initialize steps.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    /**
     * Third step: register password, reset password, the four mail use cases with the send-email
     * view model, delete account, add channel and welcome page providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        MainActivityViewModelModule mainActivityViewModelModuleParam,
        MenuViewModelModule menuViewModelModuleParam,
        CameraFragmentViewModelModule cameraFragmentViewModelModuleParam,
        ChannelListFragmentViewModelModule channelListFragmentViewModelModuleParam,
        ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModuleParam,
        MainActivity mainActivityParam) {
      this.registerPasswordUseCaseProvider = RegisterPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.registerPasswordFragmentViewModelProvider = RegisterPasswordFragmentViewModel_Factory.create(registerPasswordUseCaseProvider);
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.resetPasswordFragmentViewModelProvider = ResetPasswordFragmentViewModel_Factory.create(resetPasswordUseCaseProvider);
      // The four mail use cases are assigned before the send-email view model that captures them.
      this.sendMagicUseCaseProvider = SendMagicUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendCreateAccountEmailUseCaseProvider = SendCreateAccountEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendChangeEmailUseCaseProvider = SendChangeEmailUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.sendResetPasswordUseCaseProvider = SendResetPasswordUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // Positional order is send magic, create account email, change email, reset password.
      this.sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // The delete-account view model reuses the module-backed pre-sign-up and logout providers
      // from initialize.
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, providesPreSignUpUseCaseProvider, providesLogoutUseCaseProvider);
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // The welcome page view model takes the coupon provider assigned in initialize2.
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, provideUseCouponUseCaseProvider);
    }

    /**
     * Sets two members: first the android injector from the nineteen-entry map, then the
     * ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // This factory is a separate object from the ones the fragment subcomponents receive, but
      // all of them are built over the same provider fields.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Called here and from the inject of thirteen of the fourteen fragment subcomponents, each
     * call building a new map and factory.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for one MenuFragment; it builds no providers and takes its ViewModelFactory from
   * the owning MainActivity subcomponent, so the menu view model it reaches is wired with that
   * activity's module-backed use cases.
   */
  public static final class MenuFragmentSubcomponentImpl
      implements MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent {
    private final MenuFragmentSubcomponentImpl menuFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Owning activity subcomponent, the source of the view model factory injected below.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    /**
     * Stores the two references; no provider wiring happens at fragment level.
     */
    public MenuFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MenuFragment menuFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      // A new ViewModelFactory per inject call, built over the activity subcomponent's long-lived
      // provider fields.
      MenuFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape as the menu fragment subcomponent, for CameraFragment; the camera view model it
   * reaches uses the add-channel lookup from CameraFragmentViewModelModule.
   */
  public static final class CameraFragmentSubcomponentImpl
      implements MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent {
    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    public CameraFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CameraFragment cameraFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAccountPasswordFragment; its view model wiring, including the reused
   * pre-sign-up and logout providers, lives in the activity subcomponent.
   */
  public static final class DeleteAccountPasswordFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent {
    private final DeleteAccountPasswordFragmentSubcomponentImpl deleteAccountPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(DeleteAccountPasswordFragment deleteAccountPasswordFragment) {
      injectDeleteAccountPasswordFragment(deleteAccountPasswordFragment);
    }

    public DeleteAccountPasswordFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeleteAccountPasswordFragment deleteAccountPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private DeleteAccountPasswordFragment injectDeleteAccountPasswordFragment(
        DeleteAccountPasswordFragment instance) {
      DeleteAccountPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAccountFragment; it holds the two parent references, as its siblings
   * do.
   */
  public static final class DeleteAccountFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    // DeleteAccountFragment has no injected members.
    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
    }

    public DeleteAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeleteAccountFragment deleteAccountFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for SendEmailFragment; the send-email view model it reaches is the one assembled
   * from four mail use cases in the activity's initialize3.
   */
  public static final class SendEmailFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent {
    private final SendEmailFragmentSubcomponentImpl sendEmailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(SendEmailFragment sendEmailFragment) {
      injectSendEmailFragment(sendEmailFragment);
    }

    public SendEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SendEmailFragment sendEmailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private SendEmailFragment injectSendEmailFragment(SendEmailFragment instance) {
      SendEmailFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ResetPasswordFragment, delegating to the activity's view model factory.
   */
  public static final class ResetPasswordFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    public ResetPasswordFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ResetPasswordFragment resetPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChangePasswordFragment; the view model behind it pairs a class-factory use
   * case with the module-backed logout provider.
   */
  public static final class ChangePasswordFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    public ChangePasswordFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChangePasswordFragment changePasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginFragment; the login view model behind it uses the activity's own login
   * providers built from the root's login module.
   */
  public static final class LoginFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    public LoginFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginFragment loginFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterPasswordFragment, delegating to the activity's view model factory.
   */
  public static final class RegisterPasswordFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent {
    private final RegisterPasswordFragmentSubcomponentImpl registerPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(RegisterPasswordFragment registerPasswordFragment) {
      injectRegisterPasswordFragment(registerPasswordFragment);
    }

    public RegisterPasswordFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RegisterPasswordFragment registerPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private RegisterPasswordFragment injectRegisterPasswordFragment(
        RegisterPasswordFragment instance) {
      RegisterPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for CreateAccountFragment; its factory comes from the activity subcomponent.
   */
  public static final class CreateAccountFragmentSubcomponentImpl
      implements LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment(createAccountFragment);
    }

    public CreateAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CreateAccountFragment createAccountFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for FavoriteFragment; the favorite view model behind it shares the message list's
   * module-backed coupon provider.
   */
  public static final class FavoriteFragmentSubcomponentImpl
      implements ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent {
    private final FavoriteFragmentSubcomponentImpl favoriteFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(FavoriteFragment favoriteFragment) {
      injectFavoriteFragment(favoriteFragment);
    }

    public FavoriteFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, FavoriteFragment favoriteFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelDetailFragment; that view model needs only the root's application and
   * database.
   */
  public static final class ChannelDetailFragmentSubcomponentImpl
      implements ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private final ChannelDetailFragmentSubcomponentImpl channelDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ChannelDetailFragment channelDetailFragment) {
      injectChannelDetailFragment(channelDetailFragment);
    }

    public ChannelDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChannelDetailFragment channelDetailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelMessageListFragment; the view model behind it draws on three
   * module-backed use cases and one class-factory use case from initialize2.
   */
  public static final class ChannelMessageListFragmentSubcomponentImpl
      implements ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent {
    private final ChannelMessageListFragmentSubcomponentImpl channelMessageListFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ChannelMessageListFragment channelMessageListFragment) {
      injectChannelMessageListFragment(channelMessageListFragment);
    }

    public ChannelMessageListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChannelMessageListFragment channelMessageListFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private ChannelMessageListFragment injectChannelMessageListFragment(
        ChannelMessageListFragment instance) {
      ChannelMessageListFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelListFragment; the list view model behind it combines the module-backed
   * list use case with the class-factory delete use case.
   */
  public static final class ChannelListFragmentSubcomponentImpl
      implements ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent {
    private final ChannelListFragmentSubcomponentImpl channelListFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ChannelListFragment channelListFragment) {
      injectChannelListFragment(channelListFragment);
    }

    public ChannelListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChannelListFragment channelListFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      ChannelListFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one AgreementActivity that builds its own full set of view model providers in
   * two steps; the initialize-app use case is the one provider drawn from
   * AgreementViewModelModule.
   */
  public static final class AgreementActivitySubcomponentImpl
      implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent {
    /**
     * Unscoped provider fields, each assigned once during construction and read when
     * viewModelFactory builds its map.
     */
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

    Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    Provider<LogoutUseCase> logoutUseCaseProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<ParseSchemeDeepLinkUseCase> parseSchemeDeepLinkUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> parseSchemeDensoUseCaseProvider;

    Provider<PreSignUpUseCase> preSignUpUseCaseProvider;

    /**
     * Module-backed, from the AgreementViewModelModule passed in by the factory; the agreement
     * view model captures it.
     */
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

    private final AgreementActivitySubcomponentImpl agreementActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(AgreementActivity agreementActivityNeedInject) {
      injectAgreementActivity(agreementActivityNeedInject);
    }

    /**
     * Stores the root and runs both wiring steps; initialize2 captures the message-list, coupon,
     * logout and pre-sign-up providers from initialize, so the order is fixed.
     */
    public AgreementActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AgreementViewModelModule agreementViewModelModuleParam,
        AgreementActivity agreementActivityNeedInject) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(agreementViewModelModuleParam, agreementActivityNeedInject);
      initialize2(agreementViewModelModuleParam, agreementActivityNeedInject);

    }

    /**
     * First step, using class-factory providers over the root singletons except for the
     * initialize-app use case, which comes from the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AgreementViewModelModule agreementViewModelModuleParam,
        final AgreementActivity agreementActivityNeedInject) {
      // Scheme-parsing providers from class factories, captured two statements below by the app
      // start view model.
      this.parseSchemeDeepLinkUseCaseProvider = ParseSchemeDeepLinkUseCase_Factory.create(applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.parseSchemeDensoUseCaseProvider = ParseSchemeDensoUseCase_Factory.create(applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, parseSchemeDensoUseCaseProvider);
      // The module method runs on each get(), with the root's context and API client.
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
      // Main activity view model over seven providers from this step plus the application.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getAppStartInfoUseCaseProvider, getAlertInfoUseCaseProvider, getForceUpdateInfoUseCaseProvider, getNewsUseCaseProvider, preSignUpUseCaseProvider, getTermsAndPolicyUpdateInfoUseCaseProvider, logoutUseCaseProvider);
      this.getChannelListUseCaseProvider = GetChannelListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.deleteChannelUseCaseProvider = DeleteChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
      this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider);
      // Last of the message-list use cases that the second step needs.
      this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
    }

    // Wires the channel, login, account and welcome page view model providers.
    private void initialize2(final AgreementViewModelModule agreementViewModelModuleParam,
        final AgreementActivity agreementActivityParam) {
      // Captures four providers from initialize, positionally: application, database, message
      // list, read log, coupon, notification update.
      this.channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      this.channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, useCouponUseCaseProvider);
      // The login view model takes the root's sign-in, magic login and restore backup providers.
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
      // Captures the four mail use cases assigned just above, in send magic, create account email,
      // change email, reset password order.
      this.sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      // Reuses the pre-sign-up and logout providers from initialize.
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, useCouponUseCaseProvider);
    }

    /**
     * Sets the activity's injector and its ViewModelFactory.
     */
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      // Uses the root's five-entry injector, since this subcomponent registers no fragment
      // factories of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh map and factory over this subcomponent's provider fields.
      AgreementActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The same eighteen keys as the other view model maps, valued with this subcomponent's
      // providers.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for one AppStartActivity; it mirrors the agreement one, except that its two
   * scheme-parsing use cases come from AppStartActivityViewModelModule.
   */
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
     * Module-backed scheme-parsing providers, assigned first in initialize because the app start
     * view model captures them.
     */
    Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

    Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

    Provider<RegisterPasswordFragmentViewModel> registerPasswordFragmentViewModelProvider;

    Provider<RegisterPasswordUseCase> registerPasswordUseCaseProvider;

    Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;
    /**
     * Root component; every singleton provider used below is read from it.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private final AppStartActivitySubcomponentImpl appStartActivitySubcomponentImpl = this;

    Provider<SendEmailFragmentViewModel> sendEmailFragmentViewModelProvider;

    Provider<WelcomePageFragmentViewModel> welcomePageFragmentViewModelProvider;

    Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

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
     * Stores the root, then runs initialize and initialize2 in that order.
     */
    public AppStartActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        AppStartActivity appStartActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // initialize2 captures the message-list, coupon, pre-sign-up and logout providers from
      // initialize, so these two calls cannot swap.
      initialize(appStartActivityViewModelModuleParam, appStartActivityParam);
      initialize2(appStartActivityViewModelModuleParam, appStartActivityParam);
    }

    @Override
    public void inject(AppStartActivity activity) {
      injectAppStartActivity(activity);
    }

    private void initialize(final AppStartActivityViewModelModule appStartActivityViewModelModuleParam,
        final AppStartActivity appStartActivityParam) {
      // Both scheme use cases call the activity's module instance on each get(), with the root's
      // API client and database.
      this.providesParseSchemeDeepLinkUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.providesParseSchemeDensoUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModuleParam, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      // Depends on the two fields just assigned plus the root's application and preference
      // providers.
      this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, providesParseSchemeDeepLinkUseCaseProvider, providesParseSchemeDensoUseCaseProvider);
      // Initialize-app use case from its class factory, not the module-backed one the agreement
      // subcomponent uses.
      this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, initializeAppUseCaseProvider);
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
      this.channelListFragmentViewModelProvider = ChannelListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, getChannelListUseCaseProvider, applicationComponentImpl.providesAppDatabaseProvider, deleteChannelUseCaseProvider);
      this.getChannelMessageListUseCaseProvider = GetChannelMessageListUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.sendReadLogUseCaseProvider = SendReadLogUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.useCouponUseCaseProvider = UseCouponUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesQApiProvider);
      this.updateChannelNotificationUseCaseProvider = UpdateChannelNotificationUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
    }

    // Builds the remaining view model providers together with the use case providers they depend on.
    private void initialize2(AppStartActivityViewModelModule module, AppStartActivity activity) {
      // Captures the four message-list providers from initialize.
      this.channelMessageListFragmentViewModelProvider = ChannelMessageListFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, getChannelMessageListUseCaseProvider, sendReadLogUseCaseProvider, useCouponUseCaseProvider, updateChannelNotificationUseCaseProvider);
      this.channelDetailFragmentViewModelProvider = ChannelDetailFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.favoriteFragmentViewModelProvider = FavoriteFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, useCouponUseCaseProvider);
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
      // Send-email view model over the four mail providers just above.
      this.sendEmailFragmentViewModelProvider = SendEmailFragmentViewModel_Factory.create(sendMagicUseCaseProvider, sendCreateAccountEmailUseCaseProvider, sendChangeEmailUseCaseProvider, sendResetPasswordUseCaseProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider);
      this.deleteAccountPasswordFragmentViewModelProvider = DeleteAccountPasswordFragmentViewModel_Factory.create(deleteAccountUseCaseProvider, preSignUpUseCaseProvider, logoutUseCaseProvider);
      this.addChannelUseCaseProvider = AddChannelUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.addChannelFragmentViewModelProvider = AddChannelFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, addChannelUseCaseProvider);
      this.welcomePageUseCaseProvider = WelcomePageUseCase_Factory.create(applicationComponentImpl.providesContextProvider, applicationComponentImpl.providesQApiProvider, applicationComponentImpl.providesPreferenceRepositoryProvider, applicationComponentImpl.providesAppDatabaseProvider);
      this.welcomePageFragmentViewModelProvider = WelcomePageFragmentViewModel_Factory.create(applicationComponentImpl.providesApplicationProvider, applicationComponentImpl.providesAppDatabaseProvider, welcomePageUseCaseProvider, useCouponUseCaseProvider);
    }

    /**
     * Sets the injector from the root's five-entry map and a ViewModelFactory built from this
     * subcomponent.
     */
    private AppStartActivity injectAppStartActivity(AppStartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      AppStartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eighteen class-keyed entries, built fresh on each call.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(AppStartActivityViewModel.class, (Provider) appStartActivityViewModelProvider).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CameraFragmentViewModel.class, (Provider) cameraFragmentViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).put(ChannelListFragmentViewModel.class, (Provider) channelListFragmentViewModelProvider).put(ChannelMessageListFragmentViewModel.class, (Provider) channelMessageListFragmentViewModelProvider).put(ChannelDetailFragmentViewModel.class, (Provider) channelDetailFragmentViewModelProvider).put(FavoriteFragmentViewModel.class, (Provider) favoriteFragmentViewModelProvider).put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider).put(ChangePasswordFragmentViewModel.class, (Provider) changePasswordFragmentViewModelProvider).put(CreateAccountFragmentViewModel.class, (Provider) createAccountFragmentViewModelProvider).put(RegisterPasswordFragmentViewModel.class, (Provider) registerPasswordFragmentViewModelProvider).put(ResetPasswordFragmentViewModel.class, (Provider) resetPasswordFragmentViewModelProvider).put(SendEmailFragmentViewModel.class, (Provider) sendEmailFragmentViewModelProvider).put(DeleteAccountPasswordFragmentViewModel.class, (Provider) deleteAccountPasswordFragmentViewModelProvider).put(AddChannelFragmentViewModel.class, (Provider) addChannelFragmentViewModelProvider).put(WelcomePageFragmentViewModel.class, (Provider) welcomePageFragmentViewModelProvider).build();
    }

    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Creates WelcomePageFragment subcomponents for one welcome page activity subcomponent; a new
   * factory is returned on every get() of that subcomponent's provider.
   */
  public static final class WelcomePageFragmentSubcomponentFactory
      implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl;

    /**
     * Private, yet callable from WelcomePageActivitySubcomponentImpl, because nested classes of
     * one top-level class share private access.
     */
    private WelcomePageFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.welcomePageActivitySubcomponentImpl = welcomePageActivitySubcomponentImpl;
    }

    @Override
    public WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent create(
        WelcomePageFragment arg0) {
      // A null fragment fails fast with NullPointerException, before any of the eighteen view
      // model providers is wired.
      Preconditions.checkNotNull(arg0);
      // Each create call builds a complete provider graph for the fragment, so every
      // WelcomePageFragment injection does its own wiring.
      return new WelcomePageFragmentSubcomponentImpl(applicationComponentImpl, welcomePageActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates AddChannelFragment subcomponents bound to one add channel activity subcomponent and
   * the root.
   */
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
      Preconditions.checkNotNull(arg0);
      // Like the welcome page factory, every create call wires a complete new provider set for the
      // fragment.
      return new AddChannelFragmentSubcomponentImpl(applicationComponentImpl, addChannelActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates MenuFragment subcomponents tied to one MainActivity subcomponent; the resulting
   * subcomponents borrow that activity's view model factory.
   */
  public static final class MenuFragmentSubcomponentFactory implements MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MenuFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent create(
        MenuFragment arg0) {
      // Null check before constructing; the subcomponent constructor only stores references, so
      // creating one costs little.
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates CameraFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class CameraFragmentSubcomponentFactory implements MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CameraFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent create(
        CameraFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CameraFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates LoginFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class LoginFragmentSubcomponentFactory implements LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates CreateAccountFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class CreateAccountFragmentSubcomponentFactory implements LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CreateAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent create(
        CreateAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateAccountFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates ChangePasswordFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class ChangePasswordFragmentSubcomponentFactory implements LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates DeleteAccountFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class DeleteAccountFragmentSubcomponentFactory implements LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(
        DeleteAccountFragment arg0) {
      // Rejects null; the DeleteAccountFragment subcomponent returned only stores the two parents.
      Preconditions.checkNotNull(arg0);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates DeleteAccountPasswordFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class DeleteAccountPasswordFragmentSubcomponentFactory implements LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeleteAccountPasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent create(
        DeleteAccountPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteAccountPasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates RegisterPasswordFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class RegisterPasswordFragmentSubcomponentFactory implements LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RegisterPasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent create(
        RegisterPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterPasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates ResetPasswordFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class ResetPasswordFragmentSubcomponentFactory implements LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates SendEmailFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class SendEmailFragmentSubcomponentFactory implements LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SendEmailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent create(
        SendEmailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendEmailFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates FavoriteFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class FavoriteFragmentSubcomponentFactory implements ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FavoriteFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent create(
        FavoriteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoriteFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates ChannelDetailFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class ChannelDetailFragmentSubcomponentFactory implements ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChannelDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent create(
        ChannelDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelDetailFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates ChannelMessageListFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class ChannelMessageListFragmentSubcomponentFactory implements ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChannelMessageListFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent create(
        ChannelMessageListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelMessageListFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Creates ChannelListFragment subcomponents for one MainActivity subcomponent.
   */
  public static final class ChannelListFragmentSubcomponentFactory implements ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChannelListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent create(
        ChannelListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Returns a new ChannelListFragmentSubcomponentImpl per call; two list fragments under one
      // activity get separate subcomponents and factories, but both are backed by the same
      // activity provider fields.
      return new ChannelListFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }
}
