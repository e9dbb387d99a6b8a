/*
 * Runs one of twenty-nine numbered handlers, or a default one, picked by the integer kind fixed at
 * construction. Each handler casts its argument to the type that event carries. Handlers read and
 * write shared state on the owning CameraFragment, such as its loading dialog, Wi-Fi info, read
 * result, QR URL, channel and disposables, and call into its view model. The Wi-Fi handlers share
 * owner.wifiInfo: kind 5 stores it, and kinds 6 and 7 and the dialogs they open read it. Every
 * dialog click subscription is added to the owner's disposables, so it is released together with
 * the fragment's other subscriptions.
 */
package app.camera2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import app.auth.CallbackRouter
import app.channel.ChannelDetailFragment2
import app.history.ConsumerWrapper
import app.util.ContextCompatHelper
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.channel.view.AddChannelActivity
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.entity.wifi.AddWifiResult
import com.dalratix.q.extension.getQApplication
import com.dalratix.q.extension.sendErrorLog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Observer callback of [CameraFragment]; [kind] selects which event is handled.
 */
class CameraFragmentCallback(owner: CameraFragment, kind: Int) : Function1<Any?, Any?> {
    /**
     * The event selector, fixed at construction; each value from 0 to 28 picks one branch of
     * invoke, and any other value falls to the default branch.
     */
    val kind = kind
    /**
     * The fragment whose views, dialogs, view model and disposables every branch reads or changes;
     * the callback keeps a strong reference to it for its whole life.
     */
    val owner = owner

