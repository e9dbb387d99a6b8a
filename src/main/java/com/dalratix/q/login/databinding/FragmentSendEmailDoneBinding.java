/*
 * Binds the send-email confirmation layout to one integer explanation value and exposes the
 * layout's image and two text views as final fields. The inflate overloads create the layout,
 * either attached to a parent or detached. The bind overloads wrap an existing view instead. The
 * default binding component is used when none is given. The getter reads the protected holder
 * field, and the abstract setter lets the subclass mark it dirty and rebind.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.R;

public abstract class FragmentSendEmailDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmailSent;

  @NonNull
  public final TextView textSendEmailDoneExplanation;

  @NonNull
  public final TextView textSendEmailDoneExplanation2;

  /**
   * The subclass supplies these views from its mapped bindings array; the base constructor keeps
   * the component, the root and the count of observed fields.
   */
  public FragmentSendEmailDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmailSent, TextView textSendEmailDoneExplanation,
      TextView textSendEmailDoneExplanation2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmailSent = imageEmailSent;
    this.textSendEmailDoneExplanation = textSendEmailDoneExplanation;
    this.textSendEmailDoneExplanation2 = textSendEmailDoneExplanation2;
  }

  @Nullable
  public Integer getExplanation() {
    return mExplanation;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; the value is later
   * applied as a string resource id.
   */
  public abstract void setExplanation(@Nullable Integer explanation);

  // holder fields
  @Bindable
  protected Integer mExplanation;

  // inflate
  @NonNull
  public static FragmentSendEmailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSendEmailDoneBinding)inflateInternal(inflater, R.layout.fragment_send_email_done, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSendEmailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must add the returned view to a parent.
    return (FragmentSendEmailDoneBinding)inflateInternal(inflater, R.layout.fragment_send_email_done, null, false, bindingComponent);
  }

  // static bind
  @NonNull
  public static FragmentSendEmailDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailDoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (FragmentSendEmailDoneBinding)bind(bindingComponent, view, R.layout.fragment_send_email_done);
  }
}
