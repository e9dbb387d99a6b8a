/*
 * Builds a MakeQrResultFragment from QR data and its bitmap and publishes it on onFragmentCreated.
 * The MakeQrHistory overload only unpacks the stored data, display text and type into the other
 * overload.
 */
package com.dalratix.q.model.usecase

import android.graphics.Bitmap
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import io.reactivex.subjects.PublishSubject

class CreateMakeQrResultFragmentUseCase {
  val onFragmentCreated = PublishSubject.create<AddFragmentInfo>()

  fun processResult(makeQrHistory: MakeQrHistory, qrBitmap: Bitmap?) {
    processResult(makeQrHistory.qrCodeData, makeQrHistory.displayContent, makeQrHistory.type, qrBitmap)
  }

  fun processResult(qrCodeData: String, displayContent: String, type: History.Type, qrBitmap: Bitmap?) {
    val fragment =
      MakeQrResultFragment.getInstance(qrCodeData, displayContent, type, qrBitmap)
    // Only the fragment is given here, so the back-stack choice is left to AddFragmentInfo's
    // default.
    onFragmentCreated.onNext(AddFragmentInfo(fragment))
  }
}
