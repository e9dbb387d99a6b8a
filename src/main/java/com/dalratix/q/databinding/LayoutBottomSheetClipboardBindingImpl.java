/*
 * Implements the clipboard sheet binding. The views are resolved once, and a two-bit mask records
 * what changed. The only variable, the fragment, is stored by its setter, which sets a bit under
 * the instance lock, notifies observers and requests a rebind. executeBindings installs the paste
 * and cancel listeners only on a full refresh, because neither listener depends on the fragment
 * value. Each tap is routed by source id to the fragment's paste or cancel handler, using whatever
 * fragment is current at tap time.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetClipboardBindingImpl extends LayoutBottomSheetClipboardBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.q.R.id.textClipboardExplanation, 3);
        sViewsWithIds.put(com.dalratix.q.R.id.layoutDividerClipboardExplanation, 4);
        // Slots 3 to 5 come from these ids. Slots 0 to 2 hold the root and the paste and cancel
        // buttons, as the constructor reads them.
        sViewsWithIds.put(com.dalratix.q.R.id.layoutDividerClipboardButton, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback39;

    public LayoutBottomSheetClipboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover every view the constructor reads. The local field count is 0 because
        // nothing observable is watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetClipboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonCancel.setTag(null);
        this.buttonPaste.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable the mask needs only 0x1 and 0x2. Resetting it to 0x2 selects
                // the bit that installs the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 matches the id setClipboardBottomSheetFragment passes to notifyPropertyChanged.
        if (8 == variableId) {
            setClipboardBottomSheetFragment((com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClipboardBottomSheetFragment(com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment clipboardBottomSheetFragment) {
        this.mClipboardBottomSheetFragment = clipboardBottomSheetFragment;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings report true. executeBindings does nothing for
            // it, since the fragment is read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing the mask under the lock lets a concurrent setter's bit survive
            // to the next pass. Example: after the constructor the mask is 0x2 and the listeners
            // are installed. A later setClipboardBottomSheetFragment leaves 0x1, and 0x1 & 0x2 is
            // 0, so nothing is reassigned.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback40);
            this.buttonPaste.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View  view) {
        switch(sourceId) {
            case 2: {
                boolean javaLangObjectNull = false;
                com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment clipboardBottomSheetFragment = mClipboardBottomSheetFragment;

                // When no fragment is set, the tap is ignored.
                javaLangObjectNull = (clipboardBottomSheetFragment) != (null);
                if (javaLangObjectNull) {
                    clipboardBottomSheetFragment.onCancelTap();
                }
                break;
            }
            case 1: {
                boolean javaLangObjectNull = false;
                com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment clipboardBottomSheetFragment = mClipboardBottomSheetFragment;

                javaLangObjectNull = (clipboardBottomSheetFragment) != (null);
                if (javaLangObjectNull) {
                    clipboardBottomSheetFragment.onPasteTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clipboardBottomSheetFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
