/*
 * Concrete binding for the terms-and-policy update screen: it resolves ten view slots, keeps three
 * click listeners that share one callback method, and copies DisplayMessageInfo values into views
 * when executeBindings runs. A 64-bit dirty word records what changed: setActivity sets 0x1,
 * setDisplayMessageInfo sets 0x2, and invalidateAll sets 0x4, the bit that also attaches the
 * listeners. Each setter marks its bit, notifies observers of the property id and requests a
 * rebind. executeBindings then snapshots and clears the word under the lock and applies only the
 * parts its bits select.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.generated.callback.OnClickListener;

import com.dalratix.q.R;

/**
 * Concrete binding. It implements OnClickListener.Listener so its click listeners route back into
 * _internalCallbackOnClick with a source id.
 */
public class ActivityUpdateTermsAndPolicyActivityBindingImpl extends ActivityUpdateTermsAndPolicyActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no bound expression are listed by id, in slots 5 to 9; slots 1 to 4 hold
        // the views that carry text, visibility or listeners, and slot 0 holds the root, giving
        // the 10 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.imageIconApp, 6);
        sViewsWithIds.put(R.id.textUpdateTermsAndPolicyTitle, 7);
        sViewsWithIds.put(R.id.layoutDivider, 8);
        sViewsWithIds.put(R.id.layoutUpdateTermsAndPolicyFooter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source ids are fixed at creation: mCallback6 is 1, mCallback7 is 2 and mCallback8 is 3, and
     * _internalCallbackOnClick switches on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityUpdateTermsAndPolicyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateTermsAndPolicyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: slot 4 is the button, 1 the
        // message, 3 the policy detail and 2 the terms detail.
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the root and on the views filled from slots 1 to 4 once they are
        // resolved.
        this.btnAddContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUpdateTermsAndPolicyMessage.setTag(null);
        this.textUpdateTermsAndPolicyPolicyDetail.setTag(null);
        this.textUpdateTermsAndPolicyTermsDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this lone 0x4 bit triggers both the listener wiring
                // and, through the 0x6 mask, the text and visibility refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x1 from setActivity, which
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 15 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setActivity((com.dalratix.q.view.UpdateTermsAndPolicyActivity) variable);
        }
        else if (15 == variableId) {
            setDisplayMessageInfo((com.dalratix.q.api.entity.api.DisplayMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dalratix.q.view.UpdateTermsAndPolicyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x1 is set, and no mask in executeBindings tests it alone, so a new activity
            // updates no view; taps still reach it because the handlers read mActivity when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDisplayMessageInfo(@Nullable com.dalratix.q.api.entity.api.DisplayMessageInfo DisplayMessageInfo) {
        this.mDisplayMessageInfo = DisplayMessageInfo;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites the message and both
            // visibilities but does not touch the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalratix.q.api.entity.api.DisplayMessageInfo displayMessageInfo = mDisplayMessageInfo;
        // Defaults for a null displayMessageInfo: a null message and visibility 0, which is
        // View.VISIBLE, so both detail texts stay shown.
        java.lang.String displayMessageInfoMessage = null;
        int displayMessageInfoPrivacyPolicyVisibility = 0;
        int displayMessageInfoTermsVisibility = 0;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the values
        // are read; after setActivity alone they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (displayMessageInfo != null) {
                    // read displayMessageInfo.privacyPolicyVisibility
                    displayMessageInfoPrivacyPolicyVisibility = displayMessageInfo.getPrivacyPolicyVisibility();
                    // read displayMessageInfo.termsVisibility
                    displayMessageInfoTermsVisibility = displayMessageInfo.getTermsVisibility();
                    // read displayMessageInfo.message
                    displayMessageInfoMessage = displayMessageInfo.getMessage();
                }
        }
        // Only a full invalidation attaches listeners; flags of 0x2 from setDisplayMessageInfo
        // skip this block because 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddContact.setOnClickListener(mCallback8);
            this.textUpdateTermsAndPolicyPolicyDetail.setOnClickListener(mCallback7);
            this.textUpdateTermsAndPolicyTermsDetail.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one, and it accepts null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateTermsAndPolicyMessage, displayMessageInfoMessage);
            this.textUpdateTermsAndPolicyPolicyDetail.setVisibility(displayMessageInfoPrivacyPolicyVisibility);
            this.textUpdateTermsAndPolicyTermsDetail.setVisibility(displayMessageInfoTermsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on the terms detail text arrives with source id 1 from mCallback6 and
        // calls onTermsDetailTap; id 3 comes from the button and calls onOkTap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dalratix.q.view.UpdateTermsAndPolicyActivity activity = mActivity;



                // The check runs on the local copy, so when no activity has been set the tap is
                // dropped without any call.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTermsDetailTap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dalratix.q.view.UpdateTermsAndPolicyActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onPrivacyPolicyDetailTap();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dalratix.q.view.UpdateTermsAndPolicyActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onOkTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): displayMessageInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
