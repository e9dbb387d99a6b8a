package com.dalratix.q.login.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.account2.PasswordResultHandler
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentResetPasswordBinding
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * 비밀번호 재설정
 */
class ResetPasswordFragment : ChildFragment() {

    /**
     * Both hasResetPassword subscriptions are added here. It is cleared in onDestroyView, so they
     * do not stay active after the view is gone.
     */
    val disposables = CompositeDisposable()
    var binding: FragmentResetPasswordBinding? = null
    var loadingDialog: CommonLoadingDialog? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ResetPasswordFragmentViewModel
    override var titleStringId = R.string.login_reset_password
    override var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    var password = ""
    var confirmationPassword = ""

    var passwordResetCode = ""
    var userName = ""

    override fun onAttach(context: Context) {
        // Injection has to run before onCreateView, which reads viewModelFactory to build
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // If there are no arguments or a key is missing, the empty-string defaults stay in place.
        arguments?.getString("passwordResetCode")?.let { passwordResetCode = it }
        arguments?.getString("userName")?.let { userName = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordFragmentViewModel::class.java)
        binding = DataBindingUtil.inflate<FragmentResetPasswordBinding>(inflater, R.layout.fragment_reset_password, container, false).apply {
            resetPasswordFragment = this@ResetPasswordFragment
        }

        // Both subscriptions watch the same stream: handler 0 gets the successes, handler 1 the
        // failures.
        viewModel.hasResetPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe(PasswordResultHandler(this, 0))
            .addTo(disposables)

        viewModel.hasResetPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe(PasswordResultHandler(this, 1))
            .addTo(disposables)

        // This is not null here, because it was assigned a few lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause keeps the dialog from staying over a screen that is no longer visible.
        // Setting it to null lets a later step create a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        hideKeyboard()
    }

    fun hideKeyboard() {
        // If the view is already gone, the token passed here is null.
        requireActivity().getInputMethodManager().hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    fun onResetPasswordTap() {
        val binding = binding ?: return
        hideKeyboard()
        // Clear error backgrounds and the error text first, so state from an earlier tap does not
        // remain when this check passes.
        binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.textError.text = ""
        binding.textError.visibility = View.VISIBLE
        // A non-empty result from this check is treated as an error message. An empty one means it
        // passed.
        binding.textError.text = TextUtility.isPasswordValidAndGetErrorString(requireContext(), password)
        if (binding.textError.length() > 0) {
            binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
        }
        // The confirmation check runs only when the first check passed, so one message shows at a
        // time.
        if (binding.textError.length() == 0) {
            binding.textError.text = TextUtility.isPasswordConfirmationValidAndGetErrorString(
                requireContext(), password, confirmationPassword
            )
            if (binding.textError.length() > 0) {
                // The password field gets the error background only when the two differ; the
                // confirmation field always gets it on a confirmation error.
                if (password != confirmationPassword) {
                    binding.editTextPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
                binding.editTextConfirmationPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
            }
        }
        // An empty error text means both checks passed, so hide it and send the request.
        if (binding.textError.length() == 0) {
            binding.textError.visibility = View.GONE
            // Dismiss any earlier dialog before replacing the reference, so only the newest one is
            // held.
            loadingDialog?.dismiss()
            loadingDialog = CommonLoadingDialog().also { it.show(childFragmentManager) }
            viewModel.resetPassword(userName, passwordResetCode, password)
        }
    }
}
