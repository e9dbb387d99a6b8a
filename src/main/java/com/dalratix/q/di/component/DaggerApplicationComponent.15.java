package com.dalratix.q.di.component;
import com.dalratix.q.channel.di.module.AddChannelActivityModule_ContributeAddChannelActivity;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelDetailFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeChannelMessageListFragment;
import com.dalratix.q.channel.di.module.ChannelFragmentModule_ContributeFavoriteFragment;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment;
import com.dalratix.q.channel.view.fragment.FavoriteFragment;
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
import com.dalratix.q.login.view.fragment.ChangePasswordFragment;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;
import com.dalratix.q.login.view.fragment.LoginFragment;
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment;
import com.dalratix.q.login.view.fragment.SendEmailFragment;
import com.dalratix.q.view.fragment.top.CameraFragment;
import com.dalratix.q.view.fragment.top.MenuFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the factories and subcomponents of the application graph. Every factory constructor is
 * private, so only code inside this class can create them and wire each one to its parent
 * component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Builds the AddChannelActivity subcomponent. It keeps only the application component, so it
  // hangs directly under the application graph and does not see anything MainActivity adds.
  public static final class AddChannelActivitySubcomponentFactory implements AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddChannelActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AddChannelActivityModule_ContributeAddChannelActivity.AddChannelActivitySubcomponent create(
        AddChannelActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // Each call returns a new subcomponent, so two calls with the same activity give two
      // separate instances.
      return new AddChannelActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // All fragment factories from here down keep both the application component and the MainActivity
  // subcomponent. A fragment subcomponent can therefore draw bindings from either parent. Each
  // fragment created through it shares that one MainActivity graph.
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
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      // The same rule holds in every fragment factory below.
      Preconditions.checkNotNull(arg0);
      // Each call returns a new subcomponent holding the same two parents this factory was given.
      return new MenuFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the CameraFragment subcomponent under the same MainActivity subcomponent as the menu
  // fragment.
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

  // The login-module factories from here to SendEmailFragment all follow one pattern. Each rejects
  // a null fragment and then returns a new subcomponent under the stored parents.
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

  // Builds the CreateAccountFragment subcomponent. A new one is created on each call.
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

  // Builds the ChangePasswordFragment subcomponent under the stored application and MainActivity
  // components.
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

  // Builds the DeleteAccountFragment subcomponent. The result is the
  // DeleteAccountFragmentSubcomponentImpl below, which never assigns a field on the fragment.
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
      Preconditions.checkNotNull(arg0);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the DeleteAccountPasswordFragment subcomponent. This is a separate type from the
  // DeleteAccountFragment factory and takes a different fragment class.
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

  // Builds the RegisterPasswordFragment subcomponent under the stored parents.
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

  // Builds the ResetPasswordFragment subcomponent under the stored parents.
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

  // Builds the SendEmailFragment subcomponent under the stored parents.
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

  // Subcomponent for DeleteAccountFragment, tied to a single application component and
  // MainActivity subcomponent pair.
  public static final class DeleteAccountFragmentSubcomponentImpl implements LoginFragmentModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    /**
     * Only the two parent components are kept. The fragment passed in is not stored, so the
     * subcomponent keeps no reference to it.
     */
    public DeleteAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeleteAccountFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Leaves the fragment untouched. No field of DeleteAccountFragment is assigned by this
     * subcomponent.
     */
    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
    }
  }

  // The channel-module factories from here to the end keep the MainActivity subcomponent as well
  // as the application one. AddChannelActivity's factory does not, so channel fragments and that
  // activity see different parent graphs.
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

  // Builds the ChannelDetailFragment subcomponent. A new one is created on each call.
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

  // Builds the ChannelMessageListFragment subcomponent. A new one is created on each call.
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

  // Builds the ChannelListFragment subcomponent. A new one is created on each call.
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
      return new ChannelListFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }
}
