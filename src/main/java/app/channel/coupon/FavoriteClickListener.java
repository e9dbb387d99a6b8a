/*
 * Click listener for a favorite-coupon row that pushes its bound favorite into one of two event
 * streams exposed by the list adapter, calling onNext on the chosen one. Kind 0 targets the
 * description stream and every other value the condition stream, so one class serves both buttons.
 */
package app.channel.coupon;

import android.view.View;

import com.dalratix.q.channel.view.adapter.FavoriteListAdapter;
import com.dalratix.q.data.entity.channel.CouponFavorite;

public final class FavoriteClickListener implements View.OnClickListener {
    // Selects which adapter subject receives the clicked favorite
    public final int kind;
    public final FavoriteListAdapter adapter;
    public final CouponFavorite favorite;

    public FavoriteClickListener(FavoriteListAdapter couponFavoriteAdapter, CouponFavorite couponFavorite, int kind) {
        this.kind = kind;
        this.adapter = couponFavoriteAdapter;
        this.favorite = couponFavorite;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.getDescriptionEvents().onNext(this.favorite);
                return;
            // Any kind other than 0, negatives included, lands here.
            default:
                this.adapter.getConditionEvents().onNext(this.favorite);
                return;
        }
    }
}
