/*
 * Exposes the views of the dialog_fragment_coupon_common layout as final fields: one button field,
 * buttonOk, its row, two images and five text views. It also holds four bindable variables: a
 * CommonCouponDialogFragment, a limit string, and negative and positive click listeners. The
 * getters return the stored protected fields, while the setters are abstract, so a concrete
 * subclass supplies how each value reaches the views. inflate creates fresh views from the layout
 * and bind attaches to already inflated views. Both go through ViewDataBinding, whose mapper
 * accepts the root only when its tag is "layout/dialog_fragment_coupon_common_0".
 */
package com.dalratix.q.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.R;
import com.dalratix.q.common.view.custom.CommonCouponDialogFragment;

public abstract class DialogFragmentCouponCommonBinding extends ViewDataBinding {

  /**
   * Each view field is non-null and set once in the constructor, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout constraintButtonLayout;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textChannelName;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textJanCode;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final TextView textMessage;

  /**
   * Holds the last value given to setDialogFragment and may be null; nothing in this class reads
   * it except the getter.
   */
  @Bindable
  protected CommonCouponDialogFragment mDialogFragment;

  /**
   * Plain String variable kept next to the fragment, and like the other variables it may be null.
   */
  @Bindable
  protected String mLimitText;

  @Bindable
  protected View.OnClickListener mOnNegativeClick;

  @Bindable
  protected View.OnClickListener mOnPositiveClick;

  /**
   * Parameters follow the field order above, each view arriving already cast. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public DialogFragmentCouponCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, ConstraintLayout constraintButtonLayout,
      ImageView imageCode, ImageView imageIcon, TextView textChannelName, TextView textCode,
      TextView textJanCode, TextView textLimit, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.constraintButtonLayout = constraintButtonLayout;
    this.imageCode = imageCode;
    this.imageIcon = imageIcon;
    this.textChannelName = textChannelName;
    this.textCode = textCode;
    this.textJanCode = textJanCode;
    this.textLimit = textLimit;
    this.textMessage = textMessage;
  }

  public abstract void setDialogFragment(@Nullable CommonCouponDialogFragment dialogFragment);

  @Nullable
  public CommonCouponDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  public abstract void setLimitText(@Nullable String limitText);

  @Nullable
  public String getLimitText() {
    return mLimitText;
  }

  public abstract void setOnNegativeClick(@Nullable View.OnClickListener onNegativeClick);

  @Nullable
  public View.OnClickListener getOnNegativeClick() {
    return mOnNegativeClick;
  }

  public abstract void setOnPositiveClick(@Nullable View.OnClickListener onPositiveClick);

  @Nullable
  public View.OnClickListener getOnPositiveClick() {
    return mOnPositiveClick;
  }

  @NonNull
  public static DialogFragmentCouponCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom DataBindingComponent takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentCouponCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the views are
    // created with no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCouponCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_coupon_common and returns the binding that
    // the mapper built for its root.
    return ViewDataBinding.<DialogFragmentCouponCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_coupon_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCouponCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCouponCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_coupon_common, null, false, component);
  }

  public static DialogFragmentCouponCommonBinding bind(@NonNull View view) {
    // Same as the two-argument form with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentCouponCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the root carries the coupon layout's tag. The mapper raises
    // RuntimeException for a null tag and IllegalArgumentException for a wrong one.
    return (DialogFragmentCouponCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_coupon_common);
  }
}
