/*
 * RecyclerView view holder for a favorite-coupon row; the view is passed separately from the
 * binding, so callers must supply the binding's own root for the two to match.
 */
package app.channel.coupon;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.q.channel.databinding.ListChannelFavoriteCouponBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as ViewDataBinding, so callers must cast to reach ListChannelFavoriteCouponBinding members.
     */
    public final ViewDataBinding binding;

    /**
     * The parameter type admits only the coupon binding, so the widened field still always holds
     * that concrete type.
     */
    public CouponViewHolder(View view, ListChannelFavoriteCouponBinding couponFavoriteBinding) {
        super(view);
        this.binding = couponFavoriteBinding;
    }
}
