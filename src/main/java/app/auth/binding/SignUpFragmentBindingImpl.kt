/*
 * Binds a sign-up form to a ChangePasswordFragment2 model, and on submit checks the form and sends
 * a sign-up request. The inputs show the model's email (emailInput), password (phoneInput) and
 * pendingPassword (nameInput). Each check runs only while statusText is still empty, so the first
 * failure's message is shown with the matching inputs outlined. The loading dialog appears only
 * after every check passes. Under the lock, setters mark bit 0x1 for a new model or 0x2 for a full
 * invalidation, and executeBindings reads and clears them.
 */
package app.auth.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.account.SignUpCallbacks
import app.account2.ChangePasswordFragment2
import app.callback.ClickHandler
import app.input.EmailWatcher
import app.listener.ClickListener
import app.main.MainScreenDelegate
import app.migration.MigrationPolicy
import app.util.BindingTextUtils
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.SignUpRequest
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import com.onesignal.c1_2
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SignUpFragmentBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : ProfileFormBinding(
    view,
    os[4] as PercentMinWidthButton,
    os[3] as EditText,
    os[1] as EditText,
    os[2] as EditText,
    os[5] as TextView
), ClickHandler {
    /**
     * The initial -1 is replaced with 0x2 by invalidateAll in the init block, which runs after
     * this initializer.
     */
    var pendingFlags = -1L

    /**
     * mapBindings gathers the six layout views, and viewsWithIds puts the textError view at slot
     * 5, which becomes statusText.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds))

    /**
     * There is no guard against repeated taps: each submit that passes the checks dismisses any
     * existing dialog and starts another request.
     */
    override fun onSubmit(id: Int) {
        val fragment = model
        if (fragment != null) {
            val appPreferences: PreferenceRepositoryInterface = fragment.appPreferences
            fragment.hideKeyboard()
            val binding = fragment.binding!!
            binding.statusText.text = ""
            binding.statusText.visibility = View.VISIBLE

            // Clears the outlines left by an earlier submit before the checks run.
            binding.emailInput.setBackgroundResource(R.drawable.login_edittext_bg)
            binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_bg)
            binding.nameInput.setBackgroundResource(R.drawable.login_edittext_bg)

            // The generic no-input message, with every input outlined, is used only when all three
            // fields are empty. That non-empty text then skips the remaining checks.
            if (fragment.email.isEmpty() &&
                fragment.password.isEmpty() &&
                fragment.pendingPassword.isEmpty()
            ) {
                binding.emailInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                binding.nameInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                binding.statusText.text = fragment.getString(R.string.login_error_no_input)
            }

            // Validate Email
            if (binding.statusText.text.isEmpty()) {
                // Example: a malformed email gets the validator's message and an outlined
                // emailInput, and both password checks are skipped.
                binding.statusText.text = TextUtility.isEmailValidAndGetErrorString(
                    fragment.requireContext(),
                    fragment.email
                )
                if (binding.statusText.text.isNotEmpty()) {
                    binding.emailInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
            }

            // Password
            if (binding.statusText.text.isEmpty()) {
                binding.statusText.text = TextUtility.isPasswordValidAndGetErrorString(
                    fragment.requireContext(),
                    fragment.password
                )
                if (binding.statusText.text.isNotEmpty()) {
                    binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }
            }

            // Confirm Password
            if (binding.statusText.text.isEmpty()) {
                // A confirmation error always outlines nameInput, and also outlines phoneInput
                // when the two strings actually differ.
                binding.statusText.text =
                    TextUtility.isPasswordConfirmationValidAndGetErrorString(
                        fragment.requireContext(),
                        fragment.password,
                        fragment.pendingPassword
                    )
                if (binding.statusText.text.isNotEmpty()) {
                    binding.nameInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    if (fragment.password != fragment.pendingPassword) {
                        binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    }
                }
            }

            // All checks passed, so the status view is hidden and a new loading dialog replaces
            // any earlier one.
            if (binding.statusText.text.isEmpty()) {
                binding.statusText.visibility = View.GONE

                val loadingDialog = fragment.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }

                //
                // To create the spinner dialog
                //
                val dialog = CommonLoadingDialog()
                fragment.loadingDialog = dialog
                dialog.show(fragment.childFragmentManager)

                // The id saved for account creation is used first, and an empty one falls back to
                // the general user id.
                var userId =
                    appPreferences.getCreateAccountUserId(fragment.requireActivity())
                if (userId.isEmpty()) {
                    userId = appPreferences.getUserId(fragment.requireActivity())
                }

                val viewModel = fragment.viewModel
                val email = fragment.email
                val repository = viewModel.repository

                val signUpRequest = SignUpRequest(userId, email)
                // The request is subscribed on a new thread after passing through c1_2.g. A
                // SignUpCallbacks built with 0 receives errors and one built with 1 receives
                // results, and the disposable is added to repository.disposables.
                c1_2.g(
                    repository.qApi.signUp(signUpRequest)
                        .subscribeOn(Schedulers.newThread()),
                    "observeOn(...)"
                )
                    .subscribeBy(
                        onError = SignUpCallbacks(repository, 0),
                        onNext = SignUpCallbacks(repository, 1)
                    )
                    .addTo(repository.disposables)
            }
        }
    }

    /**
     * Watchers built once for this binding and attached only on a pass where bit 0x2 is set.
     */
    val confirmPasswordWatcher = EmailWatcher(this, 3)
    val emailWatcher = MigrationPolicy(this, 5)
    val passwordWatcher = MainScreenDelegate(this, 4)
    /**
     * Assigned in the init block before invalidateAll, because executeBindings sets it on
     * submitButton.
     */
    val clickListener: ClickListener

    /**
     * Sets bit 0x1 under the lock and requests a rebind, so the next pass copies the new model's
     * strings into the inputs.
     */
    override fun setProfileModel(profileModel: ChangePasswordFragment2?) {
        this.model = profileModel
        synchronized(this) {
            pendingFlags = pendingFlags or 0x1L
        }
        // 12: id of the fragment variable
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Reads and clears the flags under the lock, so a change made during binding schedules another
     * pass. Mask 0x3 copies email, password and pendingPassword, using null without a model, and
     * mask 0x2 alone attaches the listeners.
     */
    override fun executeBindings() {
        val model: ChangePasswordFragment2?
        var confirmPassword: String? = null
        var dirtyFlags: Long
        var email: String? = null
        var password: String? = null
        synchronized(this@SignUpFragmentBindingImpl) {
            dirtyFlags = this@SignUpFragmentBindingImpl.pendingFlags
            this@SignUpFragmentBindingImpl.pendingFlags = 0x0L
        }
        model = this.model
        if (dirtyFlags and 0x3L != 0L) {
            password = if (model != null) model.password else null // Password
            confirmPassword = if (model != null) model.pendingPassword else null
            email = if (model != null) model.email else null // Email
        }
        if (dirtyFlags and 0x2L != 0L) {
            submitButton.setOnClickListener(this.clickListener)
            BindingTextUtils.bindTextWatcher(nameInput, this.confirmPasswordWatcher)
            BindingTextUtils.bindTextWatcher(emailInput, this.emailWatcher)
            BindingTextUtils.bindTextWatcher(phoneInput, this.passwordWatcher)
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingTextUtils.setTextValue(nameInput, confirmPassword)
            BindingTextUtils.setTextValue(emailInput, email)
            BindingTextUtils.setTextValue(phoneInput, password)
        }
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@SignUpFragmentBindingImpl) {
            if (pendingFlags != 0x0L) return true
            return false
        }
    }

    /**
     * Sets the flags to exactly 0x2, which also falls inside the 0x3 text mask.
     */
    override fun invalidateAll() {
        synchronized(this@SignUpFragmentBindingImpl) { pendingFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts only variable id 12, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) {
            setProfileModel(variable as ChangePasswordFragment2?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            val viewIndexMap = SparseIntArray()
            // the status text view is found at index 5
            viewsWithIds = viewIndexMap.apply { put(R.id.textError, 5) }
        }
    }

    /**
     * Clears the tags mapBindings read, links this binding to the root, and creates clickListener
     * before invalidateAll schedules the first pass.
     */
    init {
        submitButton.tag = null
        nameInput.tag = null
        emailInput.tag = null
        phoneInput.tag = null
        (os[0] as ScrollView).tag = null
        setRootTag(view)
        clickListener = ClickListener(1, this, 1)
        invalidateAll()
    }
}
