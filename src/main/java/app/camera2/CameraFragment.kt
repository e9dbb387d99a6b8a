/*
 * Runs a QR scanning screen. In onCreate it subscribes to the view model's streams, turning each
 * emission into a dialog, an activity launch or a further view-model call. Its views and camera
 * are handled through the resume and pause calls. Wi-Fi codes pass through location permission,
 * getWifiInfo, checkWifiEnabled, addWiFi, the current-connection status and checkCountryJapan, and
 * can end in the welcome page. The fields readResult, wifiInfo, welcomePageInfo and qrUrl carry
 * state from one callback to the next. Results from the welcome page return through
 * onActivityResult and open a channel detail fragment. All subscriptions go into disposables,
 * which are cleared in onDestroy.
 */
package app.camera2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import app.channel.ChannelDetailFragment2
import app.task.ChannelFetchTask
import app.ui.binding.CameraScanBinding
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.extension.getQApplication
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import com.dalratix.q.welcomepage.view.WelcomePageActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.concurrent.thread

class CameraFragment : ParentFragment() {
    var channel: Channel? = null

    /**
     * Last decoded result. It is written by the Wi-Fi and passkey streams and read again after the
     * location permission answer and when the connection status is 2.
     */
    var readResult: ReadResult? = null

    /**
     * Network details from getWifiInfoResult. The isWifiEnabled handler reads them when it adds
     * the network, so that handler expects this to be set first.
     */
    var wifiInfo: WifiInfo? = null

    /**
     * Non-null only while the pending-QR loading dialog is showing. Either country-check handler
     * dismisses it and sets it back to null.
     */
    var loadingDialog: CommonLoadingDialog? = null

    var permissionDialog: CommonDialogFragment? = null

    var errorDialog: CommonDialogFragment? = null

    /**
     * Set once the camera permission answer (request code 100) arrives. onResume uses it to choose
     * between sending the user to settings and asking again.
     */
    var cameraPermissionRequested: Boolean = false

    /**
     * Set only for a welcome-page code whose status is 2, and cleared on every resume. When it is
     * null, openWelcomePage does nothing and the country-check success skips
     * clickThroughAddChannelInfo.
     */
    var welcomePageInfo: FirebaseWifiInfo? = null

    override var screenName = "QR読み取り画面"

    private val disposables = CompositeDisposable()

    /**
     * Channel URL passed to clickThroughAddChannelInfo. It comes from onAddChannel or is built
     * from a pending QR id.
     */
    var qrUrl = ""

    /**
     * Set when Wi-Fi is off and enabling was requested. The next onResume clears it and checks
     * Wi-Fi state again.
     */
    var pendingWifiCheck: Boolean = false

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is ready by the time
        // onCreate builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: CameraScanBinding? = null

    lateinit var viewModel: CameraFragmentViewModel

