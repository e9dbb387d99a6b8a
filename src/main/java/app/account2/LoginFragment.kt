/*
 * Drives the login screen. It reads an optional user name and code from the arguments, subscribes
 * to the SignInViewModel's result streams and reports each next step by emitting on the public
 * subject, either a LoginScreenStep or an item from restoreRequested. Errors go to the labelTwo
 * view through showError, and the loading dialog is dismissed when a result arrives. When a user
 * name was passed, onCreateView either shows a notice for an already stored login or calls the
 * magic-login API directly. The name and code are then cleared so a recreated view does not repeat
 * that login.
 */
package app.account2

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.auth.SignInViewModel
import app.auth.binding.DetailFormBinding
import app.di.inject
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.LoginMagicRequest
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoginFragment : ChildFragment() {

    /**
     * Set by inject(), which runs before super.onAttach, so it is ready when onCreateView builds
     * the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: SignInViewModel
    private val preferenceRepository = AppPreferenceRepository

    private val disposables = CompositeDisposable()

    /**
     * Both come from the arguments in onAttach and are reset to null after their first use in
     * onCreateView.
     */
    private var userName: String? = null
    private var loginCode: String? = null

    var emailText = ""
    var passwordText = ""

    /** ダイアログ */
    private var loadingDialog: CommonDialogFragment? = null

    private var binding: DetailFormBinding? = null
    /**
     * A PublishSubject does not replay, so only observers that are already subscribed when a step
     * is emitted receive it.
     */
    val subject = PublishSubject.create<Any>()

    override var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    override var screenName: String? = "ログイン画面"
    override var titleStringId = R.string.title_account_login_title

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)

        // Magicアドレスパラメータ取得
        userName = arguments?.getString("userName")
        loginCode = arguments?.getString("loginCode")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)

        // ログインFragmentレイアウトセット
        binding = DetailFormBinding.inflate(inflater, container, false).apply {
            // Exposes this fragment to the layout as detailModel, so the layout can reach
            // emailText and passwordText.
            detailModel = this@LoginFragment

        }

        // サインインmail成功
        viewModel.signInSucceeded
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.subStatus.code == responseSubStatusInputAuth1 }
            .subscribe {
                subject.onNext(LoginScreenStep.INPUT_AUTH1)

                loadingDialog?.dismiss()
                loadingDialog = null
            }
            .addTo(disposables)

        // サインイン失敗
        viewModel.signInFailed
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code != responseSubStatusInputAuth1 }
            .subscribe { result ->
                // エラー表示
                when {
                    // Both listed codes show the login-form error. Any other code goes through -1,
                    // so showError displays error_unknown_error instead of a server message.
                    result.status.code == ERROR_CODE_API_ERROR -> {
                        showError(result.status.code, getString(R.string.error_not_login_form))
                    }
                    result.status.code == ERROR_CODE_OTHER -> {
                        // 認証エラー
                        showError(result.status.code, getString(R.string.error_not_login_form))
                    }
                    else -> {
                        // 認証エラー
                        showError(-1, null)
                    }
                }
                loadingDialog?.dismiss()
                loadingDialog = null
            }
            .addTo(disposables)

        // マジックリンク認証成功
        viewModel.magicLoginSucceeded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null
                // 次画面へ遷移
                subject.onNext(LoginScreenStep.WELCOME)
            }
            .addTo(disposables)

        // マジックリンク認証失敗
        viewModel.magicLoginFailed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                loadingDialog?.dismiss()
                loadingDialog = null

                // エラー表示
                showError(result.status.code, result.status.message)
            }
            .addTo(disposables)

        // マジックリンク遷移時
        userName?.let {

            // ダイアログ閉じる
            loadingDialog?.dismiss()

            // リフレッシュトークンを確認
            val refreshToken = preferenceRepository.getLoginRefreshToken(requireContext())
            // A non-empty refresh token means a login is already saved. In that case OK on the
            // notice counts as a successful first step, and no API call is made.
            if (refreshToken.isNotEmpty()) {

                // ログイン中の場合
                // ログイン状況保存のメッセージ表示
                CommonDialogFragment.Builder(requireActivity())
                    .showDisplayIcon()
                    .setMessage(R.string.dialog_message_login_save)
                    .setPositiveButton(R.string.dialog_positive_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // OKでサインイン成功致したものとする
                        subject.onNext(LoginScreenStep.INPUT_AUTH1)
                    }.addTo(disposables)
            } else {

                // 通常ユーザマジックログイン処理
                // ダイアログ表示
                loadingDialog = CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.dialog_loading_message_sign_in)
                    .showDisplayLoading()
                    .show(childFragmentManager)

                // The magic-link path needs both userName and loginCode in the arguments. A
                // missing code throws here.
                val code = loginCode!!
                viewModel.restoreState = 1

                // マジックログインAPIコール
                val repository = viewModel.repository
                // The stored user id and the OneSignal player id are sent along with the name and
                // code.
                val userId = repository.preferenceRepository.getUserId(repository.context)
                val playerId = OneSignalUtility.getPlayerId()
                // This call bypasses the view model. Its response and error are pushed into the
                // repository's magicLoginResult and magicLoginError subjects, and the subscription
                // belongs to repository.disposables, so clearing this fragment's disposables does
                // not stop it.
                repository.api.loginMagic(LoginMagicRequest(it, code, userId, playerId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error -> repository.magicLoginError.onNext(error) },
                        onNext = { response -> repository.magicLoginResult.onNext(response) },
                    )
                    .addTo(repository.disposables)
            }

            // 一度使用されたらクリアしておく
            (userName) = null
            (loginCode) = null
        }

        // パスワード忘れシーン
        viewModel.restoreRequested
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                subject.onNext(it)
            }
            .addTo(disposables)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 下線表示
        binding!!.run {
            // OR-ing in the flag adds the underline and keeps the text's other paint flags.
            join.paintFlags = join.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            change.paintFlags = change.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            forgot.paintFlags = forgot.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here leaves no dialog showing while paused, and nulling the field makes later
        // dismiss calls do nothing.
        loadingDialog?.dismiss()
        loadingDialog = null

        // キーボード消しておく
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() instead of dispose() keeps the container reusable, because onCreateView adds
        // fresh subscriptions to it when the view is recreated.
        disposables.clear()
        binding = null
    }

    /**
     * エラー表示
     * @param statusCode
     * @param message
     */
    private fun showError(statusCode: Int, message: String?) {
        // A statusCode of -1 marks a local error, so showError(-1, null) shows
        // error_unknown_error. Any other code shows message as given, which may be null. This must
        // be called only while the view exists, because binding is read with !!.
        binding!!.labelTwo.apply {
            text = if (statusCode == -1) {
                // ローカルエラー
                getString(R.string.error_unknown_error)
            } else {
                message
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * キーボード消す
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getInputMethodManager()
        imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }
}
