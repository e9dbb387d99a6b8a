/*
 * Holds final references to twelve views of a favorite coupon card: one button, one card, two
 * linear layouts, a constraint layout, two image views and five text views. It also holds the
 * CouponFavorite that CouponFavoriteBindingImpl reads. The constructor only stores its arguments
 * by position and tells the superclass there is no binding component and zero observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.CouponFavorite;

public abstract class CouponFavoriteBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CardView imageCard;
    public final LinearLayout infoLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ImageView thumbnailView;
    public final TextView headerView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView summaryView;

    /**
     * Writing this field directly schedules no rebind; CouponFavoriteBindingImpl.setVariable
     * stores it and marks it dirty.
     */
    public CouponFavorite couponFavorite;

    /**
     * Arguments are assigned strictly by position; same-typed views swapped by a caller end up
     * under each other's names.
     */
    public CouponFavoriteBinding(View view, Button button, CardView cardView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(null, view, 0);
        this.actionButton = button;
        this.imageCard = cardView;
        this.infoLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.thumbnailView = imageView2;
        this.headerView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.titleView = textView4;
        this.summaryView = textView5;
    }
}
