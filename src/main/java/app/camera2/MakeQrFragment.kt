/*
 * Drives a screen that turns a string into a QR code and opens a result fragment for it, and that
 * can also pick a device contact. createQr asks the activity-scoped MakeQrViewModel for a bitmap.
 * It shows an error dialog on empty input or a failed encoding, and otherwise pushes a result
 * fragment through onFragmentAdd. Contact selection starts in pickContact, branches on the
 * READ_CONTACTS permission, and onActivityResult hands the picked contact Uri to the view model.
 * Rx subscriptions all go into one CompositeDisposable cleared in onDestroy, while the binding
 * lives only from onCreateView to onDestroyView.
 */
package app.camera2

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.account.CallbackDispatcher
import app.callbacks.TransitionManagerHelper
import app.makeqr.QrResultFragmentFactory
import app.makeqr.SelectBottomSheetDialog
import app.text.BindingTextWatcher
import app.ui.binding.MakeQrFragmentBinding
import com.dalratix.q.R
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getClipboardManager
import com.dalratix.q.common.extension.getContentResolver
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.entity.MakeQrFragmentDisplayData
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.viewmodel.MakeQrViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MakeQrFragment : ParentFragment() {

    /** view data binding */
    var binding: MakeQrFragmentBinding? = null

    /** ボトムシートダイアログ */
    var dialog: SelectBottomSheetDialog? = null

    /** viewmodel */
    lateinit var viewModel: MakeQrViewModel

    /** クリップボードのテキスト */
    var clipboardText: String? = null

    /**
     * Holds every subscription the fragment makes. It is cleared only in onDestroy, so
     * subscriptions made by repeated dialog taps stay held until then.
     */
    val disposables = CompositeDisposable()

    /** LOGOの展開状態 */
    val expandState1 = ObservableField<Int>().apply { set(View.GONE) }

    /** PREVIEWの展開状態 */
    val expandState2 = ObservableField<Int>().apply { set(View.GONE) }

    override var screenName = "QRコード作成画面"
    var inputText: String = ""
    var cachedText = ""
    var paused = false
    override var titleStringId = R.string.toolbar_title_make_qr

    /**
     * Reads only the first item of the primary clip. With no primary clip, clipboardText keeps its
     * previous value, and a clip item with no text sets it to null.
     */
    fun getClipboard() {
        val context = (activity as Context?)!!
        val clipboard = context.getClipboardManager()
        if (clipboard.hasPrimaryClip()) {
            val text: CharSequence? = clipboard.primaryClip?.getItemAt(0)?.text
            clipboardText = text?.toString()
        }
    }

    /** キーボードを隠す */
    fun hideKeyboard() {
        (activity as Context?)!!.getInputMethodManager().also {
            // The token comes from the fragment's view, so once the view is destroyed the token
            // passed here is null.
            it.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        }
    }

    /**
     * 入力文字列からQRコードを作成し、結果画面に遷移する
     * @param string the string
     */
    fun createQr(string: String) {
        // -1 marks no error. An empty string picks the first message but still goes on to
        // encoding.
        var resId = if (string.isEmpty()) {
            FirebaseAnalytics.getInstance((activity as Context?)!!).sendErrorLog("空文字QR作成")
            R.string.alert_error_create_qr0
        } else {
            -1
        }
        val bitmap = viewModel.makeQr(string)
        // A failed encoding overwrites any earlier message, so an empty string whose encoding also
        // returns null ends with alert_error_create_qr1.
        if (bitmap == null) {
            FirebaseAnalytics.getInstance((activity as Context?)!!).sendErrorLog("エンコード失敗")
            resId = R.string.alert_error_create_qr1
        }
        if (resId != -1) {
            CommonDialogFragment.Builder((activity as Context?)!!)
                    .setMessage(resId)
                    .setPositiveButton(R.string.dialog_button_caption_yes)
                    .showDisplayIcon()
                    .show(childFragmentManager)
            return
        }
        // The input is passed as both of the first two factory arguments. It is tagged URL only
        // when TextUtility.isUrl accepts it, and TEXT otherwise.
        val type = if (TextUtility.isUrl(string)) History.Type.URL else History.Type.TEXT
        onFragmentAdd.onNext(AddFragmentInfo(
                QrResultFragmentFactory.newInstance(string, string, type, bitmap)))
    }

    /** コンタクトを選択する */
    fun pickContact() {
        // There are three cases. With permission granted, it opens the contact picker with request
        // code 100, which onActivityResult matches. Without permission but with
        // shouldAskContactPermission set, it shows the permission explanation dialog. Anything
        // else shows the contacts access dialog, which has a second button.
        val context = activity
        if (context != null
                && (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED)) {
            startActivityForResult(Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
            }, 100)

        } else if ((ContextCompat.checkSelfPermission((activity as Context?)!!,
                        Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) && viewModel.shouldAskContactPermission) {
            CommonDialogFragment.Builder((activity as Context?)!!)
                    .setMessage(R.string.alert_permission_make_qr_contact_permission)
                    .setPositiveButton(R.string.dialog_button_caption_yes)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe(ErrorConsumer(19, FragmentActionHandler(this, 1)))
                    .addTo(disposables)

        } else {
            CommonDialogFragment.Builder((activity as Context?)!!)
                    .setMessage(R.string.dialog_contacts_access_auth)
                    .setPositiveButton(R.string.dialog_button_caption_yes)
                    .setNegativeButton(R.string.dialog_button_caption_default_off)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe(ErrorConsumer(20, FragmentActionHandler(this, 2)))
                    .addTo(disposables)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.titleInput.setOnFocusChangeListener(UrlFocusListener(this, 0))
        binding!!.contentInput.setOnFocusChangeListener(UrlFocusListener(this, 1))

        // Arguments are cleared before createQr, so a later onViewCreated on the same fragment
        // instance does not create the QR again. When arguments are present they must hold
        // createQrString, or the !! throws.
        arguments?.run {
            val string = getString("createQrString")
            arguments = null
            createQr(string!!)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // shouldShowRequestPermissionRationale returns false once the user has denied with
                // do not ask again. The stored flag then decides in pickContact whether the
                // explanation dialog is still offered.
                viewModel.shouldAskContactPermission =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!, Manifest.permission.READ_CONTACTS)
                if (grantResults.isNotEmpty()
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // On a grant, pickContact runs again and now takes the picker branch.
                    pickContact()
                }
            }
        }
    }

    /**
     * bottom sheet dialogを表示する
     *
     */
    fun startContactSelect(email: EditText, name: String) {
        // Selections from the sheet arrive on subject and are handled on the main thread. The
        // sheet is kept in dialog so that onPause can dismiss it.
        dialog = SelectBottomSheetDialog().also { dialog ->
            dialog.subject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ErrorConsumer(21, CallbackDispatcher(name, 2, email)))
                    .addTo(disposables)
            dialog.show(childFragmentManager)
        }
    }

    /** レイアウトを回転アニメーション */
    fun animateRotation(expandState: ObservableField<Int>, rotateView: ImageView): ObjectAnimator {
        // Starting a delayed transition on the fragment root before the visibility change lets the
        // resulting layout change animate.
        view?.let { TransitionManagerHelper.beginDelayedTransition(it as ViewGroup, null) }
        expandState.set(if (expandState.get() == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        })
        val beforeRotation = rotateView.rotation
        // The target follows the new state: 0 when open, 180 when closed. A tap mid-animation,
        // say at 90, carries on from 90 to that target.
        val afterRotation = if (expandState.get() == View.VISIBLE) 0f else 180f
        // For example, a closed section at rotation 180 that opens animates from 180 to 0. The
        // animator is returned already started.
        return ObjectAnimator.ofFloat(rotateView, "rotation", beforeRotation, afterRotation)
                .apply { start() }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with (MakeQrFragmentBinding.inflate(inflater, container, false)) {
            // binding is set first so that onViewCreated, which runs after this returns, can use
            // it. The layout's moduleViewModel variable is the fragment itself.
            binding = this
            displayData = MakeQrFragmentDisplayData((activity as Context?)!!)
            moduleViewModel = this@MakeQrFragment
            // The expand states are fragment fields and outlive the view. A section left open gets
            // its arrow set to 0 here to match, while closed sections keep the layout's rotation.
            with (expandState1) {
                if (get() == View.VISIBLE) logoImage.rotation = 0f
            }
            with (expandState2) {
                if (get() == View.VISIBLE) previewImage.rotation = 0f
            }
            inputText = "0"
            qrSize = ContextCompat.getColor(root.context, R.color.secondary)
            contentInput.addTextChangedListener(BindingTextWatcher(this@MakeQrFragment, 1))
            return root
        }
    }

    override fun onResume() {
        super.onResume()
        // paused mirrors whether the fragment is resumed. onPause sets it back to true, hides the
        // keyboard, and dismisses and drops the bottom sheet.
        paused = false
        activity!!.getRootView().requestFocus()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        hideKeyboard()
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding references views that are destroyed here, so it is dropped. Code using
        // binding!! must run only while the view exists.
        binding = null
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the composite
        // usable.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = activity!!
        // Scoping to the activity keeps the view model, including shouldAskContactPermission,
        // across fragment recreation. It also shares the view model with anything else that asks
        // the same activity for MakeQrViewModel.
        viewModel = ViewModelProvider(context).get(MakeQrViewModel::class)
        viewModel.vCardString.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ErrorConsumer<Any>(
                                18,
                                FragmentActionHandler(
                                        this, 0)))
                .addTo(disposables)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 100, the contact picker started in pickContact, is
        // handled. A missing intent, Uri or content resolver makes it do nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            data?.also {
                it.data?.also { contactUri ->
                    getContentResolver()?.also { r ->
                        viewModel.createVCardString(r, contactUri)
                    }
                }
            }
        }
    }
}
