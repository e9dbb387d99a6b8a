/*
 * Binds a CouponFavorite's title, summary and image URL onto a coupon card. setVariable with id 11
 * stores the coupon and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, gated on
 * 0x3, fills the title and summary texts and hides title, summary and thumbnail with GONE when
 * their string is null or empty. Views arrive ready-made through the constructor, and nothing is
 * bound until one of those two calls sets a bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.channel.CouponFavorite;

public final class CouponFavoriteBindingImpl extends CouponFavoriteBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps these layout ids to slot indexes 4 through 21.
        sViewsWithIds = new SparseIntArray();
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

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask catches, so the next pass
                // rebinds from the current coupon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Returns true from a setVariable or invalidateAll call until executeBindings clears the
        // flags.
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
        // Only id 11 is handled. The value must be a CouponFavorite or null, otherwise the cast
        // throws ClassCastException; any other id returns false.
        if (11 == variableId) {
            this.couponFavorite = (CouponFavorite) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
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
        // Reading and zeroing under one lock keeps a bit set during this pass for the following
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponFavoriteCouponTitle = null;
        boolean couponFavoriteIsCouponTextSummaryIsValid = false;
        boolean couponFavoriteIsCouponImageUrlIsValid = false;
        java.lang.String couponFavoriteCouponTextSummary = null;
        java.lang.String couponFavoriteCouponImageUrl = null;
        int couponFavoriteIsTitleIsValidVisible = 0;
        boolean couponFavoriteIsTitleIsValid = false;
        int couponFavoriteIsCouponTextSummaryIsValidGone = 0;
        CouponFavorite couponFavorite = this.couponFavorite;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon all three strings stay null, so title, summary and thumbnail
                // all end GONE and both texts are set to null.
                if(couponFavorite != null) {
                    // read couponFavorite.couponTitle
                    couponFavoriteCouponTitle = couponFavorite.getCouponTitle();
                    // read couponFavorite.couponTextSummary
                    couponFavoriteCouponTextSummary = couponFavorite.getCouponTextSummary();
                    // read couponFavorite.couponImageUrl
                    couponFavoriteCouponImageUrl = couponFavorite.getCouponImageUrl();
                }


                // Each flag is true when its string is null or empty. For example, an empty
                // summary with a non-empty title hides only summaryView.
                couponFavoriteIsTitleIsValid = android.text.TextUtils.isEmpty(couponFavoriteCouponTitle);
                couponFavoriteIsCouponTextSummaryIsValid = android.text.TextUtils.isEmpty(couponFavoriteCouponTextSummary);
                couponFavoriteIsCouponImageUrlIsValid = android.text.TextUtils.isEmpty(couponFavoriteCouponImageUrl);
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponFavoriteIsTitleIsValid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponFavoriteIsCouponTextSummaryIsValid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponFavoriteIsCouponImageUrlIsValid) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(couponFavorite.couponTitle) ? View.GONE : View.VISIBLE
                couponFavoriteIsTitleIsValidVisible = ((couponFavoriteIsTitleIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(couponFavorite.couponTextSummary) ? View.GONE : View.VISIBLE
                couponFavoriteIsCouponTextSummaryIsValidGone = ((couponFavoriteIsCouponTextSummaryIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // thumbnailView is GONE when the image URL is null or empty, like the title and summary.
            this.thumbnailView.setVisibility(((couponFavoriteIsCouponImageUrlIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Text is set before visibility in each pair, so a hidden view still holds the latest
            // string, possibly null.
            util.BindingTextUtils.setText(this.titleView, couponFavoriteCouponTitle);
            this.titleView.setVisibility(couponFavoriteIsTitleIsValidVisible);
            util.BindingTextUtils.setText(this.summaryView, couponFavoriteCouponTextSummary);
            this.summaryView.setVisibility(couponFavoriteIsCouponTextSummaryIsValidGone);
        }
    }

    /**
     * The views are passed in directly, and the constructor neither calls invalidateAll nor sets
     * flags. mDirtyFlags starts at 0, so a caller must invoke setVariable or invalidateAll before
     * anything is shown.
     */
    public CouponFavoriteBindingImpl(View root, Button actionButton, CardView imageCard, LinearLayout infoLayout, LinearLayout footerLayout,
            ConstraintLayout rootLayout, ImageView iconView, ImageView thumbnailView, TextView headerView, TextView subtitleView, TextView dateView,
            TextView titleView, TextView summaryView) {
        super(root, actionButton, imageCard, infoLayout, footerLayout, rootLayout, iconView, thumbnailView, headerView, subtitleView, dateView, titleView, summaryView);
    }
    // dirty flag
    public long mDirtyFlags;
}
