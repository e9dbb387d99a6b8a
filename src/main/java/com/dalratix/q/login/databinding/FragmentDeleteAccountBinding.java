/*
 * Gives typed access to the four views of the delete-account layout and to the one fragment
 * variable that layout binds. A binding is created either by inflating the layout or by attaching
 * to a view that is already inflated. The static factories that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies setFragment and all view updates.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.DeleteAccountFragment;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  public final Button buttonCancel;

  public final Button buttonOk;

  public final ConstraintLayout constraintButtonLayout;

  public final TextView textDeleteAccount;

  /**
   * Marked bindable so a change can be announced with notifyPropertyChanged. The subclass writes
   * it, and its click handlers read it when a tap happens.
   */
  @Bindable
  protected DeleteAccountFragment mFragment;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonOk, ConstraintLayout constraintButtonLayout,
      TextView textDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.constraintButtonLayout = constraintButtonLayout;
    this.textDeleteAccount = textDeleteAccount;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setFragment(DeleteAccountFragment fragment);

  public DeleteAccountFragment getFragment() {
    return mFragment;
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any ViewGroup.
   */
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeleteAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_delete_account; when attachToRoot is true, the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(View view, Object component) {
    // Uses the layout id to build the matching binding for a view that was inflated elsewhere.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