    /**
     * View visibility constant (VISIBLE or GONE) that follows the view model's scope mode.
     */
    var scopeModeFlag = View.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CameraFragmentViewModel::class.java
        )
        // The view model observes this fragment's lifecycle, so it receives the same lifecycle
        // events as the fragment.
        this.lifecycle.addObserver(viewModel)

        // Success and failure of a decode go to separate view-model handlers.
        viewModel.decodeResult.observeOn(AndroidSchedulers.mainThread())
            .subscribe { r ->
                if (r.isSuccess) {
                    viewModel.decodeResultSuccess(r)
                } else {
                    viewModel.decodeResultError(r)
                }
            }.addTo(disposables)

        // readResult is stored before the permission check. When location permission is missing,
        // request code 400 is sent and onRequestPermissionsResult later calls getWifiInfo with the
        // stored result.
        viewModel.decodeWiFiResult.observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: ReadResult ->
                readResult = result
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 400)
                } else {
                    viewModel.getWifiInfo(result)
                }
            }.addTo(
                disposables
            )

        viewModel.onShowExternalApp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { intent: Intent -> startActivity(intent) }
            .addTo(disposables)

        viewModel.onDecodeResultPasskey
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: ReadResult ->
                readResult = result
            }
            .addTo(disposables)

        // Dialogs that arrive while the activity is finishing are dropped, not shown.
        viewModel.onShowDialog
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                !requireActivity().isFinishing
            }
            .subscribe { dialog: CommonDialogFragment.Builder ->
                dialog.show(childFragmentManager)
            }
            .addTo(disposables)

        viewModel.onShowReadQrFromImageErrorDialog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message: String ->
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)
            }
            .addTo(disposables)

        // A failed server decode resets decodingQr on the view model.
        viewModel.onServerDecodeFailed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.decodingQr = false }
            .addTo(disposables)

        viewModel.onFragmentCreate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onFragmentAdd.onNext(it) }
            .addTo(disposables)

        // Every scope-mode emission overwrites scopeModeFlag. For example, true gives VISIBLE and
        // false gives GONE.
        viewModel.isScopeModeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isScopeMode: Boolean ->
                scopeModeFlag = if (isScopeMode) View.VISIBLE else View.GONE
            }
            .addTo(disposables)

        viewModel.getWifiInfoResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info: WifiInfo ->
                wifiInfo = info
                viewModel.checkWifiEnabled()
            }
            .addTo(disposables)

        // If Wi-Fi is on, the stored network is added at once. If it is off, enabling is requested
        // and pendingWifiCheck lets onResume repeat this check after the user comes back.
        viewModel.isWifiEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b: Boolean ->
                if (b) {
                    viewModel.addWiFi(
                        wifiInfo!!.wifiName, wifiInfo!!.securityMode, wifiInfo!!.wifiPassword
                    )
                } else {
                    viewModel.setWifiEnable(true)
                    pendingWifiCheck = true
                }
            }.addTo(disposables)

        viewModel.addWifiResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b ->
                if (b) {
                    // The property is read and its value is dropped. A failed add instead shows
                    // the read-error message.
                    viewModel.currentWiFi
                } else {
                    val msg = getString(R.string.schemeerror_readerror)
                    viewModel.showDecodeResultError(msg)
                }
            }.addTo(disposables)

        viewModel.currentWifiResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wifiStatus ->
                val msg: String
                // Status 0 and status 1 each show their own error string. Status 2 continues only
                // for a welcome-page result that carries Wi-Fi info. Any other value does nothing.
                when (wifiStatus) {
                    0 -> {
                        msg = getString(R.string.schemeerror_notconnected)
                        viewModel.showDecodeResultError(msg)
                    }

                    1 -> {
                        msg = this.resources.getString(
                            R.string.schemeerror_wrongconnected
                        )
                        viewModel.showDecodeResultError(msg)
                    }

                    2 -> {
                        if (readResult!!.isWelcomePage && readResult!!.firebaseWifiInfo != null) {
                            welcomePageInfo = readResult!!.firebaseWifiInfo
                            viewModel.checkCountryJapan()
                        }
                    }
                }
            }.addTo(disposables)

        viewModel.onShowChromeTab
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s: String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s))) }
            .addTo(disposables)

        // This handler is observed on a new thread, not the main thread. It stores the URL, then
        // starts the country check.
        viewModel.onAddChannel
            .observeOn(Schedulers.newThread())
            .subscribe { url: String ->
                qrUrl = url
                viewModel.checkCountryJapan()
            }
            .addTo(disposables)

        // The country-check response is split on code 200 across two subscriptions. Both dismiss
        // the loading dialog. A 200 with welcome info registers the channel, and any other code
        // goes straight to openWelcomePage.
        viewModel.getCheckCountryResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code == 200 }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null
                welcomePageInfo?.let { info ->
                    viewModel.clickThroughAddChannelInfo(info.cityId, qrUrl)
                }
            }.addTo(disposables)

        viewModel.getCheckCountryResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code != 200 }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null
                openWelcomePage()
            }.addTo(disposables)

        // A successful add-channel call opens the welcome page. Any other code logs the error
        // message and shows it in a dialog.
        viewModel.getAddChannelInfoResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code == 200 }
            .subscribe {
                openWelcomePage()
            }.addTo(disposables)

        viewModel.getAddChannelInfoResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code != 200 }
            .subscribe { response ->
                val errorResponse = response.getErrorMessage(requireContext().resources)
                FirebaseAnalytics.getInstance(requireActivity()).sendErrorLog(errorResponse)
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(errorResponse)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)
            }.addTo(disposables)

        // With code 200, the welcome page opens only when isExists is true. Any other code shows
        // the QR005 message.
        viewModel.hasChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code == 200 }
            .subscribe {
                if (it.isExists) openWelcomePage()
            }.addTo(disposables)

        viewModel.hasChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.code != 200 }
            .subscribe {
                val messageRes = R.string.QR005
                val builder: CommonDialogFragment.Builder =
                    CommonDialogFragment.Builder(requireActivity())
                        .setMessage(messageRes)
                        .setPositiveButton(R.string.ok)

                builder.show(childFragmentManager)
            }.addTo(disposables)

        // The welcome page opens only when the result is true. False does nothing.
        viewModel.wifiWelcomeResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isEnable: Boolean -> if (isEnable) openWelcomePage() }
            .addTo(disposables)

        // A pending QR id is used once. It builds qrUrl, for example an id of 42 gives a URL
        // ending in "id=42". The id is then cleared so a later onCreate does not run it again. The
        // loading dialog is created only if none is showing.
        val qApplication = requireActivity().getQApplication()
        qApplication.pendingQrId?.let {
            if (loadingDialog == null) {
                loadingDialog = CommonLoadingDialog()
                loadingDialog!!.show(childFragmentManager)
            }
            qrUrl = "qrqr://c/i.html?id=$it"
            requireActivity().getQApplication().pendingQrId = (null)
            viewModel.checkCountryJapan()
        }

        viewModel.licenseDownloadFailed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.schemeerror_readerror)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)
            }
            .addTo(disposables)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraScanBinding.inflate(inflater, container, false)
        // The layout binding receives this fragment. The next line checks the news button to match
        // viewModel.hasNewNews.
        binding!!.setFragment(this)
        binding!!.newsButton.isChecked = viewModel.hasNewNews
        // Type 0 shows the right album button and hides the news button and the left album
        // button; any other value does the reverse.
        if (viewModel.displayNavigationType == 0) {
            binding!!.newsButton.visibility = View.GONE
            binding!!.albumLeftButton.visibility = View.GONE
            binding!!.albumRightButton.visibility = View.VISIBLE
        } else {
            binding!!.newsButton.visibility = View.VISIBLE
            binding!!.albumLeftButton.visibility = View.VISIBLE
            binding!!.albumRightButton.visibility = View.GONE
        }
        return binding!!.getRoot()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only between onCreateView and onDestroyView. Every binding!! call
        // below relies on running inside that window.
        binding = null
    }

    override fun onDestroy() {
        // The subscriptions made in onCreate outlive view recreation and are released only here.
        disposables.clear()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cameraPreview.setViewModel(viewModel)

        // Flash visibility starts from the device feature flag. Later, the preview's callback
        // replaces it with the actual support of the open camera.
        val hasFlash = requireActivity().packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
        binding!!.flashCheckbox.visibility =
            if (hasFlash) View.VISIBLE else View.GONE

        binding!!.cameraPreview.setOnFlashSupportChanged { isSupported: Boolean ->
            binding!!.flashCheckbox.visibility = if (isSupported) View.VISIBLE else View.GONE
        }

        binding!!.flashCheckbox.setListener { isOn: Boolean ->
            binding!!.cameraPreview.setFlash(isOn)
        }
        binding!!.flashCheckbox.setChecked(viewModel.isFlashOn)

        // A null scope mode counts as not scope mode, so the flag becomes GONE.
        scopeModeFlag = if (viewModel.isScopeMode == true) View.VISIBLE else View.GONE
        val qApplication = requireActivity().getQApplication()
        // A failed or expired scheme response shows its error, is cleared from the application and
        // is logged. A valid response updates navigation, loads the image and changes the
        // constraints. It stays stored until applyCameraLayout clears it.
        qApplication.schemeInfoResponse?.let{ response ->
            if (!response.isSuccess || response.schemeInfo.isExpired) {
                val errorDialog = CommonDialogFragment.Builder(requireActivity())
                    .setMessage(response.getErrorMessage(resources))
                    .setPositiveButton(R.string.ok)
                errorDialog.show(childFragmentManager)
                requireActivity().getQApplication().schemeInfoResponse = (null)
                val fa = FirebaseAnalytics.getInstance(requireActivity())
                fa.sendErrorLog(response)
            } else {
                (requireActivity() as MainActivity).updateNavigation(true, true)
                // An empty image string leaves the scheme image untouched.
                if (response.schemeInfo.image.isNotEmpty()) {
                    Picasso.get().load(response.schemeInfo.image).into(binding!!.schemeImage)
                }
                val constraintSet = A.o_2()
                constraintSet.c(binding!!.rootLayout)
                constraintSet.b(1)
                // The flash checkbox's left margin is read from its constraint layout params and
                // passed on here. applyCameraLayout passes the right margin instead.
                val layoutParams =
                    binding!!.flashCheckbox.getLayoutParams() as ConstraintLayout.LayoutParams
                constraintSet.d(2, 2, layoutParams.leftMargin)
                constraintSet.a(binding!!.rootLayout)
                binding!!.rootLayout.setConstraintSet(null)
                binding!!.rootLayout.requestLayout()
            }
        }

        // The animation view observes the view lifecycle, not the fragment lifecycle, so it
        // follows view destruction.
        viewLifecycleOwner.lifecycle.addObserver(binding!!.decodeAnimationView)
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause. onResume starts it again when permission is held.
        binding!!.cameraPreview.releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        // Cleared so that a later status-2 result has to set it again before the welcome page can
        // open.
        welcomePageInfo = null
        if (activity != null) {
            // The license is checked on every resume. A failure comes back through
            // licenseDownloadFailed as a read-error dialog.
            viewModel.checkLicense(requireActivity())

            val checkPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            // Without camera permission, if the view model says to ask and no answer has come in
            // this instance yet, the dialog's OK opens the app settings page and the refusal is
            // logged. Otherwise, a missing permission leads to a dialog whose OK sends request
            // code 100.
            if (checkPermission != PackageManager.PERMISSION_GRANTED &&
                viewModel.shouldAskCameraPermission && !cameraPermissionRequested
            ) {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.allow_camera_permission)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished.subscribe {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireActivity().packageName, null)
                            )
                        )
                    }.addTo(disposables)

                val fa = FirebaseAnalytics.getInstance(requireActivity())
                fa.sendErrorLog("カメラ権限非許可")
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    CommonDialogFragment.Builder(requireActivity())
                        .setMessage(R.string.allow_camera_permission)
                        .setPositiveButton(R.string.ok)
                        .show(childFragmentManager)
                        .onPositiveClickFinished.subscribe {
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                100
                            )
                        }.addTo(disposables)
                } else {
                    // On API 33 and above, notification permission is requested at most once. The
                    // flag is saved right after the request whatever the answer, and request code
                    // 500 has no branch in onRequestPermissionsResult.
                    if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                        if (!viewModel.configuredNotificationsPermission &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_DENIED
                        ) {
                            requestPermissions(
                                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                                500
                            )
                            viewModel.setConfiguredNotificationsPermission(true)
                        }
                    }
                    // The camera input starts, the preview is shown and marked as permitted, and
                    // then the preview starts once it is ready.
                    binding!!.cameraPreview.cameraInput.start()
                    binding!!.cameraPreview.previewView.visibility = View.VISIBLE
                    binding!!.cameraPreview.isPermissionGranted = true
                    binding!!.cameraPreview.startPreviewIfReady()
                }
            }
            (requireActivity() as h.i).f()?.f()
            // The flag is reset before the check so the recheck happens only once per request.
            if (pendingWifiCheck) {
                pendingWifiCheck = false
                viewModel.checkWifiEnabled()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The location answer saves the rationale flag and sets the Wi-Fi permission flag.
            // getWifiInfo is then retried with the stored readResult whether or not access was
            // granted.
            400 -> {
                viewModel.setShouldAskGpsPermission(
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                viewModel.setShouldAskWiFiPermission(true)
                viewModel.getWifiInfo(readResult!!)
            }
            100 -> {
                // shouldShowRequestPermissionRationale returns false after a denial with "don't
                // ask again". The next onResume uses that saved value to pick between the settings
                // dialog and a new request.
                cameraPermissionRequested = true
                viewModel.setShouldAskCameraPermission(
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
                )
                // An empty grantResults, as with a cancelled request, counts as a denial. The
                // denial dialog offers the app settings page.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    CommonDialogFragment.Builder(requireActivity())
                        .setMessage(R.string.QR019)
                        .setPositiveButton(R.string.ok)
                        .setNegativeButton(R.string.not_open_setting)
                        .show(parentFragmentManager)
                        .onPositiveClickFinished.subscribe {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                )
                            )
                        }.addTo(disposables)
                } else {
                    // Only the preview is started here. onResume starts the camera input on the
                    // next resume.
                    binding!!.cameraPreview.isPermissionGranted = true
                    binding!!.cameraPreview.startPreviewIfReady()
                }
            }
        }
    }

    fun applyCameraLayout() {
        (requireActivity() as MainActivity).showTab(2)

        // Shows tab 2 and changes the root layout's constraints. It then starts a delayed
        // transition on the activity's root view and clears the stored scheme response, so
        // onViewCreated will not apply that response again.
        val constraintSet = A.o_2()
        constraintSet.c(binding!!.rootLayout)
        constraintSet.b(2)
        val layoutParams = binding!!.flashCheckbox.layoutParams as ConstraintLayout.LayoutParams
        constraintSet.d(1, 1, layoutParams.rightMargin)
        constraintSet.a(binding!!.rootLayout)
        binding!!.rootLayout.setConstraintSet(null)
        binding!!.rootLayout.requestLayout()
        val parent = requireActivity().getRootView() as ViewGroup
        TransitionManager.beginDelayedTransition(parent, null)
        requireActivity().getQApplication().schemeInfoResponse = (null)
    }

    fun openWelcomePage() {
        // Does nothing without welcome info. The result comes back as request code 310.
        welcomePageInfo?.let {
            val intent = Intent(activity, WelcomePageActivity::class.java)
            intent.putExtra("welcomePageInfo", it) // FirebaseWifiInfoをIntentに添付
            startActivityForResult(intent, 310)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are routed by request code. Of the cancellations, only one for
        // 300 is handled, at the end of this method.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    // Code 200 needs a data URI. The whole intent then goes to ChannelFetchTask on
                    // a background thread.
                    data?.data?.let {
                        thread {
                            ChannelFetchTask(this).run(data)
                        }
                    }
                }

                300,
                310 -> {
                    // Both 300 and 310 end the decoding state and move navigation to the channel
                    // tab.
                    viewModel.decodingQr = (false)
                    val activity = requireActivity() as MainActivity
                    activity.viewModel.setBottomNavigation(1)
                    activity.showTab(3)
                    (activity.binding!!.bottomNavigationView as BottomNavigationView).selectedItemId =
                        R.id.navigation_channel

                    // The result intent must carry both channelId and channelName. The name is
                    // passed to the detail fragment under the key channelTitle, and
                    // channelPushData is passed as an empty string.
                    val channelId: String = data!!.getStringExtra("channelId")!!
                    val channelName: String = data.getStringExtra("channelName")!!
                    val args = Bundle()
                    args.putString("channelId", channelId)
                    args.putString("channelTitle", channelName)
                    args.putString("channelPushData", "")
                    val freeWifiInterceptFragment = ChannelDetailFragment2()
                    freeWifiInterceptFragment.arguments = args
                    onFragmentAdd.onNext(
                        AddFragmentInfo(freeWifiInterceptFragment)
                    )
                }
            }
        }

        // A cancelled 300 also ends the decoding state. A cancelled 310 leaves decodingQr
        // unchanged.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 300) {
            viewModel.decodingQr = (false)
        }
    }
}
