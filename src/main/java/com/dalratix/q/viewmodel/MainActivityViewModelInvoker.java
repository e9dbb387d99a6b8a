package com.dalratix.q.viewmodel;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.AppStartInfoResponse;
import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.PreSignUpResponse;

/**
 * Wraps four MainActivityViewModel emit callbacks. The name chooses one, and arg is cast to that
 * callback's type.
 */
public final class MainActivityViewModelInvoker implements Function1 {
  // selects which view model callback is run
  public final int name;

  public final MainActivityViewModel viewModel;

  public MainActivityViewModelInvoker(MainActivityViewModel viewModel, int name) {
    this.name = name;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object arg) {
    Object result;
    switch (name) {
      case 0:
      result = MainActivityViewModel.emitAppStartInfo(viewModel, (AppStartInfoResponse) arg);
      break;
      case 1:
      result = MainActivityViewModel.emitNewNews(viewModel, (Boolean) arg);
      break;
      case 2:
      result = MainActivityViewModel.emitPreSignUp(viewModel, (PreSignUpResponse) arg);
      break;
      // Names other than 0 to 2 run emitLayoutCheckFirst with arg cast to BaseResponse.
      default:
      result = MainActivityViewModel.emitLayoutCheckFirst(viewModel, (BaseResponse) arg);
    }
    return result;
  }
}
