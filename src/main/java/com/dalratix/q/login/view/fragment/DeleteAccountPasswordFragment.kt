/*
 * Runs the password step of account deletion: it checks the typed password, asks for confirmation,
 * then requests a token check before any delete call. In onCreateView the fragment subscribes to
 * view-model streams. A token-check result leads to the delete call, to a re-login prompt followed
 * by logout, or to a network error. A delete result shows either a completion dialog or the server
 * message, and logout or completion pops the parent back stack. One loading-dialog field is shared
 * by all handlers, and every subscription goes into one CompositeDisposable that is cleared in
 * onDestroyView.
 */
package com.dalratix.q.login.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentDeleteAccountPasswordBinding
import com.dalratix.q.login.viewmodel.DeleteAccountPasswordFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DeleteAccountPasswordFragment : ChildFragment() {

    /**
     * Assigned a fixed object rather than injected; it supplies the user id for deletion and
     * stores the login status afterwards.
     */
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    lateinit var viewModel: DeleteAccountPasswordFragmentViewModel

    private val compositeDisposable = CompositeDisposable()

    private var _binding: FragmentDeleteAccountPasswordBinding? = null
    /**
     * Throws if used before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Checked on each tap and sent with the delete request; the layout gets this fragment as its
     * variable, so it can reach this field.
     */
    var password = ""

    override var titleStringId: Int = R.string.login_delete_account

    /**
     * Only one loading dialog is tracked; handlers dismiss it and then set it to null, so a later
     * dismiss does nothing.
     */
    var dialog: CommonLoadingDialog? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set by the time onCreate
        // builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[DeleteAccountPasswordFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_password, container, false)
        binding.fragment = this

        // The delete stream is split by complementary filters into success and failure handlers,
        // observed on the main thread because both touch views.
        viewModel.hasDeleteAccount
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe { deleteAccountSuccess(it) }
            .addTo(compositeDisposable)

        viewModel.hasDeleteAccount
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe { deleteFailure(it) }
            .addTo(compositeDisposable)

        // Token-check results go three ways: signed in on another device, success, or anything
        // else.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSignedInOnAnotherDevice }
            .subscribe { handleAnotherDevice(it) }
            .addTo(compositeDisposable)

        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe { handleRefreshSuccess(it) }
            .addTo(compositeDisposable)

        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess && !it.isSignedInOnAnotherDevice }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                // Passing 500 makes apiError show the network description instead of a missing
                // message.
                apiError(500, null)
            }
            .addTo(compositeDisposable)

        // Only true values count as a finished logout.
        viewModel
            .isLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe { logoutSuccess(it) }
            .addTo(compositeDisposable)

        return binding.root
    }

    fun onDeleteAccountTap() {
        closeIme()

        // Resetting the visibility and background first clears the error styling left by an
        // earlier tap.
        binding.textError.isVisible = true
        binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_bg)

        binding.textError.text = TextUtility.isPasswordValidAndGetErrorString(requireContext(), password)

        // A non-empty string from the validator means the password failed, so the field gets the
        // error background and nothing is sent.
        if (binding.textError.length() > 0) {
            binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg)
            return
        }
        binding.textError.isVisible = false

        // Only the positive button continues; cancelling leaves the screen as it is.
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.login_delete_account_confirm_message)
            .setPositiveButton(R.string.login_delete_button)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .onPositiveClickFinished
            .subscribe {
                dialog?.dismiss()
                dialog = CommonLoadingDialog().also { it.show(childFragmentManager) }

                // Deletion is not called here: it runs only from handleRefreshSuccess after the
                // token check succeeds.
                viewModel.checkToken()
            }
            .addTo(compositeDisposable)
    }

    private fun closeIme() {
        val activity = requireActivity()
        val manager = activity.getInputMethodManager()

        // If the view is gone, a null token is passed.
        manager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    private fun deleteAccountSuccess(response: BaseResponse) {
        // Status 1 is written before the completion dialog appears, so it is stored even if the
        // user never taps OK.
        preferenceRepository.setLoginStatus(requireContext(), 1)

        dialog?.dismiss()
        dialog = null
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.login_delete_account_complete)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
            .onPositiveClickFinished
            .subscribe { popBackStackEntry() }
            .addTo(compositeDisposable)
    }

    private fun deleteFailure(response: BaseResponse) {
        dialog?.dismiss()
        dialog = null
        // The server's own code and message are used, except that code 500 is replaced by the
        // network text.
        apiError(response.status.code, response.status.message)
    }

    private fun apiError(code: Int, message: String?) {
        // For example, code 500 with message "x" shows the network description, while code 400
        // with "x" shows "x".
        binding.textError.text = if (code == 500) {
            getString(R.string.error_network_description)
        } else {
            message
        }
        binding.textError.isVisible = true
    }

    private fun handleAnotherDevice(response: RefreshResponse) {
        dialog?.dismiss()
        dialog = null
        val activity = requireActivity()
        CommonDialogFragment.Builder(activity)
            .showDisplayIcon()
            .setMessage(R.string.error_invalid_token)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
            .onPositiveClickFinished
            .subscribe {
                // The loading dialog stays up while logout runs; logoutSuccess dismisses it.
                dialog = CommonLoadingDialog().also { it.show(childFragmentManager) }
                viewModel.logout()
            }
            .addTo(compositeDisposable)
    }

    private fun handleRefreshSuccess(response: RefreshResponse) {
        // The existing loading dialog stays open through the delete call; the delete handlers
        // close it.
        viewModel.deleteAccount(preferenceRepository.getUserId(requireContext()), password)
    }

    private fun logoutSuccess(response: Boolean) {
        dialog?.dismiss()
        dialog = null
        popBackStackEntry()
    }

    // Returns to the first entry of the parent back stack
    private fun popBackStackEntry() {
        val manager = parentFragmentManager
        // getBackStackEntryAt throws if the parent stack is empty, and the inclusive pop removes
        // entry 0 along with everything above it.
        val enter = manager.getBackStackEntryAt(0)
        manager.popBackStack(enter.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onPause() {
        super.onPause()

        // A request still running is not cancelled here; its handler later finds the field null
        // and dismisses nothing.
        dialog?.dismiss()
        dialog = null

        closeIme()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a recreated view can add new
        // subscriptions.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
