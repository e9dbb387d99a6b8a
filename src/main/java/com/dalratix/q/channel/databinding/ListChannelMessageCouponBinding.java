/*
 * Declares the view references and the bound ChannelMessage for the coupon-message list row, plus
 * static factories that inflate or bind list_channel_message_coupon as this type. Views arrive
 * through the constructor in a fixed order and are stored in public final fields. Subclasses
 * implement setChannelMessage, while getChannelMessage returns the last value held in
 * mChannelMessage. The inflate overloads all end in the four-argument form, and the two bind
 * overloads end in the ViewDataBinding bind call; both paths cast the result to this type.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ListChannelMessageCouponBinding extends ViewDataBinding {

    /**
     * Each view field mirrors one constructor parameter and is never reassigned after
     * construction.
     */
    @NonNull
    public final Button buttonUseCoupon;
    @NonNull
    public final androidx.cardview.widget.CardView cardMainView;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewText;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewUnusable;
    @NonNull
    public final CardView cardViewUnusableMessage;
    @NonNull
    public final android.widget.LinearLayout fragmentInfo;
    @NonNull
    public final android.widget.LinearLayout fragmentUnusableInfo;
    @NonNull
    public final android.widget.ImageView imageCouponFavorite;
    @NonNull
    public final android.widget.ImageView imageCouponInfo;
    @NonNull
    public final android.widget.ImageView imageCouponMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardViewBase;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTermsOfUse;
    @NonNull
    public final android.widget.TextView textChannelName;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textCouponDateFrom;
    @NonNull
    public final TextView textCouponDateTo;
    @NonNull
    public final android.widget.TextView textCouponInfo;
    @NonNull
    public final TextView textCouponTitle;
    @NonNull
    public final android.widget.TextView textCouponUnusableInfo;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textNumberAvailable;
    @NonNull
    public final TextView textTermsOfUse;
    @NonNull
    public final TextView textUnusable;

    /**
     * Holds the message for subclasses; it may be null and is read back unchanged by
     * getChannelMessage.
     */
    @Bindable
    protected ChannelMessage mChannelMessage;

    /**
     * Parameters are positional and many share a type (CardView, ImageView, LinearLayout,
     * TextView), so two views of the same type passed in swapped order still compile but end up in
     * the wrong fields.
     */
    public ListChannelMessageCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonUseCoupon
        , androidx.cardview.widget.CardView cardMainView
        , androidx.cardview.widget.CardView cardViewText
        , androidx.cardview.widget.CardView cardViewUnusable
        , CardView cardViewUnusableMessage
        , android.widget.LinearLayout fragmentInfo
        , android.widget.LinearLayout fragmentUnusableInfo
        , android.widget.ImageView imageCouponFavorite
        , android.widget.ImageView imageCouponInfo
        , android.widget.ImageView imageCouponMessage
        , androidx.constraintlayout.widget.ConstraintLayout layoutCardViewBase
        , androidx.constraintlayout.widget.ConstraintLayout layoutTermsOfUse
        , android.widget.TextView textChannelName
        , TextView textCount
        , TextView textCouponDateFrom
        , TextView textCouponDateTo
        , android.widget.TextView textCouponInfo
        , TextView textCouponTitle
        , android.widget.TextView textCouponUnusableInfo
        , TextView textDescription
        , TextView textNumberAvailable
        , TextView textTermsOfUse
        , TextView textUnusable
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks and goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUseCoupon = buttonUseCoupon;
        this.cardMainView = cardMainView;
        this.cardViewText = cardViewText;
        this.cardViewUnusable = cardViewUnusable;
        this.cardViewUnusableMessage = cardViewUnusableMessage;
        this.fragmentInfo = fragmentInfo;
        this.fragmentUnusableInfo = fragmentUnusableInfo;
        this.imageCouponFavorite = imageCouponFavorite;
        this.imageCouponInfo = imageCouponInfo;
        this.imageCouponMessage = imageCouponMessage;
        this.layoutCardViewBase = layoutCardViewBase;
        this.layoutTermsOfUse = layoutTermsOfUse;
        this.textChannelName = textChannelName;
        this.textCount = textCount;
        this.textCouponDateFrom = textCouponDateFrom;
        this.textCouponDateTo = textCouponDateTo;
        this.textCouponInfo = textCouponInfo;
        this.textCouponTitle = textCouponTitle;
        this.textCouponUnusableInfo = textCouponUnusableInfo;
        this.textDescription = textDescription;
        this.textNumberAvailable = textNumberAvailable;
        this.textTermsOfUse = textTermsOfUse;
        this.textUnusable = textUnusable;
    }
    public abstract void setChannelMessage(@Nullable ChannelMessage channelMessage);
    @Nullable
    public ChannelMessage getChannelMessage() {
        return mChannelMessage;
    }
    @NonNull
    public static ListChannelMessageCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListChannelMessageCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChannelMessageCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the row is inflated standalone.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListChannelMessageCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must map to a subclass of it or the cast
        // throws.
        return (ListChannelMessageCouponBinding)ViewDataBinding.inflateInternal(inflater, com.dalratix.q.channel.R.layout.list_channel_message_coupon, parent, attachToParent, bindingComponent);
    }
    public static ListChannelMessageCouponBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChannelMessageCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout ID to choose the binding class before casting to this type.
        return (ListChannelMessageCouponBinding)bind(bindingComponent, view, com.dalratix.q.channel.R.layout.list_channel_message_coupon);
    }
}
