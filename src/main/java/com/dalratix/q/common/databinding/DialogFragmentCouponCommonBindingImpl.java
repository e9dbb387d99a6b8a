/*
 * Binds a coupon dialog layout of ten views to four variables: a limit text, positive and negative
 * click listeners, and a CommonCouponDialogFragment that supplies most texts and visibilities.
 * Each setter that affects views stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits in one step and
 * updates only the view groups whose bits are set. The bits are 0x1 for limit text, 0x2 for the
 * positive listener, 0x4 for the fragment and 0x10 for a full refresh.
 */
package com.dalratix.q.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.BR;
import com.dalratix.q.common.view.custom.CommonCouponDialogFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogFragmentCouponCommonBindingImpl extends DialogFragmentCouponCommonBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings fills the array from tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public DialogFragmentCouponCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The ten slots match indices 0 to 9 cast in the private constructor, and index 0 is the
        // root ConstraintLayout kept in mboundView0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCouponCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has a field to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Each view's binding tag is cleared once mapping has found it, and setRootTag then marks
        // the root as belonging to this binding.
        this.buttonOk.setTag(null);
        this.constraintButtonLayout.setTag(null);
        this.imageCode.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChannelName.setTag(null);
        this.textCode.setTag(null);
        this.textJanCode.setTag(null);
        this.textLimit.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * Sets the 0x10 bit rather than ORing it in; every check in executeBindings masks with 0x10
     * (0x14, 0x12 and 0x11), so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Returns true while any setter or invalidateAll has left a bit that executeBindings has not
     * yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and casts the value, so an object of the wrong type throws
     * ClassCastException. An unknown id returns false, which tells the caller the layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.limitText == variableId) {
            setLimitText((String) variable);
        }
        else if (BR.onPositiveClick == variableId) {
            setOnPositiveClick((View.OnClickListener) variable);
        }
        else if (BR.dialogFragment == variableId) {
            setDialogFragment((CommonCouponDialogFragment) variable);
        }
        else if (BR.onNegativeClick == variableId) {
            setOnNegativeClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitText(String LimitText) {
        this.mLimitText = LimitText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.limitText);
        super.requestRebind();
    }
    @Override
    public void setOnNegativeClick(View.OnClickListener OnNegativeClick) {
        this.mOnNegativeClick = OnNegativeClick;
    }
    @Override
    public void setOnPositiveClick(View.OnClickListener OnPositiveClick) {
        this.mOnPositiveClick = OnPositiveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPositiveClick);
        super.requestRebind();
    }
    @Override
    public void setDialogFragment(CommonCouponDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs while views are
        // updating sets its bit for a later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value may be newer than the bit
        // that was taken; the bit that setter left pending then causes one more pass.
        java.lang.String limitText = mLimitText;
        android.view.View.OnClickListener onPositiveClick = mOnPositiveClick;
        CommonCouponDialogFragment dialogFragment = mDialogFragment;

        // These defaults apply when the fragment is null: strings stay null, and ints stay 0,
        // which equals View.VISIBLE.
        java.lang.String dialogFragmentCouponJanText = null;
        int dialogFragmentPositiveTitleVisibility = 0;
        int dialogFragmentTimeLimitVisibility = 0;
        java.lang.String dialogFragmentPositiveTitle = null;
        java.lang.String dialogFragmentTitle = null;
        java.lang.String dialogFragmentMessage = null;
        java.lang.String dialogFragmentCouponText = null;
        int dialogFragmentIconVisibility = 0;
        int dialogFragmentImageCouponVisibility = 0;
        int dialogFragmentCouponJanTextVisibility = 0;
        int dialogFragmentCouponTextVisibility = 0;
        int dialogFragmentTitleVisibility = 0;
        int dialogFragmentMessageVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {



                // Example with a null fragment: the title stays null, TextUtils.isEmpty returns
                // true and textChannelName becomes GONE. imageIcon, imageCode and textLimit keep 0
                // and stay VISIBLE.
                if (dialogFragment != null) {
                    // read dialogFragment.couponJanText
                    dialogFragmentCouponJanText = dialogFragment.getCouponJanText();
                    // read dialogFragment.timeLimitVisibility
                    dialogFragmentTimeLimitVisibility = dialogFragment.getTimeLimitVisibility();
                    // read dialogFragment.couponText
                    dialogFragmentCouponText = dialogFragment.getCouponText();
                    // read dialogFragment.title
                    dialogFragmentTitle = dialogFragment.getTitle();
                    // read dialogFragment.message
                    dialogFragmentMessage = dialogFragment.getMessage();
                    // read dialogFragment.iconVisibility
                    dialogFragmentIconVisibility = dialogFragment.getIconVisibility();
                    // read dialogFragment.positiveTitle
                    dialogFragmentPositiveTitle = dialogFragment.getPositiveTitle();
                    // read dialogFragment.imageCouponVisibility
                    dialogFragmentImageCouponVisibility = dialogFragment.getImageCouponVisibility();
                }


                // read TextUtils.isEmpty(dialogFragment.couponJanText)
                boolean dialogFragmentCouponJanTextIsEmpty = TextUtils.isEmpty(dialogFragmentCouponJanText);
                // read TextUtils.isEmpty(dialogFragment.couponText)
                boolean dialogFragmentCouponTextIsEmpty = TextUtils.isEmpty(dialogFragmentCouponText);
                // read TextUtils.isEmpty(dialogFragment.title)
                boolean dialogFragmentTitleIsEmpty = TextUtils.isEmpty(dialogFragmentTitle);
                // read TextUtils.isEmpty(dialogFragment.message)
                boolean dialogFragmentMessageIsEmpty = TextUtils.isEmpty(dialogFragmentMessage);
                // read TextUtils.isEmpty(dialogFragment.positiveTitle)
                boolean dialogFragmentPositiveTitleIsEmpty = TextUtils.isEmpty(dialogFragmentPositiveTitle);
            // Each emptiness result sets one bit of a pair in the local dirtyFlags copy, here
            // 0x1000 for an empty couponJanText and 0x800 otherwise. The pairs below follow the
            // same pattern up to 0x4000.
            if((dirtyFlags & 0x14L) != 0) {

                    if(dialogFragmentCouponJanTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {

                    if(dialogFragmentCouponTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {

                    if(dialogFragmentTitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {

                    if(dialogFragmentMessageIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {

                    if(dialogFragmentPositiveTitleIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }


                // read TextUtils.isEmpty(dialogFragment.couponJanText) ? View.GONE : View.VISIBLE
                dialogFragmentCouponJanTextVisibility = dialogFragmentCouponJanTextIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(dialogFragment.couponText) ? View.GONE : View.VISIBLE
                dialogFragmentCouponTextVisibility = dialogFragmentCouponTextIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(dialogFragment.title) ? View.GONE : View.VISIBLE
                dialogFragmentTitleVisibility = dialogFragmentTitleIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(dialogFragment.message) ? View.GONE : View.VISIBLE
                dialogFragmentMessageVisibility = dialogFragmentMessageIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(dialogFragment.positiveTitle) ? View.GONE : View.VISIBLE
                dialogFragmentPositiveTitleVisibility = dialogFragmentPositiveTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.buttonOk.setOnClickListener(onPositiveClick);
        }
        // Runs for a new fragment or a full refresh; texts go through TextViewBindingAdapter,
        // which skips the update when the text is unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.buttonOk, dialogFragmentPositiveTitle);
            this.buttonOk.setVisibility(dialogFragmentPositiveTitleVisibility);
            // The button row uses the same visibility as buttonOk, so an empty positiveTitle hides
            // the whole row and not just the button.
            this.constraintButtonLayout.setVisibility(dialogFragmentPositiveTitleVisibility);
            this.imageCode.setVisibility(dialogFragmentImageCouponVisibility);
            this.imageIcon.setVisibility(dialogFragmentIconVisibility);
            TextViewBindingAdapter.setText(this.textChannelName, dialogFragmentTitle);
            this.textChannelName.setVisibility(dialogFragmentTitleVisibility);
            TextViewBindingAdapter.setText(this.textCode, dialogFragmentCouponText);
            this.textCode.setVisibility(dialogFragmentCouponTextVisibility);
            TextViewBindingAdapter.setText(this.textJanCode, dialogFragmentCouponJanText);
            this.textJanCode.setVisibility(dialogFragmentCouponJanTextVisibility);
            // Only the visibility of textLimit comes from the fragment; its text is set below from
            // limitText.
            this.textLimit.setVisibility(dialogFragmentTimeLimitVisibility);
            TextViewBindingAdapter.setText(this.textMessage, dialogFragmentMessage);
            this.textMessage.setVisibility(dialogFragmentMessageVisibility);
        }
        // Runs when setLimitText set 0x1 or on a full refresh, whether or not a fragment is bound;
        // a null limitText leaves the view showing no text.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textLimit, limitText);
        }
    }
}
