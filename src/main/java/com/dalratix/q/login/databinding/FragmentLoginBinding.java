/*
 * Holds typed references to twelve views of the login layout and one bindable LoginFragment
 * variable. The static inflate and bind factories create the binding from fragment_login and use
 * DataBindingUtil's default component when none is passed. The subclass supplies setLoginFragment
 * and all view updates, including the click and text listeners.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The subclass routes taps on this button to LoginFragment.onLoginTap.
   */
  public final PercentMinWidthButton btnOk;

  public final ConstraintLayout constraintLayout;

  /**
   * Filled from the fragment's getEmail; edits go back through setEmail in the subclass.
   */
  public final EditText editTextEmail;

  /**
   * Filled from getPassword; edits go back through setPassword.
   */
  public final EditText editTextPassword;

  public final TextView textAnnotation1;

  public final TextView textAnnotation2;

  public final TextView textBulletPoint1;

  public final TextView textBulletPoint2;

  /**
   * Taps reach onCreateAccountTap.
   */
  public final TextView textCreateAccount;

  public final TextView textError;

  /**
   * Taps reach onForgetPasswordTap.
   */
  public final TextView textForgetPassword;

  /**
   * Taps reach onSendMagicLinkTap.
   */
  public final TextView textMagicLink;

  /**
   * Bindable, so setting it can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected LoginFragment mLoginFragment;

  /**
   * Stores the views in the order the subclass passes them. Eight parameters share the TextView
   * type, so a change in order here or in that call would swap views without any cast error.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentMinWidthButton btnOk, ConstraintLayout constraintLayout, EditText editTextEmail,
      EditText editTextPassword, TextView textAnnotation1, TextView textAnnotation2,
      TextView textBulletPoint1, TextView textBulletPoint2, TextView textCreateAccount,
      TextView textError, TextView textForgetPassword, TextView textMagicLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.textAnnotation1 = textAnnotation1;
    this.textAnnotation2 = textAnnotation2;
    this.textBulletPoint1 = textBulletPoint1;
    this.textBulletPoint2 = textBulletPoint2;
    this.textCreateAccount = textCreateAccount;
    this.textError = textError;
    this.textForgetPassword = textForgetPassword;
    this.textMagicLink = textMagicLink;
  }

  /**
   * Implemented by the subclass, which flags the change and requests a rebind.
   */
  public abstract void setLoginFragment(LoginFragment loginFragment);

  public LoginFragment getLoginFragment() {
    return mLoginFragment;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached to any ViewGroup.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBinding bind(View view, Object component) {
    // Uses the layout id to build the matching binding for a view that is already inflated.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
