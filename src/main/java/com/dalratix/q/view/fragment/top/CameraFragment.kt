/*
 * Runs the QR scanning screen: onCreate subscribes to the view model's result streams, each
 * observed on the main thread, and sends each emission to a handler that dismisses the loading
 * dialog and shows a dialog whose button taps call back into the view model. Wi-Fi codes go from
 * handleReadResult through a location permission check, getWifiInfo, handleWifiInfo, the connect
 * or enable step, handleAddWifiResult's polling thread and finally handleWifiResult. Channel links
 * go from handleAddChannelId through the country check, the channel info request and hasChannel to
 * either the message list or AddChannelActivity. The handlers share wifiInfo, readResult, channel,
 * addChannelId and loadingDialog, and most end paths call setDecodingQr(false) to end the decoding
 * state. Every subscription, including dialog button taps, goes into one CompositeDisposable that
 * is cleared only in onDestroy.
 */
package com.dalratix.q.view.fragment.top

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.channel.view.AddChannelActivity
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.extension.getWifiManager
import com.dalratix.q.common.extension.removeWifiConfiguration
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.databinding.FragmentCameraBinding
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.entity.wifi.AddWifiResult
import com.dalratix.q.extension.qApplication
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import com.dalratix.q.welcomepage.view.WelcomePageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Dagger fills viewModelFactory in onAttach, and onCreate builds viewModel from it, so every
 * handler that reads viewModel depends on onAttach having run before onCreate.
 */
