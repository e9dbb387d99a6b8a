/*
 * Declares the data-binding holder for one favorite coupon row of the list_channel_favorite_coupon
 * layout. It exposes that layout's 21 views as public fields, together with one bindable input, a
 * CouponFavorite. setCouponFavorite is abstract, so only a subclass turns the coupon into view
 * values, while getCouponFavorite returns whatever was last stored. The static inflate and bind
 * overloads supply the default binding component and hand the layout to the ViewDataBinding
 * helpers, which create the concrete binding and cast it to this type.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.data.entity.channel.CouponFavorite;

public abstract class ListChannelFavoriteCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUseCoupon;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final CardView cardViewUnusable;

  @NonNull
  public final LinearLayout fragmentInfo;

  @NonNull
  public final LinearLayout fragmentUnusableInfo;

  @NonNull
  public final ConstraintLayout frameLayoutInfo;

  @NonNull
  public final ImageView imageCouponFavorite;

  @NonNull
  public final ImageView imageCouponInfo;

  @NonNull
  public final ImageView imageCouponMessage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutCardViewBase;

  @NonNull
  public final ConstraintLayout layoutTermsOfUse;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCouponDateFrom;

  @NonNull
  public final TextView textCouponDateTo;

  @NonNull
  public final TextView textCouponInfo;

  @NonNull
  public final TextView textCouponTitle;

  @NonNull
  public final TextView textCouponUnusableInfo;

  @NonNull
  public final TextView textNumberAvailable;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final TextView textUnusable;

  /**
   * Last coupon given to setCouponFavorite, or null until one is set. The getter returns it as
   * stored, and the views reflect it only after the subclass rebinds.
   */
  @Bindable
  protected CouponFavorite mCouponFavorite;

  /**
   * The 21 views arrive in the parameter order shown and are stored by position. Several share a
   * type (CardView, LinearLayout, ConstraintLayout, ImageView, TextView), so swapping two of them
   * would still compile but attach the wrong view to a field.
   */
  public ListChannelFavoriteCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonUseCoupon, CardView cardMainView, CardView cardViewUnusable,
      LinearLayout fragmentInfo, LinearLayout fragmentUnusableInfo,
      ConstraintLayout frameLayoutInfo, ImageView imageCouponFavorite, ImageView imageCouponInfo,
      ImageView imageCouponMessage, ImageView imageView, ConstraintLayout layoutCardViewBase,
      ConstraintLayout layoutTermsOfUse, TextView textCount, TextView textCouponDateFrom,
      TextView textCouponDateTo, TextView textCouponInfo, TextView textCouponTitle,
      TextView textCouponUnusableInfo, TextView textNumberAvailable, TextView textTermsOfUse,
      TextView textUnusable) {
    // _localFieldCount is forwarded unchanged and tells the base class how many observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUseCoupon = buttonUseCoupon;
    this.cardMainView = cardMainView;
    this.cardViewUnusable = cardViewUnusable;
    this.fragmentInfo = fragmentInfo;
    this.fragmentUnusableInfo = fragmentUnusableInfo;
    this.frameLayoutInfo = frameLayoutInfo;
    this.imageCouponFavorite = imageCouponFavorite;
    this.imageCouponInfo = imageCouponInfo;
    this.imageCouponMessage = imageCouponMessage;
    this.imageView = imageView;
    this.layoutCardViewBase = layoutCardViewBase;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.textCount = textCount;
    this.textCouponDateFrom = textCouponDateFrom;
    this.textCouponDateTo = textCouponDateTo;
    this.textCouponInfo = textCouponInfo;
    this.textCouponTitle = textCouponTitle;
    this.textCouponUnusableInfo = textCouponUnusableInfo;
    this.textNumberAvailable = textNumberAvailable;
    this.textTermsOfUse = textTermsOfUse;
    this.textUnusable = textUnusable;
  }

  /**
   * Takes a nullable coupon; what a null value shows is left to the implementation.
   */
  public abstract void setCouponFavorite(@Nullable CouponFavorite couponFavorite);

  @Nullable
  public CouponFavorite getCouponFavorite() {
    return mCouponFavorite;
  }

  @NonNull
  public static ListChannelFavoriteCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied to
    // the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListChannelFavoriteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelFavoriteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the
    // list_channel_favorite_coupon layout, with the given component.
    return ViewDataBinding.<ListChannelFavoriteCouponBinding>inflateInternal(inflater, R.layout.list_channel_favorite_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListChannelFavoriteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChannelFavoriteCouponBinding>inflateInternal(inflater, R.layout.list_channel_favorite_coupon, null, false, component);
  }

  /**
   * Binds a view that already exists using the default component and returns a new binding for it.
   */
  public static ListChannelFavoriteCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChannelFavoriteCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from list_channel_favorite_coupon.
    return (ListChannelFavoriteCouponBinding)bind(component, view, R.layout.list_channel_favorite_coupon);
  }
}
