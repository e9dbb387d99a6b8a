/*
 * Turns camera frames and picked images into QR decode results and sends them to the UI, the local
 * database and the server API. Camera frames enter through processImage, and the local decoder
 * answers through a data-binding field and Rx subjects. Some of its results go on to the server
 * decoder, whose results come back through the same applyDecodeResult path. The isDecodingQr flag
 * makes processImage drop new frames while it is set; a local failure of type 0, onResume or
 * setDecodingQr clear it. Successful Wi-Fi additions are written to history, and any expiry is
 * handed to a scheduled job. Rx subscriptions share one CompositeDisposable that onCleared
 * disposes.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.wifi.worker.WifiConfigRemoveWorker
import com.dalratix.q.QApplication
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.model.repository.QServiceSystemApiRepository
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.model.usecase.SystemPreferenceUseCase
import com.dalratix.q.data.entity.SchemeInfo
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.data.model.repository.db.ChannelTableRepository
import com.dalratix.q.data.model.repository.db.ReadHistoryTableRepository
import com.dalratix.q.data.model.repository.db.WifiHistoryTableRepository
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.entity.wifi.AddWifiResult
import com.dalratix.q.extension.sendScanEvent
import com.dalratix.q.extension.sendScanFqEvent
import com.dalratix.q.extension.sendScanSqEvent
import com.dalratix.q.model.usecase.AddWifiUseCase
import com.dalratix.q.model.usecase.CreateImageFromFileUseCase
import com.dalratix.q.model.usecase.CreateResultFragmentUseCase
import com.dalratix.q.model.usecase.GetUrlTitleUseCase
import com.dalratix.q.model.usecase.GetWifiInfoUseCase
import com.dalratix.q.model.usecase.LocalQrDecodeUseCase
import com.dalratix.q.model.usecase.ManageChromeTabServiceUseCase
import com.dalratix.q.model.usecase.ParseMapQrUseCase
import com.dalratix.q.model.usecase.ServerQrDecodeUseCase
import com.dalratix.q.model.usecase.VibrationUseCase
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Also observes the host lifecycle (ON_RESUME, ON_DESTROY); getAddChannelUseCase is passed in,
 * while every other collaborator is built here from the application.
 */
