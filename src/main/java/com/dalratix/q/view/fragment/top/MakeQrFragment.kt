/*
 * Builds QR codes on a creation screen from typed text or URLs and from a picked contact, and it
 * also sends the user on to a map QR screen. Typed input goes through createMakeQrResultFragment.
 * There the view model encodes it, and the result is either an error dialog or a result fragment
 * sent through onFragmentAdd. The contact path runs: permission check, system picker,
 * onActivityResult, then the view model's vCard builder. The vCardString stream subscribed in
 * onCreate then opens the preview. Clipboard text is read when a section opens and is offered
 * through a bottom sheet when a field gains focus, but not while paused.
 */
package com.dalratix.q.view.fragment.top

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.dalratix.q.R
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getClipboardManager
import com.dalratix.q.common.extension.getContentResolver
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.databinding.FragmentMakeQrBinding
import com.dalratix.q.entity.MakeQrFragmentDisplayData
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment
import com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment
import com.dalratix.q.viewmodel.MakeQrViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Every screen change here is requested by emitting an AddFragmentInfo on onFragmentAdd, with no
 * fragment transaction done directly.
 */
class MakeQrFragment : ParentFragment() {
    /**
     * Obtained with the activity as owner, so the view model and its shouldAskContactPermission
     * flag outlive this fragment's view and instance.
     */
    private lateinit var makeQrViewModel: MakeQrViewModel
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMakeQrBinding? = null
    /**
     * Updated only when a section header opens and the clipboard has a primary clip; otherwise it
     * keeps its last value.
     */
    private var clipboardString: String? = null
    /**
     * Holds the vCard, paste and dialog-button subscriptions, and is cleared only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Most recently created paste dialog; onPause dismisses it and resets it to null.
     */
    var clipboardDialog: ClipboardBottomSheetFragment? = null
    /**
     * While true, the focus listeners skip the clipboard dialog and take the IME-closing branch
     * instead.
     */
    private var isPause = false
    override var titleStringId = R.string.make_title
    /**
     * Throws a NullPointerException if read outside the view lifetime, for example from a callback
     * after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Clipboardの文字列判断
     */
    private fun checkClipboardString() {
        // Throws if the fragment is not attached to an activity.
        with(activity!!.getClipboardManager()) {
            if (hasPrimaryClip()) {
                // Only the first clip item is used; an item with no text yields null, which
                // overwrites any earlier value.
                clipboardString = primaryClip?.getItemAt(0)?.text?.toString()
            }
        }
    }

    override var screenName: String? = "QRコード作成画面"

    /**
     * IMEを閉じる
     */
    private fun closeIme() {
        // Uses the root view's window token, so it closes the keyboard whichever field owns it;
        // flag 0 requests no extra hide behavior.
        activity!!.getInputMethodManager().hideSoftInputFromWindow(
            view?.rootView?.windowToken,
            0
        )
    }

    /**
     * 文字列から実際にqrを作成して、結果画面を表示
     *
     * @param makeString 作成に使う文字列
     */
    private fun createMakeQrResultFragment(makeString: String) {
        // メッセージID
        var messageId = MESSAGE_ID_IS_READY

        // 空文字のチェック
        if (makeString.isEmpty()) {
            // アナリティクス送信
            activity.let {
                // An empty string is never passed to the encoder; only the error message is chosen
                // and logged.
                FirebaseAnalytics.getInstance(it!!).sendErrorLog("空文字QR作成")
            }
            // 空文字メッセージ
            messageId = R.string.error_make_qr_failed_no_text
        }

        // Bitmap作成
        val qrBitmap: Bitmap? = if (makeString.isEmpty()) null else makeQrViewModel.makeQr(makeString)
        // QR作成に失敗した場合
        if (qrBitmap == null && makeString.isNotEmpty()) {
            // アナリティクス送信
            activity.let {
                // A null bitmap for non-empty input is treated as too much data to encode, giving
                // the "too many" message.
                FirebaseAnalytics.getInstance(activity!!)
                    .sendErrorLog("エンコード失敗")
            }
            // エラーメッセージ
            messageId = R.string.error_make_qr_failed_too_many
        }

        // エラーメッセージがあれば表示
        if (messageId != MESSAGE_ID_IS_READY) {
            // ダイアログを表示
            CommonDialogFragment.Builder(activity!!)
                .setMessage(messageId)
                .setPositiveButton(R.string.common_ok)
                .showDisplayIcon()
                .show(childFragmentManager)

            // 終了
            return
        }

        // フラグメント作成します
        // タイプの設定
        val makeQrType =
            if (TextUtility.isUrl(makeString)) History.Type.URL else History.Type.TEXT
        // MakeQrResultFragment作成
        val fragment =
            MakeQrResultFragment.getInstance(
                makeString,
                makeString,
                makeQrType,
                qrBitmap
            )
        onFragmentAdd.onNext(AddFragmentInfo(fragment))
    }

