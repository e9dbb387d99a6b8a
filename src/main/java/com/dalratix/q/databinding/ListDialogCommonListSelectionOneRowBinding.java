/*
 * Declares the binding for one row of a single-choice list dialog: a CheckBox and a TextView, plus
 * two bindable strings, the row's text and the selected text. The setters are abstract and the
 * getters return the stored fields. Every inflate and bind overload resolves to
 * R.layout.list_dialog_common_list_selection_one_row, using DataBindingUtil's default component
 * unless one is given.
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

public abstract class ListDialogCommonListSelectionOneRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox imageCheck;

  @NonNull
  public final TextView textDialogCommonList;

  /**
   * The value the row's text is compared with when the implementing class decides the check state.
   */
  @Bindable
  protected String mSelectedText;

  @Bindable
  protected String mText;

  /**
   * Stores the two views; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ListDialogCommonListSelectionOneRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox imageCheck, TextView textDialogCommonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.textDialogCommonList = textDialogCommonList;
  }

  public abstract void setSelectedText(@Nullable String selectedText);

  @Nullable
  public String getSelectedText() {
    return mSelectedText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ListDialogCommonListSelectionOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListDialogCommonListSelectionOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogCommonListSelectionOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDialogCommonListSelectionOneRowBinding>inflateInternal(inflater, R.layout.list_dialog_common_list_selection_one_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListDialogCommonListSelectionOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDialogCommonListSelectionOneRowBinding>inflateInternal(inflater, R.layout.list_dialog_common_list_selection_one_row, null, false, component);
  }

  public static ListDialogCommonListSelectionOneRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogCommonListSelectionOneRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_dialog_common_list_selection_one_row.
    return (ListDialogCommonListSelectionOneRowBinding)bind(component, view, R.layout.list_dialog_common_list_selection_one_row);
  }
}
