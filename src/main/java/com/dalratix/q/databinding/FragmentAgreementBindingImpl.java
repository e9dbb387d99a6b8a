/*
 * Wires the agreement screen's agree and disagree buttons to an AgreementFragment. The constructor
 * maps six view slots, creates click callbacks numbered 1 and 2, and calls invalidateAll, whose
 * 0x2 flag makes the next executeBindings attach those callbacks. Both clicks land in
 * _internalCallbackOnClick, which switches on the callback number. setVariable and
 * setAgreementFragment replace the fragment and set flag 0x1. The click handler reads the current
 * fragment on each click, so attached listeners follow a replaced fragment without being
 * reattached. mDirtyFlags is touched only under the instance lock.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.dalratix.q.R;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.textWebViewError, 4);
        sViewsWithIds.put(R.id.layoutAgreementButtons, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback34;
    @NonNull
    private final View.OnClickListener mCallback35;

    public FragmentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots. Slots 3 to 5 come from sViewsWithIds, slot 0 is the root layout,
        // and slots 1 and 2 hold the disagree and agree buttons, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. bindings[2] becomes btnAgree and
        // bindings[1] becomes btnDisagree, so the slot numbers do not follow the order in which
        // the buttons are declared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dalratix.q.customview.CustomWebView) bindings[3]
            );
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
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
        // Only variable id 2 is accepted. For any other id nothing changes and false is returned.
        if (2 == variableId) {
            setAgreementFragment((com.dalratix.q.view.fragment.agreement.AgreementFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementFragment(@Nullable com.dalratix.q.view.fragment.agreement.AgreementFragment AgreementFragment) {
        this.mAgreementFragment = AgreementFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit, set by invalidateAll, attaches listeners, so a fragment change alone
        // (0x1) skips this block. Example: after construction the flags are 0x2, so the first pass
        // attaches both callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback35 carries sourceId 2, which calls onAgreeClick. mCallback34 carries
            // sourceId 1, which calls onDisagreeClick.
            this.btnAgree.setOnClickListener(mCallback35);
            this.btnDisagree.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // agreementFragment
                com.dalratix.q.view.fragment.agreement.AgreementFragment agreementFragment = mAgreementFragment;
                // agreementFragment != null
                boolean agreementFragmentJavaLangObjectNull = false;



                // The check uses the local copy. A fragment that was set to null makes the
                // disagree click a no-op instead of throwing.
                agreementFragmentJavaLangObjectNull = (agreementFragment) != (null);
                if (agreementFragmentJavaLangObjectNull) {




                    agreementFragment.onDisagreeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // agreementFragment
                com.dalratix.q.view.fragment.agreement.AgreementFragment agreementFragment = mAgreementFragment;
                // agreementFragment != null
                boolean agreementFragmentJavaLangObjectNull = false;



                agreementFragmentJavaLangObjectNull = (agreementFragment) != (null);
                if (agreementFragmentJavaLangObjectNull) {




                    agreementFragment.onAgreeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