    /**
     * 連絡帳許可がとれているかの確認
     *
     * @return 連絡帳アクセス許可が取れているか
     */
    private fun isAccessContactEnabled(): Boolean {
        // Returns false when detached instead of throwing, unlike the other activity!! calls here.
        return activity != null && ContextCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * ダイアログを表示
     *
     * @param editText    pasteした時に入れるEditText
     * @param clipboardId 表示するClipboardText
     */
    private fun showClipboardDialog(editText: EditText, clipboardId: String) {
        // creating dialog
        clipboardDialog = ClipboardBottomSheetFragment()
        // subscribing
        clipboardDialog!!.onPasteClick
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread because of observeOn, replacing the field's whole
                // content with the clipboard text.
                editText.setText(clipboardId)
                // Puts the cursor after the pasted text; String.length counts UTF-16 units, which
                // is what EditText positions use.
                editText.setSelection(clipboardId.length)
            }.addTo(compositeDisposable)

        // showing dialog
        clipboardDialog!!.show(childFragmentManager)
    }

    /**
     * ヘッダーのトグル切替を行う
     * 画像の回転アニメーションを行う
     *
     * @param visibilityFlag 表示フラグ
     * @param closeImage     ヘッダー画像
     * @return 画像のaニメーター
     */
    fun toggleHeader(
        visibilityFlag: ObservableField<Int>,
        closeImage: ImageView
    ): ObjectAnimator {
        // Must come before the flag change below so the layout change it triggers through data
        // binding is animated.
        view?.let {
            TransitionManager.beginDelayedTransition(it as ViewGroup, null)
        }

        // Dataの表示値変更
        val currentValue = visibilityFlag.get()
        // GONE becomes VISIBLE, and VISIBLE or null becomes GONE, so a section starting GONE opens
        // on the first tap.
        visibilityFlag.set(
            if (currentValue != null && currentValue == View.GONE) View.VISIBLE else View.GONE
        )
        // ヘッダー画像のトグル回転アニメーション
        val newRotation = if (visibilityFlag.get() == View.VISIBLE) 0f else 180f
        // Starts from the image's current angle, so a tap during a running rotation continues from
        // there; 0 degrees marks open and 180 closed.
        val objectAnimator = ObjectAnimator.ofFloat(
            closeImage,
            "rotation",
            closeImage.rotation,
            newRotation
        )
        objectAnimator.start()
        // Returned already started, so callers can attach listeners to chain a second toggle.
        return objectAnimator
    }

