/*
 * Typed view holder for the fragment_make_qr layout: it exposes its buttons, edit texts,
 * guidelines, icons, headers, dividers, scroll views and a counter label as final fields, plus
 * four bindable variables: display data, a count string, a count colour and a MakeQrFragment. The
 * variables are read through the getters here and written through abstract setters that a concrete
 * subclass implements. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with the fragment_make_qr layout id; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.entity.MakeQrFragmentDisplayData;
import com.dalratix.q.view.fragment.top.MakeQrFragment;

public abstract class FragmentMakeQrBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton buttonCreateQrText;

  @NonNull
  public final PercentMinWidthButton buttonCreateQrUrl;

  /**
   * The two EditText fields are exposed directly, so a caller can read or watch their text without
   * going through a bindable variable.
   */
  @NonNull
  public final EditText editTextCreateQrText;

  @NonNull
  public final EditText editTextCreateQrUrl;

  /**
   * Guideline fields are exposed only as view references; nothing in this class reads or changes
   * them.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageIconCreateQrAddress;

  @NonNull
  public final ImageView imageIconCreateQrPlace;

  @NonNull
  public final ImageView imageIconCreateQrText;

  @NonNull
  public final ImageView imageIconCreateQrUrl;

  @NonNull
  public final ImageView imageIndicatorCloseText;

  @NonNull
  public final ImageView imageIndicatorCloseUrl;

  /**
   * These FrameLayout fields and the header FrameLayouts below are plain views; any click or
   * visibility handling for them must be done through these references or in the subclass.
   */
  @NonNull
  public final FrameLayout layoutCreateContactQrArea;

  @NonNull
  public final FrameLayout layoutCreateMapQrArea;

  @NonNull
  public final ConstraintLayout layoutCreateQrTextContent;

  @NonNull
  public final FrameLayout layoutCreateQrTextHeader;

  @NonNull
  public final ConstraintLayout layoutCreateQrUrlContent;

  @NonNull
  public final FrameLayout layoutCreateQrUrlHeader;

  @NonNull
  public final View layoutDividerCreateQrAddress;

  @NonNull
  public final View layoutDividerCreateQrPlace;

  @NonNull
  public final View layoutDividerCreateQrText;

  @NonNull
  public final View layoutDividerCreateQrUrl;

  /**
   * Two separate NestedScrollView fields: scrollView and nestedScrollViewEditText, the one whose
   * name refers to the edit text.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewEditText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * TextView whose value shares a name with the bindable mEditTextCount and mEditTextCountColor
   * fields below.
   */
  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCreateQrAddressHeader;

  @NonNull
  public final TextView textCreateQrPlaceHeader;

  @NonNull
  public final TextView textCreateQrTextHeader;

  @NonNull
  public final TextView textCreateQrUrlHeader;

  /**
   * Display model for the screen; it is null until setDisplayData is called, so readers of
   * getDisplayData must handle null.
   */
  @Bindable
  protected MakeQrFragmentDisplayData mDisplayData;

  /**
   * Stored as a String rather than a number, so any formatting of the count is done before it is
   * set.
   */
  @Bindable
  protected String mEditTextCount;

  /**
   * A primitive int, so before setEditTextCountColor is called the getter returns 0, not null.
   */
  @Bindable
  protected int mEditTextCountColor;

  /**
   * Fragment reference held by the binding; it is null until set, and clearing it to null drops
   * that reference.
   */
  @Bindable
  protected MakeQrFragment mMakeQrFragment;

  /**
   * Many parameters share a type (six ImageViews, four FrameLayouts, four plain Views), so a
   * subclass that passes them in the wrong order still compiles but binds the wrong view to a
   * field.
   */
  public FragmentMakeQrBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, PercentMinWidthButton buttonCreateQrText,
      PercentMinWidthButton buttonCreateQrUrl, EditText editTextCreateQrText,
      EditText editTextCreateQrUrl, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imageIconCreateQrAddress, ImageView imageIconCreateQrPlace,
      ImageView imageIconCreateQrText, ImageView imageIconCreateQrUrl,
      ImageView imageIndicatorCloseText, ImageView imageIndicatorCloseUrl,
      FrameLayout layoutCreateContactQrArea, FrameLayout layoutCreateMapQrArea,
      ConstraintLayout layoutCreateQrTextContent, FrameLayout layoutCreateQrTextHeader,
      ConstraintLayout layoutCreateQrUrlContent, FrameLayout layoutCreateQrUrlHeader,
      View layoutDividerCreateQrAddress, View layoutDividerCreateQrPlace,
      View layoutDividerCreateQrText, View layoutDividerCreateQrUrl,
      NestedScrollView nestedScrollViewEditText, NestedScrollView scrollView, TextView textCount,
      TextView textCreateQrAddressHeader, TextView textCreateQrPlaceHeader,
      TextView textCreateQrTextHeader, TextView textCreateQrUrlHeader) {
    // The base class gets its setup before any view field is assigned, and every field here is
    // final and set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateQrText = buttonCreateQrText;
    this.buttonCreateQrUrl = buttonCreateQrUrl;
    this.editTextCreateQrText = editTextCreateQrText;
    this.editTextCreateQrUrl = editTextCreateQrUrl;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageIconCreateQrAddress = imageIconCreateQrAddress;
    this.imageIconCreateQrPlace = imageIconCreateQrPlace;
    this.imageIconCreateQrText = imageIconCreateQrText;
    this.imageIconCreateQrUrl = imageIconCreateQrUrl;
    this.imageIndicatorCloseText = imageIndicatorCloseText;
    this.imageIndicatorCloseUrl = imageIndicatorCloseUrl;
    this.layoutCreateContactQrArea = layoutCreateContactQrArea;
    this.layoutCreateMapQrArea = layoutCreateMapQrArea;
    this.layoutCreateQrTextContent = layoutCreateQrTextContent;
    this.layoutCreateQrTextHeader = layoutCreateQrTextHeader;
    this.layoutCreateQrUrlContent = layoutCreateQrUrlContent;
    this.layoutCreateQrUrlHeader = layoutCreateQrUrlHeader;
    this.layoutDividerCreateQrAddress = layoutDividerCreateQrAddress;
    this.layoutDividerCreateQrPlace = layoutDividerCreateQrPlace;
    this.layoutDividerCreateQrText = layoutDividerCreateQrText;
    this.layoutDividerCreateQrUrl = layoutDividerCreateQrUrl;
    this.nestedScrollViewEditText = nestedScrollViewEditText;
    this.scrollView = scrollView;
    this.textCount = textCount;
    this.textCreateQrAddressHeader = textCreateQrAddressHeader;
    this.textCreateQrPlaceHeader = textCreateQrPlaceHeader;
    this.textCreateQrTextHeader = textCreateQrTextHeader;
    this.textCreateQrUrlHeader = textCreateQrUrlHeader;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setDisplayData(@Nullable MakeQrFragmentDisplayData displayData);

  @Nullable
  public MakeQrFragmentDisplayData getDisplayData() {
    return mDisplayData;
  }

  public abstract void setEditTextCount(@Nullable String editTextCount);

  @Nullable
  public String getEditTextCount() {
    return mEditTextCount;
  }

  /**
   * Takes a primitive int, so this variable cannot be cleared to null the way the object-typed
   * variables can.
   */
  public abstract void setEditTextCountColor(int editTextCountColor);

  public int getEditTextCountColor() {
    return mEditTextCountColor;
  }

  public abstract void setMakeQrFragment(@Nullable MakeQrFragment makeQrFragment);

  @Nullable
  public MakeQrFragment getMakeQrFragment() {
    return mMakeQrFragment;
  }

  /**
   * The usual entry point for a fragment's onCreateView: root and attachToRoot are passed on
   * unchanged along with the default component.
   */
  @NonNull
  public static FragmentMakeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating without a parent; it delegates to the component overload, which passes
   * a null root and false.
   */
  @NonNull
  public static FragmentMakeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here; the layout id fixes which XML file is inflated and which
    // subclass the caller gets back.
    return ViewDataBinding.<FragmentMakeQrBinding>inflateInternal(inflater, R.layout.fragment_make_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false always gives a hierarchy that is not attached to any
    // parent.
    return ViewDataBinding.<FragmentMakeQrBinding>inflateInternal(inflater, R.layout.fragment_make_qr, null, false, component);
  }

  public static FragmentMakeQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the cast assumes that view was
    // inflated from fragment_make_qr.
    return (FragmentMakeQrBinding)bind(component, view, R.layout.fragment_make_qr);
  }
}
