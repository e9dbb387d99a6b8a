/*
 * Builds the dependency graph for one MainActivity and injects it into that activity. The
 * constructor takes shared providers from the parent AppComponent (API, database, context,
 * application, preferences, seed) and wires them into use-case factories. It then wires those into
 * view-model factories that take the use-case factories as inputs. inject casts its argument to
 * MainActivity and writes two fields on it: a DispatchingInjector keyed by activity and fragment
 * class, and a ViewModelFactory keyed by view-model class. Both maps are rebuilt on each injection
 * from provider objects stored as final fields, so the constructor must finish before inject is
 * called.
 */
package app.di;

import app.account2.AboutFragment;
import app.account2.ChangePasswordFragment;
import app.account2.ChangePasswordFragment2;
import app.account2.CreateAccountFragment;
import app.account2.DeleteAccountFragment;
import app.account2.LoginFragment;
import app.account2.ResetPasswordFragment;
import app.account2.SendEmailFragment;
import app.auth.ChangePasswordViewModel;
import app.auth.DeleteAccountViewModel;
import app.auth.Factory2;
import app.auth.RegisterPasswordViewModel;
import app.auth.ResetPasswordViewModel;
import app.auth.SendEmailViewModel;
import app.auth.SignInViewModel;
import app.auth.SignUpViewModel;
import app.auth.UseCaseFactory;
import app.camera2.CameraFragment;
import app.camera2.MenuFragment;
import app.channel.ChannelDetailFragment;
import app.channel.ChannelDetailFragment2;
import app.channel.ChannelListFragment;
import app.channel.FavoriteFragment;
import app.channel2.AddChannelViewModel;
import app.channel2.ChannelListViewModel;
import app.channel2.ChannelMessageViewModel;
import app.channel2.CouponViewModel;
import app.channel2.ShareViewModel;
import app.channel2.ViewModelFactory2;
import app.channelmodule.ChannelModule;
import app.di2.ChannelUseCaseFactory;
import app.injector.DispatchingInjector;
import app.util.MapUtils;
import welcome.viewmodel.Factory;
import welcome.viewmodel.WelcomeViewModel;
import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase_Factory;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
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
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AgreementViewModel_Factory;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel_Factory;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel_Factory;
import com.dalratix.q.viewmodel.InitializeAppUseCase_Factory;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Keeps every provider as a final field, so each map built at injection time reuses the same
 * provider objects for as long as this subcomponent lives.
 */
