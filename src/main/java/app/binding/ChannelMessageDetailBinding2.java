package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.text.BindingTextUtils;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.channel.ChannelMessage;

/**
 * Binds one ChannelMessage to the detail layout. Each optional view is set to GONE when its source
 * text is null or empty, so missing data leaves no blank views.
 */
public final class ChannelMessageDetailBinding2 extends ChannelMessageDetailBinding {

    /**
     * Views that carry only an id go to fixed slots 10..25 of the array built by mapBindings.
     * Slots 0..9 hold the views tagged for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 10);
        sViewsWithIds.put(R.id.header_time, 11);
        sViewsWithIds.put(R.id.header_close, 12);
        sViewsWithIds.put(R.id.header_link, 13);
        sViewsWithIds.put(R.id.header_title, 14);
        sViewsWithIds.put(R.id.long_particles_side_view, 15);
        sViewsWithIds.put(R.id.long_particles_motion_swipe_view, 16);
        sViewsWithIds.put(R.id.long_particles_counter_view, 17);
        sViewsWithIds.put(R.id.header_icon, 18);
        sViewsWithIds.put(R.id.header_copy, 19);
        sViewsWithIds.put(R.id.overlay_view, 20);
        sViewsWithIds.put(R.id.avatar_view, 21);
        sViewsWithIds.put(R.id.avatar_border, 22);
        sViewsWithIds.put(R.id.avatar_view_motion, 23);
        sViewsWithIds.put(R.id.cup_icon, 24);
        sViewsWithIds.put(R.id.cup_time_view, 25);
    }
    /**
     * Bit 0x1 marks a new channelMessage and bit 0x2 a full invalidate. Any non-zero value means a
     * rebind is pending. It starts with every bit set so the object counts as dirty until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView messageTimeView;
    public final TextView noMessageTimeView;

    public ChannelMessageDetailBinding2(View root) {
        // 26 slots cover every index used by the constructor and sViewsWithIds. A view with a
        // higher index would not fit.
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    /**
     * Slot indices are fixed by the layout. Casting a slot to the wrong widget type throws
     * ClassCastException during construction.
     */
    private ChannelMessageDetailBinding2(View root, Object[] allBindings) {
        super(root
            , (Button) allBindings[21]
            , (CardView) allBindings[6]
            , (CardView) allBindings[7]
            , (LinearLayout) allBindings[18]
            , (LinearLayout) allBindings[24]
            , (ImageView) allBindings[12]
            , (ImageView) allBindings[1]
            , (TextView) allBindings[4]
            , (TextView) allBindings[15]
            , (TextView) allBindings[16]
            , (TextView) allBindings[17]
            , (TextView) allBindings[2]
            , (TextView) allBindings[5]
            , (TextView) allBindings[3]
            );
        // Clearing the tags the layout used to locate these views leaves the view tags free once
        // the views are found.
        this.headerCard.setTag(null);
        this.bodyCard.setTag(null);
        this.couponImageView.setTag(null);
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.messageTimeView = (TextView) allBindings[8];
        this.messageTimeView.setTag(null);
        this.noMessageTimeView = (TextView) allBindings[9];
        this.noMessageTimeView.setTag(null);
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        this.footerView.setTag(null);
        this.actionView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already rebinds every view, so a pending
                // 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 7 is accepted and stored as channelMessage. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (7 == variableId) {
            this.channelMessage = (ChannelMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers 0 observable fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setVariable during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The message is read once into a local so the whole pass uses the same message, even if
        // setVariable swaps it meanwhile.
        ChannelMessage channelMessage = this.channelMessage;
        CharSequence channelMessageCouponTextDescription = null;
        int channelMessageCouponTextDescriptionEmptyViewGONEViewVISIBLE = 0;
        String channelMessageCouponTextSummary = null;
        String channelMessageTitle = null;
        int channelMessageCouponTextSummaryEmptyViewGONEViewVISIBLE = 0;
        CharSequence channelMessageTimeString = null;
        String channelMessageCouponTitle = null;
        String channelMessageCouponImageUrl = null;
        int channelMessageMessageEmptyViewGONEViewVISIBLE = 0;
        int channelMessageMessageEmptyViewVISIBLEViewGONE = 0;
        String channelMessageMessage = null;
        int channelMessageTitleEmptyViewGONEViewVISIBLE = 0;
        boolean channelMessageCouponTextDescriptionEmpty = false;
        boolean channelMessageCouponTextSummaryEmpty = false;
        int channelMessageCouponTitleEmptyViewGONEViewVISIBLE = 0;
        int channelMessageCouponImageUrlEmptyViewGONEViewVISIBLE = 0;
        boolean channelMessageMessageEmpty = false;
        boolean channelMessageCouponImageUrlEmpty = false;
        boolean channelMessageTitleEmpty = false;
        boolean channelMessageCouponTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null message every value stays null. TextUtils.isEmpty(null) is true, so
                // all optional views end up GONE and the time appears in noMessageTimeView.
                if (channelMessage != null) {
                    // read channelMessage.couponTextDescription
                    channelMessageCouponTextDescription = channelMessage.getCouponTextDescription();
                    // read channelMessage.couponTextSummary
                    channelMessageCouponTextSummary = channelMessage.getCouponTextSummary();
                    // read channelMessage.title
                    channelMessageTitle = channelMessage.getTitle();
                    // read channelMessage.couponTitle
                    channelMessageCouponTitle = channelMessage.getCouponTitle();
                    // read channelMessage.timeString
                    channelMessageTimeString = channelMessage.getTimeString();
                    // read channelMessage.couponImageUrl
                    channelMessageCouponImageUrl = channelMessage.getCouponImageUrl();
                    // read channelMessage.message
                    channelMessageMessage = channelMessage.getMessage();
                }


                // read TextUtils.isEmpty(channelMessage.couponTextDescription)
                channelMessageCouponTextDescriptionEmpty = TextUtils.isEmpty(channelMessageCouponTextDescription);
                // read TextUtils.isEmpty(channelMessage.couponTextSummary)
                channelMessageCouponTextSummaryEmpty = TextUtils.isEmpty(channelMessageCouponTextSummary);
                // read TextUtils.isEmpty(channelMessage.title)
                channelMessageTitleEmpty = TextUtils.isEmpty(channelMessageTitle);
                // read TextUtils.isEmpty(channelMessage.couponTitle)
                channelMessageCouponTitleEmpty = TextUtils.isEmpty(channelMessageCouponTitle);
                // read TextUtils.isEmpty(channelMessage.couponImageUrl)
                channelMessageCouponImageUrlEmpty = TextUtils.isEmpty(channelMessageCouponImageUrl);
                // read TextUtils.isEmpty(channelMessage.message)
                channelMessageMessageEmpty = TextUtils.isEmpty(channelMessageMessage);
            // The extra bits set below only record which branch was taken in this local copy. They
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTextDescriptionEmpty) {
                        dirtyFlags |= 0x2000L;
                            channelMessageCouponTextDescriptionEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x1000L;
                            channelMessageCouponTextDescriptionEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTextSummaryEmpty) {
                        dirtyFlags |= 0x200L;
                            channelMessageCouponTextSummaryEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x100L;
                            channelMessageCouponTextSummaryEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageTitleEmpty) {
                        dirtyFlags |= 0x20L;
                            channelMessageTitleEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x10L;
                            channelMessageTitleEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTitleEmpty) {
                        dirtyFlags |= 0x80L;
                            channelMessageCouponTitleEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x40L;
                            channelMessageCouponTitleEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponImageUrlEmpty) {
                        dirtyFlags |= 0x8000L;
                            channelMessageCouponImageUrlEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x4000L;
                            channelMessageCouponImageUrlEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // The two message visibilities are always opposite. An empty message hides
            // messageTimeView and footerView and shows noMessageTimeView; a non-empty one does the
            // reverse.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                            channelMessageMessageEmptyViewGONEViewVISIBLE = View.GONE;
                            channelMessageMessageEmptyViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                            channelMessageMessageEmptyViewGONEViewVISIBLE = View.VISIBLE;
                            channelMessageMessageEmptyViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both cards follow the coupon description alone. An empty description hides
            // headerCard and bodyCard whatever the other coupon fields hold.
            this.headerCard.setVisibility(channelMessageCouponTextDescriptionEmptyViewGONEViewVISIBLE);
            this.bodyCard.setVisibility(channelMessageCouponTextDescriptionEmptyViewGONEViewVISIBLE);
            this.couponImageView.setVisibility(channelMessageCouponImageUrlEmptyViewGONEViewVISIBLE);
            // the time is shown in one of two places, depending on whether there is a message
            BindingTextUtils.setText(this.messageTimeView, channelMessageTimeString);
            this.messageTimeView.setVisibility(channelMessageMessageEmptyViewGONEViewVISIBLE);
            // Both time views always get the same text, so switching between them needs only a
            // visibility change.
            BindingTextUtils.setText(this.noMessageTimeView, channelMessageTimeString);
            this.noMessageTimeView.setVisibility(channelMessageMessageEmptyViewVISIBLEViewGONE);
            BindingTextUtils.setText(this.titleView, channelMessageTitle);
            this.titleView.setVisibility(channelMessageTitleEmptyViewGONEViewVISIBLE);
            // linkView shows the coupon title, and actionView shows the coupon summary.
            BindingTextUtils.setText(this.linkView, channelMessageCouponTitle);
            this.linkView.setVisibility(channelMessageCouponTitleEmptyViewGONEViewVISIBLE);
            BindingTextUtils.setText(this.footerView, channelMessageMessage);
            this.footerView.setVisibility(channelMessageMessageEmptyViewGONEViewVISIBLE);
            BindingTextUtils.setText(this.actionView, channelMessageCouponTextSummary);
            this.actionView.setVisibility(channelMessageCouponTextSummaryEmptyViewGONEViewVISIBLE);
        }
    }
}
