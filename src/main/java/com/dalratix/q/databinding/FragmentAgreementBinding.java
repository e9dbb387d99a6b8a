/*
 * Declares the binding for the agreement screen: final references to the two buttons, the button
 * container, the error text and the web view, plus the AgreementFragment that clicks are routed
 * to. Every inflate overload ends in inflateInternal with R.layout.fragment_agreement, and both
 * bind methods pass the same layout id to ViewDataBinding's bind. When no component is passed,
 * DataBindingUtil's default component is used. Subclasses supply setAgreementFragment, which
 * decides how a new fragment is stored and when the views are refreshed.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.customview.CustomWebView;
import com.dalratix.q.view.fragment.agreement.AgreementFragment;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ConstraintLayout layoutAgreementButtons;

  @NonNull
  public final TextView textWebViewError;

  @NonNull
  public final CustomWebView webView;

  /**
   * This is null until the subclass setter stores a fragment, and getAgreementFragment returns it
   * unchanged.
   */
  @Bindable
  protected AgreementFragment mAgreementFragment;

  public FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, ConstraintLayout layoutAgreementButtons,
      TextView textWebViewError, CustomWebView webView) {
    // _localFieldCount goes straight to the base class. The implementation in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.layoutAgreementButtons = layoutAgreementButtons;
    this.textWebViewError = textWebViewError;
    this.webView = webView;
  }

  public abstract void setAgreementFragment(@Nullable AgreementFragment agreementFragment);

  @Nullable
  public AgreementFragment getAgreementFragment() {
    return mAgreementFragment;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component-taking overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  public static FragmentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgreementBinding)bind(component, view, R.layout.fragment_agreement);
  }
}
