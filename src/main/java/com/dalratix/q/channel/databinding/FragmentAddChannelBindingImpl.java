/*
 * Implements the add-channel fragment binding. A static table maps view ids to slots in a 14-entry
 * array, which the constructor hands to the base class. Clicks on the two buttons reach this class
 * through one shared callback method, keyed by a source id. Dirty flags kept under the object's
 * lock decide what executeBindings redoes: only the full-invalidate bit attaches the listeners,
 * and setting the fragment just marks a bit and asks for a rebind.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.channel.R;

public class FragmentAddChannelBindingImpl extends FragmentAddChannelBinding implements com.dalratix.q.channel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot index in the bindings array. Slots 0 to 2 (root
        // and both buttons) are not listed here and are found by mapBindings through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.imageChannelFrame, 5);
        sViewsWithIds.put(R.id.imageChannel, 6);
        sViewsWithIds.put(R.id.layoutChannelTextWrapper, 7);
        sViewsWithIds.put(R.id.imageOfficialMark, 8);
        sViewsWithIds.put(R.id.textChannelName, 9);
        sViewsWithIds.put(R.id.textExplanation, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.constraintButton, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAddChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 matches the highest slot index used (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.dalratix.q.common.view.custom.RoundClipFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.buttonAdd.setTag(null);
        this.buttonCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // cancel and 1 for add.
        mCallback3 = new com.dalratix.q.channel.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dalratix.q.channel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; because it replaces the flags instead of being
                // ORed in, any earlier bits are dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setFragment, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMenuViewModel((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setFragment((com.dalratix.q.channel.view.fragment.AddChannelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable java.lang.Integer MenuViewModel) {
        // Only stores the value; no flag is set and nothing is rebound, since no binding
        // expression here reads it.
        this.mMenuViewModel = MenuViewModel;
    }
    @Override
    public void setFragment(@Nullable com.dalratix.q.channel.view.fragment.AddChannelFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit; executeBindings does not test it, because the click
            // listeners already read mFragment whenever a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a flag set while the
        // bindings run is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the listeners are attached on the first pass and not
        // again when only the fragment changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonAdd.setOnClickListener(mCallback2);
            this.buttonCancel.setOnClickListener(mCallback3);
        }
    }
    /**
     * The all-ones start value is replaced with 0x4 by the invalidateAll call at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Source 1 is the add button, source 2 the cancel button.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read at the moment of the click; a tap before a fragment is set
                // does nothing.
                com.dalratix.q.channel.view.fragment.AddChannelFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onAddTap();
                }
                break;
            }
            case 2: {
                com.dalratix.q.channel.view.fragment.AddChannelFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCancelTap();
                }
                break;
            }
        }
    }
}
