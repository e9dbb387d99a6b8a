/*
 * Collects a new password and its confirmation, checks both locally, and submits them to
 * RegisterPasswordFragmentViewModel along with the account code read from the fragment arguments.
 * onCreatePasswordTap validates the input, shows any error, and starts the request behind a
 * loading dialog. Two subscriptions on hasRegisterPassword handle the result. Success dismisses
 * the dialog and pushes LoginDoneFragment through onFragmentAdd, while failure shows the status
 * message. A stored login refresh token blocks registration both when the view is created and on
 * tap, and every subscription is held in one CompositeDisposable that is cleared with the view.
 */
package com.dalratix.q.login.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentRegisterPasswordBinding
import com.dalratix.q.login.viewmodel.RegisterPasswordFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RegisterPasswordFragment : ChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreateView, so onCreatePasswordTap must not run before the view exists.
     */
    lateinit var viewModel: RegisterPasswordFragmentViewModel

    override var titleStringId: Int = R.string.login_title_create_account
    override var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    private val preferenceRepository = AppPreferenceRepository
    private val compositeDisposable = CompositeDisposable()
    private var _binding: FragmentRegisterPasswordBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!
    /**
     * The loading dialog currently on screen, or null; both result handlers and onPause dismiss it
     * and reset it to null.
     */
    var dialog: CommonLoadingDialog? = null
    var password = ""
    var confirmationPassword = ""
    var account_code = ""

    companion object {
        private const val KEY_LOGIN_CREATE_ACCOUNT_CODE = "loginCreateAccountCode"

        /**
         * The code goes into arguments rather than a field so that onAttach can read it back after
         * the fragment is recreated.
         */
        fun getInstance(loginCreateAccountCode: String) : RegisterPasswordFragment {
            return RegisterPasswordFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString(KEY_LOGIN_CREATE_ACCOUNT_CODE, loginCreateAccountCode)
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is ready before onCreateView
        // builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // With no argument, account_code stays empty and is sent as such.
        arguments?.getString(KEY_LOGIN_CREATE_ACCOUNT_CODE)?.let {
            account_code = it
        }
    }

    /**
     * An empty textError means the input is valid. The password is checked first, and the
     * confirmation only if the password passes. For example, a valid password with a different
     * confirmation shows the confirmation error and marks both fields red.
     */
    fun onCreatePasswordTap() {
        closeIme()
        // Both fields are reset to the normal background so errors from an earlier tap do not
        // linger.
        binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.textError.visibility = View.VISIBLE
        binding.textError.text = ""
        binding.textError.text = TextUtility.isPasswordValidAndGetErrorString(requireContext(), password)
        if (binding.textError.text.isNotEmpty())
            binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
        if (binding.textError.text.isEmpty()) {
            binding.textError.text = TextUtility.
            isPasswordConfirmationValidAndGetErrorString(requireContext(), password, confirmationPassword)
            if (binding.textError.text.isNotEmpty()) {
                binding.editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                if (password != confirmationPassword) {
                    binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
            }
        }
        // Reached with empty text only when both checks passed.
        if (binding.textError.text.isEmpty()) {
            binding.textError.visibility = View.GONE
            dialog?.dismiss()
            // An existing refresh token means a session is already active, so the error dialog is
            // shown and no request is sent.
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isNotEmpty()) {
                CommonDialogFragment.Builder(requireActivity())
                    .showDisplayIcon()
                    .setMessage(R.string.error_login_already_logged)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                return
            }
            // The dialog is shown before the request so that either result subscription can
            // dismiss it.
            dialog = CommonLoadingDialog().also {
                it.show(childFragmentManager)
            }
            // Falls back to the general user id when no create-account user id is stored.
            var userId = preferenceRepository.getCreateAccountUserId(requireActivity())
            if (userId.isEmpty()) {
                userId = preferenceRepository.getUserId(requireActivity())
            }
            viewModel.registerPassword(userId, account_code, password)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterPasswordFragmentViewModel::class.java)
        _binding = FragmentRegisterPasswordBinding.inflate(inflater, container, false)
        binding.registerPasswordFragment = this
        // Results are observed on the main thread because the handlers touch views and dialogs.
        viewModel.hasRegisterPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        LoginDoneFragment.getInstance(LoginDoneFragment.Type.REGISTER_PASSWORD),
                        false)
                )
            }
            .addTo(compositeDisposable)
        // A second, filtered subscription on the same stream handles failures and shows the server
        // status message.
        viewModel.hasRegisterPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                binding.textError.text = it.status.message
                binding.textError.visibility = View.VISIBLE
            }
            .addTo(compositeDisposable)
        // If a refresh token already exists, pressing OK pops the parent back stack down to and
        // including its first entry, leaving this flow entirely.
        if (preferenceRepository.getLoginRefreshToken(requireContext()).isNotEmpty()) {
            dialog?.dismiss()
            CommonDialogFragment.Builder(requireActivity())
                .showDisplayIcon()
                .setMessage(R.string.error_login_already_logged)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .subscribe {
                    parentFragmentManager.let { manager ->
                        manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
                .addTo(compositeDisposable)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable, so a recreated view can add
        // new subscriptions to it.
        compositeDisposable.clear()
        this._binding = null
    }

    private fun closeIme() {
        val ime = requireActivity().getInputMethodManager()
        // The token is null when the view is gone; the hide call is still made.
        ime.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    /**
     * Dropping the dialog on pause keeps it from outliving the visible screen.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialog = null
        closeIme()
    }

}
