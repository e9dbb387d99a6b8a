/*
 * Declares the binding for a history list row: a CheckBox, a Guideline, an icon ImageView and
 * three TextViews for label, sub-label and time. It also holds bindable check state and check box
 * visibility. Only the two Boolean values are bindable; the text and icon views are reached
 * through the public fields. Setters are abstract and left to a concrete subclass, and every
 * inflate and bind overload resolves to R.layout.list_fragment_history.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;

public abstract class ListFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxHistoryList;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and shows nothing; no bound
   * value refers to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageIconHistory;

  @NonNull
  public final TextView textHistoryLabel;

  @NonNull
  public final TextView textHistorySubLabel;

  @NonNull
  public final TextView textHistoryTime;

  /**
   * Boxed Booleans, so null is possible and is a separate value from false.
   */
  @Bindable
  protected Boolean mIsCheckBoxVisible;

  @Bindable
  protected Boolean mIsChecked;

  /**
   * Keeps all six views as passed; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ListFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxHistoryList, Guideline guideline, ImageView imageIconHistory,
      TextView textHistoryLabel, TextView textHistorySubLabel, TextView textHistoryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxHistoryList = checkBoxHistoryList;
    this.guideline = guideline;
    this.imageIconHistory = imageIconHistory;
    this.textHistoryLabel = textHistoryLabel;
    this.textHistorySubLabel = textHistorySubLabel;
    this.textHistoryTime = textHistoryTime;
  }

  public abstract void setIsCheckBoxVisible(@Nullable Boolean isCheckBoxVisible);

  @Nullable
  public Boolean getIsCheckBoxVisible() {
    return mIsCheckBoxVisible;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ListFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentHistoryBinding>inflateInternal(inflater, R.layout.list_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back detached and the caller must attach it.
    return ViewDataBinding.<ListFragmentHistoryBinding>inflateInternal(inflater, R.layout.list_fragment_history, null, false, component);
  }

  public static ListFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_fragment_history.
    return (ListFragmentHistoryBinding)bind(component, view, R.layout.list_fragment_history);
  }
}
