/*
 * Binds one Channel and four separate values onto a channel row. Each setter stores its value, ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose bits were set. The constructor maps the inflated view tree
 * into an 11-slot array, hands seven of those views to the superclass and keeps the badge at slot
 * 3 itself. It then ends with invalidateAll, so the first pass refreshes everything. The dirty
 * bits are read and written only under the object's own lock, while the stored values are plain
 * fields read at bind time.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.channel.Channel;

public final class ChannelItemBindingImpl extends ChannelRowBinding  {

    public ChannelItemBindingImpl(View root) {
        // mapBindings walks root and fills an 11-slot array; views carrying the ids in
        // sViewsWithIds are placed at the slots that map gives them.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ChannelItemBindingImpl(View root, Object[] bindings) {
        // Views at slots 1, 2, 9, 5, 4, 7 and 6 go to the superclass constructor in that order.
        // Each cast throws ClassCastException if the layout puts another view type in that slot.
        super(root, (android.widget.CheckBox) bindings[1],
            (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
        );
        // Clearing each bound view's tag, the root's included, drops the markers mapBindings used
        // to locate it.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is kept by this class rather than passed to the superclass; executeBindings shows
        // it only for official channels.
        this.officialBadge = (android.widget.ImageView) bindings[3];
        this.officialBadge.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badge.setTag(null);
        this.extraView.setTag(null);
        // invalidateAll comes last so that the first rebind finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids get fixed slots 8, 9 and 10; of these, only slot 9 is handed on to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageIconRound, 8);
        sViewsWithIds.put(R.id.imageIcon, 9);
        sViewsWithIds.put(R.id.layoutChannelTextWrapper, 10);
    }

    public final android.widget.ImageView officialBadge;

    /**
     * Replaces the flags with 0x20 instead of ORing it in. Every mask in executeBindings (0x21,
     * 0x22, 0x28, 0x30, 0x24) includes that bit, so the next pass recomputes all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll is still waiting;
     * executeBindings zeroes them all at its start.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so views change only through the setters below.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable ids 23, 22, 49, 24 and 6 each reach one setter. Any other id is ignored and returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setSubtitle((java.lang.CharSequence) variable);
        }
        else if (24 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setChannel((Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in visibleState under bit 0x1; executeBindings turns it into the checkbox's
     * checked state, reading null as false.
     */
    @Override
    public void setChecked(Boolean Checked) {
        this.visibleState = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the value in checkedState under bit 0x2, which drives the checkbox's visibility: true
     * shows it, while false or null hides it with GONE.
     */
    @Override
    public void setFavorite(Boolean Favorite) {
        this.checkedState = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass put this text into extraView.
     */
    @Override
    public void setSubtitle(CharSequence Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Stores the value in favoriteState under bit 0x8, which sets the container to VISIBLE when
     * true and to GONE when false or null.
     */
    @Override
    public void setVisible(Boolean Visible) {
        this.favoriteState = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass refresh both badges, both texts and the notification icon from
     * this channel.
     */
    @Override
    public void setChannel(Channel Channel) {
        this.channel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkedState = this.checkedState;
        java.lang.Boolean visibleState = this.visibleState;
        java.lang.CharSequence subtitle = this.subtitle;
        boolean isNotificationOn = false;
        java.lang.String name = null;
        java.lang.Boolean favoriteState = this.favoriteState;
        boolean channelIsOfficial = false;
        java.lang.String channelLatestMessageContent = null;
        boolean hasNewMessage = false;
        boolean visibleBoolean = false;
        boolean checkedBoolean = false;
        boolean favoriteBoolean = false;
        android.graphics.drawable.Drawable notificationDrawable = null;
        int favoriteVisible = 0;
        Channel channel = this.channel;
        int officialBadgeInt = 0;
        int visibleVisible = 0;
        int checkedVisibleFavorite = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so a never-set value behaves as false.
            visibleBoolean = ViewDataBinding.safeUnbox(visibleState);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                checkedBoolean = ViewDataBinding.safeUnbox(checkedState);
                if((dirtyFlags & 0x22L) != 0) {
                    if(checkedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            // read checkedState ? View.VISIBLE : View.GONE
            checkedVisibleFavorite = ((checkedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                favoriteBoolean = ViewDataBinding.safeUnbox(favoriteState);
                if((dirtyFlags & 0x28L) != 0) {
                    if(favoriteBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // read favoriteState ? View.VISIBLE : View.GONE
            favoriteVisible = ((favoriteBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null channel leaves every derived value at its default. isNotificationOn stays false,
        // so the notifications-off drawable is shown; the official badge and the new-message badge
        // both go GONE; and both texts become null.
        if ((dirtyFlags & 0x30L) != 0) {

                if(channel != null) {
                    // read Channel.isNotificationOn()
                    isNotificationOn = channel.isNotificationOn();
                    // read Channel.isOfficial
                    channelIsOfficial = channel.isOfficial();
                    // read Channel.name
                    name = channel.getName();
                    // read Channel.latestMessageContent
                    channelLatestMessageContent = channel.getLatestMessageContent();
                    // read Channel.hasNewMessage
                    hasNewMessage = channel.getHasNewMessage();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(isNotificationOn) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(channelIsOfficial) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(hasNewMessage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Channel.isNotificationOn() ? null : notifications-off drawable
                notificationDrawable = ((isNotificationOn) ? (null) : (util.BindingUtils.getDrawable(this.subtitleView.getContext(), R.drawable.ic_notification_off)));

            // read Channel.isOfficial() ? android.view.View.VISIBLE : android.view.View.GONE
            officialBadgeInt = ((channelIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read Channel.hasNewMessage ? android.view.View.VISIBLE : android.view.View.GONE
            visibleVisible = ((hasNewMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setChecked(true), the flags hold 0x1, so this is the only block that
        // runs and only the checked state changes.
        if ((dirtyFlags & 0x21L) != 0) {

            util.BindingUtils.setChecked(this.checkBox, visibleBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.checkBox.setVisibility(checkedVisibleFavorite);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.container.setVisibility(favoriteVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.officialBadge.setVisibility(officialBadgeInt);

            // titleView receives the channel's latest message content, and subtitleView, further
            // down, receives the channel name.
            util.BindingTextUtils.setText(this.titleView, channelLatestMessageContent);
            // put the drawable at the end, keeping the other compound drawables
            if (notificationDrawable != null) {
                // The drawable gets its intrinsic size as bounds, because drawables set through
                // these compound-drawable calls are drawn at their bounds.
                notificationDrawable.setBounds(0, 0, notificationDrawable.getIntrinsicWidth(), notificationDrawable.getIntrinsicHeight());
            }
            // Only the end slot is replaced; the other three are read back and passed through
            // unchanged. A null drawable, when notifications are on, removes the icon.
            Drawable[] relativeDrawables = this.subtitleView.getCompoundDrawablesRelative();
            this.subtitleView.setCompoundDrawablesRelative(relativeDrawables[0], relativeDrawables[1], notificationDrawable, relativeDrawables[3]);
            if (notificationDrawable != null) {
                notificationDrawable.setBounds(0, 0, notificationDrawable.getIntrinsicWidth(), notificationDrawable.getIntrinsicHeight());
            }
            // The same drawable is then written again through the absolute left/top/right/bottom
            // call, where it takes the right slot.
            Drawable[] drawables = this.subtitleView.getCompoundDrawables();
            this.subtitleView.setCompoundDrawables(drawables[0], drawables[1], notificationDrawable, drawables[3]);
            util.BindingTextUtils.setText(this.subtitleView, name);
            this.badge.setVisibility(visibleVisible);
        }
        // Mask 0x24 pairs setSubtitle's bit with invalidateAll's bit.
        if ((dirtyFlags & 0x24L) != 0) {

            util.BindingTextUtils.setText(this.extraView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
