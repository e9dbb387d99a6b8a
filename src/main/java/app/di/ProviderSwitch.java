/*
 * Maps a case number to the subcomponent built for one activity or fragment type. create first
 * checks the argument's type, then either returns a ChildComponent tagged with a number or wires
 * up a full ViewModelMapInjector from the application component's providers. The two fragment
 * cases build the same graph of use-case and view-model factories and differ only in the injector
 * case they set, which must match the fragment type, since the injector's inject casts by it. Each
 * call builds a new injector or ChildComponent; the ProviderSwitch keeps no state beyond its two
 * final fields.
 */
package app.di;

import app.auth.FourArgViewModelFactory;
import app.auth.SingleArgViewModelFactory;
import app.auth.ThreeArgViewModelFactory;
import app.channel.ChannelInfoFragment;
import app.channel2.ViewModelFactory2;
import app.subcomponent.SubcomponentBuilder;
import app.subcomponent.SubcomponentBuilderFactory;
import app.ui.binding.ChildComponent;
import app.auth.UseCaseFactory;
import app.welcome.WelcomePageFragment;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase_Factory;
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase_Factory;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase_Factory;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.model.usecase.GetAlertInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.GetNewsUseCase_Factory;
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase_Factory;
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase_Factory;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase_Factory;
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase_Factory;
import com.dalratix.q.viewmodel.AgreementViewModel_Factory;
import com.dalratix.q.viewmodel.AppStartActivityViewModel_Factory;
import com.dalratix.q.viewmodel.CameraFragmentViewModel_Factory;
import com.dalratix.q.viewmodel.InitializeAppUseCase_Factory;
import com.dalratix.q.viewmodel.MainActivityViewModel_Factory;
import com.dalratix.q.viewmodel.MenuViewModel_Factory;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase_Factory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;
import welcome.viewmodel.ViewModelFactorySwitch;

public final class ProviderSwitch implements SubcomponentBuilderFactory {
  /**
   * Selects the branch of create: 0 is AddChannelActivity, 1 ChannelInfoFragment, 2
   * WelcomePageActivity, and any other value WelcomePageFragment. ProviderFactory passes 1 or 3.
   */
  public final int caseIndex;

  /**
   * Every provider used to build the fragment graphs is read from this component, and the activity
   * cases pass it on to their ChildComponent.
   */
  public final ApplicationComponent component;

