/*
 * Adapts AppStartActivityViewModel callbacks to Kotlin's Function1, so one class can stand for
 * seven of them. The int set at construction picks the static forward method; invoke casts its
 * argument to the type that method takes and returns whatever the method returns.
 */
package com.dalratix.q.viewmodel;

import auth.CodeLoadResult;
import auth.LoginInfo;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.SchemeInfoResponse;

public final class AppStartActivityViewModelInvoker implements Function1 {
  // selects which view model callback is run
  public final int name;

  public final AppStartActivityViewModel viewModel;

  public AppStartActivityViewModelInvoker(AppStartActivityViewModel viewModel, int name) {
    this.name = name;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object arg) {
    Object result;
    // Names 0 to 5 each pick one method, and any other value, including a negative one, falls
    // through to forwardCreateAccountCode. An argument of the wrong type raises ClassCastException
    // at the cast.
    switch (name) {
      case 0:
      result = AppStartActivityViewModel.forwardSchemeInfo(viewModel, (SchemeInfoResponse) arg);
      break;
      case 1:
      result = AppStartActivityViewModel.forwardMagicCode(viewModel, (LoginInfo) arg);
      break;
      case 2:
      result = AppStartActivityViewModel.forwardResetPassword(viewModel, (CodeLoadResult) arg);
      break;
      case 3:
      result = AppStartActivityViewModel.forwardVerifyEmailCode(viewModel, (String) arg);
      break;
      case 4:
      result = AppStartActivityViewModel.forwardAddChannelId(viewModel, (String) arg);
      break;
      case 5:
      result = AppStartActivityViewModel.forwardDensoSchemeInfo(viewModel, (SchemeInfoResponse) arg);
      break;
      default:
      result = AppStartActivityViewModel.forwardCreateAccountCode(viewModel, (String) arg);
    }
    return result;
  }
}
