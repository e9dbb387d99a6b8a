/*
 * Binds one ChannelMessage to the bottom-message row: time, title and message text go into three
 * TextViews, and the title, message and image views are hidden when their strings are empty. The
 * card base gets a bottom padding in one text combination only. Setters and invalidateAll raise
 * bits in mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears
 * those bits, computes every value, then writes the views in one block. The constructor maps the
 * layout into a seven-slot array, passes five views to the superclass, keeps the root and the time
 * TextView itself, and schedules a first full bind.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.common.view.BindingAdapter;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public class ListChannelMessageBottomMessageBindingImpl extends ListChannelMessageBottomMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardView is found by ID, into slot 6; slots 0 to 5 hold the tagged views that take
        // bound values.
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The time text view in slot 5 has no public field and is reachable only here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListChannelMessageBottomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 for the tagged views plus slot 6 for cardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListChannelMessageBottomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageMessage.setTag(null);
        this.layoutCardViewBase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textMessageDetail.setTag(null);
        this.textMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats as a
                // full rebind.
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

    /**
     * Only variable ID 2 is handled, with the value cast to ChannelMessage; other IDs change
     * nothing and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setChannelMessage((ChannelMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first and then raises bit 0x1, so the next executeBindings reads this value; null
     * clears all three texts and hides the title, message and image.
     */
    public void setChannelMessage(@Nullable ChannelMessage ChannelMessage) {
        this.mChannelMessage = ChannelMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence channelMessageTimeString = null;
        java.lang.String channelMessageTitle = null;
        boolean channelMessageTitleIsEmpty = false;
        int textMessageTitleViewVISIBLEViewGONE = 0;
        java.lang.CharSequence channelMessageMessage = null;
        boolean channelMessageMessageIsEmpty = false;
        int textMessageDetailViewVISIBLEViewGONE = 0;
        java.lang.String channelMessageImageUrl = null;
        boolean channelMessageImageUrlIsEmpty = false;
        int imageMessageViewVISIBLEViewGONE = 0;
        boolean channelMessageMessageIsEmptyTitleIsNotEmpty = false;
        int messageVerticalSmallMargin = 0;
        int layoutCardViewBasePaddingBottom = 0;
        com.dalratix.q.data.entity.channel.ChannelMessage channelMessage = mChannelMessage;

        // A null message leaves every string null, and TextUtils.isEmpty treats null as empty, so
        // the title, message and image are hidden and the padding ends as 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (channelMessage != null) {
                    // read channelMessage.timeString
                    channelMessageTimeString = channelMessage.getTimeString();
                    // read channelMessage.title
                    channelMessageTitle = channelMessage.getTitle();
                    // read channelMessage.imageUrl
                    channelMessageImageUrl = channelMessage.getImageUrl();
                    // read channelMessage.message
                    channelMessageMessage = channelMessage.getMessage();
                }


                // read TextUtils.isEmpty(channelMessageTitle)
                channelMessageTitleIsEmpty = android.text.TextUtils.isEmpty(channelMessageTitle);
                // read TextUtils.isEmpty(channelMessageImageUrl)
                channelMessageImageUrlIsEmpty = android.text.TextUtils.isEmpty(channelMessageImageUrl);
                // read TextUtils.isEmpty(channelMessage.message)
                channelMessageMessageIsEmpty = android.text.TextUtils.isEmpty(channelMessageMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageImageUrlIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // An empty message sets 0x200 (with 0x8) and a non-empty one sets 0x100 (with 0x4);
            // 0x200 is what admits the title test in the next step.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageIsEmpty) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }

                // read TextUtils.isEmpty(channelMessage.message) ? View.GONE : View.VISIBLE
                textMessageDetailViewVISIBLEViewGONE = ((channelMessageMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessageTitle) ? View.GONE : View.VISIBLE
                textMessageTitleViewVISIBLEViewGONE = ((channelMessageTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessageImageUrl) ? View.GONE : View.VISIBLE
                imageMessageViewVISIBLEViewGONE = ((channelMessageImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // bottom padding is only applied when the message is empty and the title is not
        if ((dirtyFlags & 0x200L) != 0) {
                // Reached only when the message is empty, since 0x200 is set only on that branch.
                channelMessageMessageIsEmptyTitleIsNotEmpty = !channelMessageTitleIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: message "" with title "Sale" gives true; message "Hi" gives false
                // whatever the title; both empty give false because the step above negated an
                // empty title.
                channelMessageMessageIsEmptyTitleIsNotEmpty = ((channelMessageMessageIsEmpty) ? (channelMessageMessageIsEmptyTitleIsNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageIsEmptyTitleIsNotEmpty) {
                        // 0x80 marks that the margin value is needed below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // The dimension resource ID itself, not a pixel size, is what gets handed to
                // setPaddingBottom.
                messageVerticalSmallMargin = R.dimen.message_vertical_small_margin;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: message "" with title "Sale" pads by the margin value, and every other
                // combination pads by 0.
                layoutCardViewBasePaddingBottom = ((channelMessageMessageIsEmptyTitleIsNotEmpty) ? (messageVerticalSmallMargin) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageMessage.setVisibility(imageMessageViewVISIBLEViewGONE);
            // Padding is written through BindingAdapter.setPaddingBottom, which receives the
            // resource ID or 0.
            BindingAdapter.setPaddingBottom(this.layoutCardViewBase, layoutCardViewBasePaddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, channelMessageTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageDetail, channelMessageMessage);
            this.textMessageDetail.setVisibility(textMessageDetailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageTitle, channelMessageTitle);
            this.textMessageTitle.setVisibility(textMessageTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
