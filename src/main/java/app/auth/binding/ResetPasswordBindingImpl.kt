/*
 * Binds a reset-password form to a ResetPasswordFragment and sends the reset request when the
 * button is tapped. inputOne shows the fragment's password and inputTwo its email, and each field
 * has its own text watcher. setSearchModel sets bit 1 and requests a rebind; executeBindings takes
 * and clears the bits and writes the texts when bit 1 or the initial bit 2 is set. onClick
 * validates the input, marks the failing fields and writes the error to label. Only when there is
 * no error does it show a loading dialog and send the request through the view model's
 * resetPasswordUseCase.
 */
package app.auth.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.account2.ResetPasswordFragment
import app.account.BaseApiRepository
import app.account.BaseResponseHandler
import app.dispatch2.ClickListener
import app.bindingadapter.BindingTextUtils
import app.binding.MigrationPolicy
import app.auth.ResetPasswordViewModel
import app.ui.binding.ClickHandler
import app.watcher.PasswordWatcher
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.ResetPasswordRequest
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Slot 0 is the root ScrollView, slots 1 and 2 are the two EditTexts, slot 3 is the button and
 * slot 4 is the errorText view placed by sViewsWithIds.
 */
class ResetPasswordBindingImpl private constructor(
    view: View,
    bindings: Array<Any>
) :
    SearchFormBinding(
        view,
        bindings[3] as PercentMinWidthButton, bindings[2] as EditText, bindings[1] as EditText, bindings[4] as TextView
    ),
    ClickHandler {
    // Bit 0: model changed, bit 1: initial binding pending
    var mDirtyFlags: Long = -1L
    /**
     * Attached to inputOne, and mConfirmationWatcher to inputTwo, only in passes where bit 2 is
     * set.
     */
    val mPasswordWatcher: PasswordWatcher = PasswordWatcher(this, 5)
    val mConfirmationWatcher: MigrationPolicy = MigrationPolicy(this, 7)
    val mSubmitListener: ClickListener

    init {
        this.submitButton.tag = null
        this.inputOne.tag = null
        this.inputTwo.tag = null
        (bindings[0] as ScrollView).tag = null
        setRootTag(view)
        mSubmitListener = ClickListener(1, this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills 5 slots from the view tree.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    /**
     * Example: after only setSearchModel, dirtyFlags is 1; 1 and 3 is 1, so both texts are
     * written, and 1 and 2 is 0, so the watchers are not attached again.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var outPassword: String?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model: ResetPasswordFragment? = this.model
        outPassword = null
        var outEmail: String? = null
        val isModelDirty = (java.lang.Long.valueOf(dirtyFlags and 3)) != 0L
        if (isModelDirty && model != null) {
            // model.password goes into inputOne and model.email into inputTwo.
            outPassword = model.password
            outEmail = model.email
        }
        if ((java.lang.Long.valueOf(dirtyFlags and 2)) != 0L) {
            this.submitButton.setOnClickListener(mSubmitListener)
            BindingTextUtils.setTextWatcher(
                this.inputOne,
                mPasswordWatcher
            )
            BindingTextUtils.setTextWatcher(
                this.inputTwo,
                mConfirmationWatcher
            )
        }
        if (isModelDirty) {
            BindingTextUtils.setText(this.inputOne, outPassword)
            BindingTextUtils.setText(this.inputTwo, outEmail)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only id 44 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            44 -> {
                setSearchModel(variable as ResetPasswordFragment?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Sets bit 1 and notifies id 44; the fields change on the next executeBindings pass.
     */
    override fun setSearchModel(model: ResetPasswordFragment?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * There is no guard on loadingDialog here: each tap that passes validation dismisses any
     * dialog already showing, shows a new one and sends a request.
     */
    override fun onClick(sourceId: Int) {
        val fragment = this.model ?: return
        fragment.hideKeyboard()
        // Both backgrounds and the label are reset first, so marks from an earlier tap do not
        // carry over.
        fragment.binding!!.inputTwo.setBackgroundResource(R.drawable.edittext_background)
        fragment.binding!!.inputOne.setBackgroundResource(R.drawable.edittext_background)
        fragment.binding!!.label.text = ""
        fragment.binding!!.label.visibility = View.VISIBLE
        // fragment.email is checked with the password rule, and the same value is later sent as
        // the new password.
        fragment.binding!!.label.text =
            TextUtility.isPasswordValidAndGetErrorString(fragment.requireContext(), fragment.email)
        // A failure on the first check marks only inputTwo, the field that shows fragment.email.
        if (fragment.binding!!.label.text.length > 0) {
            fragment.binding!!.inputTwo.setBackgroundResource(R.drawable.edittext_error_edge_background)
        }
        if (fragment.binding!!.label.text.length == 0) {
            // The confirmation check runs only if the first one passed, and compares
            // fragment.email with fragment.password.
            fragment.binding!!.label.text = TextUtility.isPasswordConfirmationValidAndGetErrorString(
                fragment.requireContext(), fragment.email, fragment.password
            )
            if (fragment.binding!!.label.text.length > 0) {
                // inputTwo is also marked only when the two values differ, while inputOne is
                // always marked. Example: "abc1" against "abc2" marks both fields; equal values
                // rejected for another reason mark only inputOne.
                if (fragment.email != fragment.password) {
                    fragment.binding!!.inputTwo.setBackgroundResource(R.drawable.edittext_error_edge_background)
                }
                fragment.binding!!.inputOne.setBackgroundResource(R.drawable.edittext_error_edge_background)
            }
        }
        // An empty label here means both checks passed.
        if (fragment.binding!!.label.text.length == 0) {
            fragment.binding!!.label.visibility = View.GONE
            fragment.loadingDialog?.dismiss()
            val dialog = CommonLoadingDialog()
            fragment.loadingDialog = dialog
            dialog.show(fragment.childFragmentManager)
            val viewModel: ResetPasswordViewModel = fragment.viewModel
            val userName = fragment.userName
            val oneTimePassword = fragment.passwordResetCode
            // The request sends userName, passwordResetCode and fragment.email as the new
            // password. The error and success handlers are built with 0 and 1, and the
            // subscription is added to the use case's disposables.
            val password = fragment.email
            val useCase: BaseApiRepository = viewModel.resetPasswordUseCase
            useCase.qApi.resetPassword(ResetPasswordRequest(userName, oneTimePassword, password))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = BaseResponseHandler(useCase, 0),
                    onNext = BaseResponseHandler(useCase, 1)
                ).addTo(useCase.disposables)
        }
    }

    companion object {

        /**
         * Maps errorText to slot 4, the TextView passed to the parent binding.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.errorText, 4)
        }
    }
}
