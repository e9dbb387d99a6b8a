/*
 * Implements the contact preview binding. Views are resolved once at construction, and a bit mask
 * records which values changed so each rebind touches only what it must. A setter stores its
 * value, sets its bit under the instance lock, notifies observers and asks ViewDataBinding for a
 * rebind. executeBindings later takes and clears the mask, installs the click listener and applies
 * the button text. A click reads whatever fragment is current at that moment and forwards to its
 * contact action handler.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentQrResultContactPreviewBindingImpl extends FragmentQrResultContactPreviewBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found only by id and land in slots 2 and 3 of the bindings array.
        // Slots 0 and 1 hold the root and the action button.
        sViewsWithIds.put(com.dalratix.q.R.id.recyclerView, 2);
        sViewsWithIds.put(com.dalratix.q.R.id.layoutQrResultContactFooter, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public FragmentQrResultContactPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots, one per view the constructor reads back. The local field count
        // is 0 because nothing observable is watched, which is why onFieldChange returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQrResultContactPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnContactAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        // This starts the mask at 0x4 alone. The first executeBindings therefore installs the
        // listener and, since 0x6 includes 0x4, also applies the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned here, not ORed, so pending 0x1 or 0x2 bits are replaced.
                // Nothing is lost, because 0x4 by itself re-applies both bindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 and 3 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (19 == variableId) {
            setFragment((com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No branch in executeBindings tests 0x1. The fragment drives no view and is read only
            // when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The mask is copied and cleared in one locked step, so a setter running during this
            // pass keeps its bit for the next one. Example: after only setButtonText the copy is
            // 0x2. 0x2 & 0x4 is 0, so the listener is left alone, and 0x2 & 0x6 is 2, so the text
            // is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContactAction.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContactAction, buttonText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View  view) {
        boolean fragmentJavaLangObjectNull = false;
        com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment fragment = mFragment;

        // With no fragment set, the click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onContactActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
