/*
 * Resolves a scheme id to scheme info, checking the local scheme table first and the API when
 * needed, and publishes every outcome on schemeInfoResponse. searchFromDb is the entry point. A
 * missing row leads to a fetch, an insert and a second search. A row needing validation leads to a
 * fetch and an update, and other rows are published straight away. Failed fetches publish code
 * -101 and failed validations code -102.
 */
package com.dalratix.q.model.usecase.scheme

import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.data.model.repository.db.SchemeTableRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/**
 * schemeTable defaults to the repository from appDatabase; passing another one replaces it for
 * every lookup, insert and update.
 */
open class ParseSchemeUseCase(
  private val qApi: QApi,
  private val appDatabase: AppDatabase,
  private val schemeTable: SchemeTableRepository = appDatabase.schemeTableRepository()
) {
  private val compositeDisposable = CompositeDisposable()
  val schemeInfoResponse = PublishSubject.create<SchemeInfoResponse>()

  private fun onValidationSuccess(schemeInfoResponse: SchemeInfoResponse?) {
    if (schemeInfoResponse?.isSuccess == true) {
      // The row is stamped with the current time before being written back, so the stored record
      // reflects this scan.
      schemeInfoResponse.schemeInfo.lastScanTime = TimeUtility.currentTimeSeconds()
      schemeTable.update(schemeInfoResponse.schemeInfo)
      this.schemeInfoResponse.onNext(schemeInfoResponse)
    } else {
      returnWithErrorSchemeInfo(-102)
    }
  }

  private fun onValidationError(error: Throwable) {
    returnWithErrorSchemeInfo(-102)
  }

  private fun onFetchSuccess(schemeId: String, schemeInfoResponse: SchemeInfoResponse?) {
    if (schemeInfoResponse?.isSuccess == true) {
      schemeInfoResponse.schemeInfo.lastScanTime = TimeUtility.currentTimeSeconds()
      schemeTable.insert(schemeInfoResponse.schemeInfo)
      // Searching again reads the row just inserted, so it goes through the expiry and validation
      // checks like any stored row.
      searchFromDb(schemeId)
    } else {
      returnWithErrorSchemeInfo(-101)
    }
  }

  private fun onFetchError(error: Throwable) {
    returnWithErrorSchemeInfo(-101)
  }

  fun returnWithErrorSchemeInfo(statusCode: Int) {
    val schemeInfoResponse = SchemeInfoResponse()
    schemeInfoResponse.status.code = statusCode
    this.schemeInfoResponse.onNext(schemeInfoResponse)
  }

  fun searchFromDb(schemeId: String) {
    val schemeInfo = schemeTable.getSpecificSchemeInfo(schemeId)
    if (schemeInfo.isEmpty()) {
      // No scheme info in the local DB: fetch it, store it and search again
      qApi.getSchemeInfoResponse(schemeId)
        .subscribeBy(
          onError = ::onFetchError,
          onNext = { onFetchSuccess(schemeId, it) }
        )
        .addTo(compositeDisposable)

      return
    }

    val item = schemeInfo[0]
    when {
      // An expired row is published without setting status code 200, unlike the plain success
      // branch below.
      item.isExpired -> {
        // Expired scheme code
        schemeInfoResponse.onNext(SchemeInfoResponse(item))
      }
      item.isValidationNecessary() -> {
        // Needs to confirm scheme validation
        qApi.getSchemeInfoResponse(schemeId)
          .subscribeBy(
            onError = ::onValidationError,
            onNext = ::onValidationSuccess
          )
          .addTo(compositeDisposable)
      }
      else -> {
        val schemeInfoResponse = SchemeInfoResponse(item)
        schemeInfoResponse.status.code = 200
        this.schemeInfoResponse.onNext(schemeInfoResponse)
      }
    }
  }
}