public final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
  /**
   * Parent graph: supplies the shared providers read throughout the constructor and the five
   * activity subcomponent factories placed in the injector map.
   */
  public final AppComponent appComponent;

  /**
   * Instance field initializers run before the constructor body, so this self-reference is already
   * non-null when the constructor passes it to the fragment providers, even though most other
   * fields are still unassigned then.
   */
  public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

  /**
   * Eleven ProviderSwitch2 fields are built with this subcomponent and a distinct integer from 0
   * to 10, each used once. The injector map in injectMainActivity pairs each one with a fragment
   * class, and pairs this one with ChannelListFragment.
   */
  public final ProviderSwitch2 appStartInjectorProvider;

  public final ProviderSwitch2 agreementInjectorProvider;

  public final ProviderSwitch2 mainInjectorProvider;

  public final ProviderSwitch2 addChannelInjectorProvider;

  public final ProviderSwitch2 welcomeInjectorProvider;

  public final ProviderSwitch2 channelBindingProvider;

  public final ProviderSwitch2 notificationBindingProvider;

  public final ProviderSwitch2 backupBindingProvider;

  public final ProviderSwitch2 verifyBindingProvider;

  public final ProviderSwitch2 deepLinkBindingProvider;

  /**
   * Unlike its neighbours, this provider is built without a reference to this subcomponent. The
   * injector map registers it under AboutFragment.
   */
  public final SharedFactoryProvider settingsBindingProvider;

  public final ProviderSwitch2 cameraBindingProvider;

  /**
   * Receives this subcomponent at construction and is registered under CameraFragment in the
   * injector map.
   */
  public final CameraFragmentFactoryProvider fragmentBindingProvider;

  /**
   * Receives this subcomponent at construction and is registered under MenuFragment, the last
   * fragment entry in the injector map.
   */
  public final SubcomponentProvider serviceBindingProvider;

  /**
   * Built from the app-start module with the API and database providers and handed to the
   * app-start view-model factory. The Denso parsing provider built alongside it stays a local
   * instead.
   */
  public final AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory parseSchemeDeepLinkUseCaseProvider;

  public final AppStartActivityViewModel_Factory appStartActivityViewModelProvider;

  public final AgreementViewModel_Factory agreementViewModelProvider;

  public final MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory providesVerifyEmailUseCaseProvider;

  public final MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory providesBackUpHistoryUseCaseProvider;

  /**
   * Shared by three view-model factories: menu, main activity, and the factory stored in
   * changePasswordViewModelProvider. All three capture this same object.
   */
  public final MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory providesPreSignUpUseCaseProvider;

  /**
   * Shared by four view-model factories: menu, main activity, and the ones stored in
   * deleteAccountViewModelProvider and changePasswordViewModelProvider.
   */
  public final MainActivityViewModelModule_ProvidesLogoutUseCaseFactory providesLogoutUseCaseProvider;

  public final MenuViewModel_Factory menuViewModelProvider;

  public final CameraFragmentViewModel_Factory cameraFragmentViewModelProvider;

  public final MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory providesGetAppStartInfoUseCaseProvider;

  public final MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory providesGetAlertInfoUseCaseProvider;

  public final MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory providesGetForceUpdateInfoUseCaseProvider;

  public final MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory providesGetNewsUseCaseProvider;

  public final MainActivityViewModel_Factory mainActivityViewModelProvider;

  public final ChannelUseCaseFactory getChannelListUseCaseProvider;

  public final Factory channelListViewModelProvider;

  public final ChannelUseCaseFactory addChannelUseCaseProvider;

  public final ChannelUseCaseFactory deleteChannelUseCaseProvider;

  /**
   * Built from the channel-message module without the database provider. The channel-message,
   * coupon and welcome view-model factories all reuse it.
   */
  public final UseCaseFactory getChannelNotificationUseCaseProvider;

  public final ViewModelFactory2 channelMessageViewModelProvider;

  public final app.usecase.Factory serviceViewModelProvider;

  public final Factory2 couponViewModelProvider;

  public final Factory2 singnInViewModelProvider;

  public final app.usecase.Factory deleteAccountViewModelProvider;

  public final app.auth.Factory deleteAccountUseCaseProvider;

  public final app.auth.Factory signUpViewModelProvider;

  public final app.auth.Factory sendEmailUseCaseProvider;

  public final UseCaseFactory sendEmailViewModelProvider;

  public final Factory2 changePasswordViewModelProvider;

  public final Factory2 addChannelViewModelProvider;

  public final Factory welcomeViewModelProvider;

  public MainActivitySubcomponentImpl(AppComponent appComponent,
      AppStartActivityViewModelModule appStartActivityViewModelModule,
      MainActivityViewModelModule mainActivityViewModelModule,
      MenuViewModelModule menuViewModelModule, CameraFragmentViewModelModule cameraFragmentViewModelModule, ChannelModule channelListViewModelModule, ChannelModule channelMessageViewModelModule) {
    // Assigned first, because every later statement reads providers from appComponent. Reading
    // them through a null field would throw NullPointerException.
    this.appComponent = appComponent;
    this.appStartInjectorProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 2);
    this.agreementInjectorProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 3);
    this.mainInjectorProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 4);
    this.addChannelInjectorProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 5);
    this.welcomeInjectorProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 6);
    this.channelBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 7);
    this.notificationBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 8);
    this.backupBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 9);
    this.verifyBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 10);
    this.deepLinkBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 0);
    this.settingsBindingProvider = new SharedFactoryProvider();
    this.cameraBindingProvider = new ProviderSwitch2(mainActivitySubcomponentImpl, 1);
    this.fragmentBindingProvider = new CameraFragmentFactoryProvider(mainActivitySubcomponentImpl);
    this.serviceBindingProvider = new SubcomponentProvider(mainActivitySubcomponentImpl);
    // Both scheme-parsing providers are built from the API and database providers. Only the
    // deep-link one is kept as a field; the Denso one is used solely by the app-start view-model
    // factory on the next lines.
    this.parseSchemeDeepLinkUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModule, appComponent.qApiProvider, appComponent.appDatabaseProvider);
    AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory providesParseSchemeDensoUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModule, appComponent.qApiProvider, appComponent.appDatabaseProvider);
    this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(appComponent.applicationProvider, appComponent.preferenceRepositoryProvider, parseSchemeDeepLinkUseCaseProvider, providesParseSchemeDensoUseCaseProvider);
    // Kept as a local, since the agreement view-model factory below is its only consumer in this
    // graph.
    InitializeAppUseCase_Factory initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(appComponent.contextProvider, appComponent.qApiProvider);
    this.agreementViewModelProvider = AgreementViewModel_Factory.create(appComponent.applicationProvider, initializeAppUseCaseProvider);
    this.providesVerifyEmailUseCaseProvider = MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory.create(menuViewModelModule, appComponent.contextProvider, appComponent.qApiProvider);
    this.providesBackUpHistoryUseCaseProvider = MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory.create(menuViewModelModule, appComponent.contextProvider, appComponent.qApiProvider);
    this.providesPreSignUpUseCaseProvider = MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory.create(mainActivityViewModelModule, appComponent.contextProvider, appComponent.qApiProvider);
    this.providesLogoutUseCaseProvider = MainActivityViewModelModule_ProvidesLogoutUseCaseFactory.create(mainActivityViewModelModule, appComponent.contextProvider, appComponent.qApiProvider);
    // The menu factory captures references to the four use-case fields assigned just above. If it
    // were created before them, it would capture null fields, so creation order follows the
    // dependency order.
    this.menuViewModelProvider = MenuViewModel_Factory.create(appComponent.applicationProvider, providesVerifyEmailUseCaseProvider, providesBackUpHistoryUseCaseProvider, providesPreSignUpUseCaseProvider, providesLogoutUseCaseProvider);
    CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory provideGetAddChannelUseCaseProvider = CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory.create(cameraFragmentViewModelModule, appComponent.qApiProvider);
    // The add-channel use case for the camera view model comes only from the camera module and the
    // API provider. It is a different object from the AddChannelUseCase_Factory built later for
    // addChannelViewModelProvider.
    this.cameraFragmentViewModelProvider = CameraFragmentViewModel_Factory.create(appComponent.applicationProvider, provideGetAddChannelUseCaseProvider);
    this.providesGetAppStartInfoUseCaseProvider = MainActivityViewModelModule_ProvidesGetAppStartInfoUseCaseFactory.create(mainActivityViewModelModule, appComponent.contextProvider, appComponent.qApiProvider);
    this.providesGetAlertInfoUseCaseProvider = MainActivityViewModelModule_ProvidesGetAlertInfoUseCaseFactory.create(mainActivityViewModelModule, appComponent.qApiProvider);
    this.providesGetForceUpdateInfoUseCaseProvider = MainActivityViewModelModule_ProvidesGetForceUpdateInfoUseCaseFactory.create(mainActivityViewModelModule, appComponent.qApiProvider);
    this.providesGetNewsUseCaseProvider = MainActivityViewModelModule_ProvidesGetNewsUseCaseFactory.create(mainActivityViewModelModule, appComponent.appDatabaseProvider, appComponent.qApiProvider);
    MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory providesGetTermsAndPolicyUpdateInfoUseCaseProvider = MainActivityViewModelModule_ProvidesGetTermsAndPolicyUpdateInfoUseCaseFactory.create(mainActivityViewModelModule, appComponent.qApiProvider);
    // Takes seven use cases. The pre-sign-up and logout providers are the same objects the menu
    // factory already holds, and the terms-and-policy provider is a local used only here.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponent.applicationProvider, providesGetAppStartInfoUseCaseProvider, providesGetAlertInfoUseCaseProvider, providesGetForceUpdateInfoUseCaseProvider, providesGetNewsUseCaseProvider, providesPreSignUpUseCaseProvider, providesGetTermsAndPolicyUpdateInfoUseCaseProvider, providesLogoutUseCaseProvider);
    // The channel list and channel message draw on two separate ChannelModule instances. This list
    // use case reads channelListViewModelModule, while the add, delete and notification use cases
    // below read channelMessageViewModelModule.
    this.getChannelListUseCaseProvider = new ChannelUseCaseFactory(channelListViewModelModule, appComponent.contextProvider, appComponent.preferenceRepositoryProvider, appComponent.qApiProvider, appComponent.appDatabaseProvider, 2);
    // The delete-channel use case is created inline and held only by this channel-list factory. It
    // is a different object from the deleteChannelUseCaseProvider field assigned two lines later.
    this.channelListViewModelProvider = new Factory(appComponent.applicationProvider, getChannelListUseCaseProvider, appComponent.appDatabaseProvider, DeleteChannelUseCase_Factory.create(appComponent.contextProvider, appComponent.preferenceRepositoryProvider, appComponent.qApiProvider, appComponent.appDatabaseProvider), 1);
    this.addChannelUseCaseProvider = new ChannelUseCaseFactory(channelMessageViewModelModule, appComponent.contextProvider, appComponent.preferenceRepositoryProvider, appComponent.qApiProvider, appComponent.appDatabaseProvider, 0);
    this.deleteChannelUseCaseProvider = new ChannelUseCaseFactory(channelMessageViewModelModule, appComponent.contextProvider, appComponent.preferenceRepositoryProvider, appComponent.qApiProvider, appComponent.appDatabaseProvider, 1);
    this.getChannelNotificationUseCaseProvider = new UseCaseFactory(channelMessageViewModelModule, appComponent.contextProvider, appComponent.preferenceRepositoryProvider, appComponent.qApiProvider, 1);
    // Must come after the add, delete and notification use-case fields are assigned, because it
    // captures all three. The update-notification use case is created inline for this factory
    // alone.
    this.channelMessageViewModelProvider = new ViewModelFactory2(appComponent.applicationProvider, appComponent.appDatabaseProvider, addChannelUseCaseProvider, deleteChannelUseCaseProvider, getChannelNotificationUseCaseProvider, UpdateChannelNotificationUseCase_Factory.create(appComponent.contextProvider, appComponent.qApiProvider));
    // Receives only the application and database providers, with no use cases. The view-model map
    // registers it under ShareViewModel.
    this.serviceViewModelProvider = new app.usecase.Factory(appComponent.applicationProvider, appComponent.appDatabaseProvider, 16);
    this.couponViewModelProvider = new Factory2(appComponent.applicationProvider, appComponent.appDatabaseProvider, getChannelNotificationUseCaseProvider, 2);
    // Each of the three use-case factories passed in here is new, built from appComponent.seed
    // plus the context and API providers. None of them is shared with any other view model.
    this.singnInViewModelProvider = new Factory2(new app.usecase.Factory(appComponent.seed, appComponent.contextProvider, appComponent.qApiProvider, 2), new app.usecase.Factory(appComponent.seed, appComponent.contextProvider, appComponent.qApiProvider, 0), new app.usecase.Factory(appComponent.seed, appComponent.contextProvider, appComponent.qApiProvider, 1), 0);
    // Combines one new use-case factory with the shared logout provider. The view-model map
    // registers this provider under ChangePasswordViewModel, so that key, not this field's name,
    // decides which view model is built.
    this.deleteAccountViewModelProvider = new app.usecase.Factory(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 10), providesLogoutUseCaseProvider);
    // Each of the next three app.auth.Factory objects wraps a single new use-case factory. The
    // view-model map registers them under SignUpViewModel, RegisterPasswordViewModel and
    // ResetPasswordViewModel in that order.
    this.deleteAccountUseCaseProvider = new app.auth.Factory(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 14), 0);
    this.signUpViewModelProvider = new app.auth.Factory(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 7), 1);
    this.sendEmailUseCaseProvider = new app.auth.Factory(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 8), 2);
    // Takes four new use-case factories built from context and API, in the argument order shown.
    // The view-model map registers the result under SendEmailViewModel.
    this.sendEmailViewModelProvider = new UseCaseFactory(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 12), new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 11), new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 9), new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 13), 0);
    // Reuses the shared pre-sign-up and logout providers together with one new use-case factory.
    // The view-model map registers it under DeleteAccountViewModel.
    this.changePasswordViewModelProvider = new Factory2(new app.usecase.Factory(appComponent.contextProvider, appComponent.qApiProvider, 4), providesPreSignUpUseCaseProvider, providesLogoutUseCaseProvider);
    // Builds its own AddChannelUseCase_Factory from context, API, preference and database
    // providers. It does not share that use case with the camera path.
    this.addChannelViewModelProvider = new Factory2(appComponent.applicationProvider, appComponent.appDatabaseProvider, AddChannelUseCase_Factory.create(appComponent.contextProvider, appComponent.qApiProvider, appComponent.preferenceRepositoryProvider, appComponent.appDatabaseProvider), 1);
    this.welcomeViewModelProvider = new Factory(appComponent.applicationProvider, appComponent.appDatabaseProvider, WelcomePageUseCase_Factory.create(appComponent.contextProvider, appComponent.qApiProvider, appComponent.preferenceRepositoryProvider, appComponent.appDatabaseProvider), getChannelNotificationUseCaseProvider, 0);
  }

  // Maps each view-model class to the provider that creates it.
  public final ViewModelFactory createViewModelFactory() {
    // The expected size of 18 matches the eighteen puts below. Each key is a distinct class, so no
    // put overwrites an earlier entry.
    Map map = MapUtils.newMapWithExpectedSize(18);
    map.put(AppStartActivityViewModel.class, appStartActivityViewModelProvider);
    map.put(AgreementViewModel.class, agreementViewModelProvider);
    map.put(MenuViewModel.class, menuViewModelProvider);
    map.put(CameraFragmentViewModel.class, cameraFragmentViewModelProvider);
    map.put(MainActivityViewModel.class, mainActivityViewModelProvider);
    map.put(ChannelListViewModel.class, channelListViewModelProvider);
    map.put(ChannelMessageViewModel.class, channelMessageViewModelProvider);
    map.put(ShareViewModel.class, serviceViewModelProvider);
    map.put(CouponViewModel.class, couponViewModelProvider);
    map.put(SignInViewModel.class, singnInViewModelProvider);
    // The key alone determines which view model a lookup creates. From here through
    // DeleteAccountViewModel, the provider registered under each class carries a field name for a
    // different screen, so follow these lines rather than the names.
    map.put(ChangePasswordViewModel.class, deleteAccountViewModelProvider);
    map.put(SignUpViewModel.class, deleteAccountUseCaseProvider);
    map.put(RegisterPasswordViewModel.class, signUpViewModelProvider);
    map.put(ResetPasswordViewModel.class, sendEmailUseCaseProvider);
    map.put(SendEmailViewModel.class, sendEmailViewModelProvider);
    map.put(DeleteAccountViewModel.class, changePasswordViewModelProvider);
    map.put(AddChannelViewModel.class, addChannelViewModelProvider);
    map.put(WelcomeViewModel.class, welcomeViewModelProvider);
    // The map holds eighteen entries at this point. Wrapping it unmodifiably keeps
    // ViewModelFactory from adding or removing registrations through the map it receives.
    Map viewModelProviders = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
    // A new factory is returned on every call, but it wraps the same provider objects. Two
    // activities injected by this subcomponent therefore share providers, yet each gets its own
    // ViewModelFactory.
    return new ViewModelFactory(viewModelProviders);
  }

  @Override
  public final void inject(Object arg0) {
    // The cast throws ClassCastException for anything that is not a MainActivity. The instance
    // returned by injectMainActivity is dropped, because the fields are written in place.
    injectMainActivity((MainActivity) arg0);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Holds nineteen entries. The five activity classes map to subcomponent factories owned by the
    // parent component, and the fourteen fragment classes map to this subcomponent's own provider
    // fields.
    Map map = MapUtils.newMapWithExpectedSize(19);
    map.put(AppStartActivity.class, appComponent.appStartSubcomponentFactoryProvider);
    map.put(AgreementActivity.class, appComponent.agreementSubcomponentFactoryProvider);
    map.put(MainActivity.class, appComponent.mainSubcomponentFactoryProvider);
    map.put(AddChannelActivity.class, appComponent.addChannelSubcomponentFactoryProvider);
    map.put(WelcomePageActivity.class, appComponent.welcomePageSubcomponentFactoryProvider);
    // Fragment keys are paired with providers by these lines, not by field names. For example,
    // ChannelListFragment resolves to appStartInjectorProvider and SendEmailFragment to
    // deepLinkBindingProvider.
    map.put(ChannelListFragment.class, appStartInjectorProvider);
    map.put(ChannelDetailFragment2.class, agreementInjectorProvider);
    map.put(ChannelDetailFragment.class, mainInjectorProvider);
    map.put(FavoriteFragment.class, addChannelInjectorProvider);
    map.put(ChangePasswordFragment2.class, welcomeInjectorProvider);
    map.put(CreateAccountFragment.class, channelBindingProvider);
    map.put(LoginFragment.class, notificationBindingProvider);
    map.put(ChangePasswordFragment.class, backupBindingProvider);
    map.put(ResetPasswordFragment.class, verifyBindingProvider);
    map.put(SendEmailFragment.class, deepLinkBindingProvider);
    map.put(AboutFragment.class, settingsBindingProvider);
    map.put(DeleteAccountFragment.class, cameraBindingProvider);
    map.put(CameraFragment.class, fragmentBindingProvider);
    map.put(MenuFragment.class, serviceBindingProvider);
    // After nineteen puts, the map is handed to DispatchingInjector as a read-only view.
    Map injectorFactories = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
    Map emptyMap = Collections.EMPTY_MAP;
    // This code lives in another package, so MainActivity must declare androidInjector and
    // viewModelFactory as public fields for these direct writes to compile.
    instance.androidInjector = new DispatchingInjector(injectorFactories);
    // The view-model factory is assigned after the injector. Each injection builds a fresh map and
    // factory through createViewModelFactory rather than caching one.
    instance.viewModelFactory = createViewModelFactory();
    return instance;
  }
}
