package com.dalratix.q.di.component;

import com.dalratix.q.MainActivity;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.di.module.viewmodel.ChannelListFragmentViewModelModule;
import com.dalratix.q.channel.di.module.viewmodel.ChannelMessageListFragmentViewModelModule;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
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
import com.dalratix.q.login.model.usecase.BackupUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AgreementViewModel_Factory;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel_Factory;
import com.dalratix.q.viewmodel.InitializeAppUseCase;
import com.dalratix.q.viewmodel.InitializeAppUseCase_Factory;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Holds the providers scoped to one MainActivity subcomponent. Application-wide providers are
     * borrowed from applicationComponentImpl rather than copied, so every subcomponent built from
     * the same application component shares them.
     */
    public static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        /**
         * Fields are declared in alphabetical order, not wiring order. They stay null until
         * initialize runs, and each one is assigned exactly once there.
         */
        Provider<AgreementViewModel> agreementViewModelProvider;

        Provider<AppStartActivityViewModel> appStartActivityViewModelProvider;

        Provider<MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

        Provider<ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

        Provider<ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory> channelListFragmentSubcomponentFactoryProvider;

        Provider<ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory> channelMessageListFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory> deleteAccountPasswordFragmentSubcomponentFactoryProvider;

        Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory> favoriteFragmentSubcomponentFactoryProvider;

        Provider<InitializeAppUseCase> initializeAppUseCaseProvider;

        Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

        Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

        Provider<MenuViewModel> menuViewModelProvider;

        Provider<GetAddChannelUseCase> provideGetAddChannelUseCaseProvider;

        Provider<BackupUseCase> providesBackUpHistoryUseCaseProvider;

        Provider<LogoutUseCase> providesLogoutUseCaseProvider;

        Provider<ParseSchemeDeepLinkUseCase> providesParseSchemeDeepLinkUseCaseProvider;

        Provider<ParseSchemeDensoUseCase> providesParseSchemeDensoUseCaseProvider;

        Provider<PreSignUpUseCase> providesPreSignUpUseCaseProvider;

        Provider<VerifyEmailUseCase> providesVerifyEmailUseCaseProvider;

        Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory> registerPasswordFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

        Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory> sendEmailFragmentSubcomponentFactoryProvider;

        /**
         * initialize reads the providers held by this component, so this field has to be set
         * before initialize is called. Otherwise every dereference of applicationComponentImpl
         * there fails.
         */
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Order inside this method matters only for the view-model and use-case providers further
         * down. Each create call receives the current value of the fields it is passed, so a
         * provider must be assigned before any line that passes it on. A field passed before its
         * assignment would be handed over as null.
         */
        private void initialize(final AppStartActivityViewModelModule appStartActivityViewModelModule, final MainActivityViewModelModule mainActivityViewModelModule, final MenuViewModelModule menuViewModelModule, final CameraFragmentViewModelModule cameraFragmentViewModelModule, final ChannelListFragmentViewModelModule channelListFragmentViewModelModule, final ChannelMessageListFragmentViewModelModule channelMessageListFragmentViewModelModule, final MainActivity activity) {
            // The fragment subcomponent providers are anonymous classes whose get() builds a
            // brand-new factory on every call; nothing is cached. Because get() runs later, these
            // twelve blocks read no other field at assignment time and can be reordered freely
            // among themselves.
            this.channelListFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.Factory get() {
                    // Passing MainActivitySubcomponentImpl.this makes each factory keep a
                    // reference to this subcomponent. A factory therefore lives only as long as
                    // whatever still holds it, and it sees this subcomponent's providers.
                    return new ChannelListFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.channelMessageListFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelMessageListFragment.ChannelMessageListFragmentSubcomponent.Factory get() {
                    return new ChannelMessageListFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.channelDetailFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get() {
                    return new ChannelDetailFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.favoriteFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory>() {
                @Override
                public  ChannelFragmentModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Factory get() {
                    return new FavoriteFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.createAccountFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get() {
                    return new CreateAccountFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.registerPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Factory get() {
                    return new RegisterPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
                    return new LoginFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
                    return new ChangePasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
                    return new ResetPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.sendEmailFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeSendEmailFragment.SendEmailFragmentSubcomponent.Factory get() {
                    return new SendEmailFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
                    return new DeleteAccountFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.deleteAccountPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory>() {
                @Override
                public  LoginFragmentModule_ContributeDeleteAccountPasswordFragment.DeleteAccountPasswordFragmentSubcomponent.Factory get() {
                    return new DeleteAccountPasswordFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            // The camera and menu fragments come from MainActivityModule rather than the channel
            // or login modules. They are wired the same way as the fragment providers above.
            this.cameraFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>() {
                @Override
                public  MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory get() {
                    return new CameraFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            this.menuFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
                @Override
                public  MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
                    return new MenuFragmentSubcomponentFactory(getApplicationComponentImpl(MainActivitySubcomponentImpl.this), getMainActivitySubcomponentImpl(MainActivitySubcomponentImpl.this), 0);
                }
            }
            ;
            // The deep-link and second scheme use cases both draw on the shared API and database
            // providers from the application component. They must be assigned before
            // appStartActivityViewModelProvider, which takes both of them.
            this.providesParseSchemeDeepLinkUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDeepLinkUseCaseFactory.create(appStartActivityViewModelModule, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.providesParseSchemeDensoUseCaseProvider = AppStartActivityViewModelModule_ProvidesParseSchemeDensoUseCaseFactory.create(appStartActivityViewModelModule, this.applicationComponentImpl.providesQApiProvider, this.applicationComponentImpl.providesAppDatabaseProvider);
            this.appStartActivityViewModelProvider = AppStartActivityViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.applicationComponentImpl.providesPreferenceRepositoryProvider, this.providesParseSchemeDeepLinkUseCaseProvider, this.providesParseSchemeDensoUseCaseProvider);
            // initializeAppUseCaseProvider is assigned here, before agreementViewModelProvider,
            // which is its only consumer in this method.
            this.initializeAppUseCaseProvider = InitializeAppUseCase_Factory.create(this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.agreementViewModelProvider = AgreementViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.initializeAppUseCaseProvider);
            // These four use-case providers all take the shared context and API providers. All
            // four must be assigned before menuViewModelProvider on the line that combines them.
            this.providesVerifyEmailUseCaseProvider = MenuViewModelModule_ProvidesVerifyEmailUseCaseFactory.create(menuViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.providesBackUpHistoryUseCaseProvider = MenuViewModelModule_ProvidesBackUpHistoryUseCaseFactory.create(menuViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            // The pre-sign-up and logout use cases come from mainActivityViewModelModule, not
            // menuViewModelModule. The menu view model therefore depends on both module instances
            // passed into initialize.
            this.providesPreSignUpUseCaseProvider = MainActivityViewModelModule_ProvidesPreSignUpUseCaseFactory.create(mainActivityViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            this.providesLogoutUseCaseProvider = MainActivityViewModelModule_ProvidesLogoutUseCaseFactory.create(mainActivityViewModelModule, this.applicationComponentImpl.providesContextProvider, this.applicationComponentImpl.providesQApiProvider);
            // This takes four use-case providers, in the order verify email, backup, pre-sign-up,
            // logout. That order must match the parameter order of MenuViewModel_Factory.create,
            // since the last three share no type that would catch a swap only if their types
            // differ.
            this.menuViewModelProvider = MenuViewModel_Factory.create(this.applicationComponentImpl.providesApplicationProvider, this.providesVerifyEmailUseCaseProvider, this.providesBackUpHistoryUseCaseProvider, this.providesPreSignUpUseCaseProvider, this.providesLogoutUseCaseProvider);
            // This depends only on the shared API provider and no other field of this class, so
            // its position in the method is not constrained. None of the providers built here is
            // wrapped in a caching provider, so whether get() reuses an instance rests on the
            // factories themselves.
            this.provideGetAddChannelUseCaseProvider = CameraFragmentViewModelModule_ProvideGetAddChannelUseCaseFactory.create(cameraFragmentViewModelModule, this.applicationComponentImpl.providesQApiProvider);
        }
    }

}
