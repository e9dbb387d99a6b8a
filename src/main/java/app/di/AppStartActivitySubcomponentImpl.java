/*
 * Builds the dependency graph for AppStartActivity and injects it. The constructor creates each
 * use-case and view-model factory once from the parent component's providers, in dependency order.
 * It keeps in final fields those that inject or later steps read, and menuChannelProviderM,
 * menuChannelProviderN and useCouponUseCaseFactory are shared by several consumers. inject casts
 * its target, sets its Android injector from the parent and gives it a ViewModelFactory over a
 * read-only map of 18 factories keyed by view-model class. Registrations match
 * AgreementActivitySubcomponentImpl; the two differ in how the parse-scheme and initialize-app use
 * cases are obtained.
 */
package app.di;

import com.dalratix.q.AppStartActivity;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase_Factory;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetNewsUseCase_Factory;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase_Factory;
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
import app.auth.ChangePasswordViewModel;
import app.auth.DeleteAccountViewModel;
import app.auth.RegisterPasswordViewModel;
import app.auth.ResetPasswordViewModel;
import app.auth.SendEmailViewModel;
import app.auth.SignInViewModel;
import app.auth.SignUpViewModel;
import auth.SwitchingFactory;
import app.auth.UseCaseFactory;
import app.channel2.AddChannelViewModel;
import app.channel2.ChannelListViewModel;
import app.channel2.ChannelMessageViewModel;
import channel.ChannelMessageViewModelFactory;
import app.channel2.CouponViewModel;
import app.channel2.ShareViewModel;
import factory.Factory;
import util.IdSetMapper;
import welcome.viewmodel.WelcomeViewModel;

import java.util.Collections;
import java.util.Map;

