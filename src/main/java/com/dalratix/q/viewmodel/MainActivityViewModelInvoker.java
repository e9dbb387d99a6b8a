package com.dalratix.q.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.AppStartInfoResponse;
import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.PreSignUpResponse;

/**
 * Wraps four MainActivityViewModel result handlers. The name chooses one, and arg is cast to that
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
    switch (name) {
      case 0:
      viewModel.onAppStartInfoResult((AppStartInfoResponse) arg);
      break;
      case 1:
      viewModel.onNewNewsResult((Boolean) arg);
      break;
      case 2:
      viewModel.onPreSignUpResult((PreSignUpResponse) arg);
      break;
      // Names other than 0 to 2 run onLayoutCheckResult with arg cast to BaseResponse.
      default:
      viewModel.onLayoutCheckResult((BaseResponse) arg);
    }
    return Unit.INSTANCE;
  }
}
