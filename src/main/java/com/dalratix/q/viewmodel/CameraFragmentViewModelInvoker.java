/*
 * Wraps CameraFragmentViewModel's static callbacks as a Kotlin Function1, so a single class can
 * stand for fourteen of them. The name set at construction picks the method, and invoke casts the
 * argument to what that method takes and returns its result unchanged.
 */
package com.dalratix.q.viewmodel;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.entity.LoadUrlEndResult;
import com.dalratix.q.entity.decode.DecodeResult;
import com.dalratix.q.entity.wifi.AddWifiResult;

public final class CameraFragmentViewModelInvoker implements Function1 {
  // selects which view model callback is run
  public final int name;

  public final CameraFragmentViewModel viewModel;

  public CameraFragmentViewModelInvoker(CameraFragmentViewModel viewModel, int name) {
    this.name = name;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object arg) {
    Object result;
    // Names 0 to 12 each map to one method, and every other value goes to sendQrWifiServiceIdFor.
    // The expected argument type changes by case (String, LoadUrlEndResult, Boolean, DecodeResult,
    // AddWifiResult or Integer), so a value of the wrong type fails with ClassCastException.
    switch (name) {
      case 0:
      result = CameraFragmentViewModel.onPasskeyDecoded(viewModel, (String) arg);
      break;
      case 1:
      result = CameraFragmentViewModel.onQrWifiServiceIdFound(viewModel, (String) arg);
      break;
      case 2:
      result = CameraFragmentViewModel.onLoadUrlEnd(viewModel, (LoadUrlEndResult) arg);
      break;
      case 3:
      // A null arg passes the Boolean cast here, and likewise the Integer casts in cases 8 and 10;
      // whether null is then accepted is up to the called method.
      result = CameraFragmentViewModel.applyPointScan(viewModel, (Boolean) arg);
      break;
      case 4:
      result = CameraFragmentViewModel.onDecodeResult(viewModel, (DecodeResult) arg);
      break;
      case 5:
      result = CameraFragmentViewModel.onServerDecodeResult(viewModel, (DecodeResult) arg);
      break;
      case 6:
      result = CameraFragmentViewModel.onWifiResultSaved(viewModel, (AddWifiResult) arg);
      break;
      case 7:
      result = CameraFragmentViewModel.onWifiAddedHistory(viewModel, (AddWifiResult) arg);
      break;
      case 8:
      result = CameraFragmentViewModel.onReadQrImageFailed(viewModel, (Integer) arg);
      break;
      case 9:
      result = CameraFragmentViewModel.onUrlTitleRequested(viewModel, (String) arg);
      break;
      case 10:
      result = CameraFragmentViewModel.resetDecodingQr(viewModel, (Integer) arg);
      break;
      case 11:
      result = CameraFragmentViewModel.sendRedirectKeyFor(viewModel, (String) arg);
      break;
      case 12:
      result = CameraFragmentViewModel.sendSecretCodeFor(viewModel, (String) arg);
      break;
      default:
      result = CameraFragmentViewModel.sendQrWifiServiceIdFor(viewModel, (String) arg);
    }
    return result;
  }
}
