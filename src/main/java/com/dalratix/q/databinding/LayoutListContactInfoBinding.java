/*
 * Holds the view references and bindable values for one row of the contact info list: a check box
 * and two text views, plus content, title, check state, check box visibility and a click listener.
 * The setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * getters here return the last value stored in the protected field. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_list_contact_info, using DataBindingUtil's default component unless a component
 * is passed in.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;

public abstract class LayoutListContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxContactInfoList;

  @NonNull
  public final TextView textContactInfoListContent;

  @NonNull
  public final TextView textContactInfoListTitle;

  @Bindable
  protected String mContent;

  /**
   * Boxed, so it can be null as well as true or false; how null is shown is decided by the
   * implementing class.
   */
  @Bindable
  protected Boolean mIsCheckBoxVisible;

  @Bindable
  protected Boolean mIsChecked;

  /**
   * Listener for the row; getOnOkClick returns whatever was last set, including null.
   */
  @Bindable
  protected View.OnClickListener mOnOkClick;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the three child views; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public LayoutListContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxContactInfoList, TextView textContactInfoListContent,
      TextView textContactInfoListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxContactInfoList = checkBoxContactInfoList;
    this.textContactInfoListContent = textContactInfoListContent;
    this.textContactInfoListTitle = textContactInfoListTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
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

  public abstract void setOnOkClick(@Nullable View.OnClickListener onOkClick);

  @Nullable
  public View.OnClickListener getOnOkClick() {
    return mOnOkClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutListContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params taken from a
    // parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListContactInfoBinding>inflateInternal(inflater, R.layout.layout_list_contact_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListContactInfoBinding>inflateInternal(inflater, R.layout.layout_list_contact_info, null, false, component);
  }

  public static LayoutListContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_list_contact_info.
    return (LayoutListContactInfoBinding)bind(component, view, R.layout.layout_list_contact_info);
  }
}
