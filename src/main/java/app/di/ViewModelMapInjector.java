/*
 * Holds the factories that ProviderSwitch wires up. On inject, it puts 18 of them into a map keyed
 * by view-model class, wraps the map read-only, and gives the fragment a new ViewModelFactory
 * built from it. caseIndex decides only which fragment type the argument is cast to: 0 for
 * ChannelInfoFragment, anything else for WelcomePageFragment. The fields are public and are set
 * from outside after construction, so inject must not run before ProviderSwitch.create has filled
 * them.
 */
package app.di;

import app.auth.ChangePasswordViewModel;
import app.auth.DeleteAccountViewModel;
import app.auth.FourArgViewModelFactory;
import app.auth.RegisterPasswordViewModel;
import app.auth.ResetPasswordViewModel;
import app.auth.SendEmailViewModel;
import app.auth.SignInViewModel;
import app.auth.SignUpViewModel;
import app.auth.SingleArgViewModelFactory;
import app.auth.ThreeArgViewModelFactory;
import app.channel.ChannelInfoFragment;
import app.channel2.AddChannelViewModel;
import app.channel2.ChannelListViewModel;
import app.channel2.ChannelMessageViewModel;
import app.channel2.CouponViewModel;
import app.channel2.ShareViewModel;
import app.channel2.ViewModelFactory2;
import app.subcomponent.SubcomponentBuilder;
import app.auth.UseCaseFactory;
import app.util.MapUtils;
import app.welcome.WelcomePageFragment;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase_Factory;
import com.dalratix.q.common.di.viewmodel.ViewModelFactory;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetNewsUseCase_Factory;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase_Factory;
import com.dalratix.q.viewmodel.AgreementViewModel;
import com.dalratix.q.viewmodel.AgreementViewModel_Factory;
import com.dalratix.q.viewmodel.AppStartActivityViewModel;
import com.dalratix.q.viewmodel.AppStartActivityViewModel_Factory;
import com.dalratix.q.viewmodel.CameraFragmentViewModel;
import com.dalratix.q.viewmodel.CameraFragmentViewModel_Factory;
import com.dalratix.q.viewmodel.MainActivityViewModel;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import com.dalratix.q.viewmodel.MenuViewModel;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import welcome.viewmodel.ViewModelFactorySwitch;
import welcome.viewmodel.WelcomeViewModel;

import java.util.Collections;
import java.util.Map;

public final class ViewModelMapInjector implements SubcomponentBuilder {
  /**
   * Fixed at construction. ProviderSwitch passes 0 alongside a ChannelInfoFragment and 1 alongside
   * a WelcomePageFragment, and a mismatch makes inject throw ClassCastException.
   */
  public final int caseIndex;

  /**
   * Used only while ProviderSwitch builds appStartViewModelFactory; inject never puts it in the
   * map.
   */
  public ParseSchemeDeepLinkUseCase_Factory deepLinkUseCaseFactory;

  public AppStartActivityViewModel_Factory appStartViewModelFactory;

  public AgreementViewModel_Factory agreementViewModelFactory;

  /**
   * mainFactory and menuFactory are shared inputs to the menu, main activity, change-password and
   * delete-account factories and are not map entries themselves.
   */
  public UseCaseFactory mainFactory;

  public UseCaseFactory menuFactory;

  public MenuViewModel_Factory menuViewModelFactory;

  public CameraFragmentViewModel_Factory cameraViewModelFactory;

  /**
   * This and the other use-case factories declared with it (alert, force update, news, channel
   * list, message list, read log, coupon) are inputs to view-model factories and are never map
   * entries.
   */
  public GetAppStartInfoUseCase_Factory appStartInfoFactory;

  public GetAlertInfoUseCase_Factory alertInfoFactory;

  public GetForceUpdateInfoUseCase_Factory forceUpdateInfoFactory;

  public GetNewsUseCase_Factory newsFactory;

  public MainActivityViewModel_Factory mainActivityViewModelFactory;

  public GetChannelListUseCase_Factory channelListFactory;

  public ViewModelFactorySwitch channelListViewModelFactory;

  public GetChannelMessageListUseCase_Factory channelMessageListFactory;

  public SendReadLogUseCase_Factory sendReadLogFactory;

  public UseCouponUseCase_Factory useCouponFactory;

  public ViewModelFactory2 viewModelFactory2;

  /**
   * Although its type is UseCaseFactory, this field is the value stored under
   * ShareViewModel.class.
   */
  public UseCaseFactory shareViewModelFactory;

  public ThreeArgViewModelFactory couponViewModelFactory;

  public ThreeArgViewModelFactory signInViewModelFactory;

  /**
   * Likewise a UseCaseFactory, stored under ChangePasswordViewModel.class.
   */
  public UseCaseFactory changePasswordViewModelFactory;

  public SingleArgViewModelFactory signUpViewModelFactory;

  public SingleArgViewModelFactory registerPasswordViewModelFactory;

  public SingleArgViewModelFactory resetPasswordViewModelFactory;

