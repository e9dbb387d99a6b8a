/*
 * Holds typed references to the password-reset layout's submit button, two password fields and
 * error text, together with the fragment variable the layout reads from. The static inflate and
 * bind methods pass the layout resource to the data binding library, which builds the concrete
 * subclass. That subclass stores the fragment and keeps the fields and the fragment's password
 * values in step.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.ResetPasswordFragment;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton btnSendResetPassword;

  @NonNull
  public final EditText editTextConfirmationPassword;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Assigned like the other views, but the subclass binds no value to it.
   */
  @NonNull
  public final TextView textError;

  /**
   * The only variable of this layout. The subclass reads its passwords while rebinding, and reads
   * it again on each edit and tap.
   */
  @Bindable
  protected ResetPasswordFragment mResetPasswordFragment;

  /**
   * The view arguments arrive already looked up by the subclass.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentMinWidthButton btnSendResetPassword, EditText editTextConfirmationPassword,
      EditText editTextPassword, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendResetPassword = btnSendResetPassword;
    this.editTextConfirmationPassword = editTextConfirmationPassword;
    this.editTextPassword = editTextPassword;
    this.textError = textError;
  }

  /**
   * The implementation marks the password fields for a refresh from the new fragment.
   */
  public abstract void setResetPasswordFragment(
      @Nullable ResetPasswordFragment resetPasswordFragment);

  @Nullable
  public ResetPasswordFragment getResetPasswordFragment() {
    return mResetPasswordFragment;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
