/*
 * Validates a current, new and confirmation password, runs a token check through the view model,
 * and only then asks it to change the password. onChangePasswordTap shows a loading dialog, checks
 * the three fields in a fixed order and calls checkToken only when no error text is left.
 * Subscriptions made in onCreateView react to the anotherDevice, hasChangePassword and isLogout
 * streams: a success opens the done screen, a sign-in on another device leads to a logout, and
 * other failures show an error. The shared dialog field marks a request in progress, and every
 * result path dismisses and clears it.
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
import com.dalratix.q.login.databinding.FragmentChangePasswordBinding
import com.dalratix.q.login.viewmodel.ChangePasswordFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChangePasswordFragment : ChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var viewModel: ChangePasswordFragmentViewModel
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws between onDestroyView, which nulls _binding, and the next onCreateView.
     */
    private val binding: FragmentChangePasswordBinding get() = _binding !!

    private val preferenceRepository = AppPreferenceRepository
    /**
     * Non-null while a request runs; onChangePasswordTap returns early while it is set, so
     * repeated taps send nothing.
     */
    var dialog: CommonLoadingDialog? = null
    private val compositeDisposable = CompositeDisposable()

    override var titleStringId: Int = R.string.login_change_password
    override var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * Nothing in this file assigns these three fields; validation and the change request read
     * whatever values they hold at that moment, and all three start empty.
     */
    var oldPassword: String = ""
    var newPassword: String = ""
    var confirmationNewPassword: String = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreateView uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment's own viewModelStore, so the view model is not shared with the
        // activity.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[ChangePasswordFragmentViewModel::class.java]

        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Gives the layout a reference to this fragment so its bindings can reach
        // onChangePasswordTap and the password fields.
        binding.changePasswordFragment = this

        // 비밀번호가 성공적으로 변경됨.
        viewModel.hasChangePassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { response -> response.isSuccess }
            .subscribe { response ->
                dialog?.dismiss()
                dialog = null
                // Opens the done screen in its CHANGE_PASSWORD form through the onFragmentAdd
                // subject.
                onFragmentAdd.onNext(AddFragmentInfo(LoginDoneFragment.getInstance(LoginDoneFragment.Type.CHANGE_PASSWORD), false))
            }.addTo(compositeDisposable)

        // 비밀번호 변경에 실패함.
        viewModel.hasChangePassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter { response -> !response.isSuccess }
            .subscribe { response ->
                dialog?.dismiss()
                dialog = null
                binding.textError.apply {
                    text = response.status.message
                    visibility = View.VISIBLE
                }
            }.addTo(compositeDisposable)

        // 토큰 상태 체크 후 다른 기기에서 로그인을 확인함.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .filter { refreshResponse -> refreshResponse.isSignedInOnAnotherDevice }
            .subscribe { refreshResponse ->
                dialog?.dismiss()
                dialog = null
                // The anotherDevice handlers split a response by its flags; a response with both
                // isSuccess and isSignedInOnAnotherDevice true would trigger both this dialog and
                // the change request.
                CommonDialogFragment.Builder(activity!!)
                    .showDisplayIcon()
                    .setMessage(R.string.error_invalid_token)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // A new loading dialog stays up while logout runs; the isLogout handler
                        // dismisses it. The inner subscription goes into the same composite, so
                        // onDestroyView disposes it as well.
                        dialog = CommonLoadingDialog().also { it.show(childFragmentManager) }
                        viewModel.logout()
                    }.addTo(compositeDisposable)
            }.addTo(compositeDisposable)

        // 토큰 상태 체크 후 다른 기기에서 로그인한 적이 없으므로 비밀번호 변경.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .filter { refreshResponse -> refreshResponse.isSuccess }
            .subscribe { refreshResponse ->
                viewModel.changePassword(preferenceRepository.getLoginAccessToken(context!!), oldPassword, newPassword)
            }.addTo(compositeDisposable)

        // Any other failed token check ends the loading and shows the network error.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter { refreshResponse -> !refreshResponse.isSuccess && !refreshResponse.isSignedInOnAnotherDevice }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                binding.textError.apply {
                    text = getString(R.string.error_network_description)
                    visibility = View.VISIBLE
                }
            }.addTo(compositeDisposable)

        // 로그아웃 처리가 완료됨.
        viewModel.isLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isLogout -> isLogout }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                // Pops up to and including the first back stack entry, which empties the parent
                // manager's back stack; getBackStackEntryAt(0) throws if that stack is empty.
                parentFragmentManager
                    .let { fragmentManager ->
                        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
            }.addTo(compositeDisposable)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Clearing the field here also resets the tap guard, so a tap after resuming starts a new
        // request.
        dialog?.dismiss()
        dialog = null
        closeIme()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes every subscription but keeps the composite usable, so the next
        // onCreateView can add to it again.
        compositeDisposable.clear()
        _binding = null
    }

    private fun closeIme() {
        val inputMethodManager = activity!!.getInputMethodManager()
        // Uses the root view's window token, so the keyboard closes whichever field has focus.
        inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    fun onChangePasswordTap() {
        when {
            // 로딩이 이미 살아있을 경우.
            dialog != null -> return

            // 로딩이 죽어있는 경우.
            else -> {
                dialog?.dismiss()
                dialog = CommonLoadingDialog().also { it.show(childFragmentManager) }
            }
        }

        closeIme()

        // The checks below use the length of textError as their error flag, so it must be empty
        // before the first check runs.
        with(binding.textError) {
            text = ""
            visibility = View.VISIBLE
        }

        binding.editTextNowPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.editTextNewPassword.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.editTextConfirmationNewPassword.setBackgroundResource(R.drawable.login_edittext_bg)

        // 현재 비밀번호가 서버 규칙에 부합하는지 검사.
        binding.textError.text = TextUtility.isPasswordValidAndGetErrorString(context!!, oldPassword)
        // A non-empty result marks the current field. For an empty oldPassword, the generic
        // message is replaced by the missing-password text.
        if (binding.textError.length() > 0) {
            if (oldPassword.isEmpty()) {
                binding.textError.text = getString(com.dalratix.q.common.R.string.login_error_no_now_password)
            }
            binding.editTextNowPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
        }

        // 새로운 비밀번호가 서버 규칙에 부합하는지 검사.
        if (binding.textError.length() == 0) {
            binding.textError.text = TextUtility.isPasswordValidAndGetErrorString(context!!, newPassword)
            if (binding.textError.length() > 0) {
                binding.editTextNewPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
            }
        }

        // 현재와 새로운 비밀번호간의 차이가 있는지 검사.
        if (binding.textError.length() == 0) {
            // For example, if both fields hold "abc12345", both are marked and the confirmation
            // check is skipped.
            if (oldPassword == newPassword) {
                binding.textError.text = getString(com.dalratix.q.common.R.string.login_error_match_old_password)
                binding.editTextNowPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                binding.editTextNewPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
            }
        }

        // 새로운 비밀번호와 확인 비밀번호가 일치하는지 검사.
        if (binding.textError.length() == 0) {
            // TextUtility returns an empty string when the confirmation passes; any message marks
            // the confirmation field.
            binding.textError.text = TextUtility.isPasswordConfirmationValidAndGetErrorString(context!!, newPassword, confirmationNewPassword)
            if (binding.textError.length() > 0) {
                if (newPassword != confirmationNewPassword) {
                    binding.editTextConfirmationNewPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
                binding.editTextConfirmationNewPassword.setBackgroundResource(R.drawable.login_edittext_error_bg)
            }
        }

        // 만약 에러가 존재하지 않다면 서버 통신을 진행함.
        // 그렇지 않을 경우 로딩을 꺼줌.
        if (binding.textError.length() == 0) {
            // The error text is hidden only when every check passes; the checkToken result then
            // reaches the anotherDevice subscribers, which send the change request.
            binding.textError.visibility = View.GONE
            viewModel.checkToken()
        } else {
            // Clearing the dialog after a validation error lets the next tap run again.
            dialog?.dismiss()
            dialog = null
        }
    }

}