    /**
     * Casts p1 to the type the chosen branch expects, so a mismatched argument throws
     * ClassCastException before any side effect; for example, kind 5 given a Boolean fails at the
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: true shows the flash checkbox, and false uses GONE rather than
                // INVISIBLE, so the checkbox takes no layout space.
                val b = (p1 as Boolean)
                b.let { b ->
                    owner.binding.flashCheckbox.visibility = if (b) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                run {
                    (p1 as Unit).let {
                        // Resets decodingQr on the view model; kind 24 passes a kind 1 callback to
                        // the click subscription of its no-browser dialog.
                        owner.viewModel.decodingQr = false
                    }
                }
            }

            2 -> {
                run {
                    (p1 as Unit).let {
                        // Same reset as kind 1; kind 18 passes a kind 2 callback to the click
                        // subscription of its cannot-add dialog.
                        owner.viewModel.decodingQr = false
                    }
                }
            }

            3 -> {
                return (p1 as Unit).let {
                    // Kind 3 opens the welcome page only when fine location permission is granted;
                    // when it is denied, nothing happens.
                    if (ContextCompatHelper.checkSelfPermission(
                            owner.requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        owner.openWelcomePage()
                    }
                }
            }

            4 -> {
                // Kind 4: the nullable cast treats null like false, so null and false both store
                // GONE and only true stores VISIBLE.
                owner.scopeModeFlag = if ((p1 as Boolean?) == true) View.VISIBLE else View.GONE
            }

            5 -> {
                run {
                    (p1 as WifiInfo).let {
                        // The info is stored first because every check below, and kinds 6 and 7
                        // later, read owner.wifiInfo rather than the argument.
                        owner.wifiInfo = it
                        // Captured once so that every subscription made below is added to the same
                        // owner container.
                        val disposables = owner.disposables
                        // Any open loading dialog is closed and its reference cleared, so a later
                        // kind 12 creates a fresh one.
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null

                        // needError stays true in every rejection branch; only the accepting
                        // branch sets it false and leaves errorLogText null.
                        var needError = true
                        val errorMessage: String
                        val errorLogText: String?
                        when {
                            // The checks run in this order and the first match wins: missing SSID,
                            // missing password, WEP, expired, already added. An expired WEP
                            // network, for example, reports only the WEP message.
                            !owner.wifiInfo.hasSsid -> {
                                errorMessage = owner.getString(R.string.camera2_wifi_not_contain_ssid)
                                errorLogText = "QWi-fi_SSID未設定"
                            }
                            !owner.wifiInfo.hasPassword -> {
                                errorMessage = owner.getString(R.string.camera2_wifi_not_support_no_password)
                                errorLogText = "QWi-fi_パスワード無し未対応"
                            }
                            owner.wifiInfo.isWep -> {
                                errorMessage = owner.getString(R.string.camera2_wifi_not_support_wep)
                                errorLogText = "QWi-fi_WEP形式未対応"
                            }
                            owner.wifiInfo.isExpired -> {
                                errorMessage = owner.getString(R.string.camera2_wifi_is_expired)
                                errorLogText = "QWi-fi_期限切れ"
                            }
                            owner.wifiInfo.isWifiAlreadyAdded -> {
                                errorMessage = owner.getString(R.string.camera2_wifi_already_added)
                                errorLogText = "QWi-fi_接続済"
                            }
                            else -> {
                                // For an acceptable network the message holds the SSID line, then
                                // a further line on API 29 and newer, then a blank line and the
                                // expiry text when expiryDuration is positive; with expiryDuration
                                // 0 no expiry text is added.
                                errorMessage = buildString {
                                    append(owner.getString(R.string.camera2_wifi_info_ssid, owner.wifiInfo.ssid))
                                    append('\n')
                                    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) append(owner.getString(R.string.camera2_wifi_info_is_secure)).append('\n')
                                    if (owner.wifiInfo.expiryDuration > 0)
                                        append('\n').append(owner.wifiInfo.getExpiryDurationText(owner.requireActivity()))
                                }
                                errorLogText = null
                                needError = false
                            }
                        }

                        when {
                            // A dialog is shown unless the network is already added and welcome
                            // page info from kind 22 is present; in that one case the welcome page
                            // opens and the already-added message is never shown.
                            !owner.wifiInfo.isWifiAlreadyAdded || owner.welcomePageInfo == null -> {
                                CommonDialogFragment.Builder(owner.requireActivity()).setMessage(errorMessage).setPositiveButton(R.string.confirm).let { cdb ->
                                    when {
                                        needError -> {
                                            // A rejection gets a single confirm button, and its
                                            // log text is sent to Firebase Analytics after the
                                            // dialog is shown.
                                            cdb.show(owner.childFragmentManager).onPositiveClickFinished.subscribe(ErrorConsumer(1, CameraFragmentAction(owner, 7))).addTo(disposables)
                                            errorLogText?.let { FirebaseAnalytics.getInstance(owner.requireActivity()).sendErrorLog(it) }
                                        }
                                        else -> {
                                            // An acceptable network gets both confirm and cancel
                                            // buttons, each routed to a different owner action.
                                            cdb.setNegativeButton(R.string.cancel)
                                            cdb.show(owner.childFragmentManager).apply {
                                                onPositiveClickFinished.subscribe(ErrorConsumer(3, CameraFragmentAction(owner, 8))).addTo(disposables)
                                                onNegativeClickFinished.subscribe(ErrorConsumer(4, CameraFragmentAction(owner, 9))).addTo(disposables)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                owner.openWelcomePage()
                            }
                        }
                    }
                }
            }

            6 -> {
                run {
                    (p1 as Boolean).let {
                        val disposables = owner.disposables

                        // With true, the first event shows an information dialog and later events
                        // connect through the view model; with false, a confirm and cancel dialog
                        // naming the stored SSID is shown.
                        if (it) {
                            if (!owner.viewModel.isWifiSuggestionAgreed) {
                                // The flag is set before the dialog appears, so the dialog is
                                // shown once per view model and the next true event goes straight
                                // to connectWifiNetwork.
                                owner.viewModel.isWifiSuggestionAgreed = true
                                // Exact equality with Q picks one text for Android 10 only; every
                                // other API level, older or newer, gets the alternate text.
                                CommonDialogFragment.Builder(owner.requireActivity()).setMessage(
                                    if (Build.VERSION_CODES.Q == Build.VERSION.SDK_INT) R.string.camera2_alert_suggestion_info
                                    else R.string.camera2_alert_suggestion_info_4_10
                                ).setPositiveButton(R.string.confirm)
                                    .show(owner.childFragmentManager).onPositiveClickFinished.subscribe(
                                        PayloadConsumer(22, CameraFragmentAction(owner, 0))
                                    ).addTo(disposables)
                            } else {
                                owner.viewModel.connectWifiNetwork(owner.wifiInfo)
                            }
                        } else {
                            CommonDialogFragment.Builder(owner.requireActivity()).setMessage(
                                owner.getString(R.string.camera2_alert_btn_to_connect, owner.wifiInfo.ssid)
                            ).setPositiveButton(R.string.confirm)
                                .setNegativeButton(R.string.cancel)
                                .show(owner.childFragmentManager).apply {
                                    onPositiveClickFinished.subscribe(
                                        PayloadConsumer(23, CameraFragmentAction(owner, 1))
                                    ).addTo(disposables)
                                    onNegativeClickFinished.subscribe(
                                        PayloadConsumer(24, CameraFragmentAction(owner, 2))
                                    ).addTo(disposables)
                                }
                        }
                    }
                }
            }

            7 -> {
                run {
                    (p1 as AddWifiResult).let {
                        // Kind 7: only a successful result leads to the checking dialog and the
                        // background thread; a failed result is forwarded unchanged to
                        // currentWifiResult.
                        if (it.isSuccess) {
                            owner.loadingDialog?.dismiss()
                            owner.loadingDialog = null

                            // The same BooleanRef goes to both the cancel-click subscriber and the
                            // background thread, so the two share one mutable flag across threads.
                            val flag = Ref.BooleanRef()

                            CommonDialogFragment.Builder(owner.requireActivity()).setMessage(
                                owner.getString(R.string.camera2_alert_checking_message, owner.wifiInfo.ssid)
                            ).setNegativeButton(R.string.cancel).showDisplayLoading()
                                .show(owner.childFragmentManager)
                                .also {
                                    // The checking dialog is kept in permissionDialog, so it can
                                    // still be reached after this branch returns.
                                    owner.permissionDialog = it
                                    it.onNegativeClickFinished.subscribe(ConsumerWrapper(25, CallbackRouter(flag, 12))).addTo(owner.disposables)
                                }

                            // WifiCheckAction runs on a new plain thread, not on the main thread
                            // or an Rx scheduler, and receives the owner, the result and the
                            // shared flag.
                            thread(block = WifiCheckAction(owner, it, flag, 0))
                        } else owner.viewModel.currentWifiResult.onNext(it)
                    }
                }
            }

            8 -> {
                run {
                    (p1 as Boolean).let {
                        owner.viewModel.setIsFlashOn(it)
                    }
                }
            }

            9 -> {
                run {
                    (p1 as AddWifiResult).let {
                        // Kind 9 closes any loading dialog, then builds an outcome message and
                        // picks one of three dialog layouts.
                        val loadingDialog = owner.loadingDialog
                        val disposables = owner.disposables
                        loadingDialog?.dismiss()
                        owner.loadingDialog = null

                        val isSuccess = it.isSuccess
                        val info =  it.wifiInfo

                        // isRemoved starts true so that a successful result takes the first dialog
                        // layout; usefulLink records whether the message carries the help link and
                        // is passed to setMessage.
                        var isRemoved = true
                        var usefulLink = false
                        val message = when {
                            isSuccess -> {
                                owner.getString(R.string.camera2_alert_added_success, it.wifiInfo.ssid)
                            }
                            else -> {
                                FirebaseAnalytics.getInstance(owner.requireActivity()).sendErrorLog("QWi-fi_汎用")
                                // On failure an analytics error is logged and removal of the saved
                                // configuration is tried; the Boolean result decides both the
                                // message and the dialog layout.
                                isRemoved = owner.viewModel.removeWifiConfiguration(info.ssid, info.password)
                                when {
                                    isRemoved -> {
                                        when {
                                            Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT -> when {
                                                // On API 29 or newer, result -3 with a removal names
                                                // the target SSID and the current one. A null
                                                // currentSsid becomes an empty string, so a target
                                                // of Home gives the message with Home and an empty
                                                // current name.
                                                it.result == -3 -> {
                                                    val wifi = info.ssid
                                                    val current = owner.viewModel.currentSsid ?: ""
                                                    owner.getString(R.string.camera2_error_connection_message, wifi, current)
                                                }
                                                else -> {
                                                    // Any other failure code on API 29 or newer gets a
                                                    // message with the help link, so usefulLink is set.
                                                    usefulLink = true
                                                    owner.getString(R.string.camera2_alert_is_fix, info.ssid, "https://links.example/wifi-help")
                                                }
                                            }
                                            else -> owner.getString(R.string.camera2_alert_old_spec_removed)
                                        }
                                    }
                                    else -> when {
                                        // When removal fails, API 29 and newer also gets the help
                                        // link; older versions get a message formatted with the
                                        // SSID in both slots.
                                        Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT -> owner.getString(R.string.camera2_alert_is_added, "https://links.example/wifi-help").also { usefulLink = true }
                                        else -> owner.getString(R.string.camera2_alert_old_spec, info.ssid, info.ssid)
                                    }
                                }
                            }
                        }

                        when {
                            // Removed, which includes every success, gets one confirm button tied
                            // to WifiConnectAction. Not removed on API 29 or newer gets one
                            // confirm button. Not removed on older versions gets settings and
                            // cancel buttons, both tied to WifiSettingsAction with selectors 0 and
                            // 1.
                            isRemoved -> CommonDialogFragment.Builder(owner.requireActivity()).setMessage(message, usefulLink)
                                .setPositiveButton(R.string.confirm)
                                .show(owner.childFragmentManager)
                                .onPositiveClickFinished.subscribe(
                                    PayloadConsumer(27, WifiConnectAction(owner, isSuccess, info))
                                ).addTo(disposables)
                            Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT -> CommonDialogFragment.Builder(owner.requireActivity()).setMessage(message, usefulLink)
                                .setPositiveButton(R.string.confirm)
                                .show(owner.childFragmentManager)
                                .onPositiveClickFinished.subscribe(
                                    PayloadConsumer(28, CameraFragmentAction(owner, 6))
                                ).addTo(disposables)
                            else -> CommonDialogFragment.Builder(owner.requireActivity()).setMessage(message, usefulLink)
                                .setPositiveButton(owner.getString(R.string.menu_wifi_setting)).setNegativeButton(owner.getString(R.string.cancel))
                                .show(owner.childFragmentManager).apply {
                                    onPositiveClickFinished.subscribe(
                                        PayloadConsumer(29, WifiSettingsAction(owner, info, 0))
                                    ).addTo(disposables)
                                    onNegativeClickFinished.subscribe(
                                        ErrorConsumer(0, WifiSettingsAction(owner, info, 1))
                                    ).addTo(disposables)
                                }
                        }
                    }
                }
            }

            10 -> {
                run {
                    (p1 as String).let {
                        owner.viewModel.launchCustomTabWithSession(owner.requireActivity(), it)
                    }
                }
            }

            11 -> {
                run {
                    (p1 as ReadResult).let {
                        // Kind 11 stores the read result before any check, so actions that run
                        // after a dialog closes can still use it.
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null
                        owner.readResult = it

                        when {
                            // The first matching check wins. When shouldAskWiFiPermission is
                            // false, the radar notice is shown; otherwise a missing fine location
                            // permission shows the permission notice; only when both checks pass
                            // does getWifiInfo run. These two dialogs use parentFragmentManager,
                            // unlike the other dialogs here.
                            !owner.viewModel.shouldAskWiFiPermission -> CommonDialogFragment.Builder(
                                owner.requireActivity()
                            ).setMessage(R.string.camera_alert_Wi_Fi_radar)
                                .setPositiveButton(R.string.confirm)
                                .show(owner.parentFragmentManager).onPositiveClickFinished.subscribe(
                                    ErrorConsumer(6, CameraFragmentAction(owner, 11))
                                ).addTo(owner.disposables)

                            ContextCompatHelper.checkSelfPermission(
                                owner.requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED -> CommonDialogFragment.Builder(
                                owner.requireActivity()
                            ).setMessage(R.string.fragment_wifi_alert_permission_request).setPositiveButton(R.string.confirm)
                                .show(owner.parentFragmentManager).onPositiveClickFinished.subscribe(
                                    ErrorConsumer(7, CameraFragmentAction(owner, 12))
                                ).addTo(owner.disposables)

                            else -> owner.viewModel.getWifiInfo(it)
                        }
                    }
                }
            }

            12 -> {
                run {
                    (p1 as String).let {
                        when {
                            // Kind 12 creates a loading dialog only when none exists, so repeated
                            // URLs do not stack dialogs.
                            owner.loadingDialog == null -> CommonLoadingDialog().also { dialog ->
                                owner.loadingDialog = dialog
                                dialog.show(owner.childFragmentManager)
                            }
                        }

                        // The URL is saved before the country check because kind 13 later reads
                        // qrUrl.
                        owner.qrUrl = it
                        owner.viewModel.checkCountryJapan()
                    }
                }
            }

            13 -> {
                run {
                    p1 as BaseResponse
                    // Kind 13 uses its response only for the cast and takes the id query parameter
                    // from the saved qrUrl, so a URL ending in ?id=abc requests abc. A URL with no
                    // id parameter throws NullPointerException.
                    owner.viewModel.getAddChannelInfo(Uri.parse(owner.qrUrl).getQueryParameter("id")!!)
                }
            }

            14 -> {
                run {
                    (p1 as ReadResult).let {
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null
                        // Kind 14 closes the loading dialog before passing the result to
                        // processResult.
                        owner.viewModel.processResult(it)
                    }
                }
            }

            15 -> {
                run {
                    p1 as BaseResponse
                    owner. loadingDialog?.dismiss()
                    owner. loadingDialog = null
                    // Kind 15 shows the channel-not-found dialog with an icon, and its click is
                    // observed on the Android main thread before the owner action runs.
                    CommonDialogFragment.Builder(owner. requireActivity())
                        .setMessage(R.string.question_channel_not_found).showDisplayIcon()
                        .setPositiveButton(R.string.confirm)
                        .show(owner. childFragmentManager)
                        .onPositiveClickFinished
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            PayloadConsumer(25, CameraFragmentAction(owner, 3))
                        ).addTo(owner.disposables)
                }
            }

            16 -> {
                run {
                    (p1 as GetAddChannelInfoResponse?).let {
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null

                        // A null response, or one without a channel, only closes the loading
                        // dialog; otherwise the channel is stored for kinds 20 and 21 and its id
                        // is passed to hasChannel.
                        it?.channel?.let { channel ->
                            owner.channel = channel
                            owner.viewModel.hasChannel(channel.id)
                        }
                    }
                }
            }

            17 -> {
                run {
                    p1 as Unit
                    // Kind 17 always creates a new loading dialog while holding the owner's
                    // monitor; unlike kind 12 it does not check for an existing dialog and
                    // overwrites the reference.
                    synchronized(owner) {
                        CommonLoadingDialog().also { dialog ->
                            owner.loadingDialog = dialog
                            dialog.show(owner.childFragmentManager)
                        }
                    }
                }
            }

            18 -> {
                run {
                    p1 as GetAddChannelInfoResponse
                    owner.loadingDialog?.dismiss()
                    owner.loadingDialog = null

                    // Kind 18 shows the cannot-add dialog, and its click is routed through a kind
                    // 2 callback, which resets decodingQr.
                    CommonDialogFragment.Builder(owner.requireActivity())
                        .setMessage(R.string.question_can_not_add_channel).showDisplayIcon()
                        .setPositiveButton(R.string.confirm)
                        .show(owner.childFragmentManager)
                        .onPositiveClickFinished
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            ConsumerWrapper(24, CameraFragmentCallback(owner, 2))
                        ).addTo(owner.disposables)
                }
            }

            19 -> {
                run {
                    (p1 as Intent).let {
                        // requireActivity throws when the fragment is detached, so activity is
                        // checked first; when no app can handle the intent, decodingQr is reset
                        // instead.
                        if (owner.activity != null && it.resolveActivity(owner.requireActivity().packageManager) != null) {
                            owner.startActivity(it)

                            // After the launch, the camera layout is applied again only when the
                            // application's cameraHost is set.
                            if (owner.requireActivity().getQApplication().cameraHost != null) owner.applyCameraLayout()
                        } else {
                            owner.viewModel.decodingQr = false
                        }
                    }
                }
            }

            20 -> {
                run {
                    (p1 as Boolean).let {
                        owner. loadingDialog?.dismiss()
                        owner. loadingDialog = null

                        // Kind 20 publishes a channel detail fragment through onFragmentAdd with
                        // the stored channel's id and name and an empty push data string; a null
                        // channel or name throws NullPointerException.
                        owner.onFragmentAdd.onNext(AddFragmentInfo(ChannelDetailFragment2().apply {
                            arguments = Bundle().apply {
                                putString("channelId", owner.channel!!.id)
                                putString("channelTitle", owner.channel!!.name!!)
                                putString("channelPushData", "")
                            }
                        }))
                    }
                }
            }

            21 -> {
                run {
                    (p1 as Boolean).let {
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null

                        // Kind 21 opens AddChannelActivity with the stored channel as an extra;
                        // request code 300 identifies the result when it returns to the fragment.
                        owner.startActivityForResult(Intent(owner.activity, AddChannelActivity::class.java).apply {
                            putExtra("channel", owner.channel)
                        }, 300)
                    }
                }
            }

            22 -> {
                (p1 as FirebaseWifiInfo).let {
                    // Kind 22 only stores the info; kind 5 checks it when a network is already
                    // added.
                    owner.welcomePageInfo = it
                }
            }

            23 -> {
                run {
                    (p1 as Unit).let {
                        owner.loadingDialog?.dismiss()
                        owner.loadingDialog = null
                        // The previous error dialog is dismissed before it is replaced, so
                        // errorDialog holds at most one dialog.
                        owner.errorDialog?.dismiss()
                        owner.errorDialog = CommonDialogFragment.Builder(owner.requireActivity())
                            .setMessage(R.string.question_channel_no_info_no_internet)
                            .setPositiveButton(R.string.confirm)
                            .show(owner.childFragmentManager)
                        owner.errorDialog?.onPositiveClickFinished?.subscribe(
                            ErrorConsumer(5, CameraFragmentAction(owner, 10))
                        )?.addTo(owner.disposables)
                    }
                }
            }

            24 -> {
                run {
                    (p1 as String).let {
                        // Kind 24 opens the string as a URI with ACTION_VIEW; when no activity is
                        // attached or no app can handle it, a no-browser dialog appears.
                        val uri = Uri.parse(it)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (owner.activity != null && intent.resolveActivity(owner.requireActivity().packageManager) != null) {
                            owner.startActivity(intent)
                        } else {
                            CommonDialogFragment.Builder(owner.requireActivity())
                                .setMessage(R.string.channel_detail_no_broswer)
                                .setPositiveButton(R.string.confirm)
                                .show(owner.childFragmentManager)
                                .onPositiveClickFinished.subscribe(
                                    ConsumerWrapper(23, CameraFragmentCallback(owner, 1))
                                ).addTo(owner.disposables)
                        }
                    }
                }
            }

            25 -> {
                run {
                    (p1 as Unit).let {
                        CommonDialogFragment.Builder(owner.requireActivity()).setMessage(R.string.menu_camera_invalid_qr_code)
                            .setPositiveButton(R.string.confirm)
                            .show(owner.childFragmentManager)
                            .onPositiveClickFinished
                            .subscribe(
                                PayloadConsumer(26, CameraFragmentAction(owner, 4))
                            ).addTo(owner.disposables)

                        // Kind 25 logs the analytics error after the dialog has been shown and
                        // subscribed.
                        FirebaseAnalytics.getInstance(owner.requireActivity()).sendErrorLog("QRコード無し")
                    }
                }
            }

            26 -> {
                run {
                    (p1 as Unit).let {
                        // Kind 26 is the only branch that returns a value: true when no loading
                        // dialog is open, false otherwise.
                        return owner.loadingDialog == null
                    }
                }
            }

            27 -> {
                run {
                    (p1 as Unit).let {
                        SystemUtility.showSetting(owner.requireActivity())
                    }
                }
            }

            28 -> {
                run {
                    (p1 as Unit).let {
                        // Kind 28 and the default branch both request the camera permission with
                        // request code 100, the code the permission result callback receives.
                        owner.requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                    }
                }
            }

            else -> {
                run {
                    (p1 as Unit).let {
                        owner.requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                    }
                }
            }
        }

        // Every branch other than 3 and 26 returns Unit here.
        return Unit
    }
}
