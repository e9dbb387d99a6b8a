/*
 * Binds the reset screen's two password fields in both directions to the reset fragment and routes
 * submit-button taps to it. setResetPasswordFragment sets bit 0x1, and the next executeBindings
 * copies the fragment's password values into the fields. The one-time setup pass (bit 0x2)
 * attaches text watchers that run the inverse listeners, so user edits are written back into the
 * fragment. The fragment reference is read again on every edit and tap, so with no fragment set
 * those events are dropped.
 */
package com.dalratix.q.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error text is found by id, into slot 4; it gets no binding here.
        sViewsWithIds.put(R.id.textError, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextConfirmationPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to the confirmation field once the setup pass has attached its
        // watcher, copying the field's text into the fragment's confirmation password.
        @Override
        public void onChange() {
            // Inverse of resetPasswordFragment.confirmationPassword
            //         is resetPasswordFragment.setConfirmationPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextConfirmationPassword);
            // resetPasswordFragment != null
            boolean resetPasswordFragmentJavaLangObjectNull = false;
            // resetPasswordFragment
            com.dalratix.q.login.view.fragment.ResetPasswordFragment resetPasswordFragment = mResetPasswordFragment;

            // With no fragment set, the edit stays only in the view.
            resetPasswordFragmentJavaLangObjectNull = (resetPasswordFragment) != (null);
            if (resetPasswordFragmentJavaLangObjectNull) {
                resetPasswordFragment.setConfirmationPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the confirmation listener, but for the main password field, writing through
     * setPassword.
     */
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPasswordFragment.password
            //         is resetPasswordFragment.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // resetPasswordFragment != null
            boolean resetPasswordFragmentJavaLangObjectNull = false;
            // resetPasswordFragment
            com.dalratix.q.login.view.fragment.ResetPasswordFragment resetPasswordFragment = mResetPasswordFragment;

            resetPasswordFragmentJavaLangObjectNull = (resetPasswordFragment) != (null);
            if (resetPasswordFragmentJavaLangObjectNull) {
                resetPasswordFragment.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the scroll view root, 1 the password field, 2 the confirmation field, 3
        // the submit button and 4 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The error text, found by id rather than through a binding, is not touched here.
        this.btnSendResetPassword.setTag(null);
        this.editTextConfirmationPassword.setTag(null);
        this.editTextPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2 so the first pass attaches listeners and
        // reads the passwords.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setResetPasswordFragment((com.dalratix.q.login.view.fragment.ResetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordFragment(@Nullable com.dalratix.q.login.view.fragment.ResetPasswordFragment ResetPasswordFragment) {
        this.mResetPasswordFragment = ResetPasswordFragment;
        synchronized(this) {
            // The next pass re-reads both passwords from the new fragment, but 0x1 alone does not
            // attach the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under one lock means a setter that runs during the pass
        // keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // resetPasswordFragment != null
        boolean resetPasswordFragmentJavaLangObjectNull = false;
        // resetPasswordFragment.confirmationPassword
        java.lang.String resetPasswordFragmentConfirmationPassword = null;
        // resetPasswordFragment.password
        java.lang.String resetPasswordFragmentPassword = null;
        // resetPasswordFragment
        com.dalratix.q.login.view.fragment.ResetPasswordFragment resetPasswordFragment = mResetPasswordFragment;

        // Runs for either bit in 0x3, including the first pass with mask 0x2. With a null fragment
        // both strings stay null and are written to the fields as null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read resetPasswordFragment != null
                resetPasswordFragmentJavaLangObjectNull = (resetPasswordFragment) != (null);
            if (resetPasswordFragmentJavaLangObjectNull) {

                // read resetPasswordFragment.confirmationPassword
                resetPasswordFragmentConfirmationPassword = resetPasswordFragment.getConfirmationPassword();
                // read resetPasswordFragment.password
                resetPasswordFragmentPassword = resetPasswordFragment.getPassword();
            }
        }

        // Setup bit only. After setResetPasswordFragment the mask is 0x1, and 0x1 & 0x2 = 0, so
        // the listeners are not attached twice.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSendResetPassword.setOnClickListener(mCallback7);
            // The before, on and after text hooks are null, so the watcher only calls the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextConfirmationPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextConfirmationPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
        }
        // Watchers are already in place at this point, so on the first pass a non-empty value
        // written here also calls the fragment's setters with that same value. The adapter skips a
        // field whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextConfirmationPassword, resetPasswordFragmentConfirmationPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, resetPasswordFragmentPassword);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // resetPasswordFragment != null
        boolean resetPasswordFragmentJavaLangObjectNull = false;
        // resetPasswordFragment
        com.dalratix.q.login.view.fragment.ResetPasswordFragment resetPasswordFragment = mResetPasswordFragment;

        resetPasswordFragmentJavaLangObjectNull = (resetPasswordFragment) != (null);
        // The fragment is read fresh on each tap; if none is set, the tap does nothing.
        if (resetPasswordFragmentJavaLangObjectNull) {
            resetPasswordFragment.onResetPasswordTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
