/*
 * Binds a ChannelMessage to the top-message row. Each pass reads the title, body, image URL and
 * time string, sets the texts, hides views whose field is empty, and picks the base layout's
 * bottom padding from the image URL. setChannelMessage sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the bits under the object lock
 * and writes every view when either bit is set. The padding choice goes through a local branch
 * bit, 0x80, which is set only when the image URL is empty.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.q.channel.R;
import com.dalratix.q.common.view.BindingAdapter;

public class ListChannelMessageTopMessageBindingImpl extends ListChannelMessageTopMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is an id-only view, in slot 6; slots 0 to 5 come from binding tags, so the
        // array passed below holds 7 slots.
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListChannelMessageTopMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListChannelMessageTopMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass parameters: card 6, image 4, base layout 1,
        // detail 3, title 2. A mismatch throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the tagged views once they are found; the card is left
        // untouched.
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

    /**
     * Assigning 0x2 drops a pending 0x1 without losing anything, since the pass treats both bits
     * alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2, the id notified in setChannelMessage, is accepted. Any other id returns
        // false, and a value of another type throws ClassCastException.
        if (2 == variableId) {
            setChannelMessage((com.dalratix.q.data.entity.channel.ChannelMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field before the flag so the scheduled pass sees the new message; a null message
     * binds as if every field were empty.
     */
    public void setChannelMessage(@Nullable com.dalratix.q.data.entity.channel.ChannelMessage ChannelMessage) {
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

    /**
     * With no dirty bit set the pass writes nothing; otherwise every view is written from one read
     * of the message.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving mid-pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalratix.q.data.entity.channel.ChannelMessage channelMessage = mChannelMessage;
        java.lang.CharSequence channelMessageTimeString = null;
        boolean channelMessageMessageIsEmpty = false;
        java.lang.String channelMessageTitle = null;
        boolean channelMessageImageUrlIsEmpty = false;
        boolean channelMessageTitleIsEmpty = false;
        java.lang.String channelMessageImageUrl = null;
        int channelMessageMessageIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.CharSequence channelMessageMessage = null;
        int channelMessageImageUrlIsEmptyViewGONEViewVISIBLE = 0;
        int channelMessageTitleIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves every local null, which makes all three emptiness tests
                // true. The title, detail and image are then hidden, and the dimension padding is
                // chosen.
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


                // read TextUtils.isEmpty(channelMessage.title)
                channelMessageTitleIsEmpty = android.text.TextUtils.isEmpty(channelMessageTitle);
                // read TextUtils.isEmpty(channelMessage.imageUrl)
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
            // An empty URL adds 0x280, whose 0x80 bit is read below to choose the padding. A
            // non-empty URL adds 0x140 and leaves 0x80 clear.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageImageUrlIsEmpty) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(channelMessage.title) ? View.GONE : View.VISIBLE
                channelMessageTitleIsEmptyViewGONEViewVISIBLE = ((channelMessageTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.imageUrl) ? View.GONE : View.VISIBLE
                channelMessageImageUrlIsEmptyViewGONEViewVISIBLE = ((channelMessageImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.message) ? View.GONE : View.VISIBLE
                channelMessageMessageIsEmptyViewGONEViewVISIBLE = ((channelMessageMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both padding locals start at 0, which is the value used whenever the image URL is
        // present.
        int layoutCardViewBasePaddingBottomAndroidDimenMessageVerticalSmallMargin = 0;
        int channelMessageImageUrlIsEmptyPaddingAndroidDimenMessageVerticalSmallMarginLayoutCardViewBasePaddingBottom = 0;

        // Worked example: flags 0x1, a non-empty title and body, and a null image URL give 0x1 |
        // 0x10 | 0x280 | 0x4 = 0x295, whose 0x80 bit selects the dimension id. With a URL present,
        // 0x140 is added instead and the value stays 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // the dimension resource id itself is handed to the padding adapter
            layoutCardViewBasePaddingBottomAndroidDimenMessageVerticalSmallMargin = R.dimen.message_vertical_small_margin;
        }

        // The padding gets the dimension value only when the image is hidden, and 0 when the image
        // is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(channelMessage.imageUrl) ? @dimen/message_vertical_small_margin : 0
                channelMessageImageUrlIsEmptyPaddingAndroidDimenMessageVerticalSmallMarginLayoutCardViewBasePaddingBottom = ((channelMessageImageUrlIsEmpty) ? (layoutCardViewBasePaddingBottomAndroidDimenMessageVerticalSmallMargin) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image visibility and padding come from the same emptiness test, so they always
            // change together.
            this.imageMessage.setVisibility(channelMessageImageUrlIsEmptyViewGONEViewVISIBLE);
            BindingAdapter.setPaddingBottom(this.layoutCardViewBase, channelMessageImageUrlIsEmptyPaddingAndroidDimenMessageVerticalSmallMarginLayoutCardViewBasePaddingBottom);
            // The time text is written even when every other field is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, channelMessageTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageDetail, channelMessageMessage);
            this.textMessageDetail.setVisibility(channelMessageMessageIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageTitle, channelMessageTitle);
            this.textMessageTitle.setVisibility(channelMessageTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L marks a changed channelMessage, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