class CameraFragment : ParentFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...) and registered as a lifecycle
     * observer in onCreate, so the view model sees this fragment's lifecycle events.
     */
    private lateinit var viewModel: CameraFragmentViewModel
    /**
     * Set by AndroidSupportInjection.inject in onAttach; onCreate reads it, so injection must come
     * first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override var screenName: String? = "QR読み取り画面"

    /**
     * Holds the stream subscriptions from onCreate and every dialog button subscription; because
     * it is cleared only in onDestroy, taps on dialogs opened while the view is gone still reach
     * their handlers until the fragment itself ends.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onCreateView and set to null in onDestroyView; the binding getter force-unwraps
     * it, so it throws outside that window, which is why setHasNews reads _binding instead.
     */
    private var _binding: FragmentCameraBinding? = null
    val binding: FragmentCameraBinding
        get() = _binding!!
    /**
     * Assigned only in handleWifiInfo; handleWifiConnect, handleWifiEnabled, connectWifiNetwork
     * and handleAddWifiResult read it, so reaching them before a Wi-Fi info has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiInfo: WifiInfo
    /**
     * Filled from wifiWelcomeResult and reset to null on every onResume; showWelcomePage does
     * nothing while it is null, and handleWifiInfo jumps to the welcome page when it is set and
     * the network is already added.
     */
    private var welcomePageWifiInfo: FirebaseWifiInfo? = null
    /**
     * Set just before the Wi-Fi panel opens; onResume reads it once, resets it and asks the view
     * model to check Wi-Fi again, so returning from the panel resumes the connect flow.
     */
    private var isOpenWifiPanel = false
    private var isReadyOpenCamera = false
    /**
     * The connecting progress dialog from handleAddWifiResult, kept in a field so the polling
     * thread can dismiss it.
     */
    private var dialog: CommonDialogFragment? = null
    /**
     * Kept so that the location permission result can retry getWifiInfo with the same scan result.
     */
    private var readResult: ReadResult? = null
    /**
     * Null means no loading dialog is showing; each handler that ends a request dismisses it and
     * sets it to null so the next request can show a new one.
     */
    private var loadingDialog: CommonLoadingDialog? = null

    /**
     * Kept so that a repeated license failure dismisses the previous error dialog before showing a
     * new one, instead of stacking them.
     */
    private var licenseAuthenticationErrorDialog: CommonDialogFragment? = null

    private var addWifiResult: AddWifiResult? = null
    /**
     * Set in applyChannelInfo; openChannelMessages force-unwraps it and openAddChannel passes it
     * as an extra.
     */
    private var channel: Channel? = null

    /**
     * A URI string whose "id" query parameter requestAddChannelInfo reads after a successful
     * country check; it is set by handleAddChannelId or built from the pending channel id in
     * onCreate.
     */
    private var addChannelId: String = ""

    // 1回だけ権限チェックをしたことある
    private var checkedPermissionOnce = false

    // QRコード読取完了時の処理
    private fun handleDecodeResult(result: ReadResult) {
        // The loading dialog goes away before the result is handed on, and the null lets
        // isLoadingDialogAbsent allow the next one.
        loadingDialog?.dismiss()
        loadingDialog = null

        // The view model sorts the result out; its answer comes back through one of the streams
        // subscribed in onCreate.
        viewModel.processResult(result)
    }

    // 画像選択ダイアログで画像選択後の処理
    private fun processPickedImage(intent: Intent) {

        // This runs on the worker thread started in onActivityResult, and requireActivity throws
        // if the fragment has been detached by then.
        val context = requireActivity()
        val resolver = context.contentResolver
        // onActivityResult starts this only after checking that data.data is not null, so the
        // force-unwrap holds for that caller.
        val uri = intent.data!!

        // Decoding the picked image reports through the same decode streams as the live camera.
        viewModel.processImage(resolver, uri)
    }

    // ライセンス認証時のエラーダイアログ
    private fun showLicenseError() {
        loadingDialog?.dismiss()
        loadingDialog = null

        // Dismisses any earlier license error dialog so only one is on screen.
        licenseAuthenticationErrorDialog?.dismiss()

        val context = requireActivity()
        licenseAuthenticationErrorDialog = CommonDialogFragment.Builder(context)
                .setMessage(R.string.error_license_authentication)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)

        // Tapping OK starts the license check again, so the user can retry until it succeeds; a
        // new failure comes back here through licenseDownloadFailed.
        licenseAuthenticationErrorDialog?.onPositiveClickFinished?.subscribe {
            checkLicenseNow()
        }?.addTo(compositeDisposable)
    }

    // ライセンス認証を開始
    private fun checkLicenseNow() {
        val context = requireActivity()
        // onResume starts the same check each time the screen comes back.
        viewModel.checkLicense(context)
    }

    // ローディングモーダルの空き確認
    private fun isLoadingDialogAbsent() = loadingDialog == null

    // ローディングダイアログを表示
    private fun showLoadingDialog() {
        // The lock covers creating, storing and showing the dialog together; the absence check
        // itself is done beforehand by the filter on onShowDialog.
        synchronized(this) {
            val newDialog = CommonLoadingDialog()
            loadingDialog = newDialog
            newDialog.show(childFragmentManager)
        }
    }

    // QRコード読取エラー
    private fun showQrError() {
        val context = requireActivity()
        // Shown when the view model reports that a picked image held no readable QR code; tapping
        // OK ends the decoding state so scanning can go on.
        CommonDialogFragment.Builder(context)
                .setMessage(R.string.error_qr_read)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished.subscribe {
                    clearDecodingAfterQr()
                }.addTo(compositeDisposable)
        // The error is logged as soon as the dialog opens, without waiting for the tap.
        FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog("QRコード無し")
    }

    // QRコード読取後にデコード状態をクリア
    private fun clearDecodingAfterQr() {
        // Like the other clear helpers, this only calls setDecodingQr(false); the helpers differ
        // only in which dialog's tap they follow.
        viewModel.setDecodingQr(false)
    }

    // FQR読み取りエラー
    private fun handleFqRead() {
        // Handles onServerDecodeFailed; the loading dialog is closed first so the error dialog is
        // not hidden behind it.
        loadingDialog?.dismiss()
        loadingDialog = null

        val context = requireActivity()
        CommonDialogFragment.Builder(context)
                .setMessage(R.string.error_fq_read)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished.subscribe {
                    clearDecodingAfterFq()
                }.addTo(compositeDisposable)
        FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog("FQR読み取り")
    }

    // QR読み取り後に解析状態をクリア
    private fun clearDecodingAfterFq() {
        viewModel.setDecodingQr(false)
    }

    // フラグメントを追加
    private fun addFragment(fragmentInfo: AddFragmentInfo) {
        // Emits on onFragmentAdd, inherited from ParentFragment, with the fragment the view model
        // asked for.
        onFragmentAdd.onNext(fragmentInfo)
    }

    // スコープ表示設定
    private fun applyScopeVisibility(isScopeMode: Boolean) {
        // Forwards to setScopeVisibility, which turns the flag into a View visibility value.
        setScopeVisibility(isScopeMode)
    }

    // Wi-Fi情報をViewModelから受け取る
    private fun handleWifiInfo(wifiInfo: WifiInfo) {
        // Stored for the later steps (connect, enable check, add result), which read it from the
        // field instead of taking it as a parameter.
        this.wifiInfo = wifiInfo

        loadingDialog?.dismiss()
        loadingDialog = null

        val errorEvent: String?
        val message: String
        val isErrorMode: Boolean

        // The checks run in a fixed order and only the first one that fails is reported; for
        // example, an info with no SSID that is also WEP shows only the missing-SSID message and
        // logs only that event.
        if (!wifiInfo.hasSsid) {
            message = getString(R.string.error_scan_wifi_no_ssid)
            errorEvent = "QWi-fi_SSID未設定"
            isErrorMode = true
        } else if (!wifiInfo.hasPassword) {
            message = getString(R.string.error_scan_wifi_no_password)
            errorEvent = "QWi-fi_パスワード無し未対応"
            isErrorMode = true
        } else if (wifiInfo.isWep()) {
            message = getString(R.string.error_scan_wifi_wep_not_supported)
            errorEvent = "QWi-fi_WEP形式未対応"
            isErrorMode = true
        } else if (wifiInfo.isExpired()) {
            message = getString(R.string.error_scan_wifi_expired)
            errorEvent = "QWi-fi_期限切れ"
            isErrorMode = true
        } else if (wifiInfo.isWifiAlreadyAdded) {
            message = getString(R.string.error_scan_wifi_already_connected)
            errorEvent = "QWi-fi_接続済"
            isErrorMode = true
        } else {
            errorEvent = null
            isErrorMode = false
            // Builds the confirmation text: the connect line with the SSID, then a
            // blank-line-separated expiry text when there is one.
            message = StringBuilder().let {
                it.append(getString(R.string.scan_wifi_connect, wifiInfo.ssid))
                it.append('\n')
                // On Android 10 and later an extra explanatory line follows the connect line.
                if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                    it.append(getString(R.string.scan_wifi_connect_long))
                    it.append('\n')
                }

                // An expiry text is added only for a positive duration; zero or a negative value
                // adds nothing.
                if (wifiInfo.expiryDuration > 0) {
                    it.append('\n')
                    val context = requireActivity()
                    it.append(wifiInfo.getExpiryDurationText(context))
                }

                it.toString()
            }
        }

        // An already-added network with stored welcome info skips every dialog and opens the
        // welcome page; without welcome info it falls through to the already-connected error
        // dialog built above.
        if (wifiInfo.isWifiAlreadyAdded && welcomePageWifiInfo != null) {
            showWelcomePage()
            return
        }

        val context = requireActivity()
        val dialogBuilder = CommonDialogFragment.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok)
        // Error cases get a single OK that ends decoding; the valid case gets OK to connect and
        // Cancel to end decoding.
        if (isErrorMode) {
            val dialog = dialogBuilder.show(childFragmentManager)
            dialog.onPositiveClickFinished.subscribe {
                clearDecodingAfterWifi()
            }.addTo(compositeDisposable)
            // Every error branch sets errorEvent, so this check only narrows the nullable type.
            if (errorEvent != null) {
                FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog(errorEvent)
            }
        } else {
            val dialog = dialogBuilder
                    .setNegativeButton(R.string.common_cancel)
                    .show(childFragmentManager)
            dialog.onPositiveClickFinished.subscribe {
                handleWifiConnect()
            }.addTo(compositeDisposable)

            dialog.onNegativeClickFinished.subscribe {
                clearDecodingAfterWifiInfo()
            }.addTo(compositeDisposable)
        }
    }

    // エラーダイアログのOKタップ後に解析状態を解除
    private fun clearDecodingAfterWifi() {
        viewModel.setDecodingQr(false)
    }

    // Wi-Fi接続処理を開始
    private fun handleWifiConnect() {
        // An already-added network only ends decoding; on Android 10 and later the Wi-Fi enabled
        // check comes first and its answer arrives in handleWifiEnabled; below that the view model
        // connects at once.
        if (wifiInfo.isWifiAlreadyAdded) {
            viewModel.setDecodingQr(false)
        } else if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
            viewModel.checkWifiEnabled()
        } else {
            wifiInfo.let { viewModel.connectWifiNetwork(it) }
        }
    }

    // Wi-Fi情報の処理完了で解析状態を解除する
    private fun clearDecodingAfterWifiInfo() {
        viewModel.setDecodingQr(false)
    }

    // Wi-Fiの有効状態に応じた処理
    private fun handleWifiEnabled(isEnabled: Boolean) {
        // With Wi-Fi off, OK opens the Wi-Fi panel and Cancel ends decoding; the connect attempt
        // resumes from onResume once the user comes back from the panel.
        if (!isEnabled) {
            val context = requireActivity()
            CommonDialogFragment.Builder(context)
                    .setMessage(getString(R.string.scan_wifi_request_wifi_enabled, wifiInfo.ssid))
                    .setPositiveButton(R.string.common_ok)
                    .setNegativeButton(R.string.common_cancel)
                    .show(childFragmentManager).let { dialog ->
                        dialog.onPositiveClickFinished.subscribe {
                            openWifiPanel()
                        }.addTo(compositeDisposable)

                        dialog.onNegativeClickFinished.subscribe {
                            clearDecodingAfterPanel()
                        }.addTo(compositeDisposable)
                    }
            return
        }

        // Suggestion API
        if (!viewModel.isWifiSuggestionAgreed) {
            // The flag is set before the explanation is shown, so later connects skip it even if
            // this dialog is closed without tapping OK.
            viewModel.isWifiSuggestionAgreed = true
            // API level 29 gets the notification wording and later levels the dialog wording; the
            // connect call itself happens only after OK.
            val info = if (Build.VERSION.SDK_INT == 29) {
                R.string.authority_add_wifi_suggestion_notification
            } else {
                R.string.authority_add_wifi_suggestion_dialog
            }

            val context = requireActivity()
            CommonDialogFragment.Builder(context)
                    .setMessage(info)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished.subscribe {
                        connectWifiNetwork()
                    }.addTo(compositeDisposable)
            return
        }

        // Once Wi-Fi is on and the explanation has been seen, the connect goes ahead directly.
        wifiInfo.let { viewModel.connectWifiNetwork(it) }
    }

    // Wi-Fi接続
    private fun connectWifiNetwork() {
        viewModel.connectWifiNetwork(wifiInfo)
    }

    // Wi-Fiパネルを表示
    private fun openWifiPanel() {
        // Set before the panel opens so the onResume that follows the user's return knows to call
        // checkWifiEnabled, which leads back into handleWifiEnabled.
        isOpenWifiPanel = true
        // The cast throws if the fragment is detached or its activity is not an AppCompatActivity.
        viewModel.openWifiPanel(activity as AppCompatActivity)
    }

    // Wi-Fi有効化を断った場合に解析状態を解除
    private fun clearDecodingAfterPanel() {
        viewModel.setDecodingQr(false)
    }

    // Wi-Fi追加API完了後の処理
    private fun handleAddWifiResult(result: AddWifiResult) {
        // 追加に失敗した場合はそのまま接続結果として通知
        if (!result.isSuccess) {
            // A failed add skips the wait and goes straight to handleWifiResult, which also
            // dismisses the loading dialog.
            viewModel.currentWifiResult.onNext(result)
            return
        }

        loadingDialog?.dismiss()
        loadingDialog = null

        // Shared between the Cancel tap on the main thread and the polling thread below, so an
        // atomic flag carries the cancel across threads.
        val isCancelled = AtomicBoolean(false)

        val context = requireActivity()
        // The progress dialog is stored in the field so the worker thread can dismiss it when
        // polling ends.
        dialog = CommonDialogFragment.Builder(context)
                .setMessage(getString(R.string.scan_wifi_connect_loading_message, wifiInfo.ssid))
                .setNegativeButton(R.string.common_cancel)
                .showDisplayLoading()
                .show(childFragmentManager)
                .also {
                    it.onNegativeClickFinished.subscribe {
                        isCancelled.set(true)
                    }.addTo(compositeDisposable)
                }

        // The worker checks the current network once per second for at most WIFI_CONNECT_TIMEOUT
        // passes, so with 60 it waits about a minute; it stops early on a match or a cancel.
        val thread = Thread {

            var isSuccess = false

            // 最大で60秒待つ
            for (i in 0 until WIFI_CONNECT_TIMEOUT) {
                // 指定したWi-Fiに接続済みなら OK とする
                if (viewModel.checkCurrentWifi(result.wifiInfo.ssid)) {
                    // A match on the SSID from the add result counts as connected, even if the
                    // network was joined some other way.
                    isSuccess = true
                    break
                }

                // キャンセルされた
                if (isCancelled.get()) {
                    // The cancel check comes after the SSID check, so a network that connected in
                    // the same second still counts as a success.
                    break
                }

                // Sleeping after the checks means the first check runs at once and a cancel is
                // noticed within about a second.
                Thread.sleep(1_000)
            }

            // The progress dialog is dismissed whether polling ended by success, cancel or
            // timeout.
            dialog?.dismiss()

            // A cancel and a timeout both overwrite the result code with -1 before it is passed
            // on.
            if (!isSuccess) {
                // 接続済みではなかった
                result.result = -1
            }

            // Emitted from the worker thread; the onCreate subscription observes on the main
            // thread before handleWifiResult runs.
            viewModel.currentWifiResult.onNext(result)
        }
        thread.start()
    }

    // 読み取り結果からWi-Fi情報を分析
    private fun handleReadResult(result: ReadResult) {
        loadingDialog?.dismiss()
        loadingDialog = null

        // Stored so that onRequestPermissionsResult can retry getWifiInfo after a location
        // permission request.
        readResult = result

        // While shouldAskWiFiPermission is false, an explanation is shown first and its OK
        // requests location; the permission result sets the flag to true and retries, so this
        // dialog appears only until the first answer.
        if (!viewModel.shouldAskWiFiPermission) {
            val context = requireActivity()
            // This dialog and the one below are shown through parentFragmentManager, unlike most
            // dialogs here, which use childFragmentManager.
            CommonDialogFragment.Builder(context)
                    .setMessage(R.string.welcomepage_authority_get_user_place_android)
                    .setPositiveButton(R.string.common_ok)
                    .show(parentFragmentManager)
                    .onPositiveClickFinished.subscribe {
                        requestFineLocationLater()

                    }.addTo(compositeDisposable)
            return
        }

        // 権限の確認
        val permissionState = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Without fine location the user is told why and asked again; with it, the Wi-Fi info is
        // requested at once, and readResult was assigned just above, so the force-unwrap holds.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            val context = requireActivity()
            CommonDialogFragment.Builder(context)
                    .setMessage(R.string.error_no_permission_place_for_welcomepage_android)
                    .setPositiveButton(R.string.common_ok)
                    .show(parentFragmentManager)
                    .onPositiveClickFinished.subscribe {
                        requestFineLocationNow()
                    }.addTo(compositeDisposable)
        } else {
            viewModel.getWifiInfo(readResult!!)
        }
    }

    // 位置情報の権限を要求
    private fun requestFineLocationLater() {
        // Both location request helpers use the same request code, so both answers arrive in the
        // same branch of onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    // 位置情報の権限を要求
    private fun requestFineLocationNow() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    /**
     * Receives the final connection result, either forwarded straight from a failed add or emitted
     * by the polling thread in handleAddWifiResult.
     */
    private fun handleWifiResult(result: AddWifiResult) {

        loadingDialog?.dismiss()
        loadingDialog = null

        val success = result.isSuccess
        val wifiInfo = result.wifiInfo

        // Starts as true so a success goes to the plain OK dialog below; only the failure path can
        // set it to false.
        var isConfigurationRemoved = true
        // Tells the dialog that the message holds a long URL; it is set only in the branches that
        // put the FAQ link into the text.
        var isLongUrl = false
        // 何らかの理由で失敗した場合
        val message = if (result.isSuccess) {
            getString(R.string.scan_wifi_connected, result.wifiInfo.ssid)
        } else {
            FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog("QWi-fi_汎用")

            // 既存のWiFi設定を削除
            isConfigurationRemoved = viewModel.removeWifiConfiguration(wifiInfo.ssid, wifiInfo.password)

            // 設定を削除できた場合
            if (isConfigurationRemoved) {
                // Branch order matters: below Android 10 the generic not-connected text wins
                // whatever the code; on 10 and later code -3 names the SSID the device joined
                // instead; anything else, such as the -1 set on timeout, gets the FAQ link
                // message.
                when {
                    // Android Q未満である場合
                    Build.VERSION_CODES.Q > Build.VERSION.SDK_INT -> {
                        getString(R.string.error_scan_wifi_not_connected)
                    }

                    // 別のSSIDに接続された場合
                    result.result == -3 -> {
                        // When the view model cannot report a current SSID, an empty string goes
                        // into the message.
                        getString(
                                R.string.scan_wifi_connected_other_wifi,
                                wifiInfo.ssid,
                                viewModel.getCurrentSsid() ?: ""
                        )
                    }

                    // その他のエラーの場合
                    else -> {
                        isLongUrl = true
                        getString(
                                R.string.error_scan_wifi_not_connected_with_url,
                                wifiInfo.ssid,
                                WIFI_SUGGESTION_FAQ_URL
                        )
                    }
                }
            } else {
                // When removal fails, below Android 10 the message names the SSID twice; on 10 and
                // later it shows the suggestion-failed text with the FAQ link.
                if (Build.VERSION_CODES.Q > Build.VERSION.SDK_INT) {
                    // Android Q未満の場合には表示を分ける
                    getString(R.string.error_can_not_connect_exist_wifi, wifiInfo.ssid, wifiInfo.ssid)
                } else {
                    isLongUrl = true
                    getString(R.string.authority_add_wifi_suggestion_failed, WIFI_SUGGESTION_FAQ_URL)
                }
            }
        }

        // 成功時、または設定を削除できた場合
        if (isConfigurationRemoved) {
            // After a success or a successful removal, OK goes to handleWifiAlreadyAdded with the
            // success flag and network captured here.
            val context = requireActivity()
            CommonDialogFragment.Builder(context)
                    .setMessage(message, isLongUrl)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished.subscribe {
                        handleWifiAlreadyAdded(success, wifiInfo)
                    }.addTo(compositeDisposable)
        } else {
            val context = requireActivity()
            val builder = CommonDialogFragment.Builder(context)
                    .setMessage(message, isLongUrl)

            // If the configuration could not be removed, Android 10 and later only ends decoding
            // on OK; older versions offer to open Wi-Fi settings or cancel, and both choices first
            // try removing the configuration through the WifiManager extension.
            if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                builder.setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
                        .onPositiveClickFinished.subscribe {
                            clearDecodingAfterRemove()
                        }.addTo(compositeDisposable)
            } else {
                builder.setPositiveButton(getString(R.string.open_wifi_setting))
                        .setNegativeButton(getString(R.string.common_cancel))
                        .show(childFragmentManager)
                        .apply {
                            onPositiveClickFinished.subscribe {
                                removeWifiAndOpenSettings(wifiInfo)
                            }.addTo(compositeDisposable)

                            onNegativeClickFinished.subscribe {
                                removeWifiConfigAndDismiss(wifiInfo)
                            }.addTo(compositeDisposable)
                        }
            }
        }
    }

    // 接続結果ダイアログのOKタップ後の処理
    private fun handleWifiAlreadyAdded(success: Boolean, wifiInfo: WifiInfo) {
        // Decoding ends first in every case. A success below Android 10 opens the welcome page at
        // once; on 10 and later a caution dialog comes first and its OK opens the welcome page
        // only with location permission.
        viewModel.setDecodingQr(false)
        if (success) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                showWelcomePage()
            } else {
                val context = requireActivity()
                CommonDialogFragment.Builder(context)
                        .showDisplayIcon()
                        .setMessage(R.string.wifi_connect_cuation_android)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
                        .onPositiveClickFinished.subscribe {
                            showWelcomeIfPermitted()
                        }.addTo(compositeDisposable)
            }
        } else {
            val context = requireActivity()
            // After a failure the stored configuration is removed through the WifiManager
            // extension, and the return value is not used.
            context.getWifiManager().removeWifiConfiguration(
                    wifiInfo.ssid,
                    wifiInfo.password
            )
        }
    }

    // 位置情報の権限があればWelcomeページを表示
    private fun showWelcomeIfPermitted() {

        // Checked at tap time instead of earlier, so a permission granted meanwhile is honoured.
        val permission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Without the permission nothing happens, and decoding was already ended in
        // handleWifiAlreadyAdded.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            showWelcomePage()
        }
    }

    private fun clearDecodingAfterRemove() {
        viewModel.setDecodingQr(false)
    }

    // Wi-Fi接続失敗時のSettings起動
    private fun removeWifiAndOpenSettings(wifiInfo: WifiInfo) {
        // Decoding ends and the configuration is removed before the system Wi-Fi settings open, so
        // the user starts from a clean entry.
        viewModel.setDecodingQr(false)

        val context = requireActivity()
        context.getWifiManager().removeWifiConfiguration(
                wifiInfo.ssid,
                wifiInfo.password
        )

        // An explicit action with no target component, so the system picks its own settings
        // screen.
        val panelIntent = Intent().apply {
            action = Settings.ACTION_WIFI_SETTINGS
        }
        startActivity(panelIntent)
    }

    // Wi-Fi接続失敗時のキャンセル処理後の解析状態を解除
    private fun removeWifiConfigAndDismiss(wifiInfo: WifiInfo) {
        // The Cancel path does the same removal as the settings path but stays on this screen.
        viewModel.setDecodingQr(false)

        val context = requireActivity()
        context.getWifiManager().removeWifiConfiguration(
                wifiInfo.ssid,
                wifiInfo.password
        )
    }

    // Chrome Custom Tabsを起動
    private fun launchCustomTab(url: String) {
        val activity = requireActivity()
        // The view model opens the URL in a Chrome Custom Tab using its own session.
        viewModel.launchCustomTabWithSession(activity, url)
    }

    private fun handleAddChannelId(channelId: String) {
        // Shows a loading dialog only when none is already showing, so a second link does not
        // stack dialogs.
        if (isLoadingDialogAbsent()) {
            val newDialog = CommonLoadingDialog()
            loadingDialog = newDialog
            newDialog.show(childFragmentManager)
        }

        addChannelId = channelId

        // Only the URI is stored here; its success response arrives in requestAddChannelInfo,
        // which parses it.
        viewModel.checkCountryJapan()
    }

    // チャンネル情報を取得
    private fun requestAddChannelInfo(response: BaseResponse) {
        // Parses the stored URI; for a string ending in ?id=abc the id is abc, and a missing "id"
        // parameter throws at the force-unwrap.
        val uri = addChannelId.toUri()
        val id = uri.getQueryParameter("id")!!

        // The answer arrives on getAddChannelInfoResponse, which onCreate splits into
        // applyChannelInfo and showChannelInfoError.
        viewModel.getAddChannelInfo(id)
    }

    // 国判定の失敗ダイアログを表示
    private fun showCountryCheckError(response: BaseResponse) {
        // Closes the loading dialog opened in handleAddChannelId before showing the country error.
        loadingDialog?.dismiss()
        loadingDialog = null

        val context = requireActivity()
        CommonDialogFragment.Builder(context)
                .setMessage(R.string.error_failed_check_country)
                .showDisplayIcon()
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .apply {
                    // The tap is observed on the main thread before decoding ends, so the state
                    // change happens there.
                    onPositiveClickFinished
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { clearDecodingAfterCountry() }
                            .addTo(compositeDisposable)
                }
    }

    // 国判定エラー後の解析状態をクリア
    private fun clearDecodingAfterCountry() {
        viewModel.setDecodingQr(false)
    }

    // チャンネル存在確認処理を開始
    private fun applyChannelInfo(response: GetAddChannelInfoResponse?) {
        loadingDialog?.dismiss()
        loadingDialog = null

        // hasChannel is asked only when the response carries a channel; for a null response or
        // channel only the loading dialog is closed.
        response?.channel?.let { channel ->
            this.channel = channel
            // The channel is kept for both outcomes of hasChannel: the message list needs its id
            // and name, and the add screen receives it whole.
            viewModel.hasChannel(channel.id)
        }
    }

    // エラーダイアログで解析状態をクリアする
    private fun showChannelInfoError(response: GetAddChannelInfoResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null

        val context = requireActivity()
        // Tapping OK ends the decoding state so scanning can start again.
        CommonDialogFragment.Builder(context)
                .setMessage(R.string.error_failed_get_channel_info)
                .showDisplayIcon()
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .apply {
                    onPositiveClickFinished
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { clearDecodingAfterChannelError() }
                            .addTo(compositeDisposable)
                }
    }

    // 解析状態をクリアする
    private fun clearDecodingAfterChannelError() {
        viewModel.setDecodingQr(false)
    }

    // チャンネルのメッセージ一覧を開く
    private fun openChannelMessages(hasChannel: Boolean) {
        loadingDialog?.dismiss()
        loadingDialog = null

        // Both force-unwraps rely on applyChannelInfo having stored a channel with a non-null name
        // before hasChannel answered true.
        onFragmentAdd.onNext(
                AddFragmentInfo(
                        ChannelMessageListFragment.getInstance(channel!!.id, channel!!.name!!)
                )
        )
    }

    // SchemeをハンドルするIntent
    private fun handleSchemeIntent(intent: Intent) {
        // アプリが見つかるか？
        if (activity != null && intent.resolveActivity(requireActivity().packageManager) != null) {
            // The intent is started only when some activity can handle it; an active scheme
            // session is then ended and the layout put back.
            startActivity(intent)

            if (requireActivity().qApplication.schemeResponse != null) {
                resetSchemeLayout()
            }
        } else {
            // No app can handle the intent (or the fragment is detached), so decoding just ends
            // and scanning goes on.
            viewModel.setDecodingQr(false)
        }
    }

    // チャンネル追加画面を開く
    private fun openAddChannel(hasChannel: Boolean) {
        loadingDialog?.dismiss()
        loadingDialog = null

        // チャンネル追加
        val intent = Intent(activity, AddChannelActivity::class.java)
        // The chosen channel travels to AddChannelActivity under the "channel" key; its answer
        // comes back in onActivityResult with REQUEST_ADD_CHANNEL.
        intent.putExtra(
                "channel",
                channel
        )
        startActivityForResult(
                intent,
                REQUEST_ADD_CHANNEL
        )
    }

    // Welcomeページ情報を保存する
    private fun storeWelcomePageInfo(info: FirebaseWifiInfo) {
        // Only stored here; showWelcomePage and the shortcut in handleWifiInfo read it, and
        // onResume clears it.
        welcomePageWifiInfo = info
    }

    // システム設定画面を起動
    private fun showSystemSettings() {
        // Delegates to SystemUtility with the current activity; used after the camera permission
        // has been denied.
        SystemUtility.showSetting(requireActivity())
    }

    // カメラの権限確認後に遅れて権限を要求
    private fun requestCameraPermissionLater() {
        // Both camera request helpers use REQUEST_CAMERA_PERMISSION, so their answers share one
        // branch of onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
    }

    // カメラの権限確認ダイアログ
    private fun requestCameraPermissionNow() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
    }

    // フラッシュを表示非表示
    private fun updateFlashVisibility(hasFlash: Boolean) {
        // Called when the preview reports its flash support, and overrides the visibility first
        // set from the system feature in onViewCreated.
        binding.checkboxFlash.visibility = if (hasFlash) View.VISIBLE else View.GONE
    }

    // フラッシュ状態の更新
    private fun updateFlashState(isOn: Boolean) {
        // Hands the new flash state to the view model, which onViewCreated reads back to restore
        // the checkbox.
        viewModel.setIsFlashOn(isOn)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Schemeクローズボタンタップ時の処理
    fun onCloseSchemeTap() {
        // Scheme情報でキャンセルボタンタップ時のURLがあればそのURLを開く
        val response = requireActivity().qApplication.schemeResponse
        // The cancel URL is opened with ACTION_VIEW unless it is the literal N/A; the layout is
        // reset either way.
        response?.let {
            it.schemeInfo?.cancelUrl?.let { url ->
                if (!url.equals("N/A")) {
                    val schemeIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                    requireActivity().startActivity(schemeIntent)
                }
            }
        }

        resetSchemeLayout()
    }

    // Schemeの表示をリセットする
    private fun resetSchemeLayout() {

        (requireActivity() as MainActivity).changeNavigation(true)

        // Clones the current constraints, drops the flash checkbox's side-2 link and ties its side
        // 1 to the parent's side 1 with the margin from its layout params, which is the mirror of
        // what onViewCreated does when scheme mode starts.
        ConstraintSet().also { constraint ->
            constraint.clone(binding.layoutBase)

            constraint.clear(binding.checkboxFlash.id, 2)

            val r = binding.checkboxFlash.layoutParams as ConstraintLayout.LayoutParams

            constraint.connect(binding.checkboxFlash.id, 1, ConstraintSet.PARENT_ID, 1, r.rightMargin)

            binding.layoutBase.let {
                constraint.applyTo(it)
                // After the constraints are applied, the layout's stored ConstraintSet is cleared
                // and a new layout pass is requested.
                it.setConstraintSet(null)
                it.requestLayout()
            }
        }

        // The transition runs on the activity root view with the default transition.
        TransitionManager.beginDelayedTransition(requireActivity().getRootView() as ViewGroup, null)

        // Clearing the application's scheme response ends scheme mode, so handleSchemeIntent and a
        // recreated view no longer treat the session as active.
        requireActivity().qApplication.schemeResponse = null
    }

    // スコープ表示処理
    private fun setScopeVisibility(isShow: Boolean?) {
        // A null flag counts as false, so the stored value is View.GONE unless the flag is exactly
        // true.
        isScopeMode = if (isShow == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Welcomeページを表示
    private fun showWelcomePage() {

        // Without stored welcome info nothing happens; with it the page opens for a result,
        // handled in onActivityResult under REQUEST_WELCOMEPAGE_ADD_CHANNEL.
        if (welcomePageWifiInfo != null) {
            val intent = Intent(activity, WelcomePageActivity::class.java)
            intent.putExtra(
                    "welcomePageInfo",
                    welcomePageWifiInfo
            )
            startActivityForResult(
                    intent,
                    REQUEST_WELCOMEPAGE_ADD_CHANNEL
            )
        }
    }

    // 他画面からの結果を処理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK answers are acted on here; the cancel case for adding a channel is
        // handled after this block.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_READ_FROM_ALBUM_IMAGE) {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // The picked image is processed on a new thread, off the main thread; its
                        // result comes back through the decode streams.
                        val thread = Thread {
                            processPickedImage(data)
                        }
                        thread.start()
                    }
                }
            } else if (requestCode == REQUEST_ADD_CHANNEL || requestCode == REQUEST_WELCOMEPAGE_ADD_CHANNEL) {
                // 解析状態をクリア
                viewModel.setDecodingQr(false)

                // チャンネルのナビゲーションに切り替える
                (requireActivity() as MainActivity).changeChannelNavigation()

                // チャンネルのメッセージを開く
                onFragmentAdd.onNext(
                        AddFragmentInfo(
                                ChannelMessageListFragment.getInstance(
                                        data!!.getStringExtra("channelId")!!,
                                        data.getStringExtra("channelName")!!
                                )
                        )
                )
            }
        }

        // チャンネル追加をキャンセルした場合、解析状態をクリアする
        if (requestCode == REQUEST_ADD_CHANNEL && resultCode == Activity.RESULT_CANCELED) {
            // Only a cancelled channel add ends decoding; a cancelled welcome page leaves the
            // state as it was.
            viewModel.setDecodingQr(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here rather than in onAttach because the factory is injected
        // only in onAttach.
        viewModel = ViewModelProvider(this@CameraFragment, viewModelFactory).get(CameraFragmentViewModel::class.java)
        // Lets the view model follow the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // QRコード読取時の処理/エラー処理
        viewModel.decodeResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every subscription below observes on the main thread, so each handler can
                    // touch views and show dialogs.
                    handleDecodeResult(it)
                }.addTo(compositeDisposable)

        viewModel.decodeWiFiResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleReadResult(it)
                }.addTo(compositeDisposable)

        viewModel.onShowExternalApp.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleSchemeIntent(it)
                }.addTo(compositeDisposable)

        // Emissions arriving while a loading dialog is showing are dropped, so repeated requests
        // never stack loading dialogs.
        viewModel.onShowDialog.observeOn(AndroidSchedulers.mainThread())
                .filter { isLoadingDialogAbsent() }
                .subscribe {
                    showLoadingDialog()
                }.addTo(compositeDisposable)


        viewModel.onShowReadQrFromImageErrorDialog.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showQrError()
                }.addTo(compositeDisposable)

        viewModel.onServerDecodeFailed.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleFqRead()
                }.addTo(compositeDisposable)

        viewModel.onFragmentCreate.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    addFragment(it)
                }.addTo(compositeDisposable)

        viewModel.isScopeModeObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyScopeVisibility(it) }.addTo(compositeDisposable)

        // Wi-Fi処理
        viewModel.getWifiInfoResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleWifiInfo(it)
                }.addTo(compositeDisposable)

        // Wi-Fiの有効状態チェック
        viewModel.isWifiEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleWifiEnabled(it)
                }.addTo(compositeDisposable)

        // Wi-Fi追加
        viewModel.addWifiResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleAddWifiResult(it)
                }.addTo(compositeDisposable)

        // Wi-Fi接続結果
        viewModel.currentWifiResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleWifiResult(it)
                }.addTo(compositeDisposable)

        // ChromeCustomTabs
        viewModel.onShowChromeTab.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    launchCustomTab(it)
                }.addTo(compositeDisposable)

        viewModel.onAddChannel.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleAddChannelId(it)
                }.addTo(compositeDisposable)

        // 国判定の成功時
        viewModel.getCheckCountryResponse.observeOn(AndroidSchedulers.mainThread())
                .filter { it.isSuccess }
                .subscribe {
                    // This subscription and the next one watch the same stream with opposite
                    // filters, so each country check answer reaches exactly one handler.
                    requestAddChannelInfo(it)
                }.addTo(compositeDisposable)

        // 国判定の失敗時
        viewModel.getCheckCountryResponse.observeOn(AndroidSchedulers.mainThread())
                .filter { !it.isSuccess }
                .subscribe {
                    showCountryCheckError(it)
                }.addTo(compositeDisposable)

        // チャンネル情報の取得成功
        viewModel.getAddChannelInfoResponse.observeOn(AndroidSchedulers.mainThread())
                .filter { it.isSuccess }
                .subscribe {
                    // Like the country check, the channel info stream is split by isSuccess into
                    // two subscriptions.
                    applyChannelInfo(it)
                }.addTo(compositeDisposable)

        // チャンネル情報の取得に失敗
        viewModel.getAddChannelInfoResponse.observeOn(AndroidSchedulers.mainThread())
                .filter { !it.isSuccess }
                .subscribe {
                    showChannelInfoError(it)
                }.addTo(compositeDisposable)

        // チャンネルが既に存在
        viewModel.hasChannel.observeOn(AndroidSchedulers.mainThread())
                .filter { it }
                .subscribe {
                    // hasChannel is split the same way: true opens the existing channel's
                    // messages, false opens the add-channel screen.
                    openChannelMessages(it)
                }.addTo(compositeDisposable)

        // 新規チャンネルの場合
        viewModel.hasChannel.observeOn(AndroidSchedulers.mainThread())
                .filter { !it }
                .subscribe {
                    openAddChannel(it)
                }.addTo(compositeDisposable)

        // Welcomeページ情報
        viewModel.wifiWelcomeResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Stores the welcome page info for showWelcomePage.
                    storeWelcomePageInfo(it)
                }.addTo(compositeDisposable)

        // チャンネルID
        requireActivity().qApplication.pendingChannelId?.let { encodedId ->

            if (isLoadingDialogAbsent()) {
                // A channel id left pending on the application is handled like a scanned channel
                // link: loading dialog, then country check.
                val newDialog = CommonLoadingDialog()
                loadingDialog = newDialog
                newDialog.show(childFragmentManager)
            }
            // The id is wrapped as the "id" query parameter so that requestAddChannelInfo can read
            // it back the same way as a scanned link.
            addChannelId = "example://c.example/i.html?id=${encodedId}"

            // Cleared right away so the id is used only once, even if the fragment is created
            // again.
            requireActivity().qApplication.pendingChannelId = null

            viewModel.checkCountryJapan()
        }

        viewModel.licenseDownloadFailed.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each license download failure shows the error dialog whose OK starts a new
                    // check.
                    showLicenseError()
                }.addTo(compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        // Gives the layout a reference to this fragment so it can reach the public click handlers.
        binding.cameraFragment = this
        binding.buttonNews.isChecked = viewModel.hasNewNews

        // Navigation type 0 hides the news button and uses the right-hand album button; any other
        // value shows news and the left-hand album button.
        if (viewModel.displayNavigationType == 0) {
            binding.buttonNews.visibility = View.GONE
            binding.buttonAlbumLeft.visibility = View.GONE
            binding.buttonAlbumRight.visibility = View.VISIBLE
        } else {
            binding.buttonNews.visibility = View.VISIBLE
            binding.buttonAlbumLeft.visibility = View.VISIBLE
            binding.buttonAlbumRight.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view while the fragment lives on, which is why handlers
        // that may run later use _binding or requireActivity.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions and the licence error dialog (a child fragment, kept while only the
        // view goes) end with the fragment, which a tab can add again.
        compositeDisposable.clear()
        // Also drops the reference to the license error dialog.
        licenseAuthenticationErrorDialog = null
    }

    // ニュースボタンタップ時の処理
    fun onNewsButtonClick() {
        // Marks the news as read in the view model and the button before switching screens.
        viewModel.hasNewNews = false
        setHasNews(false)
        // The news list replaces layoutFragment in the parent manager and goes on the back stack,
        // so Back returns to this screen.
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.layoutFragment, NewsListChildFragment())
            addToBackStack(null)
            commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // The preview stops on every pause; onResume starts it again when the camera permission is
        // granted.
        binding.cameraPreview.stopPreview()
    }

    // アルバムからQRコードを読み込む
    fun onReadFromAlbumButtonClick() {
        // Picks any image type; the answer arrives in onActivityResult with
        // REQUEST_READ_FROM_ALBUM_IMAGE.
        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            startActivityForResult(
                    this,
                    REQUEST_READ_FROM_ALBUM_IMAGE
            )
        }
    }

    // 権限リクエスト後の処理
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // Once set, onResume skips its first rationale branch for the rest of this
                // fragment instance.
                checkedPermissionOnce = true
                // Records whether the system would show a rationale now; onResume reads this to
                // decide on the rationale dialog.
                viewModel.shouldAskCameraPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA)

                // 権限チェックの結果
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    // An empty result array, as when the request was interrupted, is treated like
                    // a denial: the user is offered the system settings.
                    val context = requireActivity()
                    CommonDialogFragment.Builder(context)
                            .setMessage(R.string.error_no_permission_camera)
                            .setPositiveButton(R.string.common_ok)
                            .setNegativeButton(R.string.common_cancel)
                            .show(parentFragmentManager)
                            .onPositiveClickFinished.subscribe {
                                showSystemSettings()
                            }.addTo(compositeDisposable)
                } else {
                    // When granted, the preview starts at once without waiting for the next
                    // onResume.
                    binding.cameraPreview.apply {
                        isCameraStartRequested = true
                        startPreview()
                    }
                }
            }

            REQUEST_LOCATION_PERMISSION -> {
                // Records whether a rationale would be shown for fine location.
                viewModel.shouldAskGpsPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                // Set whether or not the permission was granted, so handleReadResult skips its
                // explanation dialog from now on; the retry that follows relies on readResult
                // having been stored before the request.
                viewModel.shouldAskWiFiPermission = true
                // 再度Wi-Fi情報を取得
                viewModel.getWifiInfo(readResult!!)
            }
        }
    }

    // フラグメントの起動/復旧
    override fun onResume() {
        super.onResume()

        // Welcome info from an earlier visit is cleared so only info that arrives after this
        // resume can open the welcome page.
        welcomePageWifiInfo = null
        // With no activity attached, none of the checks below run.
        activity?.let { context ->
            // ライセンスチェック
            viewModel.checkLicense(requireActivity())

            // The label lets the first branch leave only this block, so the action bar hide and
            // the Wi-Fi panel recheck below still run.
            run permissionCheck@{
                // カメラの権限がないか？
                if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED) {

                    // 簡単な情報ダイアログを表示してあげる
                    if (viewModel.shouldAskCameraPermission && !checkedPermissionOnce) {
                        // Shown only when the system would show a rationale and no camera request
                        // has been answered in this instance; it requests permission on OK and
                        // logs the missing permission.
                        CommonDialogFragment.Builder(context)
                                .setMessage(R.string.authority_use_camera)
                                .setPositiveButton(R.string.common_ok)
                                .show(childFragmentManager)
                                .onPositiveClickFinished.subscribe {
                                    requestCameraPermissionLater()
                                }.addTo(compositeDisposable)

                        // Analyticsに送信
                        FirebaseAnalytics.getInstance(context)
                                .sendErrorLog("カメラ権限非許可")

                        return@permissionCheck
                    }
                }

                // カメラの権限がないか？
                if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED) {

                    // Reached when the first branch did not return, for example on a first start
                    // where no rationale is due: the same explanation shows and OK requests the
                    // permission.
                    CommonDialogFragment.Builder(context)
                            .setMessage(R.string.authority_use_camera)
                            .setPositiveButton(R.string.common_ok)
                            .show(childFragmentManager)
                            .onPositiveClickFinished.subscribe {
                                requestCameraPermissionNow()
                            }.addTo(compositeDisposable)
                } else {

                    // Android 13 以上でかつ、未設定の場合
                    if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT && !viewModel.configuredNotificationsPermission) {
                        // 既にpermissionが与えられているかを確認する
                        val result = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)

                        // Asks for notification permission at most once; the flag is set only when
                        // a request is made, so while the permission is granted the check repeats
                        // on each resume.
                        if (result == PackageManager.PERMISSION_DENIED) {
                            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS_PERMISSION)
                            viewModel.configuredNotificationsPermission = true
                        }
                    }

                    binding.cameraPreview.apply {
                        // The preview's surface is made visible before the camera starts.
                        surfaceView.visibility = View.VISIBLE
                    }
                    binding.cameraPreview.apply {
                        // カメラを起動
                        isCameraStartRequested = true
                        startPreview()
                    }
                }
            }

            (context as AppCompatActivity).supportActionBar?.hide()

            // Returning from the Wi-Fi panel triggers a new enabled check, which leads back into
            // handleWifiEnabled.
            if (isOpenWifiPanel) {
                isOpenWifiPanel = false
                viewModel.checkWifiEnabled()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the camera preview view the same view model that the fragment's streams come from.
        binding.cameraPreview.viewModel = viewModel

        // フラッシュがあるかどうかでカメラアイコンの表示切替
        val packageManager = requireActivity().packageManager
        // The first visibility comes from the device's flash feature; the preview's
        // onFlashSupportChanged callback may change it later.
        binding.checkboxFlash.visibility = if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cameraPreview.onFlashSupportChanged = { hasFlash ->
            updateFlashVisibility(hasFlash)
        }

        // The listener toggles the checkbox itself, refreshes its drawable and passes the new
        // state to the view model.
        binding.checkboxFlash.listener = {
            binding.checkboxFlash.toggle()
            binding.checkboxFlash.refreshDrawableState()
            updateFlashState(binding.checkboxFlash.isChecked)
        }

        // The flash state is restored from the view model, so it survives the view being created
        // again.
        binding.checkboxFlash.isChecked = viewModel.isFlashOn()

        // Applies the scope mode the view model holds now; later changes come through
        // isScopeModeObservable.
        setScopeVisibility(viewModel.isScopeMode())

        // スキーマがあるか？
        val response = requireActivity().qApplication.schemeResponse
        // A successful, unexpired scheme response switches the navigation to scheme mode, loads
        // the scheme image with Picasso when one is given, and moves the flash checkbox to the
        // other side; any other response shows its error, clears the response and logs it.
        response?.let { response ->

            if (response.isSuccess && !response.schemeInfo.isExpired) {
                (requireActivity() as MainActivity).changeNavigation(true, true)

                if (response.schemeInfo.image.isNotEmpty()) {
                    Picasso.get().load(response.schemeInfo.image).into(binding.imageSchemeImage)
                }

                ConstraintSet().also { constraint ->
                    constraint.clone(binding.layoutBase)

                    constraint.clear(binding.checkboxFlash.id, 1)

                    val r = binding.checkboxFlash.layoutParams as ConstraintLayout.LayoutParams

                    // Ties side 2 of the flash checkbox to the parent's side 2 using the left
                    // margin, the mirror of resetSchemeLayout.
                    constraint.connect(binding.checkboxFlash.id, 2, ConstraintSet.PARENT_ID, 2, r.leftMargin)

                    binding.layoutBase.let {
                        constraint.applyTo(it)
                        it.setConstraintSet(null)
                        it.requestLayout()
                    }
                }
            } else {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(response.getErrorMessage(resources))
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)

                // Cleared so the failed response is not shown again when the view is created
                // again.
                requireActivity().qApplication.schemeResponse = null

                FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog(response)
            }
        }

        // The decode animation follows the view's lifecycle rather than the fragment's, so it
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding.decodeAnimationView)
    }

    // フラグメント復旧後にカメラの再初期化
    fun restartCameraPreview() {
        // Only restarts when the camera permission is granted; stopping first makes sure a running
        // preview is torn down before it starts again.
        activity?.let { context ->

            // 権限があるか
            if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED) {

                binding.cameraPreview.stopPreview()

                binding.cameraPreview.apply {
                    surfaceView.visibility = View.VISIBLE
                }
                binding.cameraPreview.apply {
                    // カメラを起動
                    isCameraStartRequested = true
                    startPreview()
                }
            }
        }
    }

    // ニュースが有効になったかを設定する
    fun setHasNews(hasNew: Boolean) {
        // Uses the nullable binding because this may be called while there is no view; the call
        // then does nothing.
        _binding?.buttonNews?.isChecked = hasNew
    }

    companion object {
        /**
         * The request codes are all different so that onActivityResult and
         * onRequestPermissionsResult can tell the answers apart; the two channel codes are public.
         */
        private const val REQUEST_CAMERA_PERMISSION = 100
        private const val REQUEST_READ_FROM_ALBUM_IMAGE = 200
        private const val REQUEST_LOCATION_PERMISSION = 400
        private const val REQUEST_POST_NOTIFICATIONS_PERMISSION = 500 // 13以上
        const val REQUEST_ADD_CHANNEL = 300
        const val REQUEST_WELCOMEPAGE_ADD_CHANNEL = 310

        // タイムアウトするまでに Wi-Fi 追加を待つ秒数
        private const val WIFI_CONNECT_TIMEOUT = 60

        // Android 10 以降で Wi-Fi 接続に失敗した場合の FAQ 画面
        private const val WIFI_SUGGESTION_FAQ_URL = "https://support.example/wifi-faq"
    }

    // スコープ表示領域の可視設定
    var isScopeMode: Int = View.GONE
}
