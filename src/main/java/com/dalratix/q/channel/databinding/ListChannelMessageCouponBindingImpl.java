/*
 * Binds one ChannelMessage to a coupon list row: each pass reads its title, coupon texts, image
 * URL, body text and time string, sets the texts, and shows or hides views by whether their source
 * field is empty. setChannelMessage stores the message, sets bit 0x1 in the shared dirty flags and
 * requests a rebind, while invalidateAll sets 0x2 instead. executeBindings later takes and clears
 * those flags under the object lock and, when either bit is set, writes every bound view. The
 * constructor locates all views and then calls invalidateAll, so a first pass runs even before a
 * message is set.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.q.channel.R;

public class ListChannelMessageCouponBindingImpl extends ListChannelMessageCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have an id but no bound expression the array slots 10 to 25. Slots 0 to
     * 9 come from the layout's binding tags, and the constructor reads both ranges by these fixed
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardMainView, 10);
        sViewsWithIds.put(R.id.layoutCardViewBase, 11);
        sViewsWithIds.put(R.id.imageCouponFavorite, 12);
        sViewsWithIds.put(R.id.layoutTermsOfUse, 13);
        sViewsWithIds.put(R.id.textNumberAvailable, 14);
        sViewsWithIds.put(R.id.textCount, 15);
        sViewsWithIds.put(R.id.textCouponDateFrom, 16);
        sViewsWithIds.put(R.id.textCouponDateTo, 17);
        sViewsWithIds.put(R.id.fragmentInfo, 18);
        sViewsWithIds.put(R.id.imageCouponInfo, 19);
        sViewsWithIds.put(R.id.textCouponInfo, 20);
        sViewsWithIds.put(R.id.buttonUseCoupon, 21);
        sViewsWithIds.put(R.id.cardViewText, 22);
        sViewsWithIds.put(R.id.textUnusable, 23);
        sViewsWithIds.put(R.id.fragmentUnusableInfo, 24);
        sViewsWithIds.put(R.id.textCouponUnusableInfo, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the time string and is VISIBLE only when the message body is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Also receives the time string but has the opposite visibility, so exactly one of the two
     * time views shows after any pass.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The array is sized from the count 26, so that count must stay above every slot number used
     * here, and 25 is the highest.
     */
    public ListChannelMessageCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in that constructor's
     * parameter order. A slot number out of step with sViewsWithIds or the layout either throws
     * ClassCastException or wires the wrong view. The leading 0 means no observable local fields
     * are tracked.
     */
    private ListChannelMessageCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags on the tagged views now that mapBindings has found them; the
        // id-only views in slots 10 to 25 are not touched.
        this.cardViewUnusable.setTag(null);
        this.cardViewUnusableMessage.setTag(null);
        this.imageCouponMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textChannelName.setTag(null);
        this.textCouponTitle.setTag(null);
        this.textDescription.setTag(null);
        this.textTermsOfUse.setTag(null);
        // Links this binding to the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Comes last so every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost, because
     * executeBindings treats both bits the same through its 0x3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after each setChannelMessage
     * or invalidateAll until the next pass.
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
     * Accepts only variable id 2, the same id setChannelMessage passes to notifyPropertyChanged,
     * so the two must stay equal. Any other id returns false and changes nothing; a
     * non-ChannelMessage value under id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setChannelMessage((com.dalratix.q.data.entity.channel.ChannelMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message before raising 0x1, so the pass that requestRebind schedules reads the
     * new value. Several calls before that pass collapse into one pass that uses the last message.
     * Null is accepted and binds as if every field were empty.
     */
    public void setChannelMessage(@Nullable com.dalratix.q.data.entity.channel.ChannelMessage ChannelMessage) {
        this.mChannelMessage = ChannelMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false: with zero observed local fields, no field change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One pass snapshots the flags, reads the current message when 0x1 or 0x2 is set, derives one
     * visibility per emptiness test, and then writes texts and visibilities in a single block.
     * With no dirty bit set, no view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setChannelMessage arriving during the
        // pass sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass is bound from the same message, even
        // if the field is replaced meanwhile.
        com.dalratix.q.data.entity.channel.ChannelMessage channelMessage = mChannelMessage;
        java.lang.String channelMessageCouponTextDescription = null;
        boolean channelMessageCouponTextSummaryIsEmpty = false;
        java.lang.String channelMessageCouponTextSummary = null;
        java.lang.String channelMessageTitle = null;
        boolean channelMessageCouponTitleIsEmpty = false;
        int channelMessageCouponTitleIsEmptyViewGONEViewVISIBLE = 0;
        int channelMessageMessageIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String channelMessageCouponTitle = null;
        boolean channelMessageCouponImageUrlIsEmpty = false;
        java.lang.CharSequence channelMessageTimeString = null;
        int channelMessageCouponImageUrlIsEmptyViewGONEViewVISIBLE = 0;
        int channelMessageCouponTextDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String channelMessageCouponImageUrl = null;
        java.lang.CharSequence channelMessageMessage = null;
        boolean channelMessageCouponTextDescriptionIsEmpty = false;
        boolean channelMessageTitleIsEmpty = false;
        int channelMessageTitleIsEmptyViewGONEViewVISIBLE = 0;
        int channelMessageMessageIsEmptyViewGONEViewVISIBLE = 0;
        int channelMessageCouponTextSummaryIsEmptyViewGONEViewVISIBLE = 0;
        boolean channelMessageMessageIsEmpty = false;

        // Either bit recomputes everything. A change made inside the same message object is not
        // observed, so it appears only after setChannelMessage or invalidateAll is called again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local stays null, and TextUtils.isEmpty(null) is true.
                // The optional views therefore go GONE, while mboundView9 turns VISIBLE with null
                // text.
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
                channelMessageCouponTextDescriptionIsEmpty = android.text.TextUtils.isEmpty(channelMessageCouponTextDescription);
                // read TextUtils.isEmpty(channelMessage.couponTextSummary)
                channelMessageCouponTextSummaryIsEmpty = android.text.TextUtils.isEmpty(channelMessageCouponTextSummary);
                // read TextUtils.isEmpty(channelMessage.title)
                channelMessageTitleIsEmpty = android.text.TextUtils.isEmpty(channelMessageTitle);
                // read TextUtils.isEmpty(channelMessage.couponTitle)
                channelMessageCouponTitleIsEmpty = android.text.TextUtils.isEmpty(channelMessageCouponTitle);
                // read TextUtils.isEmpty(channelMessage.couponImageUrl)
                channelMessageCouponImageUrlIsEmpty = android.text.TextUtils.isEmpty(channelMessageCouponImageUrl);
                // read TextUtils.isEmpty(channelMessage.message)
                channelMessageMessageIsEmpty = android.text.TextUtils.isEmpty(channelMessageMessage);
            // Each emptiness test also records its branch in the local copy of the flags, for
            // example 0x2000 for an empty coupon description and 0x1000 otherwise; these bits
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTextDescriptionIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTextSummaryIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageCouponImageUrlIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // This test adds two bits per branch, 0x808 when the body is empty and 0x404
            // otherwise, and it drives two opposite visibility values below.
            if((dirtyFlags & 0x3L) != 0) {
                if(channelMessageMessageIsEmpty) {
                        dirtyFlags |= 0x808L;
                }
                else {
                        dirtyFlags |= 0x404L;
                }
            }

                // read TextUtils.isEmpty(channelMessage.couponTextDescription) ? View.GONE : View.VISIBLE
                channelMessageCouponTextDescriptionIsEmptyViewGONEViewVISIBLE = ((channelMessageCouponTextDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.couponTextSummary) ? View.GONE : View.VISIBLE
                channelMessageCouponTextSummaryIsEmptyViewGONEViewVISIBLE = ((channelMessageCouponTextSummaryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.title) ? View.GONE : View.VISIBLE
                channelMessageTitleIsEmptyViewGONEViewVISIBLE = ((channelMessageTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.couponTitle) ? View.GONE : View.VISIBLE
                channelMessageCouponTitleIsEmptyViewGONEViewVISIBLE = ((channelMessageCouponTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.couponImageUrl) ? View.GONE : View.VISIBLE
                channelMessageCouponImageUrlIsEmptyViewGONEViewVISIBLE = ((channelMessageCouponImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.message) ? View.GONE : View.VISIBLE
                channelMessageMessageIsEmptyViewGONEViewVISIBLE = ((channelMessageMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(channelMessage.message) ? View.VISIBLE : View.GONE
                channelMessageMessageIsEmptyViewVISIBLEViewGONE = ((channelMessageMessageIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked example: title "Shop A", body "" and a null image URL give textChannelName
        // VISIBLE with "Shop A", textDescription and mboundView8 GONE, mboundView9 VISIBLE, and
        // imageCouponMessage GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both unusable cards share one value taken from the emptiness of
            // couponTextDescription, so they always show or hide together; the description text
            // itself is set on no view here.
            this.cardViewUnusable.setVisibility(channelMessageCouponTextDescriptionIsEmptyViewGONEViewVISIBLE);
            this.cardViewUnusableMessage.setVisibility(channelMessageCouponTextDescriptionIsEmptyViewGONEViewVISIBLE);
            // The coupon image URL decides only this view's visibility; no image is loaded in this
            // pass.
            this.imageCouponMessage.setVisibility(channelMessageCouponImageUrlIsEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(channelMessageMessageIsEmptyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(channelMessageMessageIsEmptyViewVISIBLEViewGONE);
            // Both time views get the same text, so whichever one is visible shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, channelMessageTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, channelMessageTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelName, channelMessageTitle);
            this.textChannelName.setVisibility(channelMessageTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCouponTitle, channelMessageCouponTitle);
            this.textCouponTitle.setVisibility(channelMessageCouponTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, channelMessageMessage);
            this.textDescription.setVisibility(channelMessageMessageIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTermsOfUse, channelMessageCouponTextSummary);
            this.textTermsOfUse.setVisibility(channelMessageCouponTextSummaryIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L marks a changed channelMessage, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
