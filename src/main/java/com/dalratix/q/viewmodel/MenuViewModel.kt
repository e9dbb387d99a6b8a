/*
 * Backs the menu and settings screen. Five ObservableField settings are loaded from the preference
 * repository when the view model is built, and each on...Changed setter updates both the field and
 * the stored preference. Email verification, history and setting backups, and logout are started
 * through the use cases. The response streams of those use cases are subscribed in init, forwarded
 * into this class's PublishSubjects, and held in compositeDisposable until onCleared. Local
 * history queries and the wipe of user tables run on plain background threads, so their results
 * and effects arrive off the calling thread.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BackupHistory
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.model.usecase.BackupUseCase
import com.dalratix.q.login.model.usecase.LogoutUseCase
import com.dalratix.q.login.model.usecase.PreSignUpUseCase
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase
import com.dalratix.q.view.fragment.history.HistoryListFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class MenuViewModel(application: Application,
                    private val verifyEmailUseCase: VerifyEmailUseCase,
                    private val backupUseCase: BackupUseCase,
                    private val preSignUpUseCase: PreSignUpUseCase,
                    private val logoutUseCase: LogoutUseCase) : AndroidViewModel(application) {

    /**
     * Bound to the AppPreferenceRepository object itself; every settings read and write in this
     * class goes through it, with the Application as context.
     */
    private val appPreferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    val compositeDisposable = CompositeDisposable()
    var isShowMessage = ObservableField<Boolean>()
    var browserSetting = ObservableField<String>()
    var isHideHistoryTitle = ObservableField<Boolean>()
    var isScopeMode = ObservableField<Boolean>()
    var isVibrationOn = ObservableField<Boolean>()

    /**
     * Read once when the view model is constructed, so a later change of the stored user id is not
     * reflected here.
     */
    val appId = appPreferenceRepository.getUserId(application)
    /**
     * These PublishSubjects deliver only to observers that are subscribed when a value is emitted;
     * a screen that subscribes after a response has arrived misses it.
     */
    val hasVerifyEmail: PublishSubject<BaseResponse> = PublishSubject.create()
    val allReadHistoryList: PublishSubject<List<ReadQrHistory>> = PublishSubject.create()
    val allMakeHistoryList: PublishSubject<List<MakeQrHistory>> = PublishSubject.create()
    val hasBackupMakeHistory: PublishSubject<BaseResponse> = PublishSubject.create()
    val hasBackupReadHistory: PublishSubject<BaseResponse> = PublishSubject.create()
    val hasBackupSetting: PublishSubject<BaseResponse> = PublishSubject.create()
    val isLogout: PublishSubject<Boolean> = PublishSubject.create()
    val hasDeleteChannels: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The use case's own subject is exposed directly rather than relayed through a Consumer, so
     * nothing here subscribes to it or adds it to compositeDisposable.
     */
    val anotherDevice: PublishSubject<RefreshResponse> = preSignUpUseCase.getPreRefreshTokenResponse()
    private val database = AppDatabase.getInstance(application)

    /**
     * Runs the deletes one after another on the calling thread; within this class it is only
     * called from the background thread started in initializeUserData.
     */
    private fun clearUserData() {
        database.readHistoryTableRepository().deleteAll()
        database.makeHistoryTableRepository().deleteAll()
        database.couponFavoriteTableRepository().deleteAll()
        database.channelMessageTableRepository().deleteAll()
        database.channelTagTableRepository().deleteAll()
        database.channelTableRepository().deleteAll()
        database.channelWelcomeMessageTableRepository().deleteAll()
        database.wifiHistoryTableRepository().deleteAll()
    }

    fun checkToken() {
        preSignUpUseCase.getRefreshToken()
    }

    fun getHistory(type: HistoryListFragment.Type, userId: Int) {
        // The query runs on a new raw thread and onNext is called from that thread, so subscribers
        // that touch views must move to the main thread themselves. Any type other than READ is
        // treated as make history.
        Thread {
            if (type == HistoryListFragment.Type.READ) {
                allReadHistoryList.onNext(database.readHistoryTableRepository().getBackUpList(userId))
            } else {
                allMakeHistoryList.onNext(database.makeHistoryTableRepository().getBackUpList(userId))
            }
        }.start()
    }

    fun initializeUserData(context: Context) {
        // Resets every setting to its default (vibration on, the other flags off, the browser set
        // to the external-app key string) and persists each value through its setter. It then
        // wipes the local tables asynchronously, so this method returns before the deletion
        // finishes.
        onShowMessageValueChanged(false)
        onBrowserSettingChanged("${context.getString(R.string.setting_browser_external_app_key)}")
        onShowHistoryTitleValueChanged(false)
        onScopeModeValueChanged(false)
        onVibrationOnValueChanged(true)
        appPreferenceRepository.setCouponUseTime(context, "")
        Thread(Runnable {
            clearUserData()
        }).start()
    }

    /**
     * The outcome arrives through logoutUseCase.isLogout, which init relays to isLogout.
     */
    fun logoutSequence(context: Context) {
        logoutUseCase.logout()
    }

    /**
     * Each on...Changed setter updates the bound field first and then persists the same value. The
     * UI and storage therefore stay in step as long as changes go through these methods and not
     * through the fields directly.
     */
    fun onBrowserSettingChanged(setting: String) {
        browserSetting.set(setting)
        appPreferenceRepository.setBrowserSetting(getApplication(), setting)
    }

    fun onScopeModeValueChanged(value: Boolean) {
        isScopeMode.set(value)
        appPreferenceRepository.setIsScopeMode(getApplication(), value)
    }

    fun onShowHistoryTitleValueChanged(value: Boolean) {
        isHideHistoryTitle.set(value)
        appPreferenceRepository.setIsHideHistoryTitle(getApplication(), value)
    }

    fun onShowMessageValueChanged(value: Boolean) {
        isShowMessage.set(value)
        appPreferenceRepository.setIsShowMessage(getApplication(), value)
    }

    fun onVibrationOnValueChanged(value: Boolean) {
        isVibrationOn.set(value)
        appPreferenceRepository.setIsVibrationOn(getApplication(), value)
    }

    /**
     * Reads each stored preference and passes it back through its setter, which refreshes the
     * observable fields and writes the unchanged value back to storage.
     */
    fun qrReadSetting() {
        onShowMessageValueChanged(appPreferenceRepository.isShowMessage(getApplication()))
        onBrowserSettingChanged(appPreferenceRepository.getBrowserSetting(getApplication()))
        onShowHistoryTitleValueChanged(appPreferenceRepository.isHideHistoryTitle(getApplication()))
        onScopeModeValueChanged(appPreferenceRepository.isScopeMode(getApplication()))
        onVibrationOnValueChanged(appPreferenceRepository.isVibrationOn(getApplication()))
    }

    /**
     * The response reaches hasBackupMakeHistory through backupUseCase.backupMakeHistoryResponse;
     * a failure arrives there as an error response. The disposable belongs to backupUseCase.
     */
    fun sendBackupMakeHistory(userId: String, histories: List<BackupHistory>) {
        // history type 1: make history
        backupUseCase.backupMakeHistory(userId, histories)
    }

    /**
     * Same path as the make backup, but with type 0 and backupReadHistoryResponse.
     */
    fun sendBackupReadHistory(userId: String, histories: List<BackupHistory>) {
        // history type 0: read history
        backupUseCase.backupReadHistory(userId, histories)
    }

    /**
     * The response is forwarded to hasBackupSetting by the Consumer subscribed in init.
     */
    fun sendBackupSetting(userId: String) {
        backupUseCase.backupSetting(userId)
    }

    /**
     * The result is relayed to hasVerifyEmail via verifyEmailUseCase.verifyEmailResponse.
     */
    fun verifyEmail(accessToken: String, confirmationCode: String) {
        verifyEmailUseCase.verifyEmail(accessToken, confirmationCode)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these Consumers
     * must stay above init. If they were moved below it, they would still be null when init
     * subscribes them.
     */
    private val hasVerifyEmailResponse = Consumer<BaseResponse> {
        hasVerifyEmail.onNext(it)
    }

    /* Backup Data Response Action */

    private val hasBackupMakeHistoryResponse = Consumer<BaseResponse> { it ->
        hasBackupMakeHistory.onNext(it)
    }

    private val hasBackupReadHistoryResponse = Consumer<BaseResponse> { it ->
        hasBackupReadHistory.onNext(it)
    }

    private val hasBackupSettingResponse = Consumer<BaseResponse> { it ->
        hasBackupSetting.onNext(it)
    }

    private val isLogoutResponse = Consumer<Boolean> { it ->
        isLogout.onNext(it)
    }

    /**
     * Seeds the fields straight from preferences without going through the setters, so nothing is
     * written back to storage during construction.
     */
    init {
        browserSetting.set(appPreferenceRepository.getBrowserSetting(application))
        isShowMessage.set(appPreferenceRepository.isShowMessage(application))
        isHideHistoryTitle.set(appPreferenceRepository.isHideHistoryTitle(application))
        isScopeMode.set(appPreferenceRepository.isScopeMode(application))
        isVibrationOn.set(appPreferenceRepository.isVibrationOn(application))

        //verify email
        verifyEmailUseCase.verifyEmailResponse.subscribe(hasVerifyEmailResponse).addTo(compositeDisposable)

        //backup make history
        backupUseCase.backupMakeHistoryResponse.subscribe(hasBackupMakeHistoryResponse).addTo(compositeDisposable)

        //backup read history
        backupUseCase.backupReadHistoryResponse.subscribe(hasBackupReadHistoryResponse).addTo(compositeDisposable)

        //backup setting
        backupUseCase.backupSettingResponse.subscribe(hasBackupSettingResponse).addTo(compositeDisposable)

        //logout
        logoutUseCase.isLogout.subscribe(isLogoutResponse).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing stops all five relay subscriptions, so responses that arrive after the screen
        // is gone are no longer forwarded.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
