/*
 * Holds typed references to the three views of the login-done layout and the bindable values it
 * displays, and provides the static ways to get an instance. Each inflate or bind path passes the
 * layout resource to the data binding library, which builds the concrete subclass. That subclass's
 * setters store values in the protected fields below, and its rebind pass pushes them into the
 * views.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.LoginDoneFragment;

public abstract class FragmentLoginDoneBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton btnOk;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textLoginDoneExplanation;

  /**
   * The getters read these fields back; the subclass's setters write them and decide whether the
   * views get refreshed.
   */
  @Bindable
  protected Integer mExplanation;

  @Bindable
  protected LoginDoneFragment mFragment;

  @Bindable
  protected Integer mTextButton;

  /**
   * The view arguments arrive already looked up by the subclass, and the local field count goes
   * straight to the base class.
   */
  public FragmentLoginDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentMinWidthButton btnOk, LottieAnimationView lottieAnimationView,
      TextView textLoginDoneExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lottieAnimationView = lottieAnimationView;
    this.textLoginDoneExplanation = textLoginDoneExplanation;
  }

  /**
   * The implementation decides whether a new value also marks the view for a rebind.
   */
  public abstract void setExplanation(@Nullable Integer explanation);

  @Nullable
  public Integer getExplanation() {
    return mExplanation;
  }

  public abstract void setFragment(@Nullable LoginDoneFragment fragment);

  @Nullable
  public LoginDoneFragment getFragment() {
    return mFragment;
  }

  public abstract void setTextButton(@Nullable Integer textButton);

  @Nullable
  public Integer getTextButton() {
    return mTextButton;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the tree itself.
   */
  @NonNull
  public static FragmentLoginDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginDoneBinding>inflateInternal(inflater, R.layout.fragment_login_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginDoneBinding>inflateInternal(inflater, R.layout.fragment_login_done, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from the login-done layout, using the default
   * component.
   */
  public static FragmentLoginDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentLoginDoneBinding)bind(component, view, R.layout.fragment_login_done);
  }
}