  public FourArgViewModelFactory sendEmailViewModelFactory;

  public ThreeArgViewModelFactory deleteAccountViewModelFactory;

  public ThreeArgViewModelFactory addChannelViewModelFactory;

  public ViewModelFactorySwitch welcomeViewModelFactory;

  public ViewModelMapInjector(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  /**
   * Each call builds a new map and a new ViewModelFactory, so two injected fragments never share a
   * ViewModelFactory instance, though they do share the factory objects held in these fields.
   */
  @Override
  public final void inject(Object arg) {
    switch (caseIndex) {
      case 0:
        {
          // Cast first, so a wrong argument type fails before any map is built.
          ChannelInfoFragment injectee = (ChannelInfoFragment) arg;
          // The expected size of 18 matches the 18 puts below. Adding a view model means adding a
          // put here and in the default branch and raising the size in both.
          Map injectorMap = MapUtils.newMapWithExpectedSize(18);
          injectorMap.put(AppStartActivityViewModel.class, appStartViewModelFactory);
          injectorMap.put(AgreementViewModel.class, agreementViewModelFactory);
          injectorMap.put(MenuViewModel.class, menuViewModelFactory);
          injectorMap.put(CameraFragmentViewModel.class, cameraViewModelFactory);
          injectorMap.put(MainActivityViewModel.class, mainActivityViewModelFactory);
          injectorMap.put(ChannelListViewModel.class, channelListViewModelFactory);
          injectorMap.put(ChannelMessageViewModel.class, viewModelFactory2);
          injectorMap.put(ShareViewModel.class, shareViewModelFactory);
          injectorMap.put(CouponViewModel.class, couponViewModelFactory);
          injectorMap.put(SignInViewModel.class, signInViewModelFactory);
          injectorMap.put(ChangePasswordViewModel.class, changePasswordViewModelFactory);
          injectorMap.put(SignUpViewModel.class, signUpViewModelFactory);
          injectorMap.put(RegisterPasswordViewModel.class, registerPasswordViewModelFactory);
          injectorMap.put(ResetPasswordViewModel.class, resetPasswordViewModelFactory);
          injectorMap.put(SendEmailViewModel.class, sendEmailViewModelFactory);
          injectorMap.put(DeleteAccountViewModel.class, deleteAccountViewModelFactory);
          injectorMap.put(AddChannelViewModel.class, addChannelViewModelFactory);
          injectorMap.put(WelcomeViewModel.class, welcomeViewModelFactory);
          // Wrapping with unmodifiableMap gives the ViewModelFactory a view through which entries
          // cannot be added or removed.
          Map viewModelMap =
              injectorMap.isEmpty()
                  ? Collections.EMPTY_MAP
                  : Collections.unmodifiableMap(injectorMap);
          // Each injection replaces whatever viewModelFactory the fragment held before.
          injectee.viewModelFactory = new ViewModelFactory(viewModelMap);
          return;
        }

      default:
        {
          // Same 18 entries as case 0; only the target fragment type differs.
          WelcomePageFragment injectee = (WelcomePageFragment) arg;
          Map injectorMap = MapUtils.newMapWithExpectedSize(18);
          injectorMap.put(AppStartActivityViewModel.class, appStartViewModelFactory);
          injectorMap.put(AgreementViewModel.class, agreementViewModelFactory);
          injectorMap.put(MenuViewModel.class, menuViewModelFactory);
          injectorMap.put(CameraFragmentViewModel.class, cameraViewModelFactory);
          injectorMap.put(MainActivityViewModel.class, mainActivityViewModelFactory);
          injectorMap.put(ChannelListViewModel.class, channelListViewModelFactory);
          injectorMap.put(ChannelMessageViewModel.class, viewModelFactory2);
          injectorMap.put(ShareViewModel.class, shareViewModelFactory);
          injectorMap.put(CouponViewModel.class, couponViewModelFactory);
          injectorMap.put(SignInViewModel.class, signInViewModelFactory);
          injectorMap.put(ChangePasswordViewModel.class, changePasswordViewModelFactory);
          injectorMap.put(SignUpViewModel.class, signUpViewModelFactory);
          injectorMap.put(RegisterPasswordViewModel.class, registerPasswordViewModelFactory);
          injectorMap.put(ResetPasswordViewModel.class, resetPasswordViewModelFactory);
          injectorMap.put(SendEmailViewModel.class, sendEmailViewModelFactory);
          injectorMap.put(DeleteAccountViewModel.class, deleteAccountViewModelFactory);
          injectorMap.put(AddChannelViewModel.class, addChannelViewModelFactory);
          injectorMap.put(WelcomeViewModel.class, welcomeViewModelFactory);
          Map viewModelMap =
              injectorMap.isEmpty()
                  ? Collections.EMPTY_MAP
                  : Collections.unmodifiableMap(injectorMap);
          injectee.viewModelFactory = new ViewModelFactory(viewModelMap);
          return;
        }
    }
  }
}
