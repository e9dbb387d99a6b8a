/*
 * Adapts four InitializeAppUseCase handlers to Kotlin's Function1: two take the Throwable from a
 * failed call, and two take a PreSignUpResponse or an AppStartInfoResponse. The name picks the
 * handler, and invoke returns that handler's result.
 */
package com.dalratix.q.viewmodel;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.AppStartInfoResponse;
import com.dalratix.q.api.entity.api.PreSignUpResponse;

public final class InitializeAppUseCaseInvoker implements Function1 {
  // selects which use case callback is run
  public final int name;

  public final InitializeAppUseCase receiver;

  public InitializeAppUseCaseInvoker(InitializeAppUseCase receiver, int name) {
    this.name = name;
    this.receiver = receiver;
  }

  @Override
  public Object invoke(Object arg) {
    Object result;
    // Only 0 to 2 are matched explicitly; any other name reaches onAppStartInfoReceived, and an
    // argument of the wrong type throws ClassCastException.
    switch (name) {
      case 0:
      result = InitializeAppUseCase.onPreSignUpFailed(receiver, (Throwable) arg);
      break;
      case 1:
      result = InitializeAppUseCase.onPreSignUpResponseReceived(receiver, (PreSignUpResponse) arg);
      break;
      case 2:
      result = InitializeAppUseCase.onAppStartInfoFailed(receiver, (Throwable) arg);
      break;
      default:
      result = InitializeAppUseCase.onAppStartInfoReceived(receiver, (AppStartInfoResponse) arg);
    }
    return result;
  }
}