  public ProviderSwitch(ApplicationComponent component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  // The subcomponent argument is accepted but not kept.
  public ProviderSwitch(
          ApplicationComponent component, SubcomponentBuilder subcomponent, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * The cast-then-getClass line that opens each case makes a null argument throw
   * NullPointerException and a wrong type throw ClassCastException before any object is created.
   * The argument is not used for anything else.
   */
  @Override
  public final SubcomponentBuilder create(Object arg) {
    switch (caseIndex) {
      case 0:
        {
          ((AddChannelActivity) arg).getClass();
          // Activity cases return a ChildComponent instead of an injector. The number given with
          // the component (5 here, 6 for WelcomePageActivity) is the only thing that sets the two
          // activity results apart, so the two numbers must not be swapped.
          return new ChildComponent(component, 5);
        }

      case 1:
        {
          ((ChannelInfoFragment) arg).getClass();
          // Injector case 0 is the branch whose inject casts to ChannelInfoFragment, so this
          // number has to match the type checked just above. Passing 1 here would make inject
          // throw ClassCastException on this fragment.
          ViewModelMapInjector injector = new ViewModelMapInjector(0);
          // Stored before use because the app-start view-model factory below takes it as an
          // argument; the Denso parser factory next to it is built inline and not kept.
          injector.deepLinkUseCaseFactory =
              ParseSchemeDeepLinkUseCase_Factory.create(
                  component.apiProvider, component.preferencesProvider);
          injector.appStartViewModelFactory =
              AppStartActivityViewModel_Factory.create(
                  component.applicationProvider,
                  component.databaseProvider,
                  injector.deepLinkUseCaseFactory,
                  ParseSchemeDensoUseCase_Factory.create(
                      component.apiProvider, component.preferencesProvider));
          injector.agreementViewModelFactory =
              AgreementViewModel_Factory.create(
                  component.applicationProvider,
                  InitializeAppUseCase_Factory.create(
                      component.contextProvider, component.apiProvider));
          // Java evaluates arguments left to right, so mainFactory and menuFactory are assigned
          // inside this call, before the menu view-model factory is created. The main activity,
          // change-password and delete-account steps below reuse these same two instances, so this
          // statement must stay ahead of them or they would be given null.
          injector.menuViewModelFactory =
              MenuViewModel_Factory.create(
                  component.applicationProvider,
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 15),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 3),
                  injector.mainFactory =
                      new UseCaseFactory(component.contextProvider, component.apiProvider, 6),
                  injector.menuFactory =
                      new UseCaseFactory(component.contextProvider, component.apiProvider, 5));
          injector.cameraViewModelFactory =
              CameraFragmentViewModel_Factory.create(
                  component.applicationProvider,
                  GetAddChannelUseCase_Factory.create(component.apiProvider));
          // The app-start, alert, force-update and news factories are used in this method only as
          // arguments to mainActivityViewModelFactory, so all four must be set before that call.
          injector.appStartInfoFactory =
              GetAppStartInfoUseCase_Factory.create(
                  component.contextProvider, component.apiProvider);
          injector.alertInfoFactory = GetAlertInfoUseCase_Factory.create(component.apiProvider);
          injector.forceUpdateInfoFactory =
              GetForceUpdateInfoUseCase_Factory.create(component.apiProvider);
          injector.newsFactory =
              GetNewsUseCase_Factory.create(component.preferencesProvider, component.apiProvider);
          // The terms-and-policy factory is built inline and kept only inside the main activity
          // factory; mainFactory and menuFactory are the same objects the menu view-model factory
          // holds.
          injector.mainActivityViewModelFactory =
              MainActivityViewModel_Factory.create(
                  component.applicationProvider,
                  injector.appStartInfoFactory,
                  injector.alertInfoFactory,
                  injector.forceUpdateInfoFactory,
                  injector.newsFactory,
                  injector.mainFactory,
                  GetTermsAndPolicyUpdateInfoUseCase_Factory.create(component.apiProvider),
                  injector.menuFactory);
          injector.channelListFactory =
              GetChannelListUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          // A local rather than a field: only channelListViewModelFactory holds it. The
          // update-notification, add-channel and welcome-page factories below follow the same
          // pattern.
          DeleteChannelUseCase_Factory deleteChannelUseCaseFactory =
              DeleteChannelUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          // ViewModelFactorySwitch is also used for the welcome page with trailing 0 and a
          // different argument layout, with preferences second, then the welcome and coupon
          // factories. Each call's arguments and trailing number go together and should not be
          // mixed between the two.
          injector.channelListViewModelFactory =
              new ViewModelFactorySwitch(
                  component.applicationProvider,
                  injector.channelListFactory,
                  component.preferencesProvider,
                  deleteChannelUseCaseFactory,
                  1);
          injector.channelMessageListFactory =
              GetChannelMessageListUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          injector.sendReadLogFactory =
              SendReadLogUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          // One UseCouponUseCase factory instance is shared by the channel message, coupon and
          // welcome view-model factories, so it is stored on the injector before any of the three
          // is built.
          injector.useCouponFactory =
              UseCouponUseCase_Factory.create(
                  component.contextProvider, component.databaseProvider, component.apiProvider);
          UpdateChannelNotificationUseCase_Factory updateChannelNotificationUseCaseFactory =
              UpdateChannelNotificationUseCase_Factory.create(
                  component.contextProvider, component.apiProvider);
          injector.viewModelFactory2 =
              new ViewModelFactory2(
                  component.applicationProvider,
                  component.preferencesProvider,
                  injector.channelMessageListFactory,
                  injector.sendReadLogFactory,
                  injector.useCouponFactory,
                  updateChannelNotificationUseCaseFactory);
          // Unlike the other UseCaseFactory instances here, this one is built from the application
          // and preferences providers rather than context and API, and it becomes the
          // ShareViewModel entry.
          injector.shareViewModelFactory =
              new UseCaseFactory(component.applicationProvider, component.preferencesProvider, 16);
          injector.couponViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.applicationProvider,
                  component.preferencesProvider,
                  injector.useCouponFactory,
                  2);
          // Sign-in takes its three use-case factories straight from the application component
          // instead of building new ones, so they are whatever instances that component holds.
          injector.signInViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.signInUseCaseFactory,
                  component.signInCheckUseCaseFactory,
                  component.signInStateUseCaseFactory,
                  0);
          // The two-argument UseCaseFactory wraps a new UseCaseFactory together with the shared
          // menuFactory, which relies on menuFactory already being set in the menu step.
          injector.changePasswordViewModelFactory =
              new UseCaseFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 10),
                  injector.menuFactory);
          // The three SingleArgViewModelFactory instances differ both in the wrapped use-case
          // factory and in the trailing number (0 for sign-up, 1 for register password, 2 for
          // reset password); each pair must stay together.
          injector.signUpViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 14), 0);
          injector.registerPasswordViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 7), 1);
          injector.resetPasswordViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 8), 2);
          // The four use-case factories are passed positionally with their numbers 12, 11, 9 and
          // 13; reordering them changes which factory lands in which slot.
          injector.sendEmailViewModelFactory =
              new FourArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 12),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 11),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 9),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 13),
                  0);
          // The three-argument form with no trailing number reuses mainFactory and menuFactory, so
          // it would receive nulls if moved above the menu step.
          injector.deleteAccountViewModelFactory =
              new ThreeArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 4),
                  injector.mainFactory,
                  injector.menuFactory);
          AddChannelUseCase_Factory addChannelUseCaseFactory =
              AddChannelUseCase_Factory.create(
                  component.contextProvider,
                  component.apiProvider,
                  component.databaseProvider,
                  component.preferencesProvider);
          injector.addChannelViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.applicationProvider,
                  component.preferencesProvider,
                  addChannelUseCaseFactory,
                  1);
          // Passed together with the shared useCouponFactory into the welcome view-model factory,
          // and not kept on the injector itself.
          WelcomePageUseCase_Factory welcomePageUseCaseFactory =
              WelcomePageUseCase_Factory.create(
                  component.contextProvider,
                  component.apiProvider,
                  component.databaseProvider,
                  component.preferencesProvider);
          injector.welcomeViewModelFactory =
              new ViewModelFactorySwitch(
                  component.applicationProvider,
                  component.preferencesProvider,
                  welcomePageUseCaseFactory,
                  injector.useCouponFactory,
                  0);
          // Returned with all of its fields set. inject reads these fields when it runs, so none
          // of them may be left unset.
          return injector;
        }

      case 2:
        {
          ((WelcomePageActivity) arg).getClass();
          // Same shape as case 0; only the tag number differs.
          return new ChildComponent(component, 6);
        }

      // Reached for caseIndex 3 from ProviderFactory and for any value outside 0 to 2; a
      // non-WelcomePageFragment argument throws here.
      default:
        {
          ((WelcomePageFragment) arg).getClass();
          // Case 1 of ProviderSwitch builds the same graph, and only this injector case differs: 1
          // makes inject cast to WelcomePageFragment. A change to the wiring in one branch has to
          // be copied into the other.
          ViewModelMapInjector injector = new ViewModelMapInjector(1);
          injector.deepLinkUseCaseFactory =
              ParseSchemeDeepLinkUseCase_Factory.create(
                  component.apiProvider, component.preferencesProvider);
          injector.appStartViewModelFactory =
              AppStartActivityViewModel_Factory.create(
                  component.applicationProvider,
                  component.databaseProvider,
                  injector.deepLinkUseCaseFactory,
                  ParseSchemeDensoUseCase_Factory.create(
                      component.apiProvider, component.preferencesProvider));
          injector.agreementViewModelFactory =
              AgreementViewModel_Factory.create(
                  component.applicationProvider,
                  InitializeAppUseCase_Factory.create(
                      component.contextProvider, component.apiProvider));
          injector.menuViewModelFactory =
              MenuViewModel_Factory.create(
                  component.applicationProvider,
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 15),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 3),
                  injector.mainFactory =
                      new UseCaseFactory(component.contextProvider, component.apiProvider, 6),
                  injector.menuFactory =
                      new UseCaseFactory(component.contextProvider, component.apiProvider, 5));
          injector.cameraViewModelFactory =
              CameraFragmentViewModel_Factory.create(
                  component.applicationProvider,
                  GetAddChannelUseCase_Factory.create(component.apiProvider));
          injector.appStartInfoFactory =
              GetAppStartInfoUseCase_Factory.create(
                  component.contextProvider, component.apiProvider);
          injector.alertInfoFactory = GetAlertInfoUseCase_Factory.create(component.apiProvider);
          injector.forceUpdateInfoFactory =
              GetForceUpdateInfoUseCase_Factory.create(component.apiProvider);
          injector.newsFactory =
              GetNewsUseCase_Factory.create(component.preferencesProvider, component.apiProvider);
          injector.mainActivityViewModelFactory =
              MainActivityViewModel_Factory.create(
                  component.applicationProvider,
                  injector.appStartInfoFactory,
                  injector.alertInfoFactory,
                  injector.forceUpdateInfoFactory,
                  injector.newsFactory,
                  injector.mainFactory,
                  GetTermsAndPolicyUpdateInfoUseCase_Factory.create(component.apiProvider),
                  injector.menuFactory);
          injector.channelListFactory =
              GetChannelListUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          DeleteChannelUseCase_Factory deleteChannelUseCaseFactory =
              DeleteChannelUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          injector.channelListViewModelFactory =
              new ViewModelFactorySwitch(
                  component.applicationProvider,
                  injector.channelListFactory,
                  component.preferencesProvider,
                  deleteChannelUseCaseFactory,
                  1);
          injector.channelMessageListFactory =
              GetChannelMessageListUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          injector.sendReadLogFactory =
              SendReadLogUseCase_Factory.create(
                  component.contextProvider,
                  component.databaseProvider,
                  component.apiProvider,
                  component.preferencesProvider);
          // As in case 1, this must come before the message, coupon and welcome factories that
          // share it.
          injector.useCouponFactory =
              UseCouponUseCase_Factory.create(
                  component.contextProvider, component.databaseProvider, component.apiProvider);
          UpdateChannelNotificationUseCase_Factory updateChannelNotificationUseCaseFactory =
              UpdateChannelNotificationUseCase_Factory.create(
                  component.contextProvider, component.apiProvider);
          injector.viewModelFactory2 =
              new ViewModelFactory2(
                  component.applicationProvider,
                  component.preferencesProvider,
                  injector.channelMessageListFactory,
                  injector.sendReadLogFactory,
                  injector.useCouponFactory,
                  updateChannelNotificationUseCaseFactory);
          injector.shareViewModelFactory =
              new UseCaseFactory(component.applicationProvider, component.preferencesProvider, 16);
          injector.couponViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.applicationProvider,
                  component.preferencesProvider,
                  injector.useCouponFactory,
                  2);
          injector.signInViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.signInUseCaseFactory,
                  component.signInCheckUseCaseFactory,
                  component.signInStateUseCaseFactory,
                  0);
          injector.changePasswordViewModelFactory =
              new UseCaseFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 10),
                  injector.menuFactory);
          injector.signUpViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 14), 0);
          injector.registerPasswordViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 7), 1);
          injector.resetPasswordViewModelFactory =
              new SingleArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 8), 2);
          injector.sendEmailViewModelFactory =
              new FourArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 12),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 11),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 9),
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 13),
                  0);
          injector.deleteAccountViewModelFactory =
              new ThreeArgViewModelFactory(
                  new UseCaseFactory(component.contextProvider, component.apiProvider, 4),
                  injector.mainFactory,
                  injector.menuFactory);
          AddChannelUseCase_Factory addChannelUseCaseFactory =
              AddChannelUseCase_Factory.create(
                  component.contextProvider,
                  component.apiProvider,
                  component.databaseProvider,
                  component.preferencesProvider);
          injector.addChannelViewModelFactory =
              new ThreeArgViewModelFactory(
                  component.applicationProvider,
                  component.preferencesProvider,
                  addChannelUseCaseFactory,
                  1);
          WelcomePageUseCase_Factory welcomePageUseCaseFactory =
              WelcomePageUseCase_Factory.create(
                  component.contextProvider,
                  component.apiProvider,
                  component.databaseProvider,
                  component.preferencesProvider);
          // Built last because it needs both the local welcome-page factory and useCouponFactory,
          // which are set above.
          injector.welcomeViewModelFactory =
              new ViewModelFactorySwitch(
                  component.applicationProvider,
                  component.preferencesProvider,
                  welcomePageUseCaseFactory,
                  injector.useCouponFactory,
                  0);
          return injector;
        }
    }
  }
}
