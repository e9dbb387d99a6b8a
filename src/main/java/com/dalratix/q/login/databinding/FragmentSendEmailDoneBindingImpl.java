/*
 * Applies one explanation value to the confirmation text, using a two-bit dirty mask guarded by
 * the instance lock. The setter sets bit 0x1 and requests a rebind. The constructor's
 * invalidateAll sets 0x2 to force the first full bind. executeBindings takes and clears the mask
 * under the lock, then writes the text whenever either bit was set.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.R;

public class FragmentSendEmailDoneBindingImpl extends FragmentSendEmailDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression fill slots 2 and 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.imageEmailSent, 2);
        sViewsWithIds.put(R.id.textSendEmailDoneExplanation2, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSendEmailDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout, the bound explanation text, and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendEmailDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the explanation text, the only view with a bound attribute. No fields are
        // observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSendEmailDoneExplanation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-pass bit is set here; the 0x3 mask tested in executeBindings covers
            // it.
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
        // The id matches the one that setExplanation passes to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setExplanation((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplanation(@Nullable Integer Explanation) {
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter that runs mid-pass
            // schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // explanation
        Integer explanation = mExplanation;
        // safe unbox explanation
        int explanationInt = 0;

        // The mask 0x3 is the explanation bit plus the full bit, so both the first bind and any
        // setExplanation call reach this block. A null value unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                explanationInt = (explanation) != null ? explanation : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int is used as a string resource id.
            this.textSendEmailDoneExplanation.setText(explanationInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explanation
    flag mapping end*/
}
