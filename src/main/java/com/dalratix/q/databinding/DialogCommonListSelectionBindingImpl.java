/*
 * Binds the list-selection dialog layout to a CommonListDialogFragment so that the negative button
 * dismisses that fragment. The constructor fills a six-slot view array, passes the views to the
 * base class, creates one click callback and calls invalidateAll, which sets bit 0x2 and asks for
 * a rebind. executeBindings later takes the pending flags and attaches the callback to the button.
 * The callback reads mListDialogFragment only when a click arrives. Each method that touches
 * mDirtyFlags does so under the instance lock.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.dalratix.q.R;

public class DialogCommonListSelectionBindingImpl extends DialogCommonListSelectionBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layoutCommonListFragmentButton, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public DialogCommonListSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array. Slots 2 to 5 come from sViewsWithIds, which
        // leaves slot 0 for the root layout and slot 1 for the negative button, as the casts in
        // the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommonListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.buttonNegative.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        // This runs last, after mCallback1 exists, because the rebind it schedules attaches that
        // callback to the button.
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
        // 28 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (28 == variableId) {
            setListDialogFragment((com.dalratix.q.view.custom.CommonListDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListDialogFragment(@Nullable com.dalratix.q.view.custom.CommonListDialogFragment ListDialogFragment) {
        this.mListDialogFragment = ListDialogFragment;
        synchronized(this) {
            // This sets bit 0x1, but executeBindings acts only on 0x2, so a new fragment does not
            // reattach the listener. None is needed, because the click callback reads
            // mListDialogFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Clearing the flags inside the lock means a setter that runs after this point marks
            // fresh bits and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonNegative.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listDialogFragment
        com.dalratix.q.view.custom.CommonListDialogFragment listDialogFragment = mListDialogFragment;
        // listDialogFragment != null
        boolean listDialogFragmentJavaLangObjectNull = false;



        // The field is copied to a local first, so the null check and the dismiss call see the
        // same fragment. A null fragment makes the click do nothing.
        listDialogFragmentJavaLangObjectNull = (listDialogFragment) != (null);
        if (listDialogFragmentJavaLangObjectNull) {




            listDialogFragment.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listDialogFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
