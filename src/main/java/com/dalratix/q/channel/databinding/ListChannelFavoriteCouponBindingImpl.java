/*
 * Binds one CouponFavorite to a coupon list row: it reads the coupon title, text summary and image
 * URL and shows or hides three views depending on whether each string is empty. A setter or
 * invalidateAll raises bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes the views. The constructor maps the
 * inflated layout into a slot array, hands the views to the superclass and calls invalidateAll, so
 * every instance starts with a full bind pending. The title view, the terms text and the message
 * image are the only views whose state changes here; the other views are handed to the superclass
 * and left as inflated.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.data.entity.channel.CouponFavorite;

public class ListChannelFavoriteCouponBindingImpl extends ListChannelFavoriteCouponBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID that carries no binding expression to its slot in the bindings array;
        // slots 4 to 21 come from here, while slots 0 to 3 hold the root, the message image, the
        // title and the terms text, which are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardMainView, 4);
        sViewsWithIds.put(R.id.layoutCardViewBase, 5);
        sViewsWithIds.put(R.id.imageCouponFavorite, 6);
        sViewsWithIds.put(R.id.frameLayoutInfo, 7);
        sViewsWithIds.put(R.id.layoutTermsOfUse, 8);
        sViewsWithIds.put(R.id.textNumberAvailable, 9);
        sViewsWithIds.put(R.id.textCount, 10);
        sViewsWithIds.put(R.id.fragmentInfo, 11);
        sViewsWithIds.put(R.id.imageCouponInfo, 12);
        sViewsWithIds.put(R.id.textCouponInfo, 13);
        sViewsWithIds.put(R.id.textCouponDateFrom, 14);
        sViewsWithIds.put(R.id.textCouponDateTo, 15);
        sViewsWithIds.put(R.id.buttonUseCoupon, 16);
        sViewsWithIds.put(R.id.cardViewUnusable, 17);
        sViewsWithIds.put(R.id.fragmentUnusableInfo, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.textCouponUnusableInfo, 20);
        sViewsWithIds.put(R.id.textUnusable, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListChannelFavoriteCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot for each of indices 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListChannelFavoriteCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by position, so each slot index must line up with its
        // parameter; swapping two TextView slots would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // The tags used to locate bound views are cleared once the views have been captured.
        this.imageCouponMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCouponTitle.setTag(null);
        this.textTermsOfUse.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything, and because
                // executeBindings tests the mask 0x3 it also covers any pending 0x1 bit.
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
     * Only variable ID 3 is handled, and its value is cast to CouponFavorite; any other ID leaves
     * state unchanged and returns false so the caller knows it was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCouponFavorite((CouponFavorite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also reads
     * the new value; null is accepted and ends with all three bound views hidden.
     */
    public void setCouponFavorite(@Nullable CouponFavorite CouponFavorite) {
        this.mCouponFavorite = CouponFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running during this pass raises
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponFavoriteCouponTitle = null;
        java.lang.String couponFavoriteCouponImageUrl = null;
        int couponFavoriteCouponTitleViewVISIBLEViewGONE = 0;
        boolean couponFavoriteCouponTitleIsEmpty = false;
        boolean couponFavoriteCouponImageUrlIsEmpty3 = false;
        boolean couponFavoriteCouponTextSummaryIsEmpty5 = false;
        java.lang.String couponFavoriteCouponTextSummary = null;

        com.dalratix.q.data.entity.channel.CouponFavorite couponFavorite = mCouponFavorite;
        int couponFavoriteCouponTextSummaryViewVISIBLEViewGONE6 = 0;

        // Runs when the coupon changed (0x1) or a full bind is pending (0x2); with a null coupon
        // all three strings stay null, TextUtils.isEmpty reports null as empty, and every bound
        // view ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (couponFavorite != null) {
                    // read couponFavorite.couponTitle
                    couponFavoriteCouponTitle = couponFavorite.getCouponTitle();
                    // read couponFavorite.couponTextSummary
                    couponFavoriteCouponTextSummary = couponFavorite.getCouponTextSummary();
                    // read couponFavorite.couponImageUrl
                    couponFavoriteCouponImageUrl = couponFavorite.getCouponImageUrl();
                }


                // read TextUtils.isEmpty(couponFavoriteCouponTitle)
                couponFavoriteCouponTitleIsEmpty = android.text.TextUtils.isEmpty(couponFavoriteCouponTitle);
                // read TextUtils.isEmpty(couponFavorite.couponTextSummary)
                couponFavoriteCouponTextSummaryIsEmpty5 = android.text.TextUtils.isEmpty(couponFavoriteCouponTextSummary);
                // read TextUtils.isEmpty(couponFavoriteCouponImageUrl)
                couponFavoriteCouponImageUrlIsEmpty3 = android.text.TextUtils.isEmpty(couponFavoriteCouponImageUrl);
            // Bits 0x4/0x8, 0x10/0x20 and 0x40/0x80 record, in the local copy only, which side of
            // each emptiness test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponFavoriteCouponTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponFavoriteCouponTextSummaryIsEmpty5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponFavoriteCouponImageUrlIsEmpty3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(couponFavoriteCouponTitle) ? View.GONE : View.VISIBLE
                couponFavoriteCouponTitleViewVISIBLEViewGONE = ((couponFavoriteCouponTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(couponFavorite.couponTextSummary) ? View.GONE : View.VISIBLE
                couponFavoriteCouponTextSummaryViewVISIBLEViewGONE6 = ((couponFavoriteCouponTextSummaryIsEmpty5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // imageCouponMessage is hidden when the image URL is empty and shown otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL decides only visibility here; no image is loaded in this method.
            this.imageCouponMessage.setVisibility(((couponFavoriteCouponImageUrlIsEmpty3) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Example: a title "10% off" is set and shown, while a title "" is set as empty text
            // and the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCouponTitle, couponFavoriteCouponTitle);
            this.textCouponTitle.setVisibility(couponFavoriteCouponTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTermsOfUse, couponFavoriteCouponTextSummary);
            this.textTermsOfUse.setVisibility(couponFavoriteCouponTextSummaryViewVISIBLEViewGONE6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
