/*
 * Binds two nullable Boolean variables of a history list row to its check box: one drives the
 * checked state and the other switches the box between VISIBLE and GONE. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and applies only the parts whose bits were set. invalidateAll
 * sets a separate bit that makes both parts run, and the constructor uses it to force the first
 * full pass.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFragmentHistoryBindingImpl extends ListFragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 6 of the seven-slot array that mapBindings fills; slot
        // 0 (the root) and slot 1 (the check box) are not listed here, and the constructor reads
        // them from the array by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.q.R.id.imageIconHistory, 2);
        sViewsWithIds.put(com.dalratix.q.R.id.textHistoryTime, 3);
        sViewsWithIds.put(com.dalratix.q.R.id.textHistoryLabel, 4);
        sViewsWithIds.put(com.dalratix.q.R.id.textHistorySubLabel, 5);
        sViewsWithIds.put(com.dalratix.q.R.id.guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListFragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListFragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBoxHistoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first rebind can reach
        // checkBoxHistoryList; it replaces the all-ones starting value of mDirtyFlags with just
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x4 matches both masks, 0x5
                // and 0x6, in executeBindings, so any bits set earlier would add nothing.
                mDirtyFlags = 0x4L;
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
        // Ids 23 and 22 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a Boolean throws ClassCastException at the cast.
        if (23 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsCheckBoxVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 is picked up only by mask 0x5 in executeBindings, so only the checked state
            // is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsCheckBoxVisible(@Nullable java.lang.Boolean IsCheckBoxVisible) {
        this.mIsCheckBoxVisible = IsCheckBoxVisible;
        synchronized(this) {
            // Bit 0x2 is picked up only by mask 0x6, so only the visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means that a setter called while
        // binding runs leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.Boolean isCheckBoxVisible = mIsCheckBoxVisible;
        boolean javaLangBooleanIsChecked = false;
        int isCheckBoxVisibleViewVISIBLEViewGONE = 0;
        boolean isCheckBoxVisibleJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read isChecked
                    javaLangBooleanIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read isCheckBoxVisible
                    isCheckBoxVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCheckBoxVisible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isCheckBoxVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isCheckBoxVisible ? View.VISIBLE : View.GONE
                    isCheckBoxVisibleViewVISIBLEViewGONE = ((isCheckBoxVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxHistoryList, javaLangBooleanIsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBoxHistoryList.setVisibility(isCheckBoxVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): isCheckBoxVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isCheckBoxVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isCheckBoxVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