public final class AppStartActivitySubcomponentImpl
        implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent {
    /**
     * Supplies every provider the constructor reads and the androidInjector() that inject copies
     * onto the activity.
     */
    public final ApplicationComponent parentComponent;

    /**
     * Typed as the module's provides-factory rather than ParseSchemeDeepLinkUseCase_Factory,
     * because here the use case comes through appStartActivityViewModelModule; its only consumer
     * is appStartActivityViewModelFactory.
     */
    public final AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory parseSchemeDeepLinkUseCaseFactory;

    public final AppStartActivityViewModel_Factory appStartActivityViewModelFactory;

    public final AgreementViewModel_Factory agreementViewModelFactory;

    /**
     * Stored in a field because menuViewModelFactory, mainActivityViewModelFactory and
     * termsViewModelProvider all receive this one instance.
     */
    public final Factory menuChannelProviderM;

    /**
     * Handed to menuViewModelFactory, mainActivityViewModelFactory, welcomeViewModelProvider and
     * termsViewModelProvider, so these four share it.
     */
    public final Factory menuChannelProviderN;

    public final MenuViewModel_Factory menuViewModelFactory;

    public final CameraFragmentViewModel_Factory cameraFragmentViewModelFactory;

    public final GetAppStartInfoUseCase_Factory getAppStartInfoUseCaseFactory;

    public final GetAlertInfoUseCase_Factory getAlertInfoUseCaseFactory;

    public final GetForceUpdateInfoUseCase_Factory getForceUpdateInfoUseCaseFactory;

    public final GetNewsUseCase_Factory getNewsUseCaseFactory;

    public final MainActivityViewModel_Factory mainActivityViewModelFactory;

    public final GetChannelListUseCase_Factory getChannelListUseCaseFactory;

    /**
     * welcome.Factory, written with its package because factory.Factory is the imported Factory;
     * registered under ChannelListViewModel.class.
     */
    public final welcome.Factory channelListViewModelProvider;

    public final GetChannelMessageListUseCase_Factory getChannelMessageListUseCaseFactory;

    public final SendReadLogUseCase_Factory sendReadLogUseCaseFactory;

    /**
     * One instance reaches channelMessageViewModelProvider, couponViewModelProvider and
     * welcomePageViewModelProvider.
     */
    public final UseCouponUseCase_Factory useCouponUseCaseFactory;

    public final ChannelMessageViewModelFactory channelMessageViewModelProvider;

    public final Factory channelSettingsViewModelProvider;

    public final SwitchingFactory couponViewModelProvider;

    /**
     * Goes under SignInViewModel.class; it alone is built from the auth tools, login repository
     * and device token providers.
     */
    public final SwitchingFactory notificationViewModelProvider;

    public final Factory welcomeViewModelProvider;

    /**
     * Registered under SignUpViewModel.class; the next two go under
     * RegisterPasswordViewModel.class and ResetPasswordViewModel.class.
     */
    public final auth.Factory deepLinkViewModelProvider;

    public final auth.Factory densoViewModelProvider;

    public final auth.Factory qrViewModelProvider;

    /**
     * Registered under SendEmailViewModel.class; wraps four context/API Factory instances.
     */
    public final UseCaseFactory sendEmailViewModelProvider;

    /**
     * Registered under DeleteAccountViewModel.class.
     */
    public final SwitchingFactory termsViewModelProvider;

    public final SwitchingFactory addChannelViewModelProvider;

    public final welcome.Factory welcomePageViewModelProvider;

    /**
     * Statements read earlier fields and locals, so order follows dependencies. A final field read
     * by simple name before its assignment is a compile error, which keeps, for instance,
     * useCouponUseCaseFactory above channelMessageViewModelProvider.
     */
    public AppStartActivitySubcomponentImpl(
            ApplicationComponent parentComponent,
            AppStartActivityViewModelModule appStartActivityViewModelModule) {
        this.parentComponent = parentComponent;
        // Both parse-scheme factories are built through appStartActivityViewModelModule, with the
        // API and database providers; the module is used for nothing else in this class.
        this.parseSchemeDeepLinkUseCaseFactory =
                AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModule,
                        parentComponent.provideQApiProvider, parentComponent.appDatabaseProvider);
        // Local, since appStartActivityViewModelFactory is the only consumer.
        AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory parseSchemeDensoUseCaseFactory =
                AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModule,
                        parentComponent.provideQApiProvider, parentComponent.appDatabaseProvider);
        this.appStartActivityViewModelFactory =
                AppStartActivityViewModel_Factory.create(parentComponent.applicationProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parseSchemeDeepLinkUseCaseFactory,
                        parseSchemeDensoUseCaseFactory);
        // Created directly from InitializeAppUseCase_Factory with the context and API providers,
        // where AgreementActivitySubcomponentImpl goes through its module instead; it is local
        // because only agreementViewModelFactory uses it.
        InitializeAppUseCase_Factory initializeAppUseCaseFactory =
                InitializeAppUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideQApiProvider);
        this.agreementViewModelFactory =
                AgreementViewModel_Factory.create(parentComponent.applicationProvider,
                        initializeAppUseCaseFactory);
        // Four Factory instances from the same context and API providers, told apart only by 15,
        // 3, 6 and 5. K and L stay local because only menuViewModelFactory takes them.
        Factory menuChannelProviderK =
                new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 15);
        Factory menuChannelProviderL =
                new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 3);
        this.menuChannelProviderM =
                new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 6);
        this.menuChannelProviderN =
                new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 5);
        // Positional arguments: application, then K, L, M, N; reordering them swaps which Factory
        // the menu view model gets.
        this.menuViewModelFactory =
                MenuViewModel_Factory.create(parentComponent.applicationProvider, menuChannelProviderK,
                        menuChannelProviderL, menuChannelProviderM, menuChannelProviderN);
        // Needs only the API provider and feeds only cameraFragmentViewModelFactory.
        GetAddChannelUseCase_Factory getAddChannelUseCaseFactory =
                GetAddChannelUseCase_Factory.create(parentComponent.provideQApiProvider);
        this.cameraFragmentViewModelFactory =
                CameraFragmentViewModel_Factory.create(parentComponent.applicationProvider,
                        getAddChannelUseCaseFactory);
        this.getAppStartInfoUseCaseFactory =
                GetAppStartInfoUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideQApiProvider);
        this.getAlertInfoUseCaseFactory =
                GetAlertInfoUseCase_Factory.create(parentComponent.provideQApiProvider);
        this.getForceUpdateInfoUseCaseFactory =
                GetForceUpdateInfoUseCase_Factory.create(parentComponent.provideQApiProvider);
        this.getNewsUseCaseFactory = GetNewsUseCase_Factory.create(parentComponent.appDatabaseProvider,
                parentComponent.provideQApiProvider);
        GetTermsAndPolicyUpdateInfoUseCase_Factory getTermsAndPolicyUpdateInfoUseCaseFactory =
                GetTermsAndPolicyUpdateInfoUseCase_Factory.create(parentComponent.provideQApiProvider);
        // Gets menuChannelProviderM as sixth argument and menuChannelProviderN as eighth, both
        // shared; getTermsAndPolicyUpdateInfoUseCaseFactory is the local created just above.
        this.mainActivityViewModelFactory =
                MainActivityViewModel_Factory.create(parentComponent.applicationProvider,
                        getAppStartInfoUseCaseFactory,
                        getAlertInfoUseCaseFactory,
                        getForceUpdateInfoUseCaseFactory,
                        getNewsUseCaseFactory,
                        menuChannelProviderM,
                        getTermsAndPolicyUpdateInfoUseCaseFactory,
                        menuChannelProviderN);
        // Context, shared preferences, API, database; the delete, message-list and read-log use
        // cases below take the same four in the same order.
        this.getChannelListUseCaseFactory =
                GetChannelListUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.appDatabaseProvider);
        DeleteChannelUseCase_Factory deleteChannelUseCaseFactory =
                DeleteChannelUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.appDatabaseProvider);
        // Passes 1 to welcome.Factory; the welcome-page provider uses the same type with 0.
        this.channelListViewModelProvider =
                new welcome.Factory(parentComponent.applicationProvider,
                        getChannelListUseCaseFactory,
                        parentComponent.appDatabaseProvider,
                        deleteChannelUseCaseFactory,
                        1);
        this.getChannelMessageListUseCaseFactory =
                GetChannelMessageListUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.appDatabaseProvider);
        this.sendReadLogUseCaseFactory =
                SendReadLogUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.appDatabaseProvider);
        // No database provider here, unlike its neighbours.
        this.useCouponUseCaseFactory =
                UseCouponUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.provideQApiProvider);
        UpdateChannelNotificationUseCase_Factory updateChannelNotificationUseCaseFactory =
                UpdateChannelNotificationUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideQApiProvider);
        // Takes four use-case factories, including the local update-notification one, plus
        // application and database providers.
        this.channelMessageViewModelProvider =
                new ChannelMessageViewModelFactory(parentComponent.applicationProvider,
                        parentComponent.appDatabaseProvider,
                        getChannelMessageListUseCaseFactory,
                        sendReadLogUseCaseFactory,
                        useCouponUseCaseFactory,
                        updateChannelNotificationUseCaseFactory);
        // Application and database providers with 16, unlike the context/API pair of every other
        // three-argument Factory; goes under ShareViewModel.class.
        this.channelSettingsViewModelProvider =
                new Factory(parentComponent.applicationProvider, parentComponent.appDatabaseProvider, 16);
        // Registered under CouponViewModel.class; same SwitchingFactory constructor as
        // addChannelViewModelProvider, with 2 instead of 1.
        this.couponViewModelProvider =
                new SwitchingFactory(parentComponent.applicationProvider, parentComponent.appDatabaseProvider,
                        useCouponUseCaseFactory, 2);
        // Built only from the parent's auth-related providers and 0.
        this.notificationViewModelProvider =
                new SwitchingFactory(parentComponent.getAuthToolsProvider,
                        parentComponent.getLoginRepositoryProvider,
                        parentComponent.getDeviceTokenRepositoryProvider, 0);
        // Two-argument Factory: a new context/API Factory with 10 and the shared
        // menuChannelProviderN; goes under ChangePasswordViewModel.class.
        this.welcomeViewModelProvider =
                new Factory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 10),
                        menuChannelProviderN);
        // deepLink, denso and qr each wrap an unshared Factory (14, 7, 8) and pass 0, 1 and 2
        // respectively to auth.Factory.
        this.deepLinkViewModelProvider =
                new auth.Factory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 14),
                        0);
        this.densoViewModelProvider =
                new auth.Factory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 7),
                        1);
        this.qrViewModelProvider =
                new auth.Factory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 8),
                        2);
        // Arguments in order: Factory instances with 12, 11, 9, 13, then 0; each Factory is new
        // and used only here.
        this.sendEmailViewModelProvider =
                new UseCaseFactory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 12),
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 11),
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 9),
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 13),
                        0);
        // A new Factory with 4, then the shared M and N instances.
        this.termsViewModelProvider =
                new SwitchingFactory(
                        new Factory(parentComponent.provideContextProvider, parentComponent.provideQApiProvider, 4),
                        menuChannelProviderM, menuChannelProviderN);
        // Takes context, API, shared preferences, database, an order unlike the channel use cases
        // above; WelcomePageUseCase_Factory matches this order.
        AddChannelUseCase_Factory addChannelUseCaseFactory =
                AddChannelUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.appDatabaseProvider);
        this.addChannelViewModelProvider =
                new SwitchingFactory(parentComponent.applicationProvider, parentComponent.appDatabaseProvider,
                        addChannelUseCaseFactory, 1);
        WelcomePageUseCase_Factory welcomePageUseCaseFactory =
                WelcomePageUseCase_Factory.create(parentComponent.provideContextProvider,
                        parentComponent.provideQApiProvider,
                        parentComponent.provideSharedPreferenceRepositoryProvider,
                        parentComponent.appDatabaseProvider);
        // Reuses useCouponUseCaseFactory, which coupon and channel-message providers also hold; 0
        // is the trailing welcome.Factory argument.
        this.welcomePageViewModelProvider =
                new welcome.Factory(parentComponent.applicationProvider,
                        parentComponent.appDatabaseProvider,
                        welcomePageUseCaseFactory,
                        useCouponUseCaseFactory,
                        0);
    }

    /**
     * Call only after construction and only with an AppStartActivity. Another type throws
     * ClassCastException at the cast, and null throws NullPointerException on the next line.
     */
    @Override
    public final void inject(Object instance) {
        AppStartActivity appStartActivity = (AppStartActivity) instance;
        // Takes the injector from the parent component's androidInjector() on every call.
        appStartActivity.androidInjector = parentComponent.androidInjector();
        // View model providers keyed by view model class
        Map viewModelProviders = IdSetMapper.createMap(18);
        // The 18 puts below match createMap(18). Each class key picks its provider, so
        // DeleteAccountViewModel.class receives termsViewModelProvider.
        viewModelProviders.put(AppStartActivityViewModel.class, appStartActivityViewModelFactory);
        viewModelProviders.put(AgreementViewModel.class, agreementViewModelFactory);
        viewModelProviders.put(MenuViewModel.class, menuViewModelFactory);
        viewModelProviders.put(CameraFragmentViewModel.class, cameraFragmentViewModelFactory);
        viewModelProviders.put(MainActivityViewModel.class, mainActivityViewModelFactory);
        viewModelProviders.put(ChannelListViewModel.class, channelListViewModelProvider);
        viewModelProviders.put(ChannelMessageViewModel.class, channelMessageViewModelProvider);
        viewModelProviders.put(ShareViewModel.class, channelSettingsViewModelProvider);
        viewModelProviders.put(CouponViewModel.class, couponViewModelProvider);
        viewModelProviders.put(SignInViewModel.class, notificationViewModelProvider);
        viewModelProviders.put(ChangePasswordViewModel.class, welcomeViewModelProvider);
        viewModelProviders.put(SignUpViewModel.class, deepLinkViewModelProvider);
        viewModelProviders.put(RegisterPasswordViewModel.class, densoViewModelProvider);
        viewModelProviders.put(ResetPasswordViewModel.class, qrViewModelProvider);
        viewModelProviders.put(SendEmailViewModel.class, sendEmailViewModelProvider);
        viewModelProviders.put(DeleteAccountViewModel.class, termsViewModelProvider);
        viewModelProviders.put(AddChannelViewModel.class, addChannelViewModelProvider);
        viewModelProviders.put(WelcomeViewModel.class, welcomePageViewModelProvider);
        // Read-only view of the filled map; mutating it through the wrapper throws
        // UnsupportedOperationException.
        Map unmodifiableProviders = viewModelProviders.isEmpty() ? Collections.EMPTY_MAP
                : Collections.unmodifiableMap(viewModelProviders);
        // A new ViewModelFactory per call, all backed by the same provider fields.
        appStartActivity.viewModelFactory = new ViewModelFactory(unmodifiableProviders);
    }
}
