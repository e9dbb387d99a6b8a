package com.dalratix.q.di.component;

import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.dalratix.q.channel.view.fragment.ChannelListFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment_MembersInjector;
import com.dalratix.q.channel.view.fragment.FavoriteFragment;
import com.dalratix.q.channel.view.fragment.FavoriteFragment_MembersInjector;
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel;
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.di.module.ActivityModule_ContributeAgreementActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeMenuFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeChangePasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeCreateAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeDeleteAccountPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeLoginFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeRegisterPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeResetPasswordFragment;
import com.dalratix.q.login.di.module.LoginFragmentModule_ContributeSendEmailFragment;
import com.dalratix.q.login.model.usecase.BackupUseCase;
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
import com.dalratix.q.view.fragment.top.CameraFragment;
import com.dalratix.q.view.fragment.top.CameraFragment_MembersInjector;
import com.dalratix.q.view.fragment.top.MenuFragment;
import com.dalratix.q.view.fragment.top.MenuFragment_MembersInjector;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holds the subcomponent implementations for the activities and their fragments. Each one is a
 * static nested class, so it gets its parents only through its constructor and never through an
 * enclosing instance.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Activity-level subcomponent. Every fragment subcomponent in this file takes it as a parent and
   * gets its ViewModelFactory from here, including the login and channel fragments, so the view
   * model map those fragments see is resolved here.
   */
  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Builds a new ViewModelFactory on every call and never caches it, so each fragment injection
     * gets its own factory. For example, injecting a MenuFragment, a CameraFragment and a
     * LoginFragment makes three factories and calls mapOfClassOfAndProviderOfViewModel() three
     * times. Code that compares factories by identity, or expects state held in one factory to
     * reach another fragment, will not see them shared.
     */
    public ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for a single MenuFragment. Both parent references are final and set once in the
   * constructor, and the fragment passed to the constructor is not kept.
   */
  public static final class MenuFragmentSubcomponentImpl
      implements MainActivityModule_ContributeMenuFragment.MenuFragmentSubcomponent {
    private final MenuFragmentSubcomponentImpl menuFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    /**
     * Both parents must be non-null. inject later dereferences mainActivitySubcomponentImpl, so a
     * null here shows up only as a NullPointerException at injection time, not at construction.
     */
    public MenuFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MenuFragment menuFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Sets the factory through the members injector and returns the same instance it was given.
     * inject ignores the return value because the fragment is changed in place.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      // Until this runs, this class has not set the fragment's viewModelFactory member.
      MenuFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape as MenuFragmentSubcomponentImpl: it serves one CameraFragment and keeps the parents
   * but not the fragment.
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
      // The factory comes from the main activity subcomponent, not from the application component,
      // so camera view models resolve against the activity-level map.
      CameraFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * The parent is MainActivitySubcomponentImpl even though the binding comes from a login module,
   * so this fragment's factory uses the main activity's view model map.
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

    /**
     * Returns the instance it received. A second call on the same fragment replaces its factory
     * with a new one.
     */
    private DeleteAccountPasswordFragment injectDeleteAccountPasswordFragment(
        DeleteAccountPasswordFragment instance) {
      DeleteAccountPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAccountFragment. Its inject does nothing, so building one has no effect
   * on the fragment.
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

    /**
     * Takes the same parents and fragment argument as the other login fragment subcomponents, so
     * callers build every login subcomponent the same way.
     */
    public DeleteAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeleteAccountFragment deleteAccountFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }

  /**
   * Login fragment subcomponent with the same parents and injection path as
   * ResetPasswordFragmentSubcomponentImpl.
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

    /**
     * Only the view model factory is injected. The factory comes from the activity parent, so it
     * is not shared with other SendEmailFragment instances.
     */
    private SendEmailFragment injectSendEmailFragment(SendEmailFragment instance) {
      SendEmailFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one ResetPasswordFragment. It is a child of the main activity subcomponent,
   * like every login fragment here.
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

    /**
     * Each call fetches a new factory from mainActivitySubcomponentImpl, so reinjecting after a
     * configuration change gives the fragment a different factory object.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChangePasswordFragment. ChangePasswordFragmentViewModel is still reached only
   * through the factory, never injected directly.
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

    /**
     * The single member set is viewModelFactory. Any view model dependency has to go through that
     * factory.
     */
    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginFragment. It is built with the main activity subcomponent as parent, so
   * login view models resolve from that activity's map.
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

    /**
     * Injection sets one field and returns the instance unchanged otherwise.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterPasswordFragment. It follows the same parent pair and single-member
   * injection as the other login fragments.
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

    /**
     * A new factory is taken from the activity parent on every call rather than once per
     * subcomponent.
     */
    private RegisterPasswordFragment injectRegisterPasswordFragment(
        RegisterPasswordFragment instance) {
      RegisterPasswordFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for CreateAccountFragment, built with the same parents as its login siblings.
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

    /**
     * Sets only viewModelFactory on the fragment and returns the same reference.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Channel-module subcomponent for FavoriteFragment, parented by the main activity subcomponent,
   * not by a channel-level one.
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

    /**
     * The factory passed in is created fresh by viewModelFactory() for this call alone.
     */
    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelDetailFragment. ChannelDetailFragmentViewModel is reached through the
   * injected factory.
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

    /**
     * Returns the same instance after setting its factory. No other member is touched.
     */
    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelMessageListFragment, with the same parent pair as the other channel
   * fragments.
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

    /**
     * The factory is resolved through mainActivitySubcomponentImpl on each injection.
     */
    private ChannelMessageListFragment injectChannelMessageListFragment(
        ChannelMessageListFragment instance) {
      ChannelMessageListFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChannelListFragment. ChannelListFragmentViewModel is obtained through the
   * factory set here.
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

    /**
     * Injects only viewModelFactory and hands back the given fragment.
     */
    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      ChannelListFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for the agreement activity. Unlike the fragment subcomponents, it holds providers
   * for view models and use cases, not parent references.
   */
  public static final class AgreementActivitySubcomponentImpl
      implements ActivityModule_ContributeAgreementActivity.AgreementActivitySubcomponent {
    /**
     * These provider fields are package-private and not final, unlike the parent fields in the
     * fragment subcomponents. Whether get() returns a new or a cached instance depends on each
     * binding, so callers should not assume two calls give the same object.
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
  }
}
