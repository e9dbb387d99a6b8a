/*
 * Map QR creation view model for a chosen location. onMakeMapQrReady combines two inputs: the
 * address found for the location by searchCurrentLocationAddress and the map info produced by
 * parseData. processResult turns a history record's QR data into a bitmap and passes both to the
 * use case that builds the result fragment. If no bitmap comes back, it signals the view to show a
 * dialog instead. The use cases are created here rather than injected.
 */
package com.dalratix.q.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.entity.MakeMapQrData
import com.dalratix.q.entity.MapInfo
import com.dalratix.q.model.usecase.CreateMakeQrResultFragmentUseCase
import com.dalratix.q.model.usecase.CreateQrUseCase
import com.dalratix.q.model.usecase.ParseMapQrUseCase
import com.dalratix.q.model.usecase.SearchCurrentLocationAddressUseCase
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class MakeMapQrFragmentViewModel(
  application: Application
) : AndroidViewModel(application) {
  private val parseMapQrUseCase = ParseMapQrUseCase()
  private val makeQrUseCase = CreateQrUseCase()
  private val searchCurrentLocationAddressUseCase = SearchCurrentLocationAddressUseCase(application)
  private val createMakeQrResultFragmentUseCase = CreateMakeQrResultFragmentUseCase()
  private val preferenceRepository = AppPreferenceRepository

  val onFragmentCreated = createMakeQrResultFragmentUseCase.onFragmentCreated

  val onShowDialog = PublishSubject.create<Unit>()

  /**
   * zip pairs emissions by position: the nth address with the nth parsed map info. Nothing is
   * emitted until both streams have produced their nth value, so each result needs both a
   * parseData and an address search.
   */
  val onMakeMapQrReady: Observable<MakeMapQrData> = Observable.zip(
    searchCurrentLocationAddressUseCase.searchedAddress,
    parseMapQrUseCase.parsedData,
    BiFunction<String, MapInfo, MakeMapQrData> { searchedAddress, parsedData ->
      MakeMapQrData(searchedAddress, parsedData)
    }
  )


  /**
   * Not cached here. Every read and write goes straight to the preference repository.
   */
  var shouldAskGpsPermission: Boolean
    get() = preferenceRepository.shouldAskGpsPermission(getApplication())
    set(shouldAskGpsPermissionAgain) {
      preferenceRepository.setShouldAskGpsPermission(getApplication(), shouldAskGpsPermissionAgain)
    }

  fun parseData(value: LatLng) {
    parseMapQrUseCase.parseLatLng(value)
  }

  fun processResult(makeQrHistory: MakeQrHistory) {
    // When createQr returns a bitmap, also returns that non-null bitmap, so the elvis branch does
    // not run. Only a null bitmap emits onShowDialog.
    makeQrUseCase.createQr(makeQrHistory.qrCodeData)?.also { qrCodeBitmap ->
      createMakeQrResultFragmentUseCase.processResult(makeQrHistory, qrCodeBitmap)
    } ?: onShowDialog.onNext(Unit)
  }

  fun searchCurrentLocationAddress(latLng: LatLng?) {
    searchCurrentLocationAddressUseCase.searchCurrentLocationAddress(latLng)
  }
}
