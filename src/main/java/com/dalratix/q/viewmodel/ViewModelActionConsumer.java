/*
 * RxJava Consumer that routes one emitted value to one of many callbacks, chosen by the int given
 * at construction. The receiver is stored as a plain Object and cast in each case to the type that
 * callback expects: a camera or main-activity invoker, MenuViewModelCallback, SplashViewModel,
 * ChannelCallback, ResponseForwarder or AgreementEventHandler. accept returns nothing, so the
 * callback's effect is the only outcome.
 */
package com.dalratix.q.viewmodel;

import app.dispatch2.AgreementEventHandler;
import app.mapping.ChannelCallback;
import welcome.viewmodel.ResponseForwarder;

import io.reactivex.functions.Consumer;

public final class ViewModelActionConsumer implements Consumer {
  // selects which callback receives the value
  public final int name;

  /**
   * Its real type must agree with name; a name paired with the wrong receiver fails with
   * ClassCastException only when accept runs, not at construction.
   */
  public final Object receiver;

  public ViewModelActionConsumer(Object receiver, int name) {
    this.name = name;
    this.receiver = receiver;
  }

  @Override
  public void accept(Object arg) {
    // Cases 0 to 11 pass the receiver as a CameraFragmentViewModelInvoker to static
    // CameraFragmentViewModel helpers, and cases 12 to 15 do the same with a
    // MainActivityViewModelInvoker.
    switch (name) {
      case 0:
      CameraFragmentViewModel.invokeDecodeConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 1:
      CameraFragmentViewModel.invokePasskeyConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 2:
      CameraFragmentViewModel.invokeSchemeConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 3:
      CameraFragmentViewModel.invokeWifiResultConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 4:
      CameraFragmentViewModel.invokeWifiConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 5:
      CameraFragmentViewModel.invokeUrlTitleConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 6:
      CameraFragmentViewModel.invokeHistoryConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 7:
      CameraFragmentViewModel.invokeDialogConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 8:
      CameraFragmentViewModel.invokeSecretConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 9:
      CameraFragmentViewModel.invokeRedirectConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 10:
      CameraFragmentViewModel.invokeChannelConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 11:
      CameraFragmentViewModel.invokeVibrationConsumer((CameraFragmentViewModelInvoker) receiver, arg);
      break;
      case 12:
      MainActivityViewModel.onAppStartInfoResult((MainActivityViewModelInvoker) receiver, arg);
      break;
      case 13:
      MainActivityViewModel.onNewNewsResult((MainActivityViewModelInvoker) receiver, arg);
      break;
      case 14:
      MainActivityViewModel.onPreSignUpResult((MainActivityViewModelInvoker) receiver, arg);
      break;
      case 15:
      MainActivityViewModel.onLayoutCheckResult((MainActivityViewModelInvoker) receiver, arg);
      break;
      case 16:
      // Cases 16 to 20 use a MenuViewModelCallback for logout, email verification and three backup
      // steps: make history, read history and setting.
      MenuViewModel.onLogoutNext((MenuViewModelCallback) receiver, arg);
      break;
      case 17:
      MenuViewModel.onVerifyEmailNext((MenuViewModelCallback) receiver, arg);
      break;
      case 18:
      MenuViewModel.onBackupMakeHistoryNext((MenuViewModelCallback) receiver, arg);
      break;
      case 19:
      MenuViewModel.onBackupReadHistoryNext((MenuViewModelCallback) receiver, arg);
      break;
      case 20:
      MenuViewModel.onBackupSettingNext((MenuViewModelCallback) receiver, arg);
      break;
      case 21:
      // Case 21 is the only one that hands over the view model itself rather than a callback
      // object.
      SplashViewModel.onCountDownFinished((SplashViewModel) receiver, arg);
      break;
      // Cases 22 and 23 both invoke the ChannelCallback directly with the value, so name only
      // decides the cast; cases 24 and 25 work the same way for ResponseForwarder.
      case 22:
      ((ChannelCallback) receiver).invoke(arg);
      break;
      case 23:
      ((ChannelCallback) receiver).invoke(arg);
      break;
      case 24:
      ((ResponseForwarder) receiver).invoke(arg);
      break;
      case 25:
      ((ResponseForwarder) receiver).invoke(arg);
      break;
      // Cases 26 to 28 and every other name, including negatives and values above 28, call the
      // AgreementEventHandler.
      case 26:
      ((AgreementEventHandler) receiver).invoke(arg);
      break;
      case 27:
      ((AgreementEventHandler) receiver).invoke(arg);
      break;
      case 28:
      ((AgreementEventHandler) receiver).invoke(arg);
      break;
      default:
      ((AgreementEventHandler) receiver).invoke(arg);
    }
  }
}
