/*
 * Fills a message summary row from one ChannelMessage. setVariable with id 7 stores the message
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings acts whenever either bit is
 * present. Each of title, message and image URL hides its view with GONE when it is null or empty,
 * and the row's bottom padding depends on the title and message together. The constructor maps a
 * 7-slot view array, keeps the text view at slot 5 for itself and finishes with invalidateAll, so
 * the first pass always binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.common.view.BindingAdapter;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public final class ChannelMessageSummaryBindingImpl extends ChannelMessageSummaryBinding {

    public ChannelMessageSummaryBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ChannelMessageSummaryBindingImpl(View root, Object[] bindings) {
        // Slots 2, 1, 4 and 3 go to the superclass as avatarView, containerLayout, messageView and
        // timeView, in that order.
        super(root, (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card view is placed at slot 6, which the constructor does not take.
        sViewsWithIds.put(R.id.cardView, 6);
    }

    public final android.widget.TextView titleView;

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; every block below tests 0x3, so this forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; its value replaces channelMessage, sets bit 0x1 and schedules a
        // rebind. Any other id returns false with no side effect.
        if (7 == variableId) {
            this.channelMessage = (ChannelMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setVariable's
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence channelMessageTimeString = null;
        boolean channelMessageIsTitleIsValid = false;
        boolean channelMessageIsImageUrlIsValid = false;
        java.lang.String channelMessageMessage = null;
        boolean channelMessageIsTitleIsValidMessageIsValidValue = false;
        java.lang.String channelMessageImageUrl = null;
        boolean channelMessageIsMessageIsValidValue = false;
        int channelMessageIsTitleIsValidVisible = 0;
        int channelMessageIsMessageIsValidVisible = 0;
        ChannelMessage channelMessage = this.channelMessage;
        int channelMessageIsImageUrlIsValidGone = 0;
        java.lang.String channelMessageTitle = null;
        int paddingBottomDimen = 0;
        int paddingBottom = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all four reads stay null, so title, message and avatar all
                // go GONE and the padding stays 0.
                if(channelMessage != null) {
                    // read channelMessage.timeString
                    channelMessageTimeString = channelMessage.getTimeString();
                    // read channelMessage.title
                    channelMessageTitle = channelMessage.getTitle();
                    // read channelMessage.imageUrl
                    channelMessageImageUrl = channelMessage.getImageUrl();
                    // read channelMessage.message
                    channelMessageMessage = channelMessage.getMessage();
                }


                // Each of these flags is true when its string is null or empty, as
                // TextUtils.isEmpty reports.
                channelMessageIsTitleIsValid = android.text.TextUtils.isEmpty(channelMessageTitle);
                channelMessageIsImageUrlIsValid = android.text.TextUtils.isEmpty(channelMessageImageUrl);
                channelMessageIsMessageIsValidValue = android.text.TextUtils.isEmpty(channelMessageMessage);
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelMessageIsTitleIsValid) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelMessageIsImageUrlIsValid) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // An empty message sets 0x200, which is what lets the padding step below look
                    // at the title.
                    if(channelMessageIsMessageIsValidValue) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read android.text.TextUtils.isEmpty(channelMessage.title) ? View.GONE : View.VISIBLE
                channelMessageIsTitleIsValidVisible = ((channelMessageIsTitleIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(channelMessage.imageUrl) ? View.GONE : View.VISIBLE
                channelMessageIsImageUrlIsValidGone = ((channelMessageIsImageUrlIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(channelMessage.message) ? View.GONE : View.VISIBLE
                channelMessageIsMessageIsValidVisible = ((channelMessageIsMessageIsValidValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // bottom padding only for a message that has a title but no text
        if ((dirtyFlags & 0x200L) != 0) {
                // Trace: a non-empty title with an empty message gives true here, then bit 0x80
                // and the small-margin padding. An empty title gives false and padding 0.
                channelMessageIsTitleIsValidMessageIsValidValue = !channelMessageIsTitleIsValid;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A non-empty message always cancels the padding, whatever the title.
                if(!channelMessageIsMessageIsValidValue) {
                    channelMessageIsTitleIsValidMessageIsValidValue = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelMessageIsTitleIsValidMessageIsValidValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        else {
                channelMessageIsTitleIsValidMessageIsValidValue = false;
        }
        // paddingBottom carries R.dimen.message_vertical_small_margin itself, or 0, into
        // BindingAdapter.setPaddingBottom.
        paddingBottomDimen = ((dirtyFlags & 0x80L) != 0) ? R.dimen.message_vertical_small_margin : 0;
        if ((dirtyFlags & 0x3L) != 0 && channelMessageIsTitleIsValidMessageIsValidValue) {
            paddingBottom = paddingBottomDimen;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarView.setVisibility(channelMessageIsImageUrlIsValidGone);
            BindingAdapter.setPaddingBottom(this.containerLayout, paddingBottom);
            // titleView shows the time string and timeView shows the title; timeView's visibility
            // follows the title.
            util.BindingTextUtils.setText(this.titleView, channelMessageTimeString);
            util.BindingTextUtils.setText(this.messageView, channelMessageMessage);
            this.messageView.setVisibility(channelMessageIsMessageIsValidVisible);
            util.BindingTextUtils.setText(this.timeView, channelMessageTitle);
            this.timeView.setVisibility(channelMessageIsTitleIsValidVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
