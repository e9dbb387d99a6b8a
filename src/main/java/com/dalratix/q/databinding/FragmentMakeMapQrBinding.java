/*
 * Typed view holder for the fragment_make_map_qr layout: it exposes the create-QR button and the
 * ConstraintLayout around it as final fields, and it holds one bindable MakeMapQrFragment
 * variable. Every static factory ends in ViewDataBinding.inflateInternal or the base bind with
 * that layout id, which returns a concrete subclass that implements the abstract setter. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment;

public abstract class FragmentMakeMapQrBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton buttonCreateQr;

  @NonNull
  public final ConstraintLayout layoutCreateQrButtonArea;

  /**
   * Backing field read by getMakeMapQrFragment; it stays null until a setter call assigns it.
   */
  @Bindable
  protected MakeMapQrFragment mMakeMapQrFragment;

  /**
   * Receives views the subclass has already resolved from the inflated tree and stores them;
   * _localFieldCount goes straight to the base class.
   */
  public FragmentMakeMapQrBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, PercentMinWidthButton buttonCreateQr,
      ConstraintLayout layoutCreateQrButtonArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateQr = buttonCreateQr;
    this.layoutCreateQrButtonArea = layoutCreateQrButtonArea;
  }

  public abstract void setMakeMapQrFragment(@Nullable MakeMapQrFragment makeMapQrFragment);

  @Nullable
  public MakeMapQrFragment getMakeMapQrFragment() {
    return mMakeMapQrFragment;
  }

  @NonNull
  public static FragmentMakeMapQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeMapQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMapQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, and the layout id ties this binding to exactly one
    // layout file.
    return ViewDataBinding.<FragmentMakeMapQrBinding>inflateInternal(inflater, R.layout.fragment_make_map_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMapQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached hierarchy, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentMakeMapQrBinding>inflateInternal(inflater, R.layout.fragment_make_map_qr, null, false, component);
  }

  public static FragmentMakeMapQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeMapQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of creating one; the cast assumes that view
    // came from fragment_make_map_qr.
    return (FragmentMakeMapQrBinding)bind(component, view, R.layout.fragment_make_map_qr);
  }
}
