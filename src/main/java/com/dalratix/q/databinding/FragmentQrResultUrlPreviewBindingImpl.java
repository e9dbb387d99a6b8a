/*
 * Implements the URL preview binding. Views are resolved once at construction, and a three-bit
 * mask records what changed. setText and setQrResultUrlPreviewFragment store their value, set a
 * bit under the instance lock, notify observers and ask for a rebind. executeBindings then takes
 * and clears the mask, installing both button listeners on a full refresh and updating the result
 * text when the text or a full refresh is pending. Each tap is routed by source id to the
 * fragment's copy or jump handler, using the fragment current at tap time.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment;

public class FragmentQrResultUrlPreviewBindingImpl extends FragmentQrResultUrlPreviewBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings fills all four slots from the views the layout marks
        // for binding. The constructor reads the root from slot 0, the text from 1, copy from 2
        // and jump from 3.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentQrResultUrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQrResultUrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonCopyUrl.setTag(null);
        this.buttonJumpToUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQrResultContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone re-applies everything: it installs both listeners and, being part
                // of 0x5, sets the text.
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
        // 46 and 42 are the ids the matching setters pass to notifyPropertyChanged. An unknown id
        // returns false.
        if (46 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setQrResultUrlPreviewFragment((com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrResultUrlPreviewFragment(QrResultUrlPreviewFragment qrResultUrlPreviewFragment) {
        this.mQrResultUrlPreviewFragment = qrResultUrlPreviewFragment;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. The fragment is read only when a button is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Taking and clearing the mask in one locked step keeps bits set by a concurrent
            // setter for the next pass. Example: setText alone leaves 0x1. 0x1 & 0x4 is 0, so the
            // listeners stay, and 0x1 & 0x5 is 1, so the text view is updated.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCopyUrl.setOnClickListener(mCallback41);
            this.buttonJumpToUrl.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQrResultContent, text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View  view) {
        // Because the fragment is read at tap time, one set after binding still receives taps. If
        // none is set, either tap does nothing.
        switch(sourceId) {
            case 2: {
                boolean javaLangObjectNull = false;
                com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment qrResultUrlPreviewFragment = mQrResultUrlPreviewFragment;

                javaLangObjectNull = (qrResultUrlPreviewFragment) != (null);
                if (javaLangObjectNull) {
                    qrResultUrlPreviewFragment.onJumpToUrlTap();
                }
                break;
            }
            case 1: {
                boolean javaLangObjectNull = false;
                com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment qrResultUrlPreviewFragment = mQrResultUrlPreviewFragment;

                javaLangObjectNull = (qrResultUrlPreviewFragment) != (null);
                if (javaLangObjectNull) {
                    qrResultUrlPreviewFragment.onCopyUrlTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): qrResultUrlPreviewFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
