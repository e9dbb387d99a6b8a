/*
 * Binds the web-view screen's layout to its fragment. The constructor maps the inflated views into
 * an array, hands the three image buttons, the toolbar layout and the WebView to the superclass,
 * and creates one click wrapper per button, each carrying a source id. A bitmask of dirty flags,
 * guarded by synchronized(this), records what must be rebound: setters and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask before applying it. The
 * wrappers call back into _internalCallbackOnClick with their id, which reads the current fragment
 * at that moment and routes the tap to its back, next or reload handler.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;

public class FragmentCommonWebViewBindingImpl extends FragmentCommonWebViewBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expression get fixed slots 4 and 5 in the bindings
        // array; the constructor casts slot 4 to WebView and slot 5 to ConstraintLayout, so these
        // indices and those casts must change together.
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.layoutWevViewToolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // Control
    private long mDirtyFlags = -1L;

    public FragmentCommonWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots: root at 0, the buttons at 1 to 3
        // and the id-mapped views at 4 and 5. The size must cover the highest index used in
        // sViewsWithIds, and sIncludes is null because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCommonWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Each view's tag is reset to null once the view has been placed in the bindings array.
        this.buttonWebBack.setTag(null);
        this.buttonWebNext.setTag(null);
        this.buttonWebReload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalratix.q.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 must match the switch in _internalCallbackOnClick; go by the id and
        // not the field name: mCallback3 carries 1 (back), mCallback4 carries 2 (next) and
        // mCallback5 carries 3 (reload).
        mCallback3 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1L mask with exactly 0x2L, so the first executeBindings attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the same id passed to notifyPropertyChanged, is accepted; any other id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setCommonWebViewFragment((com.dalratix.q.view.fragment.CommonWebViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonWebViewFragment(@Nullable com.dalratix.q.view.fragment.CommonWebViewFragment CommonWebViewFragment) {
        this.mCommonWebViewFragment = CommonWebViewFragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the click handler reads
            // mCommonWebViewFragment when a tap occurs, so a new fragment takes effect without any
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit in the fresh mask and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction and setCommonWebViewFragment the mask is 0x3; bit 0x2 is
        // set, so all three listeners are attached and the mask ends at 0. A later fragment change
        // leaves only 0x1, and nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonWebBack.setOnClickListener(mCallback3);
            this.buttonWebNext.setOnClickListener(mCallback4);
            this.buttonWebReload.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commonWebViewFragment
        com.dalratix.q.view.fragment.CommonWebViewFragment commonWebViewFragment = mCommonWebViewFragment;
        // commonWebViewFragment != null
        boolean commonWebViewFragmentJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setter cannot turn it null between
        // the check and the call; while no fragment is set, taps do nothing.
        commonWebViewFragmentJavaLangObjectNull = (commonWebViewFragment) != (null);
        if (commonWebViewFragmentJavaLangObjectNull) {






            // A source id other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    commonWebViewFragment.onWebBackTap();
                    break;
                }
                case 2: {
                    commonWebViewFragment.onWebNextTap();
                    break;
                }
                case 3: {
                    commonWebViewFragment.onWebReloadTap();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): commonWebViewFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
