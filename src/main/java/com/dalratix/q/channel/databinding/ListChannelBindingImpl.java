/*
 * Implements the channel row binding with a bit mask of dirty inputs. The constructor collects the
 * layout's eleven views into an array, stores them, clears their lookup tags and marks everything
 * dirty. Each setter stores its value, sets its own bit under the object lock, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the mask in one step and rewrites
 * only the views whose inputs changed. setVariable maps numeric variable ids onto the typed
 * setters. The Channel drives the name, the latest message, an official badge, a new-message
 * marker and a notification-off icon; the Booleans and the time text drive the checkbox, the
 * remove frame and the time.
 */
package com.dalratix.q.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.dalratix.q.channel.R;

public class ListChannelBindingImpl extends ListChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id instead of by tag. Each id maps to its slot in the bindings array
     * (8, 9, 10), which the private constructor reads back by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageIconRound, 8);
        sViewsWithIds.put(R.id.imageIcon, 9);
        sViewsWithIds.put(R.id.layoutChannelTextWrapper, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 3 with no id of its own; only its visibility is bound, to
     * Channel.isOfficial().
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots: slots 0 to 7 hold the tagged views whose tags
        // are cleared below, and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means no object is watched for inner changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.dalratix.q.common.view.custom.RoundClipFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags served only to locate views during mapping, so they are reset to null once each
        // view is held in a field.
        this.checkBoxChannelList.setTag(null);
        this.frameRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textChannelLatestMessage.setTag(null);
        this.textChannelName.setTag(null);
        this.textNewMessageNum.setTag(null);
        this.textTime.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // same instance.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write every bound view, even
        // inputs that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30) contains it, so plain assignment here still refreshes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; the layout has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 maps to isChecked, 6 to isCheckBoxVisible, 14 to timeText, 8 to
        // isExpirationVisible and 1 to channel. An unknown id returns false so the caller knows
        // this layout lacks the variable, and a value of the wrong type throws ClassCastException
        // in the cast.
        if (7 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsCheckBoxVisible((Boolean) variable);
        }
        else if (14 == variableId) {
            setTimeText((java.lang.CharSequence) variable);
        }
        else if (8 == variableId) {
            setIsExpirationVisible((Boolean) variable);
        }
        else if (1 == variableId) {
            setChannel((com.dalratix.q.data.entity.channel.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsCheckBoxVisible(@Nullable Boolean IsCheckBoxVisible) {
        this.mIsCheckBoxVisible = IsCheckBoxVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable java.lang.CharSequence TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsExpirationVisible(@Nullable Boolean IsExpirationVisible) {
        this.mIsExpirationVisible = IsExpirationVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable com.dalratix.q.data.entity.channel.Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a Channel object after it is set do not
        // reach the views; setChannel has to be called again to refresh them.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter called while binding is
        // running sets a fresh bit for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChecked = mIsChecked;
        java.lang.Boolean IsCheckBoxVisible = mIsCheckBoxVisible;
        java.lang.CharSequence TimeText = mTimeText;
        java.lang.Boolean IsExpirationVisible = mIsExpirationVisible;
        // Inputs are read into locals once, so each view in this pass is written from a single
        // consistent snapshot.
        com.dalratix.q.data.entity.channel.Channel Channel = mChannel;

        boolean isCheckedJavaLangBooleanFalse = false;
        int isCheckBoxVisibleViewVISIBLEViewGONE = 0;
        int isExpirationVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isNotificationOnTextChannelNameAndroidDrawableIcNotificationOffTextChannelNameContextGetDrawableRDrawableIc_notification_off = null;
        boolean channelIsNotificationOn = false;
        int channelHasNewMessageViewVISIBLEViewGONE = 0;
        boolean channelIsOfficial = false;
        java.lang.String channelName = null;
        boolean channelHasNewMessage = false;
        int channelIsOfficialViewVISIBLEViewGONE = 0;
        java.lang.String channelLatestMessageContent = null;

        // Example: after only setTimeText, the mask is 0x4, so of all the masks only 0x24 matches
        // and only textTime is rewritten. safeUnbox turns a null isChecked into false, which
        // unchecks the box.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read IsChecked
                    isCheckedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsChecked);
        }
        // A null or false isCheckBoxVisible resolves to GONE, so the checkbox also takes up no
        // space in the layout.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read IsCheckBoxVisible
                    boolean isCheckBoxVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsCheckBoxVisible);
                if((dirtyFlags & 0x22L) != 0) {
                    if(isCheckBoxVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read IsCheckBoxVisible ? View.VISIBLE : View.GONE
                    isCheckBoxVisibleViewVISIBLEViewGONE = isCheckBoxVisibleJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same rule applies to frameRemove: it is VISIBLE only for a true isExpirationVisible
        // and GONE for false or null.
        if ((dirtyFlags & 0x28L) != 0) {
                    // read IsExpirationVisible
                    boolean isExpirationVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsExpirationVisible);
                if((dirtyFlags & 0x28L) != 0) {
                    if(isExpirationVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read IsExpirationVisible ? View.VISIBLE : View.GONE
                    isExpirationVisibleViewVISIBLEViewGONE = isExpirationVisibleJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null channel every read keeps its default. Name and message text become null, the
        // badge and the new-message marker are GONE, and because notificationOn stays false the
        // notification-off drawable is still put on the name.
        if ((dirtyFlags & 0x30L) != 0) {

                // All five Channel reads happen together, so one setChannel call refreshes every
                // Channel-driven view at once.
                if (Channel != null) {
                    // read Channel.isNotificationOn()
                    channelIsNotificationOn = Channel.isNotificationOn();
                    // read Channel.isOfficial()
                    channelIsOfficial = Channel.isOfficial();
                    // read Channel.name
                    channelName = Channel.getName();
                    // read Channel.latestMessageContent
                    channelLatestMessageContent = Channel.getLatestMessageContent();
                    // read Channel.hasNewMessage()
                    channelHasNewMessage = Channel.getHasNewMessage();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(channelIsNotificationOn) {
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
                    if(channelHasNewMessage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !Channel.isNotificationOn() ? @drawable/ic_notification_off : null
                    isNotificationOnTextChannelNameAndroidDrawableIcNotificationOffTextChannelNameContextGetDrawableRDrawableIc_notification_off = !channelIsNotificationOn ? AppCompatResources.getDrawable(textChannelName.getContext(), R.drawable.ic_notification_off) : null;


                    // read Channel.isOfficial() ? View.VISIBLE : View.GONE
                    channelIsOfficialViewVISIBLEViewGONE = channelIsOfficial ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read Channel.hasNewMessage() ? View.VISIBLE : View.GONE
                    channelHasNewMessageViewVISIBLEViewGONE = channelHasNewMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The adapter skips the call when the checkbox already has this state, so an unchanged
        // value does not fire its change listener.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxChannelList, isCheckedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.checkBoxChannelList.setVisibility(isCheckBoxVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.frameRemove.setVisibility(isExpirationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All Channel-driven views share mask 0x30, so they are always updated together and
            // never partly.
            this.mboundView3.setVisibility(channelIsOfficialViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelLatestMessage, channelLatestMessageContent);
            // The same drawable, or null when notifications are on, is set as both the end and the
            // right compound drawable. The adapters keep the other compound drawables in place,
            // and null removes the icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.textChannelName, isNotificationOnTextChannelNameAndroidDrawableIcNotificationOffTextChannelNameContextGetDrawableRDrawableIc_notification_off);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textChannelName, isNotificationOnTextChannelNameAndroidDrawableIcNotificationOffTextChannelNameContextGetDrawableRDrawableIc_notification_off);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelName, channelName);
            this.textNewMessageNum.setVisibility(channelHasNewMessageViewVISIBLEViewGONE);
        }
        // textTime depends only on timeText and invalidate-all, so channel updates never rewrite
        // it.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, TimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): isCheckBoxVisible
        flag 2 (0x4L): timeText
        flag 3 (0x8L): isExpirationVisible
        flag 4 (0x10L): channel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): channel.hasNewMessage ? View.VISIBLE : View.GONE
        flag 7 (0x80L): channel.hasNewMessage ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isExpirationVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isExpirationVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): channel.official ? View.VISIBLE : View.GONE
        flag 11 (0x800L): channel.official ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isCheckBoxVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isCheckBoxVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): channel.notificationOn ? null : @drawable/ic_notification_off
        flag 15 (0x8000L): channel.notificationOn ? null : @drawable/ic_notification_off
    flag mapping end*/
}
