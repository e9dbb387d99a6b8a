/*
 * Binds the two password fields in both directions to the registration fragment and sends
 * submit-button taps to it. Values flow from the fragment into the fields in executeBindings once
 * setRegisterPasswordFragment sets bit 0x1. User edits flow back through the two inverse
 * listeners, which the one-time setup pass (bit 0x2) attaches as text watchers. The dirty mask is
 * the shared state: setters OR bits into it under the lock, and executeBindings takes and clears
 * it. Each edit and tap reads the fragment reference again, so with no fragment set those events
 * are dropped.
 */
package com.dalratix.q.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;

public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding implements OnClickListener.Listener {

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
        // watcher. It reads the field's current text and stores it in the fragment's confirmation
        // password.
        @Override
        public void onChange() {
            // Inverse of registerPasswordFragment.confirmationPassword
            //         is registerPasswordFragment.setConfirmationPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextConfirmationPassword);
            // registerPasswordFragment != null
            boolean registerPasswordFragmentJavaLangObjectNull = false;
            // registerPasswordFragment
            com.dalratix.q.login.view.fragment.RegisterPasswordFragment registerPasswordFragment = mRegisterPasswordFragment;

            // With no fragment set, the edit stays only in the view and is not stored anywhere
            // else.
            registerPasswordFragmentJavaLangObjectNull = (registerPasswordFragment) != (null);
            if (registerPasswordFragmentJavaLangObjectNull) {
                registerPasswordFragment.setConfirmationPassword(((java.lang.String) (callbackArg_0)));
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
            // Inverse of registerPasswordFragment.password
            //         is registerPasswordFragment.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // registerPasswordFragment != null
            boolean registerPasswordFragmentJavaLangObjectNull = false;
            // registerPasswordFragment
            com.dalratix.q.login.view.fragment.RegisterPasswordFragment registerPasswordFragment = mRegisterPasswordFragment;

            registerPasswordFragmentJavaLangObjectNull = (registerPasswordFragment) != (null);
            if (registerPasswordFragmentJavaLangObjectNull) {
                registerPasswordFragment.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the scroll view root, 1 the password field, 2 the confirmation field, 3
        // the submit button and 4 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The error text, found by id rather than through a binding, is not touched here.
        this.btnSendCreateAccountEmail.setTag(null);
        this.editTextConfirmationPassword.setTag(null);
        this.editTextPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2 so the first pass does the one-time setup
        // and the first read.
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
        if (11 == variableId) {
            setRegisterPasswordFragment((com.dalratix.q.login.view.fragment.RegisterPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterPasswordFragment(@Nullable com.dalratix.q.login.view.fragment.RegisterPasswordFragment RegisterPasswordFragment) {
        this.mRegisterPasswordFragment = RegisterPasswordFragment;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both passwords from the new fragment without
            // attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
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
        // registerPasswordFragment != null
        boolean registerPasswordFragmentJavaLangObjectNull = false;
        // registerPasswordFragment.password
        java.lang.String registerPasswordFragmentPassword = null;
        // registerPasswordFragment
        com.dalratix.q.login.view.fragment.RegisterPasswordFragment registerPasswordFragment = mRegisterPasswordFragment;
        // registerPasswordFragment.confirmationPassword
        java.lang.String registerPasswordFragmentConfirmationPassword = null;

        // 0x3 covers the fragment bit and the setup bit, so the first pass (mask 0x2) also reads
        // the passwords. With a null fragment both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read registerPasswordFragment != null
                registerPasswordFragmentJavaLangObjectNull = (registerPasswordFragment) != (null);
            if (registerPasswordFragmentJavaLangObjectNull) {

                // read registerPasswordFragment.password
                registerPasswordFragmentPassword = registerPasswordFragment.getPassword();
                // read registerPasswordFragment.confirmationPassword
                registerPasswordFragmentConfirmationPassword = registerPasswordFragment.getConfirmationPassword();
            }
        }

        // Setup bit only. A later mask of 0x1 gives 0x1 & 0x2 = 0, so the click listener and
        // watchers are attached just once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSendCreateAccountEmail.setOnClickListener(mCallback13);
            // The before, on and after text hooks are null, so the watcher only calls the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextConfirmationPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextConfirmationPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
        }
        // The watchers were attached just above, so on the first pass writing a non-empty value
        // also calls the fragment's setters with that same value. The adapter skips a field whose
        // text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextConfirmationPassword, registerPasswordFragmentConfirmationPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, registerPasswordFragmentPassword);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback13;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // registerPasswordFragment
        com.dalratix.q.login.view.fragment.RegisterPasswordFragment registerPasswordFragment = mRegisterPasswordFragment;
        // registerPasswordFragment != null
        boolean registerPasswordFragmentJavaLangObjectNull = false;

        registerPasswordFragmentJavaLangObjectNull = (registerPasswordFragment) != (null);
        // The fragment is read fresh on each tap; if none is set, the tap does nothing.
        if (registerPasswordFragmentJavaLangObjectNull) {
            registerPasswordFragment.onCreatePasswordTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerPasswordFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
