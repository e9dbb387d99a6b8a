package app.channel.coupon;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import recycler.BaseViewHolder;
import app.binding.CouponFavoriteBinding;

public final class CouponViewHolder extends BaseViewHolder {
    /**
     * Typed as ViewDataBinding, so callers must cast to reach CouponFavoriteBinding members.
     */
    public final ViewDataBinding binding;

    public CouponViewHolder(View view, CouponFavoriteBinding couponFavoriteBinding) {
        super(view);
        this.binding = couponFavoriteBinding;
    }
}
