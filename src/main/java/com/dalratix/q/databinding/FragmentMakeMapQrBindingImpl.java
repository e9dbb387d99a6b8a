/*
 * Concrete binding for the map QR layout: it resolves the root, the button and the button area
 * from the inflated tree, gives the button a click callback, and forwards taps to the bound
 * MakeMapQrFragment. A long of dirty flags guarded by synchronized(this) records what changed.
 * Setters and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the flags before applying them.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;

public class FragmentMakeMapQrBindingImpl extends FragmentMakeMapQrBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the area's view id to slot 2 of the bindings array; the casts in the private
        // constructor read the root from slot 0 and the button from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCreateQrButtonArea, 2);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMakeMapQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots mapBindings fills: root, button and button area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMakeMapQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.buttonCreateQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 30 is recognised; any other id leaves state unchanged and returns
        // false, so callers can tell the variable was not accepted.
        if (30 == variableId) {
            setMakeMapQrFragment((com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakeMapQrFragment(@Nullable com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment MakeMapQrFragment) {
        this.mMakeMapQrFragment = MakeMapQrFragment;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full rebind that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit, set by invalidateAll, attaches the listener; a fragment change (0x1)
        // needs no view work because the callback reads the field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCreateQr.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean makeMapQrFragmentJavaLangObjectNull;
        com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment makeMapQrFragment = mMakeMapQrFragment;



        // With no fragment bound, a tap does nothing; sourceId is not checked, so every click
        // routed here goes to onCreateQrButtonTap.
        makeMapQrFragmentJavaLangObjectNull = (makeMapQrFragment) != (null);
        if (makeMapQrFragmentJavaLangObjectNull) {


            makeMapQrFragment.onCreateQrButtonTap();
        }
    }
}
