/*
 * Shows the result screen for a generated QR code and lets the user save its image. onCreate reads
 * the code value, display text, type and optional bitmap from the arguments, builds the view model
 * from them, and subscribes to its events. The value returned by the view model's onSave picks a
 * dialog in saveQrImage. Any result other than SUCCESS or WRITE_FAILED leads either to a prompt
 * that retries the save or to a dialog that offers the settings screen. A permission result with
 * request code 1000 updates the view model's shouldAskStoragePermission flag and retries the save
 * if access was granted. Every subscription goes into disposables, which onDestroy clears.
 */
package app.makeqr

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.MakeQrResultBinding
import com.dalratix.q.R
import com.dalratix.q.common.model.interfaces.FileRepositoryInterface
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.extension.sendMakeLog
import com.dalratix.q.viewmodel.MakeQrResultViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MakeQrResultFragment : ChildFragment() {
    override var titleStringId = R.string.title_qr_result
    override var screenName = "QRコードプレビュー画面"

    /**
     * Also collects the dialog-click subscriptions made in saveQrImage, so pending retries stop
     * when the fragment is destroyed.
     */
    val disposables = CompositeDisposable()

    lateinit var viewModel: MakeQrResultViewModel

    lateinit var qrValue: String
    lateinit var displayValue: String
    lateinit var qrType: History.Type
    /**
     * Stays null when the arguments carry no "qrImage", and is handed to the view model unchanged.
     */
    var qrImage: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must contain "qrValue", "displayValue" and "type". A missing key fails
        // here with an exception instead of producing an empty screen.
        qrValue = arguments!!.getString("qrValue")!!
        displayValue = arguments!!.getString("displayValue")!!
        qrType = arguments!!.getSerializable("type") as History.Type
        qrImage = arguments!!.getParcelable("qrImage")

        viewModel = MakeQrResultViewModel(
                activity!!.application,
                displayValue,
                qrType,
                qrImage)

        // Runs only on first creation with "addHistory" set to true, so a recreated fragment does
        // not add the same entry twice. An absent key reads as false.
        if (savedInstanceState == null && arguments!!.getBoolean("addHistory")) {
            viewModel.addToHistory(displayValue, qrValue, qrType)
        }

        // Only the show-mode action is handled: a granted storage permission saves at once, and a
        // denied one goes to permissionRequest. Other action types are ignored.
        viewModel.onFragmentCreate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onFragmentCreateAction ->
                    when (onFragmentCreateAction.type) {
                        MakeQrResultViewModel.CREATED_ACTION_TYPE_MODE_SHOW ->
                            Grant.PERMISSION_WRITE_EXTERNAL_STORAGES.check(activity!!) {
                                granted { saveQrImage() }
                                denied { permissionRequest(it) }
                            }
                    }
                }
                .addTo(disposables)

        viewModel.onShowChromeTab
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showChromeTab)
                .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        FirebaseAnalytics.getInstance(activity!!).sendMakeLog(qrType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentMakeQrResultBinding =
                DataBindingUtil.inflate<MakeQrResultBinding>(inflater, R.layout.fragment_make_qr_result, container, false)

        // The layout's "viewModel" variable is bound to the fragment itself, and the actual view
        // model goes to "resultViewModel".
        fragmentMakeQrResultBinding.viewModel = this
        fragmentMakeQrResultBinding.resultViewModel = viewModel

        return fragmentMakeQrResultBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 1000: storage write permission request
        if (requestCode == 1000) {
            // Stored before the grant check, so a later saveQrImage call can tell whether the
            // system would still ask. After the user picks "don't ask again", this is false.
            viewModel.shouldAskStoragePermission = ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // An empty result array, as from a cancelled request, counts as a denial, and nothing
            // is saved.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrImage()
            }
        }
    }

    fun saveQrImage() {
        when (viewModel.onSave(activity as AppCompatActivity)) {
            FileRepositoryInterface.Result.SUCCESS -> CommonDialogFragment.Builder(activity!!)
                    .setMessage(R.string.label_qr_saved)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)

            FileRepositoryInterface.Result.WRITE_FAILED -> CommonDialogFragment.Builder(activity!!)
                    .setMessage(R.string.msg_qr_save_failed)
                    .setPositiveButton(R.string.ok)
                    .show(childFragmentManager)

            else -> {
                // For example, if permission is denied and the rationale flag is true, the
                // dialog's OK button calls saveQrImage again and re-runs onSave. If permission is
                // granted but the save still fails, or the flag is false, the settings dialog is
                // shown instead.
                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && viewModel.shouldAskStoragePermission) {
                    CommonDialogFragment.Builder(activity!!)
                            .setMessage(R.string.string_permission_to_use_write_external_storage)
                            .setPositiveButton(R.string.ok)
                            .show(childFragmentManager)
                            .onPositiveClickFinished
                            .subscribe { saveQrImage() }
                            .addTo(disposables)
                } else {
                    CommonDialogFragment.Builder(activity!!)
                            .setMessage(R.string.msg_permission_reject_write_external_storage)
                            .setPositiveButton(R.string.ok)
                            .setNegativeButton(R.string.cancel)
                            .show(childFragmentManager)
                            .onPositiveClickFinished
                            .subscribe { openSettingInValidDevice() }
                            .addTo(disposables)

                    // Logged only on the settings branch, not when the explanation prompt is
                    // shown.
                    FirebaseAnalytics.getInstance(activity!!).sendErrorLog("画像保存権限非許可")
                }
            }
        }
    }
}