    /**
     * Activity結果取得
     * ContactPickerでVCardが取れたとき発動
     *
     * @param requestCode 連絡帳picker時のコード
     * @param resultCode  contactpickerから
     * @param data        VCardのデータUri
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Ignores cancelled picks, other request codes and results without data.
        if (resultCode != Activity.RESULT_OK ||
            requestCode != REQUEST_CONTACT ||
            data == null
        ) {
            return
        }

        // Uri取得
        val uri = data.data ?: return
        // If no content resolver is available the pick is silently dropped.
        val contentResolver = getContentResolver()
        if (contentResolver != null) {
            // The result arrives later on the vCardString stream subscribed in onCreate, not as a
            // return value.
            makeQrViewModel.createVCardString(contentResolver, uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be set before the subscription below; subscribing in onCreate gives
        // one subscription per fragment instance, not one per view.
        makeQrViewModel = ViewModelProvider(activity!!)[MakeQrViewModel::class.java]

        // Rx購読開始
        // subscribing vCard data
        makeQrViewModel.vCardString
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // フラグメント追加リクエスト送信
                onFragmentAdd
                    .onNext(
                        AddFragmentInfo(
                            QrResultContactPreviewFragment.getInstance(
                                it!!,
                                QrResultContactPreviewFragment.Type.CREATE
                            )
                        )
                    )
            }
            .addTo(compositeDisposable)
    }

    /**
     * 連絡帳QR作成をタップ時の処理
     */
    fun onCreateContactQrTap() {
        // パーミッションが許可されているか確認
        if (isAccessContactEnabled()) {
            // 連絡帳ピッカーの生成
            val intent = Intent(Intent.ACTION_PICK)
            // This MIME type opens the system contact list picker; the result comes back in
            // onActivityResult under REQUEST_CONTACT.
            intent.type = "vnd.android.cursor.dir/contact"
            // pickerの表示
            startActivityForResult(intent, REQUEST_CONTACT)
        } else {
            // パーミッション未許可で、再度要求できる場合
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED &&
                makeQrViewModel.shouldAskContactPermission
            ) {
                // コンタクトのパーミッション要求ダイアログの表示
                CommonDialogFragment.Builder(activity!!)
                    .setMessage(R.string.authority_access_contact)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // 許可設定
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            REQUEST_CONTACT
                        )
                    }.addTo(compositeDisposable)
            } else {
                // パーミッション許可ダイアログ表示
                CommonDialogFragment.Builder(activity!!)
                    .setMessage(R.string.error_no_permission_contact)
                    .setPositiveButton(R.string.common_ok)
                    .setNegativeButton(R.string.common_cancel)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // 設定を表示
                        SystemUtility.showSetting(activity!!)
                    }.addTo(compositeDisposable)
            }
        }
    }

    /**
     * 地図QR作成画面へのフラグメント遷移リクエストのTap処理
     */
    fun onCreateMapQrTap() {
        // フラグメント追加リクエスト送信
        onFragmentAdd.onNext(AddFragmentInfo(MakeMapQrFragment()))
    }

    /**
     * テキストヘッダーのタップ処理
     */
    fun onCreateQrTextHeaderTap() {
        // ヘッダー画像のtoggle処理実施
        val animator = toggleHeader(textVisibility, binding.imageIndicatorCloseText)
        // Reads the flag after the toggle, so the clipboard is sampled only when the text section
        // opens, ready for the focus listener.
        if (textVisibility.get() != null && textVisibility.get() == View.VISIBLE) {
            checkClipboardString()
        }
        // When the URL section is showing, it is toggled once this indicator rotation ends, so the
        // two sections are switched one after the other.
        if (binding.layoutCreateQrUrlContent.visibility == View.VISIBLE && animator != null) {
            // URL側が開いている場合はアニメーション完了後にURL側を切り替える
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Posting defers the second toggle until after this callback returns, so its
                // delayed transition starts from a settled layout.
                override fun onAnimationEnd(animation: Animator) {
                    // アニメーション処理完了時
                    binding.imageIndicatorCloseUrl.post {
                        toggleHeader(urlVisibility, binding.imageIndicatorCloseUrl)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * URLヘッダーのタップ処理
     */
    fun onCreateQrUrlHeaderTap() {
        // ヘッダー画像のtoggle処理実施
        val animator = toggleHeader(urlVisibility, binding.imageIndicatorCloseUrl)
        // Mirrors the text header: opening the URL section samples the clipboard.
        if (urlVisibility.get() != null && urlVisibility.get() == View.VISIBLE) {
            checkClipboardString()
        }
        // When the text section is showing, it is toggled after the URL indicator finishes
        // rotating.
        if (binding.layoutCreateQrTextContent.visibility == View.VISIBLE && animator != null) {
            // テキスト側が開いている場合はアニメーション完了後にテキスト側を切り替える
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The text toggle is posted to run after the URL animation's end callback returns.
                override fun onAnimationEnd(animation: Animator) {
                    // アニメーション処理完了時
                    binding.imageIndicatorCloseText.post {
                        toggleHeader(textVisibility, binding.imageIndicatorCloseText)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Qr作成画面用のQr作成リクエスト
     */
    fun onCreateTextQrTap() {
        // Passes the raw field content; an empty field leads to the no-text error dialog rather
        // than a result screen.
        createMakeQrResultFragment(binding.editTextCreateQrText.text.toString())
    }

    /**
     * creating view
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflating
        _binding = FragmentMakeQrBinding.inflate(inflater, container, false)
        // Bound before any views are returned so the layout expressions have display data on first
        // bind.
        binding.displayData = MakeQrFragmentDisplayData(activity!!)
        // passing parent data class
        binding.makeQrFragment = this
        // The visibility flags are fragment fields and survive view recreation, so a section left
        // open gets its indicator set to the open angle 0.
        if (urlVisibility.get() != null && urlVisibility.get() == View.VISIBLE) {
            binding.imageIndicatorCloseUrl.rotation = 0f
        }
        if (textVisibility.get() != null && textVisibility.get() == View.VISIBLE) {
            binding.imageIndicatorCloseText.rotation = 0f
        }
        // The counter restarts at "0" on every new view and changes only when the watcher sees an
        // edit.
        binding.editTextCount = "0"
        binding.editTextCountColor = binding.root.context.getColor(R.color.commonTextColor)
        // setting text watcher
        binding.editTextCreateQrText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // none
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Reads the whole field again rather than using the callback's parameters; the
                // result is the same full text.
                val text = binding.editTextCreateQrText.text.toString()
                // Counts code points, so a surrogate pair such as an emoji counts once: "a" plus
                // one emoji has length 3 but a count of 2.
                val count = text.codePointCount(0, text.length)
                binding.editTextCount = count.toString()
            }

            override fun afterTextChanged(editable: Editable) {
                // none
            }
        })
        // The root is returned so the framework attaches it, with the binding kept until
        // onDestroyView.
        return binding.root
    }

    /**
     * Qr作成画面用のQr作成リクエスト
     */
    fun onCreateWebQrTap() {
        // Same path as the text field, but the URL field's content is passed, so the history type
        // is chosen by TextUtility.isUrl.
        createMakeQrResultFragment(binding.editTextCreateQrUrl.text.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, for example on the back
        // stack.
        _binding = null
    }

    override fun onDestroy() {
        // Disposes all subscriptions before the fragment is destroyed, so later paste or vCard
        // events no longer reach it.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * fragmentのポーズ処理
     */
    override fun onPause() {
        // The flag is set before the keyboard and dialog are closed so focus changes while paused
        // do not reopen the clipboard dialog.
        super.onPause()

        // Flagの設定
        isPause = true
        // Imeを閉じる
        closeIme()
        // ダイアログが表示されている場合
        clipboardDialog?.let {
            // The dialog is dismissed and forgotten so a paused screen does not keep a paste sheet
            // open.
            it.dismiss()
            clipboardDialog = null
        }
    }

    /**
     * パーミッション要求結果取得
     *
     * @param requestCode 要求コード
     * @param permissions 要求したパーミッション配列
     * @param grantResult 結果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResult: IntArray
    ) {
        // Super
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResult
        )
        // コンタクトの要求コードの場合
        if (requestCode == REQUEST_CONTACT) {
            // The rationale answer is stored for the next tap. True, after a plain denial, leads
            // to the explanation dialog and a new request. False, after "don't ask again", leads
            // to the dialog that opens the settings screen.
            makeQrViewModel.shouldAskContactPermission =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.READ_CONTACTS
                )
            // グラントリザルトの確認
            if (grantResult.isNotEmpty() &&
                grantResult[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // コンタクトの作成処理発動
                onCreateContactQrTap()
            }
        }
    }

    /**
     * fragmentのレジューム処理
     */
    override fun onResume() {
        // The flag is cleared before focus moves so later focus on a field can show the clipboard
        // dialog again.
        super.onResume()

        // Flagの設定
        isPause = false
        // Windowにフォーカスを当てる
        activity!!.getRootView().requestFocus()
    }

    /**
     * view の生成完了時
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Urlのフォーカス変化時のリスナー
        binding.editTextCreateQrUrl.onFocusChangeListener =
            View.OnFocusChangeListener { target: View, hasFocus: Boolean ->
                if (hasFocus && !isPause) {
                    // クリップボードから検索してURLだった場合
                    if (clipboardString != null && TextUtility.isUrl(clipboardString!!)) {
                        // ダイアログを表示
                        showClipboardDialog(
                            (target as EditText),
                            clipboardString!!
                        )
                    }
                } else {
                    // IMEを閉じる
                    closeIme()
                }
            }

        // Textのフォーカス変化時のリスナー
        binding.editTextCreateQrText.onFocusChangeListener =
            View.OnFocusChangeListener { target: View, hasFocus: Boolean ->
                if (hasFocus && !isPause) {
                    // クリップボードから検索
                    if (clipboardString != null && !TextUtility.isUrl(
                            clipboardString!!
                        )
                    ) {
                        // ダイアログを表示
                        showClipboardDialog(
                            (target as EditText),
                            clipboardString!!
                        )
                    }
                    // Focusが当たった場合、ヘッダー2つ分の位置までスクロールさせる
                    val scrollView: NestedScrollView = binding.scrollView
                    // The scroll target is the two header heights added; for example headers of
                    // 120 and 120 pixels scroll to y=240.
                    val headerHeight = binding.layoutCreateQrUrlHeader.height +
                            binding.layoutCreateQrTextHeader.height
                    // The text field gets the IME; the smooth scroll moves the view so less of it
                    // sits under the keyboard.
                    scrollView.smoothScrollTo(0, headerHeight)
                } else {
                    // IMEを閉じる
                    closeIme()
                }
            }
        // Arguments are used once and then set to null so a recreated view does not build the same
        // result screen again; a missing KEY_CREATE_QR_STRING value throws at the !! below.
        arguments?.let {
            // getting contact string in arguments
            val createQrString = it.getString(KEY_CREATE_QR_STRING)
            // nullify
            arguments = null
            // to qr result fragment
            createMakeQrResultFragment(createQrString!!)
        }
    }

    /**
     * 画像表示部分(URLタイトル) データバインディング用Flag
     */
    var urlVisibility = ObservableField<Int>().apply { set(View.GONE) }
    /**
     * 画像表示部分(テキストタイトル) データバインディング用Flag
     */
    var textVisibility = ObservableField<Int>().apply { set(View.GONE) }
    /**
     * URLエリアの文字入力用
     */
    var inputUrl = ""
    /**
     * Qrエリアの文字入力用EditText
     */
    var inputText = ""

    /**
     * REQUEST_CONTACT serves both the picker and the permission request. MESSAGE_ID_IS_READY is
     * -1, which marks that no error message has been chosen. KEY_CREATE_QR_STRING is public so
     * callers can put the string into this fragment's arguments.
     */
    companion object {
        /**
         * EditTextのcount数の設定用
         */
        private const val EDIT_TEXT_COUNT = 140
        /**
         * 連絡帳リクエストの判定request code
         */
        private const val REQUEST_CONTACT = 100
        /**
         * QR作成に必要な文字列の引数キー
         */
        const val KEY_CREATE_QR_STRING = "createQrString"
        /**
         * エラーメッセージID（準備可
         */
        private const val MESSAGE_ID_IS_READY = -1
    }
}
