/*
 * Exposes the views of the dialog_fragment_common layout as final fields and holds three bindable
 * variables: the CommonDialogFragment whose getters drive texts and visibilities, and the
 * listeners for the negative and positive buttons. The getters only return the stored protected
 * fields, while the setters are abstract, so a concrete subclass must store each value and refresh
 * the views. Instances come from inflate, which creates the views from the layout, or from bind,
 * which attaches to views already inflated. Both paths end in ViewDataBinding, whose mapper checks
 * the root's tag before building DialogFragmentCommonBindingImpl.
 */
package com.dalratix.q.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratix.q.common.R;
import com.dalratix.q.common.view.custom.CommonDialogFragment;

public abstract class DialogFragmentCommonBinding extends ViewDataBinding {

  /**
   * Every view field is non-null and fixed for the binding's lifetime; the subclass constructor
   * passes each one in already cast from the mapped view array.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout constraintButtonLayout;

  @NonNull
  public final TextView dialogFragmentCommonMessage;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout scrollConstraint;

  @NonNull
  public final TextView textChannelName;

  @NonNull
  public final ScrollView txtScroll;

  /**
   * Holds the last value given to setDialogFragment and may be null, in which case the subclass
   * binds empty texts and default visibilities.
   */
  @Bindable
  protected CommonDialogFragment mDialogFragment;

  @Bindable
  protected View.OnClickListener mOnNegativeClick;

  @Bindable
  protected View.OnClickListener mOnPositiveClick;

  /**
   * The view parameters arrive in a fixed order that the subclass must match when it casts its
   * mapped array. _localFieldCount tells ViewDataBinding how many observable fields this binding
   * watches.
   */
  public DialogFragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonOk, ConstraintLayout constraintButtonLayout,
      TextView dialogFragmentCommonMessage, ImageView imageIcon,
      LottieAnimationView loadingAnimation, ConstraintLayout scrollConstraint,
      TextView textChannelName, ScrollView txtScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.constraintButtonLayout = constraintButtonLayout;
    this.dialogFragmentCommonMessage = dialogFragmentCommonMessage;
    this.imageIcon = imageIcon;
    this.loadingAnimation = loadingAnimation;
    this.scrollConstraint = scrollConstraint;
    this.textChannelName = textChannelName;
    this.txtScroll = txtScroll;
  }

  public abstract void setDialogFragment(@Nullable CommonDialogFragment dialogFragment);

  @Nullable
  public CommonDialogFragment getDialogFragment() {
    return mDialogFragment;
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
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom DataBindingComponent takes part in binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, which inflates with
    // no parent and attaches nothing, so no parent layout params are applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_common and returns the binding that the
    // mapper built for the new root.
    return ViewDataBinding.<DialogFragmentCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_common, null, false, component);
  }

  public static DialogFragmentCommonBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from dialog_fragment_common, because the mapper
    // throws on a null or mismatched root tag before any binding exists.
    return (DialogFragmentCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_common);
  }
}
