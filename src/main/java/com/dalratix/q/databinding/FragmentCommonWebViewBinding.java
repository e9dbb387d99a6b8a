/*
 * Declares the binding for a common web view screen: final references to the back, next and reload
 * buttons, their toolbar layout and the WebView, plus the CommonWebViewFragment held as a bindable
 * value. All inflate overloads reach inflateInternal with R.layout.fragment_common_web_view, and
 * the bind overloads pass the same id to ViewDataBinding's bind. DataBindingUtil's default
 * component fills in when none is given. How a new fragment is stored, and whether the views
 * refresh, is left to the subclass setter.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.fragment.CommonWebViewFragment;

public abstract class FragmentCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonWebBack;

  @NonNull
  public final ImageButton buttonWebNext;

  @NonNull
  public final ImageButton buttonWebReload;

  @NonNull
  public final ConstraintLayout layoutWevViewToolbar;

  @NonNull
  public final WebView webView;

  /**
   * This is null until a subclass setter stores a fragment, and getCommonWebViewFragment returns
   * it as is.
   */
  @Bindable
  protected CommonWebViewFragment mCommonWebViewFragment;

  public FragmentCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonWebBack, ImageButton buttonWebNext, ImageButton buttonWebReload,
      ConstraintLayout layoutWevViewToolbar, WebView webView) {
    // _localFieldCount goes straight to the base class. The views are assigned only after that
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWebBack = buttonWebBack;
    this.buttonWebNext = buttonWebNext;
    this.buttonWebReload = buttonWebReload;
    this.layoutWevViewToolbar = layoutWevViewToolbar;
    this.webView = webView;
  }

  public abstract void setCommonWebViewFragment(@Nullable CommonWebViewFragment commonWebViewFragment);

  @Nullable
  public CommonWebViewFragment getCommonWebViewFragment() {
    return mCommonWebViewFragment;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and attachToRoot false, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, null, false, component);
  }

  public static FragmentCommonWebViewBinding bind(@NonNull View view) {
    // This is equivalent to the two-argument overload called with DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonWebViewBinding)bind(component, view, R.layout.fragment_common_web_view);
  }
}
