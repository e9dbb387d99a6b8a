package com.dalratix.q.di.component;

import android.app.Application;
import android.content.Context;

import app.json.JsonConverter;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;
import com.dalratix.q.QApplication;
import com.dalratix.q.api.model.interfaces.QApi;
import com.dalratix.q.channel.di.module.AddChannelActivityModule_ContributeAddChannelActivity;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel;
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel;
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
import com.dalratix.q.di.module.viewmodel.AgreementViewModelModule;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory;
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory;
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SignInUseCase;
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel;
import com.dalratix.q.login.viewmodel.CreateAccountFragmentViewModel;
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.welcomepage.di.module.WelcomePageActivityModule_ContributeWelcomePageActivity;
import com.dalratix.q.welcomepage.di.module.WelcomePageFragmentModule_ContributeWelcomePageFragment;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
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
 * Root of the dependency graph. Callers obtain it through builder(), and the nested types are its
 * per-activity subcomponents and their factories.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  public static final class WelcomePageActivitySubcomponentFactory
      implements WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    // The int parameter only distinguishes this accessible constructor from the private one
    public WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, int marker) {
      this(applicationComponentImpl);
    }

    private WelcomePageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent create(
        WelcomePageActivity arg0) {
      // A null activity fails here with NullPointerException before any subcomponent is allocated.
      Preconditions.checkNotNull(arg0);
      return new WelcomePageActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  public static final class AddChannelActivitySubcomponentFactory
      implements AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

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
      return new AddChannelActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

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
      // Each created subcomponent gets its own AgreementViewModelModule instance.
      return new AgreementActivitySubcomponentImpl(applicationComponentImpl, 
          new AgreementViewModelModule(), arg0);
    }
  }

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
      // Each created subcomponent gets its own AppStartActivityViewModelModule instance.
      return new AppStartActivitySubcomponentImpl(applicationComponentImpl, 
          new AppStartActivityViewModelModule(), arg0);
    }
  }

  /**
   * Not instantiable; the only way in is the static builder() method.
   */
  private DaggerApplicationComponent() {
  }

  public static ApplicationComponent.Builder builder() {
    // The marker argument selects the accessible constructor; its value is not used.
    return new Builder(0);
  }

  /**
   * Collects the single required QApplication before creating the component.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    private QApplication application;

    /**
     * As with the subcomponent factories, the int only distinguishes this constructor from the
     * private one.
     */
    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder application(QApplication application) {
      // A null application is rejected here with NullPointerException rather than later at
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, so build() cannot produce
      // a component without the QApplication instance.
      Preconditions.checkBuilderRequirement(application, QApplication.class);
      // Each build() creates fresh module instances, so two components never share module state.
      return new ApplicationComponentImpl(new ApplicationModule(), new LoginFragmentViewModelModule(), application);
    }
  }

  /**
   * Application-wide component. It owns the shared singletons and the factories that create one
   * subcomponent per injected activity.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final LoginFragmentViewModelModule loginFragmentViewModelModule;

    /**
     * Self-reference handed to nested factories through getApplicationComponentImpl; it is always
     * this same instance.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    Provider<QApplication> applicationProvider;

    Provider<PreferenceRepositoryInterface> providesPreferenceRepositoryProvider;

    Provider<JsonConverter> providesGsonProvider;

    Provider<HttpLoggingInterceptor> providesLogInterceptorProvider;

    Provider<OkHttpClient> providesOkHttpProvider;

    Provider<QApi> providesQApiProvider;

    Provider<Application> providesApplicationProvider;

    Provider<Context> providesContextProvider;

    Provider<AppDatabase> providesAppDatabaseProvider;

    Provider<SignInUseCase> providesSignInUseCaseProvider;

    Provider<LoginMagicUseCase> providesLoginMagicUseCaseProvider;

    Provider<RestoreBackupUseCase> providesRestoreBackupUseCaseProvider;

    Provider<ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory> appStartActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent.Factory> agreementActivitySubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory> addChannelActivitySubcomponentFactoryProvider;

    Provider<WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent.Factory> welcomePageActivitySubcomponentFactoryProvider;

    /**
     * Entry point called with the running QApplication; it only fills the injector field.
     */
    @Override
    public void inject(QApplication qApplication) {
      injectQApplication(qApplication);
    }

    /**
     * All providers are assigned inside initialize, so none can be read before the constructor
     * returns.
     */
    public ApplicationComponentImpl(ApplicationModule applicationModule,
        LoginFragmentViewModelModule loginFragmentViewModelModuleParam,
        QApplication applicationParam) {
      // The module is kept in a field as well as passed to initialize, so
      // getLoginFragmentViewModelModule can return it after construction.
      this.loginFragmentViewModelModule = loginFragmentViewModelModuleParam;

      initialize(applicationModule, loginFragmentViewModelModuleParam, applicationParam);

    }

    /**
     * Static accessor used by the anonymous providers in initialize; it returns the component the
     * provider belongs to.
     */
    public static ApplicationComponentImpl getApplicationComponentImpl(ApplicationComponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    public static LoginFragmentViewModelModule getLoginFragmentViewModelModule(ApplicationComponentImpl impl) {
      return impl.loginFragmentViewModelModule;
    }

    private void initialize(final ApplicationModule applicationModule,
        final LoginFragmentViewModelModule loginFragmentViewModelModuleParam,
        final QApplication applicationParam) {
      // Each get() returns a new factory that holds only a reference to this component. A new
      // activity subcomponent is then built per create() call, so no activity instance is retained
      // here.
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
      // Order matters in this block. Each provider must be assigned before it is passed to a
      // factory that depends on it: OkHttp reads the log interceptor provider, QApi reads the Gson
      // and OkHttp providers, and AppDatabase reads the Context provider. Moving a line above its
      // dependency would hand that factory a null provider.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule, applicationProvider));
      // DoubleCheck makes the wrapped factory run at most once for this component instance, so
      // later get() calls return the same object.
      this.providesPreferenceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceRepositoryFactory.create(applicationModule));
      this.providesGsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModule));
      this.providesLogInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvidesLogInterceptorFactory.create(applicationModule));
      this.providesOkHttpProvider = DoubleCheck.provider(ApplicationModule_ProvidesOkHttpFactory.create(applicationModule, providesLogInterceptorProvider));
      this.providesQApiProvider = DoubleCheck.provider(ApplicationModule_ProvidesQApiFactory.create(applicationModule, providesGsonProvider, providesOkHttpProvider));
      this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModule, applicationProvider));
      this.providesAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesAppDatabaseFactory.create(applicationModule, providesContextProvider));
      // These three use case providers are not wrapped in DoubleCheck, so every get() builds a new
      // use case. Only their Context and QApi inputs are shared.
      this.providesSignInUseCaseProvider = LoginFragmentViewModelModule_ProvidesSignInUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
      this.providesLoginMagicUseCaseProvider = LoginFragmentViewModelModule_ProvidesLoginMagicUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
      this.providesRestoreBackupUseCaseProvider = LoginFragmentViewModelModule_ProvidesRestoreBackupUseCaseFactory.create(loginFragmentViewModelModuleParam, providesContextProvider, providesQApiProvider);
    }

    /**
     * Sets the application's AndroidInjector so later activity injection dispatches through the
     * class-keyed map below. The argument is returned unchanged.
     */
    private QApplication injectQApplication(QApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is for bindings keyed by class name and is always empty here. Every call
      // builds a fresh DispatchingAndroidInjector over a freshly built map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each activity class must appear here to be injected through this component. The raw
      // Provider casts let a provider of a concrete subcomponent factory go into a map typed for
      // AndroidInjector.Factory<?>, which Java generics would otherwise reject. The capacity of 5
      // matches the five put calls.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(AppStartActivity.class, ((Provider) (appStartActivitySubcomponentFactoryProvider))).put(AgreementActivity.class, ((Provider) (agreementActivitySubcomponentFactoryProvider))).put(MainActivity.class, ((Provider) (mainActivitySubcomponentFactoryProvider))).put(AddChannelActivity.class, ((Provider) (addChannelActivitySubcomponentFactoryProvider))).put(WelcomePageActivity.class, ((Provider) (welcomePageActivitySubcomponentFactoryProvider))).build();
    }
  }

  /**
   * Subcomponent created once per WelcomePageActivity injection. It extends the application
   * bindings with a factory for WelcomePageFragment.
   */
  public static final class WelcomePageActivitySubcomponentImpl
      implements WelcomePageActivityModule_ContributeWelcomePageActivity.WelcomePageActivitySubcomponent {
    Provider<WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory> welcomePageFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference exposed through getWelcomePageActivitySubcomponentImpl for the nested
     * fragment factory provider.
     */
    private final WelcomePageActivitySubcomponentImpl welcomePageActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(WelcomePageActivity welcomePageActivity) {
      injectWelcomePageActivity(welcomePageActivity);
    }

    public WelcomePageActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WelcomePageActivity welcomePageActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(welcomePageActivityParam);

    }

    public static ApplicationComponentImpl getApplicationComponentImpl(WelcomePageActivitySubcomponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    public static WelcomePageActivitySubcomponentImpl getWelcomePageActivitySubcomponentImpl(
        WelcomePageActivitySubcomponentImpl impl) {
      return impl.welcomePageActivitySubcomponentImpl;
    }

    private void initialize(final WelcomePageActivity welcomePageActivityParam) {
      this.welcomePageFragmentSubcomponentFactoryProvider = new Provider<WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory>() {
        @Override
        public WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent.Factory get() {
          // The fragment factory gets both the application component and this activity
          // subcomponent, so fragment injection can reach bindings at either level.
          return new WelcomePageFragmentSubcomponentFactory(
              WelcomePageActivitySubcomponentImpl.getApplicationComponentImpl(WelcomePageActivitySubcomponentImpl.this),
              WelcomePageActivitySubcomponentImpl.getWelcomePageActivitySubcomponentImpl(WelcomePageActivitySubcomponentImpl.this), 0);
        }
      };
    }

    private WelcomePageActivity injectWelcomePageActivity(WelcomePageActivity instance) {
      // The activity receives the injector of its own subcomponent, not the application one, which
      // is what makes the fragment binding reachable from it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // As in the application component, the string-keyed map is empty and each call returns a new
      // injector instance.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // This map repeats the five application-level activity bindings and adds
      // WelcomePageFragment, so the capacity is 6. Only this map binds WelcomePageFragment, so
      // only an injector built by this activity subcomponent can inject that fragment.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(AppStartActivity.class, ((Provider) (applicationComponentImpl.appStartActivitySubcomponentFactoryProvider))).put(AgreementActivity.class, ((Provider) (applicationComponentImpl.agreementActivitySubcomponentFactoryProvider))).put(MainActivity.class, ((Provider) (applicationComponentImpl.mainActivitySubcomponentFactoryProvider))).put(AddChannelActivity.class, ((Provider) (applicationComponentImpl.addChannelActivitySubcomponentFactoryProvider))).put(WelcomePageActivity.class, ((Provider) (applicationComponentImpl.welcomePageActivitySubcomponentFactoryProvider))).put(WelcomePageFragment.class, ((Provider) (welcomePageFragmentSubcomponentFactoryProvider))).build();
    }
  }

  /**
   * Holds providers for the view models and use cases of the WelcomePageFragment subcomponent.
   */
  public static final class WelcomePageFragmentSubcomponentImpl
      implements WelcomePageFragmentModule_ContributeWelcomePageFragment.WelcomePageFragmentSubcomponent {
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
  }
}