class CameraFragmentViewModel(
    application: Application, private val getAddChannelUseCase: GetAddChannelUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Local decoder whose result field and event subjects drive most of the wiring in init.
     */
    private val readQrUseCase: LocalQrDecodeUseCase = LocalQrDecodeUseCase()

    /**
     * Server decoder, fed the payloads from the local decoder's Fq and Sq streams; its results
     * return through applyDecodeResult like local ones.
     */
    private val serverDecodeUseCase: ServerQrDecodeUseCase = ServerQrDecodeUseCase(application)

    private val createResultFragmentUseCase: CreateResultFragmentUseCase =
        CreateResultFragmentUseCase()

    private val createImageFromFileUseCase: CreateImageFromFileUseCase = CreateImageFromFileUseCase()

    private val getUrlTitleUseCase: GetUrlTitleUseCase = GetUrlTitleUseCase()

    private val vibrationUseCase: VibrationUseCase = VibrationUseCase(application)

    private val getWifiInfoUseCase = GetWifiInfoUseCase(application)

    private val addWifiUseCase = AddWifiUseCase(application)

    private val parseMapQrUseCase = ParseMapQrUseCase()

    private val manageChromeTabServiceUseCase = ManageChromeTabServiceUseCase(application)

    private val systemPreferenceUseCase = SystemPreferenceUseCase()

    private val qServiceSystemApiRepository = QServiceSystemApiRepository()

    private val preferenceRepository = AppPreferenceRepository

    /**
     * Subjects taken from the use cases are exposed as they are, so the fragment subscribes
     * straight to the use-case events.
     */
    val onFragmentCreate: PublishSubject<AddFragmentInfo> =
        createResultFragmentUseCase.onFragmentCreate

    val onServerDecodeFailed: PublishSubject<Unit> = serverDecodeUseCase.onServerDecodeFailed

    /**
     * Emits scope-mode changes; init subscribes to it to switch point scan on the local decoder.
     */
    private val isScopeModeObservable: PublishSubject<Boolean> = preferenceRepository.isScopeMode()

    val licenseDownloadFailed: PublishSubject<Unit> =
        serverDecodeUseCase.licenseDownloadFailed

    val getWifiInfoResult: PublishSubject<WifiInfo> = getWifiInfoUseCase.wifiInfoResult

    val wifiWelcomeResult: PublishSubject<FirebaseWifiInfo> =
        getWifiInfoUseCase.wifiWelcomeResult

    val isWifiEnabled: PublishSubject<Boolean> = PublishSubject.create()

    val addWifiResult: PublishSubject<AddWifiResult> = addWifiUseCase.addWifiResult

    val currentWifiResult: PublishSubject<AddWifiResult> = PublishSubject.create()

    val onShowChromeTab: PublishSubject<String> = createResultFragmentUseCase.onShowChromeTab

    var decodeResult: PublishSubject<ReadResult> = PublishSubject.create()

    var decodeWiFiResult: PublishSubject<ReadResult> = PublishSubject.create()

    var onShowExternalApp: PublishSubject<Intent> = createResultFragmentUseCase.onShowExternalApp

    var onShowDialog: PublishSubject<Unit> = PublishSubject.create()

    var onShowReadQrFromImageErrorDialog: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Replaceable through setFlashOnObservable; setIsFlashOn emits on whichever subject is current
     * at the time of the call.
     */
    private var isFlashOnObservable: PublishSubject<Boolean> = PublishSubject.create()

    var onAddChannel: PublishSubject<String> = PublishSubject.create()

    var hasChannel: PublishSubject<Boolean> = PublishSubject.create()

    var onDecodeResultPasskey: PublishSubject<String> = PublishSubject.create()

    /**
     * All three repositories come from the same AppDatabase instance; their calls here run off the
     * main thread.
     */
    private val historyTableRepository: ReadHistoryTableRepository =
        AppDatabase.getInstance(application).readHistoryTableRepository()

    private val wifiHistoryTableRepository: WifiHistoryTableRepository =
        AppDatabase.getInstance(application).wifiHistoryTableRepository()

    private val channelTableRepository: ChannelTableRepository =
        AppDatabase.getInstance(application).channelTableRepository()

    val getAddChannelInfoResponse: PublishSubject<GetAddChannelInfoResponse> =
        getAddChannelUseCase.getAddChannelInfoResponse

    val getCheckCountryResponse: PublishSubject<BaseResponse> =
        getAddChannelUseCase.getCheckCountryResponse

    /**
     * Gate for camera frames: true from the moment a decode starts until something clears it, so
     * frames arriving meanwhile are dropped.
     */
    private var isDecodingQr: Boolean = false

    /**
     * Read from the application on every access, so it reflects the latest scheme response; null
     * when there is no response or isSuccess is not true, and callers treat null as having no
     * scheme.
     */
    private val schemeInfo: SchemeInfo?
        get() {
            val schemeInfoResponse: SchemeInfoResponse? =
                (getApplication<Application>() as QApplication).schemeResponse
            if (schemeInfoResponse?.isSuccess == true) {
                return schemeInfoResponse.schemeInfo
            }

            return null
        }

    /**
     * Holds the last value given to setFlashOn or setIsFlashOn; isFlashOn() reads the preference
     * instead of this field.
     */
    private var isFlashOn: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    init {
        // The local decoder publishes results through a data-binding field; each change re-reads
        // the field, and null values are skipped.
        readQrUseCase.decodeResult.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val decodeResult = readQrUseCase.decodeResult.get()
                if (decodeResult != null) {
                    applyDecodeResult(decodeResult)
                }
            }
        })

        // Fq results log an analytics event, show the waiting dialog and pass the payload to the
        // server decoder, whose answer arrives through the callback registered below.
        readQrUseCase.onDecodeResultFq
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val firebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(getApplication())
                firebaseAnalytics.sendScanFqEvent()
                onShowDialog.onNext(Unit)

                serverDecodeUseCase.decode(it, getApplication())
            }.addTo(compositeDisposable)

        // Same as the Fq path but without the dialog.
        readQrUseCase.onDecodeResultSq
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val firebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(getApplication())
                firebaseAnalytics.sendScanSqEvent()

                serverDecodeUseCase.decode(it, getApplication())
            }.addTo(compositeDisposable)

        // Error type -1 (image decode failure) leaves isDecodingQr true, so camera frames stay
        // blocked while the error dialog is shown.
        readQrUseCase.onDecodeFailed.filter { errorType -> errorType == -1 }
            .subscribe {
                isDecodingQr = true
                onShowReadQrFromImageErrorDialog.onNext(Unit)
            }.addTo(compositeDisposable)

        // Error type 0 clears the gate so the next camera frame is decoded; other error types
        // change nothing here.
        readQrUseCase.onDecodeFailed.filter { errorType -> errorType == 0 }
            .subscribe {
                isDecodingQr = false
            }.addTo(compositeDisposable)

        // Each of these found values is reported to the API with the stored user id, on a
        // new-thread scheduler so the network call stays off the main thread.
        readQrUseCase.onQServiceSystemRedirectKeyFound.observeOn(Schedulers.newThread())
            .subscribe {
                val userId = preferenceRepository.getUserId(getApplication())
                qServiceSystemApiRepository.sendRedirectKey(userId, it)
            }.addTo(compositeDisposable)

        readQrUseCase.onSecretCodeFound.observeOn(Schedulers.newThread())
            .subscribe {
                val userId = preferenceRepository.getUserId(getApplication())
                qServiceSystemApiRepository.sendSecretCode(userId, it)
            }.addTo(compositeDisposable)

        readQrUseCase.onQrWifiServiceIdFound.observeOn(Schedulers.newThread())
            .subscribe {
                val userId = preferenceRepository.getUserId(getApplication())
                qServiceSystemApiRepository.sendQrWifiServiceId(userId, it)
            }.addTo(compositeDisposable)

        // A passkey result vibrates when the user enabled vibration and is forwarded to the
        // fragment without passing through applyDecodeResult.
        readQrUseCase.onDecodeResultPasskey.observeOn(AndroidSchedulers.mainThread())
            .subscribe { passkey ->
                if (preferenceRepository.isVibrationOn(getApplication())) {
                    vibrationUseCase.vibrate()
                }
                onDecodeResultPasskey.onNext(passkey)
            }.addTo(compositeDisposable)

        // Sets the starting point-scan state from the stored preference; later changes come
        // through isScopeModeObservable.
        if (preferenceRepository.isScopeMode(application)) {
            readQrUseCase.enablePointScan(true)
        }

        // A scheme narrows which QR and barcode types the decoder accepts; without one these
        // setters are not called.
        val schemeInfo = schemeInfo
        if (schemeInfo != null) {
            readQrUseCase.setReadableQrMode(schemeInfo.getDecoderQrTypeParameter())
            readQrUseCase.setReadableBarcodeMode(schemeInfo.getDecoderBarcodeTypeParameter())

        }

        // Server results take the same path as local ones, so vibration, analytics, routing and
        // saving behave the same.
        serverDecodeUseCase.decodeResult.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val decodeResult = serverDecodeUseCase.decodeResult.get()
                if (decodeResult != null) {
                    applyDecodeResult(decodeResult)
                }
            }
        })

        // Forwarded to the local decoder's stream, which reports it to the API
        serverDecodeUseCase.onQrWifiServiceIdFound.observeOn(Schedulers.newThread())
            .subscribe { redirectKey ->
                readQrUseCase.onQrWifiServiceIdFound.onNext(redirectKey)
            }.addTo(compositeDisposable)

        // A page title arrives after a Custom Tab page loads (see the onPageLoaded wiring below)
        // and is written to the history rows for that URL.
        getUrlTitleUseCase.getUrlResult.observeOn(Schedulers.newThread()).subscribe { result ->
            historyTableRepository.updateTitle(result.title, result.url)
        }.addTo(compositeDisposable)

        isScopeModeObservable.subscribe { isScopeMode ->
            readQrUseCase.enablePointScan(isScopeMode)
        }.addTo(compositeDisposable)

        // Only successful QR_WIFI additions are stored in the Wi-Fi history and may schedule
        // removal; this runs alongside the subscriber below, so such a result is handled by both.
        addWifiResult.observeOn(Schedulers.newThread()).filter { addWifiResult ->
            addWifiResult.isSuccess
        }.filter { addWifiResult ->
            addWifiResult.wifiInfo.type == WifiInfo.Type.QR_WIFI
        }.subscribe { addWifiResult ->
            wifiHistoryTableRepository.insert(addWifiResult.wifiInfo)

            val ssid = addWifiResult.wifiInfo.ssid
            val password = addWifiResult.wifiInfo.password
            val expiryDuration = addWifiResult.wifiInfo.expiryDuration
            // A zero expiry means no removal job. For example, expiryDuration 3600 gives
            // setExact(3,600,000 ms), one hour.
            if (expiryDuration != 0L) {
                // Schedule an exact job at the expiry time, carrying the network credentials
                val extras = PersistableBundleCompat()
                extras.putString("ssid", ssid)
                // The password key is left out when it is null or empty, so the worker finds only
                // the ssid in that case.
                if (password != null && password.isNotEmpty()) {
                    extras.putString("password", password)
                }
                // expiryDuration is read as seconds for both the millisecond delay and the minute
                // value.
                val unit = TimeUnit.SECONDS
                // setExact clamps delays longer than the allowed window and logs it.
                JobRequest.Builder(WifiConfigRemoveWorker.TAG)
                    .setExact(unit.toMillis(expiryDuration))
                    .setExtras(extras)
                    .build()
                    .schedule()
                val expiryDurationMinutes = unit.toMinutes(expiryDuration)
            }
        }.addTo(compositeDisposable)

        // Every successful addition, of any Wi-Fi type, adds a WIFI row to the read history titled
        // with the ssid and the expiry text, stamped with the current time data.
        addWifiResult.observeOn(Schedulers.newThread()).filter { addWifiResult ->
            addWifiResult.isSuccess
        }.subscribe { addWifiResult ->
            val historyTimeData: History.HistoryTimeData = History.getHistoryTimeData()
            val dateSection = historyTimeData.dateSection
            val ssid = addWifiResult.wifiInfo.ssid
            val expiryDurationText =
                addWifiResult.wifiInfo.getExpiryDurationText(getApplication())
            val type: History.Type = History.Type.WIFI
            val timestamp: Long = historyTimeData.timestamp
            historyTableRepository.insert(
                ReadQrHistory(
                    0,
                    dateSection,
                    ssid,
                    expiryDurationText,
                    type,
                    timestamp
                )
            )
            // Runs after each insert here and in applyDecodeResult, keeping the history table
            // within whatever condition the repository applies.
            historyTableRepository.deleteConditional()
        }.addTo(compositeDisposable)

        // Each page loaded in a Custom Tab triggers a title fetch, which feeds the getUrlResult
        // subscriber above.
        manageChromeTabServiceUseCase.onPageLoaded.subscribe { url ->
            getUrlTitleUseCase.getUrlTitle(url)
        }.addTo(compositeDisposable)
    }

    /** Settings kept in the app preferences, read and written on each access. */
    var hasNewNews: Boolean
        get() = preferenceRepository.hasNewNews(getApplication())
        set(value) = preferenceRepository.setHasNewNews(getApplication(), value)

    var displayNavigationType: Int
        get() = preferenceRepository.getNavigationStatus(getApplication())
        set(value) = preferenceRepository.setNavigationStatus(getApplication(), value)

    var shouldAskCameraPermission: Boolean
        get() = preferenceRepository.shouldAskCameraPermission(getApplication())
        set(value) = preferenceRepository.setShouldAskCameraPermission(getApplication(), value)

    var shouldAskGpsPermission: Boolean
        get() = preferenceRepository.shouldAskGpsPermission(getApplication())
        set(value) = preferenceRepository.setShouldAskGpsPermission(getApplication(), value)

    var shouldAskWiFiPermission: Boolean
        get() = preferenceRepository.shouldAskWiFiPermission(getApplication())
        set(value) = preferenceRepository.setShouldAskWiFiPermission(getApplication(), value)

    var configuredNotificationsPermission: Boolean
        get() = preferenceRepository.isConfiguredNotificationsPermission(getApplication())
        set(value) = preferenceRepository.setConfiguredNotificationsPermission(getApplication(), value)

    var isWifiSuggestionAgreed: Boolean
        get() = preferenceRepository.getWifiSuggestionAgreed(getApplication())
        set(value) = preferenceRepository.setWifiSuggestionAgreed(getApplication(), value)

    /**
     * Synchronized so two frame callbacks cannot both see the gate open and start two decodes;
     * null frames are dropped without touching the flag. A successful decode does not reset the
     * gate here.
     */
    fun processImage(data: ByteArray?) {
        synchronized(this) {
            if (!isDecodingQr && data != null) {
                isDecodingQr = true
                readQrUseCase.readQrCode(data)
            }
        }
    }

    /**
     * Order matters: feedback and analytics happen for every result before routing. Wi-Fi and
     * add-channel results are sent to their own subjects and return early, so only the remaining
     * results reach decodeResult and are saved to history.
     */
    private fun applyDecodeResult(result: ReadResult) {
        if (preferenceRepository.isVibrationOn(getApplication())) {
            vibrationUseCase.vibrate()
        }

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(getApplication())
        firebaseAnalytics.sendScanEvent(result.history.type)

        if (result.history.type === History.Type.WIFI) {
            decodeWiFiResult.onNext(result)
            return
        }

        // Substring match on the host, so any decoded text containing it is treated as an
        // add-channel code.
        if (isAddChannelQr(result.history.qrCodeData)) {
            onAddChannel.onNext(result.history.qrCodeData)
            return
        }

        decodeResult.onNext(result)

        // Save the read history in the background unless the scheme disables it
        thread {
            // Only ReadQrHistory entries are stored. With a scheme they are saved only when
            // isSaveHistory is true; without one they are always saved. The row id from insert is
            // written back into the result's history object. schemeInfo is re-read on this thread,
            // so it may differ from the value seen earlier.
            if (result.history is ReadQrHistory) {
                if (schemeInfo != null) {
                    if (schemeInfo?.isSaveHistory() == true) {
                        result.history.id =
                            historyTableRepository.insert(result.history as ReadQrHistory)
                        historyTableRepository.deleteConditional()
                    }
                } else {
                    result.history.id =
                        historyTableRepository.insert(result.history as ReadQrHistory)
                    historyTableRepository.deleteConditional()
                }
            }
        }
    }

    private fun isAddChannelQr(qrCodeData: String): Boolean {
        return qrCodeData.contains("c.channel-host.example")
    }

    /**
     * Unlike the frame path, this does not check the gate; it sets it and decodes the bitmap. A
     * null bitmap is ignored, so no error dialog is shown for it.
     */
    fun processImage(contentResolver: ContentResolver, imageUri: Uri) {
        val bitmap: Bitmap? = createImageFromFileUseCase.createBitmapFromFileUri(contentResolver, imageUri)

        if (bitmap != null) {
            isDecodingQr = true
            readQrUseCase.readQrCode(bitmap)
        }
    }

    fun checkCountryJapan() {
        getAddChannelUseCase.checkCountryJapan()
    }

    fun checkCurrentWifi(ssid: String): Boolean {

        return getWifiInfoUseCase.checkCurrentWifi(ssid)
    }

    fun checkLicense(context: Context) {
        serverDecodeUseCase.checkLicense(context)
    }

    /**
     * Emits the current state once per call; subscribers get no updates between calls.
     */
    fun checkWifiEnabled() {
        isWifiEnabled.onNext(getWifiInfoUseCase.isWifiEnabled())
    }

    fun connectWifiNetwork(wifiInfo: WifiInfo) {
        addWifiUseCase.connectWifi(wifiInfo)
    }

    fun getAddChannelInfo(id: String) {
        getAddChannelUseCase.getAddChannelInfo(id)
    }

    fun getCurrentSsid(): String {
        return getWifiInfoUseCase.getCurrentSsid()
    }

    fun getWifiInfo(result: ReadResult) {
        getWifiInfoUseCase.getWifiInfo(result)
    }

    /**
     * Runs on a new thread because it queries the database, and emits on that thread. An empty id
     * yields false without a query; one fixed id counts as present even when no stored row
     * matches.
     */
    fun hasChannel(channelId: String) {
        thread {
            val hasChannel = channelId.isNotEmpty() &&
                (channelTableRepository.getChannel(channelId) != null || channelId == "1190rw83pflwgs44")
            this.hasChannel.onNext(hasChannel)
        }
    }

    fun isDecodingQr(): Boolean {
        return isDecodingQr
    }

    /**
     * Reads the stored preference, not the isFlashOn field.
     */
    fun isFlashOn(): Boolean {
        return preferenceRepository.isFlashOn(getApplication())
    }

    fun isFlashOnObservable(): PublishSubject<Boolean> {
        return isFlashOnObservable
    }

    fun isScopeMode(): Boolean {
        return this.preferenceRepository.isScopeMode(getApplication())
    }

    fun isScopeModeObservable(): PublishSubject<Boolean> {
        return isScopeModeObservable
    }

    fun launchCustomTabWithSession(context: Context, url: String) {
        manageChromeTabServiceUseCase.launchCustomTabWithSession(context, url)
    }

    /**
     * Pairs with onResume: the Custom Tab service is bound on resume and unbound here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        manageChromeTabServiceUseCase.unbindCustomChromeTabService()
    }

    /**
     * Disposes every Rx subscription made in init before the base class clears the model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Reopens the frame gate each time the host resumes, for example after a result screen or the
     * image error dialog, and reconnects the Custom Tab service.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isDecodingQr = false
        manageChromeTabServiceUseCase.connectToCustomChromeTabService()
    }

    fun openWifiPanel(activity: AppCompatActivity) {
        systemPreferenceUseCase.openWifiPanel(activity)
    }

    /**
     * A MAP result has its qrCodeData replaced in place by the parsed intent URL, so the caller's
     * ReadResult is changed too. The current message and browser preferences and the scheme are
     * read at call time.
     */
    fun processResult(result: ReadResult) {
        if (result.history.type === History.Type.MAP) {
            val mapData = parseMapQrUseCase.parse(result.history.qrCodeData)
            result.history.qrCodeData = mapData.intentUrl
        }

        createResultFragmentUseCase.processResult(result,
            preferenceRepository.isShowMessage(getApplication()),
            preferenceRepository.isBrowserSettingExternal(getApplication()),
            schemeInfo
        )
    }

    fun removeWifiConfiguration(ssid: String, password: String): Boolean {
        return getWifiInfoUseCase.removeWifiConfiguration(
            ssid,
            password
        )
    }

    /**
     * Lets the fragment close or reopen the frame gate directly, for example after it finishes
     * showing a result.
     */
    fun setDecodingQr(isDecodingQr: Boolean) {
        this.isDecodingQr = isDecodingQr
    }

    fun setFlashOn(isFlashOn: Boolean) {
        this.isFlashOn = isFlashOn
    }

    fun setFlashOnObservable(isFlashOnObservable: PublishSubject<Boolean>) {
        this.isFlashOnObservable = isFlashOnObservable
    }

    /**
     * Saves the preference first, then updates the field and notifies subscribers of the current
     * flash subject.
     */
    fun setIsFlashOn(isFlashOn: Boolean) {
        preferenceRepository.setIsFlashOn(getApplication(), isFlashOn)
        this.isFlashOn = isFlashOn
        this.isFlashOnObservable.onNext(isFlashOn)
    }

    /**
     * A null preview size is ignored, so the decoder keeps its previous size.
     */
    fun setPreviewSize(previewSize: Camera.Size?) {
        previewSize?.let { it ->
            readQrUseCase.previewSize.setWithCameraPreview(it)
        }
    }

}
