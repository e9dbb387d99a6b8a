/*
 * Shows a screen where the user enters an email address and sends one of several kinds of mail,
 * chosen by the Type stored in the fragment's arguments. The Type sets the title, the explanation
 * text, the button label and which view model request a tap starts. onSendEmailTap checks the
 * address, shows a loading dialog and starts the request. Each of the four send-result streams has
 * one subscription for success, which opens a SendEmailDoneFragment through onFragmentAdd, and one
 * for failure, which shows the server's message under the field. A change of email first checks
 * the token through anotherDevice and sends only if that check succeeds.
 */
package com.dalratix.q.login.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentSendEmailBinding
import com.dalratix.q.login.viewmodel.SendEmailFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SendEmailFragment : ChildFragment() {

    /**
     * Chooses the texts and the request. NORMAL has no branch of its own anywhere, so it gets the
     * change-email texts, and a tap only closes the loading dialog without sending anything.
     */
    enum class Type {
        NORMAL,
        CREATE_USER_EMAIL,
        MAGIC,
        CHANGE_EMAIL,
        RESET_PASSWORD
    }

    companion object {
        private const val KEY_TYPE = "type"
        /**
         * The type travels as a Serializable argument, so it is still there when the fragment is
         * recreated. Create the fragment through this method: without arguments, the cast in
         * onAttach fails on null.
         */
        fun getInstance(type: Type): SendEmailFragment {
            return SendEmailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_TYPE, type)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SendEmailFragmentViewModel

    /**
     * Default title. onAttach replaces it only when supportActionBar is not null.
     */
    override var titleStringId: Int = R.string.login_change_email

    private var _binding: FragmentSendEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds every subscription made in onCreateView. It is cleared rather than disposed, so a
     * later onCreateView can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var type: Type

    private val preferenceRepository: PreferenceRepositoryInterface =
        AppPreferenceRepository

    /**
     * A non-null value means a request is in flight. onSendEmailTap ignores taps while it is set,
     * so every result path must dismiss the dialog and null it.
     */
    var dialog: CommonLoadingDialog? = null
    /**
     * Nothing in this class assigns it, so it starts empty and holds whatever is set from outside.
     * onSendEmailTap and the change-email send both read it.
     */
    var email: String = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready when onCreate builds
        // the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Read here so that type is set before onCreateView and onSendEmailTap use it.
        type = arguments?.getSerializable(KEY_TYPE) as Type
        supportActionBar?.let {
            titleStringId = when (type) {
                Type.MAGIC -> R.string.login_magic_link
                Type.CHANGE_EMAIL -> R.string.login_change_email
                Type.CREATE_USER_EMAIL -> R.string.login_create_account
                Type.RESET_PASSWORD -> R.string.login_reset_password
                else -> R.string.login_change_email
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model, with its streams, survives a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[SendEmailFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendEmailBinding.inflate(inflater, parent, false).also {
            // Passing the fragment lets the layout reach its public members, such as
            // onSendEmailTap and email.
            it.fragment = this
        }

        // Both values are string resource ids handed to the layout. CHANGE_EMAIL and
        // CREATE_USER_EMAIL share the confirm-mail button label, while MAGIC and RESET_PASSWORD
        // share the send-mail label.
        binding.explanation = when (type) {
            Type.MAGIC -> R.string.login_send_magic_link_description
            Type.CREATE_USER_EMAIL -> R.string.login_send_create_account_mail_description
            Type.CHANGE_EMAIL -> R.string.login_send_change_email_mail_description
            Type.RESET_PASSWORD -> R.string.login_send_reset_password_mail_description
            else -> R.string.login_send_change_email_mail_description
        }

        binding.buttonText = when (type) {
            Type.MAGIC -> R.string.login_send_mail
            Type.CHANGE_EMAIL -> R.string.login_send_confirm_mail
            Type.RESET_PASSWORD -> R.string.login_send_mail
            Type.CREATE_USER_EMAIL -> R.string.login_send_confirm_mail
            else -> R.string.login_send_confirm_mail
        }

        // A successful account-creation mail leads to the done screen in its LOGIN form.
        viewModel.hasCreateAccountMail
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        SendEmailDoneFragment.getInstance(
                            SendEmailDoneFragment.Type.LOGIN
                        )
                    )
                )
            }.addTo(compositeDisposable)

        // The failure branches of all four send streams pass the server status to apiError and
        // leave the user on this screen, so they can try again.
        viewModel.hasCreateAccountMail
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess.not()
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                apiError(it.status.code, it.status.message)
            }.addTo(compositeDisposable)

        // A sent magic link leads to the done screen in its MAGIC form.
        viewModel.hasMagicLink
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        SendEmailDoneFragment.getInstance(
                            SendEmailDoneFragment.Type.MAGIC
                        )
                    )
                )
            }.addTo(compositeDisposable)

        viewModel.hasMagicLink
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess.not()
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                apiError(it.status.code, it.status.message)
            }.addTo(compositeDisposable)

        // A successful hasSendEmail result leads to the done screen in its EMAIL form.
        viewModel.hasSendEmail
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        SendEmailDoneFragment.getInstance(
                            SendEmailDoneFragment.Type.EMAIL
                        )
                    )
                )
            }.addTo(compositeDisposable)

        viewModel.hasSendEmail
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess.not()
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                apiError(it.status.code, it.status.message)
            }.addTo(compositeDisposable)

        // A sent password reset leads to the done screen in its PASSWORD form.
        viewModel.hasSendResetPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        SendEmailDoneFragment.getInstance(
                            SendEmailDoneFragment.Type.PASSWORD
                        )
                    )
                )
            }.addTo(compositeDisposable)

        viewModel.hasSendResetPassword
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess.not()
            }.subscribe {
                dialog?.dismiss()
                dialog = null
                apiError(it.status.code, it.status.message)
            }.addTo(compositeDisposable)

        // When the token check reports a sign-in on another device, the user only sees a notice.
        // The OK handler is empty, and its subscription is kept in compositeDisposable so it ends
        // with the view.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSignedInOnAnotherDevice
            }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                CommonDialogFragment.Builder(requireActivity())
                    .showDisplayIcon()
                    .setMessage(R.string.error_invalid_token)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {

                    }
                    .addTo(compositeDisposable)
            }.addTo(compositeDisposable)

        // A valid token lets the email change go ahead; the loading dialog stays until it answers
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess
            }
            .subscribe {
                // For CHANGE_EMAIL the dialog is not dismissed here, so the loading state lasts
                // through sendChangeEmail until its hasSendEmail result arrives.
                when (type) {
                    Type.CHANGE_EMAIL -> {
                        viewModel.sendChangeEmail(
                            preferenceRepository.getUserId(requireContext()),
                            email
                        )
                    }
                    else -> {
                        dialog?.dismiss()
                        dialog = null
                    }
                }
            }.addTo(compositeDisposable)

        // Any other failed token check ends the loading and shows the network error.
        viewModel.anotherDevice
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                !it.isSuccess && !it.isSignedInOnAnotherDevice
            }
            .subscribe {
                dialog?.dismiss()
                dialog = null
                // -1 makes apiError show the network error text in place of a server message.
                apiError(-1, null)
            }.addTo(compositeDisposable)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the binding is dropped, so no late result writes to a
        // null binding.
        compositeDisposable.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause lets the user tap again after resuming. A response that arrives
        // later still runs its subscriber: dismiss on a null dialog does nothing, but navigation
        // or the error text still happens.
        dialog?.dismiss()
        dialog = null
        closeIme()
    }

    fun onSendEmailTap() {
        if (dialog != null) {
            return
        }
        // The dialog is set before validation, so a second tap during validation is already
        // blocked.
        dialog = CommonLoadingDialog().also {
            it.show(childFragmentManager)
        }
        closeIme()
        binding.textError.visibility = View.VISIBLE
        // Resets the field to its normal background, so an error look from an earlier tap does not
        // stay after a valid entry.
        binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_bg)
        binding.textError.text = TextUtility.isEmailValidAndGetErrorString(requireContext(), email)
        // An empty string from the validator means the address is valid. Any text is an error, so
        // the request is skipped and the dialog is released.
        if (binding.textError.length() > 0) {
            dialog?.dismiss()
            dialog = null
            binding.editTextEmail.setBackgroundResource(R.drawable.login_edittext_error_bg)
            return
        }
        binding.textError.visibility = View.GONE

        when (type) {
            Type.MAGIC -> {
                viewModel.sendMagicLikEmail(email)
            }
            Type.CHANGE_EMAIL -> {
                viewModel.checkToken()
            }
            Type.CREATE_USER_EMAIL -> {
                // If no create-account user id is stored (empty string), the signed-in user's id
                // is used instead.
                val userId = preferenceRepository.getCreateAccountUserId(requireContext())
                    .ifEmpty {
                        preferenceRepository.getUserId(requireContext())
                    }
                viewModel.sendCreateAccountEmail(
                    userId,
                    email
                )
            }
            Type.RESET_PASSWORD -> {
                viewModel.sendResetPassword(email)
            }
            else -> {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    /**
     * For any code other than -1, the server message is shown as is. A null message leaves the
     * error view visible but empty.
     */
    private fun apiError(code: Int, message: String?) {
        // A code of -1 stands for a network failure
        binding.textError.text =
            if (code == -1) {
                getString(R.string.error_network_description)
            } else {
                message
            }
        binding.textError.visibility = View.VISIBLE
    }

    private fun closeIme() {
        // Hides the soft keyboard through the root view's window token. If the view is already
        // gone, the token passed is null.
        requireActivity()
            .getInputMethodManager()
            .hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }
}
