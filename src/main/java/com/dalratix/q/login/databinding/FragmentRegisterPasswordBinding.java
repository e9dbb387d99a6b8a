/*
 * Holds typed references to the password-registration layout's submit button, two password fields
 * and error text, together with the fragment variable the layout reads from. Instances come from
 * the static inflate and bind methods, which pass the layout resource to the data binding library.
 * The concrete subclass stores the fragment and keeps the two fields and the fragment's password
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
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton btnSendCreateAccountEmail;

  @NonNull
  public final EditText editTextConfirmationPassword;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Assigned here like the other views, but the subclass never binds any value to it.
   */
  @NonNull
  public final TextView textError;

  /**
   * The only variable of this layout. The subclass reads its password values while rebinding, and
   * reads it again on each edit and button tap.
   */
  @Bindable
  protected RegisterPasswordFragment mRegisterPasswordFragment;

  /**
   * The view arguments arrive already looked up by the subclass.
   */
  public FragmentRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PercentMinWidthButton btnSendCreateAccountEmail,
      EditText editTextConfirmationPassword, EditText editTextPassword, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCreateAccountEmail = btnSendCreateAccountEmail;
    this.editTextConfirmationPassword = editTextConfirmationPassword;
    this.editTextPassword = editTextPassword;
    this.textError = textError;
  }

  /**
   * The implementation marks the password fields for a refresh from the new fragment.
   */
  public abstract void setRegisterPasswordFragment(
      @Nullable RegisterPasswordFragment registerPasswordFragment);

  @Nullable
  public RegisterPasswordFragment getRegisterPasswordFragment() {
    return mRegisterPasswordFragment;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
