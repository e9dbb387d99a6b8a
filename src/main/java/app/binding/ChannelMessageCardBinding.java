/*
 * Binds a ChannelMessage to a card layout. The constructor maps the inflated views into slots,
 * clears their binding tags and schedules a first bind. setVariable stores the message and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * flags under the instance lock and, if either bit is set, writes the time, texts, visibilities
 * and bottom padding onto the views. An empty title, message or image URL hides the matching view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.text.BindingTextUtils;

import com.dalratix.q.R;
import com.dalratix.q.common.view.BindingAdapter;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public final class ChannelMessageCardBinding extends ChannelMessageBaseBinding {

    /**
     * Views that have an id but no binding expression; the icon view lands in slot 6 of the mapped
     * array and gets no field of its own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconview, 6);
    }
    /**
     * Bit 0x1 means the message changed and 0x2 means rebind everything; either one triggers the
     * full bind in executeBindings. The constructor's invalidateAll replaces the all-ones start
     * value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView timeText;

    public ChannelMessageCardBinding(View root) {
        // Seven slots: 0 root, 1 container, 2 subtitle text, 3 title text, 4 image, 5 time text, 6
        // icon view.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ChannelMessageCardBinding(View root, Object[] allBindings) {
        super(root
            , (ImageView) allBindings[4]
            , (ConstraintLayout) allBindings[1]
            , (TextView) allBindings[3]
            , (TextView) allBindings[2]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.timeText = (TextView) allBindings[5];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the current message, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 7 is accepted; any other id returns false, which tells the caller this
        // layout does not declare that variable.
        if (7 == variableId) {
            this.mChannelMessage = (ChannelMessage) variable;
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
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setVariable arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int containerPaddingBottom = 0;
        CharSequence channelMessageTimeString = null;
        String channelMessageTitle = null;
        String channelMessageImageUrl = null;
        String channelMessageMessage = null;
        int channelMessageMessageEmptyViewGONEViewVISIBLE = 0;
        int channelMessageTitleEmptyViewGONEViewVISIBLE = 0;
        boolean channelMessageTitleEmpty = false;
        boolean channelMessageImageUrlEmpty = false;
        int channelMessageImageUrlEmptyViewGONEViewVISIBLE = 0;
        boolean channelMessageMessageEmpty = false;
        ChannelMessage channelMessage = mChannelMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves every string null, which TextUtils.isEmpty treats as
                // empty, so all three optional views become GONE and the text setters receive
                // null.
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
                channelMessageTitleEmpty = TextUtils.isEmpty(channelMessageTitle);
                // read TextUtils.isEmpty(channelMessage.imageUrl)
                channelMessageImageUrlEmpty = TextUtils.isEmpty(channelMessageImageUrl);
                // read TextUtils.isEmpty(channelMessage.message)
                channelMessageMessageEmpty = TextUtils.isEmpty(channelMessageMessage);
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
                if(channelMessageImageUrlEmpty) {
                        // Of the bits set here, 0x80 is the one read below to choose the
                        // container's bottom padding.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                            channelMessageImageUrlEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                            channelMessageImageUrlEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageEmpty) {
                        dirtyFlags |= 0x8L;
                            channelMessageMessageEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        dirtyFlags |= 0x4L;
                            channelMessageMessageEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }

        // without an image the container gets a bottom padding resource instead of none
        int imagePaddingBottom = (dirtyFlags & 0x80L) != 0 ? R.dimen.message_vertical_small_margin : 0;
        // Example: imageUrl "" sets 0x80, so the image is hidden and the container gets the
        // message_vertical_small_margin resource id as its padding; a non-empty URL leaves the
        // image visible and the padding 0.
        if ((dirtyFlags & 0x3L) != 0 && channelMessageImageUrlEmpty) {
            containerPaddingBottom = imagePaddingBottom;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(channelMessageImageUrlEmptyViewGONEViewVISIBLE);
            BindingAdapter.setPaddingBottom(this.container, containerPaddingBottom);
            BindingTextUtils.setText(this.timeText, channelMessageTimeString);
            // titleText shows the message body and subtitleText shows the title, and each is
            // hidden when its own string is empty.
            BindingTextUtils.setText(this.titleText, channelMessageMessage);
            this.titleText.setVisibility(channelMessageMessageEmptyViewGONEViewVISIBLE);
            BindingTextUtils.setText(this.subtitleText, channelMessageTitle);
            this.subtitleText.setVisibility(channelMessageTitleEmptyViewGONEViewVISIBLE);
        }
    }
}
