/*
 * Shows the result of making a QR code and lets the user save its image or open a detail preview.
 * Arguments packed by getInstance are read in onCreate, which builds the view model, records a
 * history entry on first creation only, and forwards the view model's fragment and browser-tab
 * events on the main thread. onCreate must run before onCreateView and onActivityCreated, since
 * both use the lateinit fields it sets. Saving goes through onSaveButtonTap, which may request the
 * storage permission; onRequestPermissionsResult then calls onSaveButtonTap again once the
 * permission is granted.
 */
package com.dalratix.q.view.fragment.makeqr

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
import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.model.interfaces.FileRepositoryInterface
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.databinding.FragmentMakeQrResultBinding
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.extension.sendMakeLog
import com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment
import com.dalratix.q.viewmodel.MakeQrResultViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MakeQrResultFragment : ChildFragment() {

    override var titleStringId = R.string.make_prev_title

    override var screenName: String? = "QRコードプレビュー画面"

    /**
     * Holds the view model subscriptions and every dialog click subscription, so all of them end
     * together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: MakeQrResultViewModel

    private lateinit var qrValue: String

    private lateinit var displayValue: String

    private lateinit var qrType: History.Type

    /**
     * Nullable because getInstance accepts a missing image, and it is passed to the view model as
     * is.
     */
    private var qrImage: Bitmap? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // qrType is already set here because onCreate runs before onActivityCreated.
        FirebaseAnalytics.getInstance(activity!!).sendMakeLog(qrType)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments!!.run {
            qrValue = getString(KEY_QR_VALUE)!!
            displayValue = getString(KEY_DISPLAY_VALUE)!!
            qrType = getSerializable(KEY_TYPE) as History.Type
            qrImage = getParcelable(KEY_QR_IMAGE)
            viewModel = MakeQrResultViewModel(activity!!.application, displayValue, qrType, qrImage)
            // A null bundle means a first creation rather than a restore, so recreating the
            // fragment, for example on rotation, does not add the same entry to history twice.
            if (bundle == null && getBoolean(KEY_ADD_HISTORY)) {
                viewModel.addToHistory(displayValue, qrValue, qrType)
            }
        }

        // Both streams are observed on the main thread because their handlers work with fragments
        // and the activity.
        viewModel.onFragmentCreate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onFragmentAdd.onNext(it) }
                .addTo(compositeDisposable)

        viewModel.onShowChromeTab
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ChromeTabUtility.launchChromeTab(activity!!, it!!) }
                .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Clearing before super ends any pending dialog callbacks, so none of them reach
        // activity!! after the fragment is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val binding: FragmentMakeQrResultBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_make_qr_result, viewGroup, false)
        // The layout calls the button handlers on this fragment and reads the view model, which
        // onCreate has already built.
        binding.makeQrResultFragment = this
        binding.makeQrResultViewModel = viewModel
        return binding.root
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request made in onSaveButtonTap, with code 1000, is handled here.
        if (requestCode != PERMISSION_REQUEST_WRITE_FILE) {
            return
        }

        // The rationale check returns false once the user has denied the permission with "don't
        // ask again". Storing that result sends the next failed save to the settings dialog
        // instead of asking again.
        viewModel.shouldAskStoragePermission = ActivityCompat.shouldShowRequestPermissionRationale(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // On a grant the save is retried straight away. On a denial nothing happens until the next
        // tap.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 承認された
            onSaveButtonTap()
        }
    }

    fun onSaveButtonTap() {
        // Any result other than SUCCESS or WRITE_FAILED is treated as a storage permission
        // problem.
        when (viewModel.onSave(activity as AppCompatActivity)) {
            FileRepositoryInterface.Result.SUCCESS -> {
                CommonDialogFragment.Builder(activity!!)
                        .setMessage(R.string.make_prev_save_success)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
                return
            }
            FileRepositoryInterface.Result.WRITE_FAILED -> {
                CommonDialogFragment.Builder(activity!!)
                        .setMessage(R.string.error_qr_save_fail)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
                return
            }
            else -> {
                val permission =
                        ContextCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                // Asks only when the permission is missing and the view model still allows asking.
                // Example: after a permanent denial the flag is false, so the settings dialog is
                // shown. It is also shown when the permission is granted but the save still failed
                // this way.
                if (permission != PackageManager.PERMISSION_GRANTED && viewModel.shouldAskStoragePermission) {
                    // Explain the permission, then ask for it
                    CommonDialogFragment
                            .Builder(activity!!)
                            .setMessage(R.string.authority_save_image)
                            .setPositiveButton(R.string.common_ok)
                            .show(childFragmentManager)
                            .onPositiveClickFinished
                            .subscribe {
                                // Requested through the fragment, so the result comes back to this
                                // fragment's onRequestPermissionsResult.
                                requestPermissions(
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        PERMISSION_REQUEST_WRITE_FILE
                                )
                            }
                            .addTo(compositeDisposable)
                } else {
                    // Permission can no longer be requested here; offer the app settings instead
                    CommonDialogFragment
                            .Builder(activity!!)
                            .setMessage(R.string.error_no_permission_file)
                            .setPositiveButton(R.string.common_ok)
                            .setNegativeButton(R.string.common_cancel)
                            .show(childFragmentManager)
                            .onPositiveClickFinished
                            .subscribe { SystemUtility.showSetting(activity!!) }
                            .addTo(compositeDisposable)
                    // Logged each time the settings dialog is shown, whether or not the user opens
                    // the settings.
                    FirebaseAnalytics.getInstance(activity!!).sendErrorLog("画像保存権限非許可")
                }
            }
        }
    }

    /**
     * Passes the same values the fragment was created with, using the DISPLAY preview type.
     */
    fun onViewDetailButtonTap() {
        viewModel.createContentPreviewFragment(
                displayValue,
                qrValue,
                qrType,
                QrResultContactPreviewFragment.Type.DISPLAY
        )
    }

    companion object {

        /**
         * Must match the check in onRequestPermissionsResult, or the retry after a grant never
         * runs.
         */
        private const val PERMISSION_REQUEST_WRITE_FILE = 1000

        private const val KEY_QR_VALUE = "qrValue"

        private const val KEY_DISPLAY_VALUE = "displayValue"

        private const val KEY_TYPE = "type"

        private const val KEY_ADD_HISTORY = "addHistory"

        private const val KEY_QR_IMAGE = "qrImage"

        /**
         * Packs the values into arguments under the keys that onCreate reads back. addHistory
         * defaults to true; pass false to show a result without recording it again.
         */
        @JvmStatic
        fun getInstance(
                qrValue: String,
                displayValue: String,
                qrType: History.Type,
                qrImage: Bitmap?,
                addHistory: Boolean = true
        ) = MakeQrResultFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_QR_VALUE, qrValue)
                putString(KEY_DISPLAY_VALUE, displayValue)
                putSerializable(KEY_TYPE, qrType)
                putParcelable(KEY_QR_IMAGE, qrImage)
                putBoolean(KEY_ADD_HISTORY, addHistory)
            }
        }
    }
}
