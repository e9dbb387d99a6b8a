/*
 * Binds a change-password form to a ChangePasswordFragment model and checks it on submit. The
 * inputs show the model's oldPassword (phoneInput), newPassword (emailInput) and pendingPassword
 * (nameInput), and the watchers created at construction are attached to them on a full rebind.
 * onSubmit runs its checks in a fixed order and stops at the first error, which it writes to
 * errorText while outlining the inputs at fault. If every check passes, it either requests a token
 * refresh or pushes a response built from the stored tokens to the repository. Setters and
 * executeBindings share pendingFlags under the binding's lock: bit 0x1 marks a new model and bit
 * 0x2 a full invalidation.
 */
package app.auth.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.account.RefreshTokenRetryHandler
import app.account.TokenRefreshErrorHandler
import app.account2.ChangePasswordFragment
import app.callback.ClickHandler
import app.input.SelectionCallback
import app.listener.ClickListener
import app.main.MainScreenDelegate
import app.migration.MigrationPolicy
import app.util.BindingTextUtils
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.common.AppResources
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import com.onesignal.c1_2
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ChangePasswordFragmentBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : FormDialogBinding(
    view,
    os[4] as PercentMinWidthButton,
    os[3] as EditText,
    os[2] as EditText,
    os[1] as EditText,
    os[5] as TextView
), ClickHandler {
    /**
     * Dirty bits read by executeBindings. The initial -1 is overwritten with 0x2 by invalidateAll
     * in the init block, which runs after this initializer.
     */
    var pendingFlags = -1L

    /**
     * mapBindings collects the layout's six views into an array, and viewsWithIds places the view
     * with id textError at slot 5, which the private constructor casts to TextView.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds))

    /**
     * ClickHandler callback whose id is not read. It works only through side effects: either an
     * error message with outlined inputs, or an API request whose loading dialog is left showing
     * here.
     */
    override fun onSubmit(id: Int) {
        val fragment = model
        if (fragment != null) {
            var loadingDialog = fragment.loadingDialog
            // The click is ignored while the loading dialog is shown
            if (loadingDialog == null) {
                fragment.loadingDialog?.dismiss()

                //
                // To create the spinner dialog
                //
                val dialog = CommonLoadingDialog()
                // The dialog is stored before it is shown, so a second tap during validation or
                // the request sees a non-null dialog and is ignored.
                fragment.loadingDialog = dialog
                dialog.show(fragment.childFragmentManager)

                fragment.hideKeyboard()
                // The !! throws if the fragment has no binding, and each context!! below throws if
                // the fragment has no context.
                val binding = fragment.binding!!
                binding.errorText.text = ""

                binding.errorText.visibility = View.VISIBLE

                // Resets all three outlines so that marks from an earlier submit do not remain.
                binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_bg)
                binding.emailInput.setBackgroundResource(R.drawable.login_edittext_bg)
                binding.nameInput.setBackgroundResource(R.drawable.login_edittext_bg)

                // OldPassword
                binding.errorText.text =
                    TextUtility.isPasswordValidAndGetErrorString(
                        fragment.context!!,
                        fragment.oldPassword
                    )
                // A non-empty errorText after a step means that step failed, and each later check
                // runs only while the text is still empty, so only one message is shown. Example:
                // an empty oldPassword gets a validator message, which is replaced by the
                // no-current-password string, and phoneInput is outlined.
                if (binding.errorText.text.length > 0) {
                    if (fragment.oldPassword.isEmpty()) {
                        binding.errorText.text =
                            fragment.getString(AppResources.string.login_error_no_now_password)
                    }
                    binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                }

                // validation password
                if (binding.errorText.text.isEmpty()) {
                    binding.errorText.text = TextUtility.isPasswordValidAndGetErrorString(
                        fragment.context!!,
                        fragment.newPassword
                    )
                    if (binding.errorText.text.length > 0) {
                        binding.emailInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    }
                }

                if (binding.errorText.text.isEmpty()) {
                    // Reached only when both passwords passed their own checks; identical values
                    // outline both the old and the new input.
                    if (fragment.oldPassword == fragment.newPassword) {
                        binding.errorText.text = fragment.getString(AppResources.string.login_error_match_old_password)
                        binding.phoneInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                        binding.emailInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    }
                }

                // Confirm Password
                if (binding.errorText.text.isEmpty()) {
                    // Compares newPassword with pendingPassword. Any message from this check
                    // outlines nameInput, whether or not the two strings differ.
                    binding.errorText.text =
                        TextUtility.isPasswordConfirmationValidAndGetErrorString(
                            fragment.context!!,
                            fragment.newPassword,
                            fragment.pendingPassword
                        )
                    if (binding.errorText.text.length > 0) {
                        if (fragment.newPassword != fragment.pendingPassword) {
                            binding.nameInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                        }
                        binding.nameInput.setBackgroundResource(R.drawable.login_edittext_error_bg)
                    }
                }

                // All checks passed, so the error view is hidden and the loading dialog stays up.
                if (binding.errorText.text.isEmpty()) {
                    binding.errorText.visibility = View.GONE

                    val repository = fragment.viewModel.repository
                    val preferences: PreferenceRepositoryInterface = repository.preferences

                    val context: Context = repository.context
                    val idToken: String = preferences.getLoginIdToken(context)
                    val refreshToken: String = preferences.getLoginRefreshToken(context)
                    val timeInSeconds: Long = preferences.getLastGetRefreshTokenTime(context)
                    val now: Long = TimeUtility.currentTimeSeconds()

                    // The network refresh runs only when a refresh token exists and the current
                    // second is strictly later than the stored time. With a stored time of 1000
                    // and a now of 1000, the else branch sends the stored tokens instead.
                    if (
                        refreshToken.isNotEmpty() &&
                        now > timeInSeconds
                    ) {

                        val requestBody = TokenRefreshRequest(idToken, refreshToken)
                        // The request is subscribed on a new thread and passed through c1_2.g
                        // before subscribing. RefreshTokenRetryHandler receives errors,
                        // TokenRefreshErrorHandler receives results along with now, and the
                        // disposable is added to repository.disposables.
                        c1_2.g(
                            repository.qApi.tokenRefresh(requestBody)
                                .subscribeOn(Schedulers.newThread()),
                            "observeOn(...)"
                        )
                            .subscribeBy(
                                onError = RefreshTokenRetryHandler(repository, 0),
                                onNext = TokenRefreshErrorHandler(repository, 2, now)
                            )
                            .addTo(repository.disposables)

                    } else {
                        // With no network call, subscribers of refreshSubject get the stored id
                        // and access tokens in a response whose status code is set to 200.
                        repository.refreshSubject.onNext(
                            RefreshResponse(
                                Refresh(
                                    preferences.getLoginIdToken(context),
                                    preferences.getLoginAccessToken(context)
                                )
                            ).apply { this.apply { status.code = 200 } }
                        )
                    }
                } else {
                    // Validation failed, so the dialog is dismissed and the field cleared; this
                    // lets the next tap pass the null check again.
                    loadingDialog = fragment.loadingDialog
                    if (loadingDialog != null) {
                        loadingDialog.dismiss()
                    }
                    fragment.loadingDialog = null
                }
            }
        }
    }

    /**
     * Text watchers built once for this binding. executeBindings attaches them to nameInput,
     * emailInput and phoneInput only when bit 0x2 is set, so a model change does not attach them
     * again.
     */
    val confirmPasswordWatcher = MigrationPolicy(this, 4)
    val newPasswordWatcher = MainScreenDelegate(this, 3)
    val currentPasswordWatcher = SelectionCallback(this, 2)
    /**
     * Assigned in the init block before invalidateAll runs, because executeBindings sets it on
     * submitButton.
     */
    val clickListener: ClickListener

    /**
     * Sets bit 0x1 under the lock and requests a rebind, so the next executeBindings copies the
     * new model's three strings into the inputs.
     */
    override fun setFormModel(model: ChangePasswordFragment?) {
        this.model = model
        synchronized(this@ChangePasswordFragmentBindingImpl) {
            pendingFlags = pendingFlags or 0x1L
        }
        // 5: id of the fragment variable
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Reads and clears pendingFlags under the lock, so a setter that runs during binding schedules
     * another pass instead of being lost. Mask 0x3 matches a model change or a full invalidation
     * and copies the strings, using null when there is no model; mask 0x2 alone attaches the
     * listeners. Example: calling setFormModel after construction leaves the flags at 0x1, so the
     * texts update and the listeners are not attached again.
     */
    override fun executeBindings() {
        val model: ChangePasswordFragment?
        var newPassword: String? = null
        var confirmPassword: String? = null
        var oldPassword: String? = null
        var dirtyFlags: Long
        synchronized(this@ChangePasswordFragmentBindingImpl) {
            dirtyFlags = pendingFlags
            pendingFlags = 0L
        }
        model = this.model
        if (dirtyFlags and 0x3L != 0L) {
            confirmPassword = if (model != null) model.pendingPassword else null
            newPassword = if (model != null) model.newPassword else null
            oldPassword = if (model != null) model.oldPassword else null
        }
        if (dirtyFlags and 0x2L != 0L) {
            this.submitButton.setOnClickListener(this.clickListener)
            BindingTextUtils.bindTextWatcher(this.nameInput, this.confirmPasswordWatcher)
            BindingTextUtils.bindTextWatcher(this.emailInput, this.newPasswordWatcher)
            BindingTextUtils.bindTextWatcher(this.phoneInput, this.currentPasswordWatcher)
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingTextUtils.setTextValue(this.nameInput, confirmPassword)
            BindingTextUtils.setTextValue(this.emailInput, newPassword)
            BindingTextUtils.setTextValue(this.phoneInput, oldPassword)
        }
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@ChangePasswordFragmentBindingImpl) {
            if (pendingFlags != 0L) return true
            return false
        }
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. Because 0x2 falls inside the 0x3 mask,
     * the next pass both attaches the listeners and refreshes the texts.
     */
    override fun invalidateAll() {
        synchronized(this@ChangePasswordFragmentBindingImpl) { pendingFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts only variable id 5, and a non-null value of another type fails the cast. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (5 == variableId) {
            setFormModel(variable as ChangePasswordFragment?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            val viewIndexMap = SparseIntArray()
            // the error text view is found at index 5
            viewsWithIds = viewIndexMap.apply { put(R.id.textError, 5) }
        }
    }

    /**
     * Clears the tags that mapBindings read on the bound views and the root ScrollView, then
     * setRootTag links this binding to the root view.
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
