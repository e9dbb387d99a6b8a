/*
 * Sends three kinds of backup to the server through QApi, each authenticated with the login ID
 * token read from preferences at call time. Two are history lists, marked 1 or 0 in the request,
 * and the third is a snapshot of five preference flags. Each call subscribes by itself and
 * forwards every server reply to the matching PublishSubject. A failed request is instead turned
 * into one BaseResponse with code -1 and the network error message, so the subject is never
 * terminated. Observers must subscribe to a subject before calling the backup method, since a
 * PublishSubject does not replay earlier results.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BackupHistory
import com.dalratix.q.api.entity.api.BackupHistoryRequest
import com.dalratix.q.api.entity.api.BackupSetting
import com.dalratix.q.api.entity.api.BackupSettingRequest
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * バックアップに関する処理を定義・実装する。
 */
class BackupUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {
    /** 設定情報にアクセスするためのオブジェクト。 */
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    /** 履歴情報をバックアップしたときのレスポンス情報の公開用オブジェクト。 */
    val backupMakeHistoryResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    /** 閲覧履歴情報をバックアップしたときのレスポンス情報の公開用オブジェクト。 */
    val backupReadHistoryResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    /** 設定情報をバックアップしたときのレスポンス情報の公開用オブジェクト。 */
    val backupSettingResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    /** 非同期で実行したRX処理の一括破棄管理のためのオブジェクト。 */
    private val compositeDisposable = CompositeDisposable()

    /**
     * バックアップ用の設定情報をモデルクラスに変換して返す。
     * @return モデルクラスにを変換した設定情報
     */
    private fun makeBackupSetting(): BackupSetting {
        // Each flag is sent as 1 for true and 0 for false; for example, messages shown and every
        // other flag off gives BackupSetting(1, 0, 0, 0, 0).
        val showMessage = if (preferenceRepository.isShowMessage(context)) {
            1
        } else {
            0
        }
        val browserSetting = if (preferenceRepository.isBrowserSettingExternal(context)) {
            1
        } else {
            0
        }
        val hideHistoryTitle = if (preferenceRepository.isHideHistoryTitle(context)) {
            1
        } else {
            0
        }
        val bookmarkScopeMode = if (preferenceRepository.isScopeMode(context)) {
            1
        } else {
            0
        }
        val isVibrationOn = if (preferenceRepository.isVibrationOn(context)) {
            1
        } else {
            0
        }

        // The argument order must match BackupSetting's constructor: show message, browser, hide
        // history title, scope mode, vibration; swapping two would send one flag's value in
        // another's slot.
        return BackupSetting(
            showMessage,
            browserSetting,
            hideHistoryTitle,
            bookmarkScopeMode,
            isVibrationOn
        )
    }

    /**
     * 履歴情報をバックアップする。
     * @param userId ユーザID
     * @param histories バックアップする履歴情報リスト
     */
    fun backupMakeHistory(userId: String, histories: List<BackupHistory>) {
        // The ID token is read fresh on every call, so a token replaced by a refresh or a login
        // between calls is the one sent.
        val id = preferenceRepository.getLoginIdToken(context)

        // The 1 in the request is the only difference from backupReadHistory, which calls the same
        // endpoint with 0 and the same payload shape.
        qApi.sendBackUpHistory(
                id,
                BackupHistoryRequest(
                    userId,
                    1,
                    histories
                )
            ).applySchedulers()
            .subscribeBy(

                onError = {
                    // バックアップに失敗
                    val baseResponse = BaseResponse()
                    baseResponse.status.code = -1
                    baseResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    backupMakeHistoryResponse.onNext(baseResponse)
                },
                onNext = {
                    //バックアップに成功・キャンセルorエラー
                    backupMakeHistoryResponse.onNext(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 閲覧履歴情報をバックアップする。
     * @param userId ユーザID
     * @param histories バックアップする閲覧履歴情報リスト
     */
    fun backupReadHistory(userId: String, histories: List<BackupHistory>) {
        val id = preferenceRepository.getLoginIdToken(context)

        // Same endpoint as backupMakeHistory; only the 0 marker and the subject that receives the
        // result differ.
        qApi.sendBackUpHistory(
                id,
                BackupHistoryRequest(
                    userId,
                    0,
                    histories)
            ).applySchedulers()
            .subscribeBy(

                onError = {
                    // バックアップに失敗
                    val baseResponse = BaseResponse()
                    baseResponse.status.code = -1
                    baseResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    backupReadHistoryResponse.onNext(baseResponse)
                },
                onNext = {
                    // バックアップに成功・キャンセルorエラー
                    backupReadHistoryResponse.onNext(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 設定情報をバックアップする。
     * @param userId ユーザID
     */
    fun backupSetting(userId: String) {
        val id = preferenceRepository.getLoginIdToken(context)

        // makeBackupSetting() runs while the request is built, so the flags sent are the
        // preference values at the moment backupSetting is called.
        qApi.sendBackupSetting(
                id,
                BackupSettingRequest(
                    userId,
                    makeBackupSetting()
                )
            ).applySchedulers()
            .subscribeBy(
                onError = {
                    // バックアップに失敗
                    val baseResponse = BaseResponse()
                    baseResponse.status.code = -1
                    baseResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    backupSettingResponse.onNext(baseResponse)
                },
                onNext = {
                    //バックアップに成功・キャンセルorエラー
                    backupSettingResponse.onNext(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
