/*
 * Runs the account-creation screen. It injects a view-model factory, reads an optional code from
 * the fragment arguments and inflates the layout with this fragment bound as its searchModel. Each
 * registerResult is split by status code, so a success goes to a CreateAccountResultHandler on
 * branch 0 and any other code goes to one on branch 1. When a login refresh token is stored, a
 * notice dialog is also shown, and its OK click goes to branch 2. All subscriptions share one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.auth.RegisterPasswordViewModel
import app.auth.binding.SearchBarBinding
import app.di.inject
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * アカウント作成画面。
 */
class CreateAccountFragment : ChildFragment() {

    /**
     * Filled by inject() in onAttach, which runs first, so it is set before onCreateView reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: RegisterPasswordViewModel
    private val preferenceRepository = AppPreferenceRepository

    private val disposables = CompositeDisposable()

    /**
     * Public so CreateAccountResultHandler can write the error label. It is null between
     * onDestroyView and the next onCreateView.
     */
    var binding: SearchBarBinding? = null

    /** ダイアログ */
    var loadingDialog: CommonLoadingDialog? = null

    /** 入力したメールアドレス */
    var emailText = ""

    /** 入力したQ共通パスワード */
    var passwordText = ""

    /**
     * ログイン認証時のマジックリンクコード値
     */
    private var loginCreateAccountCode: String = ""

    /**
     * Panning the window instead of resizing it keeps the focused field visible without shrinking
     * the layout when the keyboard opens.
     */
    override var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    override var titleStringId = R.string.title_account_registe_title

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)

        // With no arguments or no "loginCreateAccountCode" entry, the field keeps its empty
        // default.
        arguments?.let {

            // Magicアドレスからのアカウント作成時のマジックリンクコード値取得
            it.getString("loginCreateAccountCode")?.let { code ->
                loginCreateAccountCode = code
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ViewModelProvider returns the same instance for this fragment, so a recreated view
        // subscribes again to the same registerResult stream.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RegisterPasswordViewModel::class.java)

        // Q共通パスワード作成Fragmentレイアウトセット
        binding = SearchBarBinding.inflate(inflater, container, false).apply {
            // Exposes this fragment to the layout so the layout can reach its public fields.
            searchModel = this@CreateAccountFragment

        }

        // アカウント作成
        viewModel.registerResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code == responseAPISuccessCode }
            .subscribe(CreateAccountResultHandler(this, 0))
            .addTo(disposables)

        // アカウント作成失敗
        viewModel.registerResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code != responseAPISuccessCode }
            .subscribe(CreateAccountResultHandler(this, 1))
            .addTo(disposables)

        val refreshToken = preferenceRepository.getLoginRefreshToken(requireContext())
        if (refreshToken.isNotEmpty()) {

            // アカウント作成時のログイン中時
            //ログイン保持時のメッセージ表示
            loadingDialog?.dismiss()
            CommonDialogFragment.Builder(requireActivity())
                .showDisplayIcon()
                .setMessage(R.string.dialog_message_login_save)
                .setPositiveButton(R.string.dialog_positive_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .subscribe(CreateAccountResultHandler(this, 2))
                .addTo(disposables)

            // Both paths return the same root. binding was assigned above, so the !! cannot fail
            // here.
            return binding!!.root
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() leaves the container usable, because disposables is a val
        // and the next onCreateView adds new subscriptions to it.
        disposables.clear()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
        loadingDialog = null

        // キーボード消しておく
        hideKeyboard()
    }

    /**
     * キーボード消す
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getInputMethodManager()
        imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }
}
