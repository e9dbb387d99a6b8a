/*
 * Connects the delete-account views to a DeleteAccountFragment. On the first binding it attaches
 * two click listeners, and each tap is routed by source id to the fragment's OK or cancel handler.
 * A long of dirty flags, guarded by synchronized blocks, records whether the fragment was set and
 * whether the one-time setup is still due. Setters raise flags and request a rebind, and
 * executeBindings takes and clears them before touching views. Only the setup flag leads to view
 * work, because the handlers read the fragment when a tap happens rather than at binding time.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to slots 3 and 4 of the array mapBindings returns. Slots 0
     * to 2 hold the root and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDeleteAccount, 3);
        sViewsWithIds.put(R.id.constraintButtonLayout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    public FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views into an array, which the private constructor then sorts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each of these views.
        this.buttonCancel.setTag(null);
        this.buttonOk.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners; until it runs, taps
        // on the buttons reach no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with just the setup
                // flag, so the next executeBindings attaches the listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either flag, fragment or setup, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false. A value passed with id 6
        // that is not a DeleteAccountFragment fails the cast with ClassCastException.
        if (6 == variableId) {
            setFragment((DeleteAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(DeleteAccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only flag 0x1. executeBindings does no view work for this flag, so a new
            // fragment takes effect on the next tap without the listeners being attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so there is never a field change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass raise
            // fresh flags for the next one. Example: construction then setFragment leaves 0x3; 0x3
            // & 0x2 is nonzero, so both listeners are attached. A later setFragment alone gives
            // 0x1, which attaches nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback5);
            this.buttonOk.setOnClickListener(mCallback4);
        }
    }

    // source 1: ok button, source 2: cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dalratix.q.login.view.fragment.DeleteAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // With no fragment set, the tap is ignored and nothing is called.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onNextClick();
                }
                break;
            }
            // Source 2 follows the same null-guarded pattern and calls onCancelClick.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dalratix.q.login.view.fragment.DeleteAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
