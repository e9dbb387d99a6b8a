/*
 * Runs a login screen: it checks the typed email and password, asks LoginFragmentViewModel to sign
 * in, and shows failures inline or in dialogs. onCreateView subscribes to the view model's result
 * streams on the main thread and collects them in compositeDisposable, which onDestroyView clears
 * before the binding is dropped. When built through getInstance with a user name and code, the
 * screen either reports that the user is already logged in or starts a magic-link login at once.
 * The field dialog holds the one loading dialog; each result, onPause and every new request
 * dismiss it first. A successful restore emits on changeUi, then either pops back to the first
 * back stack entry or pushes a done screen.
 */
package com.dalratix.q.login.view.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentLoginBinding
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel
import com.onesignal.OneSignal

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class LoginFragment : ChildFragment() {

    override var titleStringId = R.string.login_title
    override var screenName: String? = "ログイン画面"
    override var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView nulls it, so callers
     * must run only while a view exists.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val preferenceRepository = AppPreferenceRepository
    private val compositeDisposable = CompositeDisposable()
    lateinit var viewModel: LoginFragmentViewModel
    /**
     * The loading dialog currently shown, or null when none is open; result handlers dismiss it
     * through this field.
     */
    var dialog: CommonDialogFragment? = null
    /**
     * Copied from arguments in onAttach and used up in onCreateView, which sets both back to null.
     */
    var userName: String? = null
    var loginCode: String? = null
    /**
     * Read by onLoginTap; both start empty, so tapping login before any input validates empty
     * strings and never null.
     */
    var email = ""
    var password = ""
    /**
     * Emits once after each successful restore of either kind, just before the follow-up dialog or
     * screen appears.
     */
    val changeUi: PublishSubject<Unit> = PublishSubject.create()

    companion object {

        private const val KEY_USER_NAME = "userName"
        private const val KEY_LOGIN_CODE = "loginCode"

        // Keeps both values in the arguments Bundle, which survives fragment recreation, rather
        // than in fields.
        fun getInstance(userName: String, loginCode: String): LoginFragment = LoginFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(KEY_USER_NAME, userName)
                    putString(KEY_LOGIN_CODE, loginCode)
                }
            }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before onCreateView asks
        // ViewModelProvider for the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        userName = arguments?.getString(KEY_USER_NAME)
        loginCode = arguments?.getString(KEY_LOGIN_CODE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginFragmentViewModel::class.java)
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to this fragment's public fields and tap
        // handlers.
        binding.loginFragment = this

        //サインイン
        viewModel.hasSignedIn
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                //ログイン失敗のみ
                !it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                // Shows the error text first, so it appears whether or not the account is locked.
                apiError(it.status.code, it.status.message)
                if (it.isLocked) {
                    lockDialog()
                } else {
                    // Marks both fields red because a failed sign-in does not say which of the two
                    // was wrong.
                    binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
            }.addTo(compositeDisposable)

        //マジックリンク
        viewModel.hasLoginMagic
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                !it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                // A failed magic-link login only shows the error text, with no field highlighting.
                apiError(it.status.code, it.status.message)
            }.addTo(compositeDisposable)
        //復元データを取得した
        viewModel.hasLoginRestoreData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loginRestoreEnd(it)
            }.addTo(compositeDisposable)

        //マジック復元データを取得した
        viewModel.hasLoginMagicRestoreData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loginMagicRestoreEnd(it)
            }.addTo(compositeDisposable)

        // Non-null only for an instance built by getInstance whose arguments have not been used
        // yet.
        if (userName != null) {

            dialog?.dismiss()

            //ログインの場合、ログイン済みかどうかをチェック
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isNotEmpty()) {
                //リフレッシュトークンがあれば既にログイン済みのはず
                CommonDialogFragment.Builder(requireActivity())
                    .showDisplayIcon()
                    .setMessage(R.string.error_login_already_logged)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // popBackStack(id, 0) without the inclusive flag keeps the entry it names;
                        // for a stack [A, B, Login] it pops B and Login and leaves A.
                        // getBackStackEntryAt(0) throws if the stack is empty.
                        preferenceRepository.setGoScanScreen(requireContext(), true)
                        //先頭のバックスタックのみを残して消す
                        val entry = parentFragmentManager.getBackStackEntryAt(0)
                        parentFragmentManager.popBackStack(entry.id, 0)
                    }.addTo(compositeDisposable)
            } else {
                //ログイン画面を開いた状態で復元コードを手に入れたので直接ログインをする
                dialog = CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.login_loading)
                    .showDisplayLoading()
                    .show(childFragmentManager)
                // Both values come from the same getInstance call, so loginCode is set whenever
                // userName is; the dialog opened above is dismissed by the hasLoginMagic or
                // hasLoginMagicRestoreData handler.
                viewModel.loginMagic(userName!!, loginCode!!)
            }
            // Returning from the back stack runs onCreateView again without onAttach, so clearing
            // these stops the login or the dialog from repeating.
            userName = null
            loginCode = null
        }

        viewModel.oneSignalScribe
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                //OneSignalの購読状態を保存
                preferenceRepository.setOneSignalSubscribe(
                    requireContext(),
                    it
                )

                // The stream's Boolean means subscribed, so true is saved and turns push on,
                // because disablePush receives its negation.
                OneSignal.disablePush(
                    !it
                )
            }.addTo(compositeDisposable)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //リンクに下線を付ける
        binding.textForgetPassword.paintFlags =
            binding.textForgetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textMagicLink.paintFlags =
            binding.textMagicLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textCreateAccount.paintFlags =
            binding.textCreateAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions were made for this view and touch its binding; they end with it.
        compositeDisposable.clear()
        // Dropped after the subscriptions are cleared, so no handler can reach a binding that has
        // been released.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // If a sign-in result arrives later, its handler finds dialog null and only updates the
        // screen.
        dialog?.dismiss()
        dialog = null
        closeIme()
    }

    private fun apiError(errorCode: Int, errorMessage: String) {
        // Code -1 is mapped to a local network message; any other code shows the message text from
        // the status.
        binding.textError.text = when (errorCode) {
            -1 -> getString(R.string.error_network_description)
            else -> errorMessage
        }
        binding.textError.visibility = View.VISIBLE
    }

    fun onSendMagicLinkTap() {
        // Each tap handler pushes SendEmailFragment, and only the Type passed to it differs.
        onFragmentAdd.onNext(AddFragmentInfo(SendEmailFragment.getInstance(SendEmailFragment.Type.MAGIC), false))
    }

    fun onCreateAccountTap() {
        onFragmentAdd.onNext(AddFragmentInfo(SendEmailFragment.getInstance(SendEmailFragment.Type.CREATE_USER_EMAIL), false))
    }

    fun onForgetPasswordTap() {
        onFragmentAdd.onNext(AddFragmentInfo(SendEmailFragment.getInstance(SendEmailFragment.Type.RESET_PASSWORD), false))
    }

    /**
     * Validates in stages and sends a request only when both checks return an empty error string;
     * an empty email stops at the email check, so the password is never checked and no request
     * goes out.
     */
    fun onLoginTap() {
        closeIme()

        binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.textError.text = ""
        // Stays visible while checking so any error string set below is shown; it is hidden only
        // when the request is sent.
        binding.textError.visibility = View.VISIBLE
        binding.textError.text =
            TextUtility.isEmailValidAndGetErrorString(requireContext(), email).also {
                if (it.length > 0) {
                    binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
            }
        // The length of the text just set; zero means the email passed.
        if (binding.textError.length() == 0) {
            binding.textError.text =
                TextUtility.isPasswordValidAndGetErrorString(requireContext(), password).also {
                    if (it.length > 0) {
                        binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    }
                }
        }
        if (binding.textError.length() == 0) {

            dialog?.dismiss()
            // Any earlier dialog is dismissed first, so at most one loading dialog is tracked.
            dialog = CommonDialogFragment.Builder(requireActivity())
                .setMessage(R.string.login_loading)
                .showDisplayLoading()
                .show(childFragmentManager)

            binding.textError.visibility = View.GONE
            // The result arrives on hasSignedIn, and only failures are handled in this fragment.
            viewModel.signIn(email, password)
        }
    }

    private fun closeIme() {
        val imm = requireActivity().getInputMethodManager()
        // With no view, the token passed is null.
        imm.hideSoftInputFromWindow(
            view?.rootView?.windowToken,
            0
        )
    }

    private fun lockDialog() {
        CommonDialogFragment.Builder(requireActivity()).showDisplayIcon()
            .setMessage(
                "${getString(R.string.login_error_account_lock)}\n\n${
                    getString(
                        R.string.login_error_account_lock_time,
                        DateFormat.format(
                            "MM/dd kk:mm",
                            preferenceRepository.getUnlockTime(requireContext()).toLong() * 1000
                        ).toString()
                    )
                }"
            )
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * The result of a restore after sign-in: success shows a message and then pops to the first
     * back stack entry, failure shows an error dialog.
     */
    private fun loginRestoreEnd(isSuccess: Boolean) {
        dialog?.dismiss()
        dialog = null
        if (isSuccess) {
            changeUi.onNext(Unit)
            CommonDialogFragment.Builder(requireActivity())
                .setMessage(getString(R.string.login_success_message))
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .subscribe {
                    //先頭のバックスタックのみを残して消す
                    val entry = parentFragmentManager.getBackStackEntryAt(0)
                    parentFragmentManager.popBackStack(entry.id, 0)
                }.addTo(compositeDisposable)
        } else {
            CommonDialogFragment.Builder(requireActivity())
                .showDisplayIcon()
                .setMessage(getString(R.string.login_error_failed))
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        }
    }

    /**
     * Like loginRestoreEnd, but on success it pushes LoginDoneFragment of type LOGIN_MAGIC instead
     * of popping the back stack.
     */
    private fun loginMagicRestoreEnd(isSuccess: Boolean) {
        dialog?.dismiss()
        dialog = null
        if (isSuccess) {
            changeUi.onNext(Unit)
            onFragmentAdd.onNext(
                AddFragmentInfo(
                    LoginDoneFragment.getInstance(LoginDoneFragment.Type.LOGIN_MAGIC),
                    false
                )
            )
        } else {
            CommonDialogFragment.Builder(requireActivity())
                .showDisplayIcon()
                .setMessage(getString(R.string.login_error_failed))
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        }
    }

}
