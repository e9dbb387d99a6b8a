/*
 * Fetches three backup parts for a user (make history, read history and settings) from QApi, puts
 * each result on its own PublishSubject, and writes a gathered RestoreData into the local database
 * and preferences. Network failures become a code -1 response and state 0 becomes a placeholder
 * response, so errors travel as values and never end a subject. The restore method checks the
 * three responses and then inserts both history lists inside one database transaction. It also
 * writes the login tokens and settings to preferences inside that transaction, but those writes
 * are not undone when the transaction rolls back. It reports the outcome as a Boolean on
 * restoreDataResponse.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context

import com.dalratix.q.login.model.RestoreData

import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSetting
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class RestoreBackupUseCase @Inject constructor(val context: Context, private val qApi: QApi) {
    private val database = AppDatabase.getInstance(context)
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    /**
     * PublishSubjects replay nothing, so a value emitted before a subscriber attaches is lost.
     * Subscribe before calling the fetch methods, because the state 0 paths emit synchronously
     * inside the call.
     */
    val restoreBackupMakeHistoryResponse: PublishSubject<BackupHistoryResponse> = PublishSubject.create()
    val restoreBackupReadHistoryResponse: PublishSubject<BackupHistoryResponse> = PublishSubject.create()
    val restoreBackupSettingResponse: PublishSubject<BackupSettingResponse> = PublishSubject.create()
    val restoreDataResponse: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Collects the network subscriptions started by the three fetch methods.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun restoreBackupMakeHistory(userId: String, state: Int) {
        // State 0 skips the network and emits an empty "no record" (400) response, so each call
        // still emits exactly one value and restore treats it as nothing to restore.
        if (state == 0) {
            restoreBackupMakeHistoryResponse.onNext(BackupHistoryResponse().apply { status.code = 400 })
        } else {
            val idToken = preferenceRepository.getLoginIdToken(context)
            // The ID token is read from preferences on every call, so the request uses whichever
            // token was stored last. The 1 passed as the third argument, where
            // restoreBackupReadHistory passes 0, is the only difference between the two requests.
            qApi.getBackupHistory(idToken, userId, 1).applySchedulers()
                .subscribeBy(
                    onError = this::onMakeHistoryError,
                    onNext = this::onMakeHistoryResponse
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Follows the same flow as restoreBackupMakeHistory, with results, placeholders and errors
     * going to restoreBackupReadHistoryResponse.
     */
    fun restoreBackupReadHistory(userId: String, state: Int) {
        if (state == 0) {
            restoreBackupReadHistoryResponse.onNext(BackupHistoryResponse().apply { status.code = 400 })
        } else {
            val idToken = preferenceRepository.getLoginIdToken(context)
            qApi.getBackupHistory(idToken, userId, 0).applySchedulers()
                .subscribeBy(
                    onError = this::onReadHistoryError,
                    onNext = this::onReadHistoryResponse
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Both the error path and the state 0 path must supply a BackupSetting to build the response,
     * so each attaches an all-zero one.
     */
    fun restoreBackupSetting(userId: String, state: Int) {
        if (state == 0) {
            // An all-zero setting marked "no record" stands in when nothing is fetched, so the
            // current preferences are kept.
            restoreBackupSettingResponse.onNext(BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0)).apply { status.code = 400 })
        } else {
            val idToken = preferenceRepository.getLoginIdToken(context)
            qApi.getBackupSetting(idToken, userId).applySchedulers()
                .subscribeBy(
                    onError = this::onSettingError,
                    onNext = this::onSettingResponse
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * 履歴のリストアを実行する
     */
    fun restore(restoreData: RestoreData) {
        val readHistoryData = restoreData.readHistoryResponse
        val userInfo = restoreData.userInfo
        val settingData = restoreData.settingResponse
        // Unlike the other parts, this one is forced non-null before the try, so a null make
        // history response throws to the caller instead of emitting false.
        val makeHistoryData = restoreData.makeHistoryResponse!!

        when {
            // Fails without touching storage when any of make history, read history or settings
            // neither succeeded nor had no record. Every other mix goes on to restore.
            (!makeHistoryData.isSuccess && !makeHistoryData.isNoRecord) ||
                (readHistoryData != null && !readHistoryData.isSuccess && !readHistoryData.isNoRecord) ||
                (settingData != null && !settingData.isSuccess && !settingData.isNoRecord()) -> restoreDataResponse.onNext(false)
            else -> {
                // Every insert below joins one transaction. It commits only when
                // setTransactionSuccessful runs before endTransaction, and it rolls back when the
                // catch calls endTransaction alone.
                database.beginTransaction()
                try {
                    // readHistoryData is forced non-null here, so a null read response gets past
                    // the check above but throws now and ends in the catch with false. A null
                    // histories list only skips the inserts.
                    readHistoryData!!.histories?.let { histories ->
                        histories.forEach {
                            // iOS側の種別をAndroid側の種別に変換する
                            val type = when (it.type) {
                                // Matching compares against TypeIos ordinals, so reordering that
                                // enum changes the mapping. Both WIFI and WIFI_MOBILE become WIFI,
                                // and any unmatched value falls back to TEXT.
                                History.TypeIos.TEXT.ordinal -> History.Type.TEXT
                                History.TypeIos.URL.ordinal -> History.Type.URL
                                History.TypeIos.ADDRESS.ordinal -> History.Type.ADDRESS
                                History.TypeIos.MAP.ordinal -> History.Type.MAP
                                History.TypeIos.JAN.ordinal -> History.Type.JAN
                                History.TypeIos.WIFI.ordinal -> History.Type.WIFI
                                History.TypeIos.WIFI_MOBILE.ordinal -> History.Type.WIFI
                                else -> History.Type.TEXT
                            }
                            // dateSection is derived from the backup timestamp, and the raw
                            // timestamp is stored as well, so restored rows keep their backed-up
                            // time rather than the restore time.
                            val historyTimeData = History.getHistoryTimeData(it.timeStamp)
                            database.readHistoryTableRepository().insert(
                                ReadQrHistory(
                                    0L,
                                    historyTimeData.dateSection,
                                    it.displayContent,
                                    it.qrcodeData,
                                    type,
                                    it.timeStamp
                                )
                            )
                        }
                    }

                    // Uses the same iOS-to-Android type mapping as the read loop, so a change to
                    // one mapping needs the same change in the other.
                    makeHistoryData.histories?.let { histories ->
                        histories.forEach {
                            // iOS側の種別をAndroid側の種別に変換する
                            val type = when (it.type) {
                                History.TypeIos.TEXT.ordinal -> History.Type.TEXT
                                History.TypeIos.URL.ordinal -> History.Type.URL
                                History.TypeIos.ADDRESS.ordinal -> History.Type.ADDRESS
                                History.TypeIos.MAP.ordinal -> History.Type.MAP
                                History.TypeIos.JAN.ordinal -> History.Type.JAN
                                History.TypeIos.WIFI.ordinal -> History.Type.WIFI
                                History.TypeIos.WIFI_MOBILE.ordinal -> History.Type.WIFI
                                else -> History.Type.TEXT
                            }
                            val historyTimeData = History.getHistoryTimeData(it.timeStamp)
                            database.makeHistoryTableRepository().insert(
                                MakeQrHistory(
                                    0L,
                                    historyTimeData.dateSection,
                                    it.displayContent,
                                    it.qrcodeData,
                                    type,
                                    it.timeStamp
                                )
                            )
                        }
                    }

                    // Login IDs and tokens are written before the history inserts are
                    // committed. A null userInfo throws into the catch.
                    preferenceRepository.setLoginUserId(context, userInfo!!.userId)
                    preferenceRepository.setLoginIdToken(context, userInfo.idToken)
                    preferenceRepository.setLoginAccessToken(context, userInfo.accessToken)
                    preferenceRepository.setLoginRefreshToken(context, userInfo.refreshToken)

                    // settingData is forced non-null, so a null setting response throws after the
                    // tokens are already saved. A no record response, such as the state 0
                    // placeholder, leaves every current setting preference untouched.
                    if (!settingData!!.isNoRecord()) {
                        // Each numeric flag is true when non-zero, so for example a value of 2
                        // enables it just as 1 does.
                        preferenceRepository.setIsShowMessage(context, settingData.setting.showMessage != 0)

                        // The browser preference is stored as a resource string: 0 picks the
                        // internal label, and any other value picks the external one.
                        val browseActivity = if (settingData.setting.browserSettings == 0) {
                            context.getString(com.dalratix.q.common.R.string.menu_browse_type_internal)
                        } else {
                            context.getString(com.dalratix.q.common.R.string.menu_browse_type_external)
                        }
                        preferenceRepository.setBrowserSetting(context, browseActivity)
                        preferenceRepository.setIsHideHistoryTitle(
                            context,
                            settingData.setting.hideHistoryTitle != 0
                        )
                        preferenceRepository.setIsScopeMode(context, settingData.setting.scopeMode != 0)
                        preferenceRepository.setIsVibrationOn(context, settingData.setting.vibration != 0)
                    }

                    // The commit is reached only if every insert and preference write above
                    // completed without throwing.
                    database.setTransactionSuccessful()
                    database.endTransaction()

                    // true is emitted only after the transaction has ended with a commit.
                    restoreDataResponse.onNext(true)
                } catch (e: Exception) {
                    // Ending without setTransactionSuccessful discards the inserts, but any
                    // preference values written before the exception stay in place.
                    database.endTransaction()
                    restoreDataResponse.onNext(false)
                }
            }
        }
    }

    /**
     * Forwards the API response unchanged; restore later decides whether it counts as success or
     * no record.
     */
    private fun onMakeHistoryResponse(response: BackupHistoryResponse) {
        restoreBackupMakeHistoryResponse.onNext(response)
    }

    private fun onReadHistoryResponse(response: BackupHistoryResponse) {
        restoreBackupReadHistoryResponse.onNext(response)
    }

    private fun onSettingResponse(response: BackupSettingResponse) {
        restoreBackupSettingResponse.onNext(response)
    }

    /**
     * Turns a network failure into a code -1 response with the network error message. It is
     * emitted with onNext, so the subject stays open and later calls can still deliver results.
     */
    private fun onMakeHistoryError(error: Throwable) {
        val response = BackupHistoryResponse()

        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        restoreBackupMakeHistoryResponse.onNext(response)
    }

    /**
     * Does the same as onMakeHistoryError, but for the read history subject.
     */
    private fun onReadHistoryError(error: Throwable) {
        val response = BackupHistoryResponse()

        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        restoreBackupReadHistoryResponse.onNext(response)
    }

    /**
     * The error response needs a BackupSetting to be built, so an all-zero one is attached along
     * with code -1.
     */
    private fun onSettingError(error: Throwable) {
        val response = BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0))

        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        restoreBackupSettingResponse.onNext(response)
    }
}
