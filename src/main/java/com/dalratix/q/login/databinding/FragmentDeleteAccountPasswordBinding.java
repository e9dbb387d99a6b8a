/*
 * Gives typed access to four views of the delete-account password layout and holds two bindable
 * variables: a fragment and a boxed Integer named explanation. Instances come from the static
 * factories, which either inflate fragment_delete_account_password or attach to an existing view.
 * When no component is given, the factories use DataBindingUtil's default component. The subclass
 * implements both setters and all view updates.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;

public abstract class FragmentDeleteAccountPasswordBinding extends ViewDataBinding {
  public final PercentMinWidthButton btnSendForgetPasswordPassword;

  public final EditText editTextEmail;

  public final TextView textError;

  public final TextView textSendMagicLinkExplanation2;

  /**
   * Being a boxed Integer, this can hold null as well as a number.
   */
  @Bindable
  protected Integer mExplanation;

  /**
   * Read by the subclass's click handler and text-change handler each time they fire.
   */
  @Bindable
  protected DeleteAccountPasswordFragment mFragment;

  public FragmentDeleteAccountPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PercentMinWidthButton btnSendForgetPasswordPassword,
      EditText editTextEmail, TextView textError, TextView textSendMagicLinkExplanation2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendForgetPasswordPassword = btnSendForgetPasswordPassword;
    this.editTextEmail = editTextEmail;
    this.textError = textError;
    this.textSendMagicLinkExplanation2 = textSendMagicLinkExplanation2;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setExplanation(Integer explanation);

  public Integer getExplanation() {
    return mExplanation;
  }

  /**
   * The subclass marks the fragment dirty and schedules a rebind; that rebind copies the
   * fragment's getPassword value into editTextEmail.
   */
  public abstract void setFragment(DeleteAccountPasswordFragment fragment);

  public DeleteAccountPasswordFragment getFragment() {
    return mFragment;
  }

  public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached to any ViewGroup.
   */
  public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeleteAccountPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDeleteAccountPasswordBinding>inflateInternal(inflater, R.layout.fragment_delete_account_password, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeleteAccountPasswordBinding>inflateInternal(inflater, R.layout.fragment_delete_account_password, null, false, component);
  }

  @Deprecated
  public static FragmentDeleteAccountPasswordBinding bind(View view,
      Object component) {
    // Uses the layout id to build the matching binding for a view that is already inflated.
    return (FragmentDeleteAccountPasswordBinding)bind(component, view, R.layout.fragment_delete_account_password);
  }
}
