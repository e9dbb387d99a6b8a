/*
 * Binds the send-email screen layout to a fragment and two integer values, and exposes the
 * layout's named views as final fields. The static inflate and bind methods either inflate that
 * layout or wrap a view that is already inflated. Both return the concrete subclass that the
 * data-binding runtime picks for the layout. The getters only read the protected holder fields.
 * Writes must go through the abstract setters so the subclass can mark the value dirty and
 * schedule a rebind.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.SendEmailFragment;

public abstract class FragmentSendEmailBinding extends ViewDataBinding {
  @NonNull
  public final PercentMinWidthButton btnSendForgetPasswordEmail;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textSendMagicLinkExplanation;

  @NonNull
  public final TextView textSendMagicLinkExplanation2;

  /**
   * The view arguments come from the subclass, which pulls them out of the array filled from the
   * layout's tags and ids; the base constructor stores the component, the root and the count of
   * observed fields.
   */
  public FragmentSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentMinWidthButton btnSendForgetPasswordEmail, EditText editTextEmail, TextView textError,
      TextView textSendMagicLinkExplanation, TextView textSendMagicLinkExplanation2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendForgetPasswordEmail = btnSendForgetPasswordEmail;
    this.editTextEmail = editTextEmail;
    this.textError = textError;
    this.textSendMagicLinkExplanation = textSendMagicLinkExplanation;
    this.textSendMagicLinkExplanation2 = textSendMagicLinkExplanation2;
  }

  @Nullable
  public SendEmailFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation stores the fragment, sets its dirty bit and requests a rebind; the fragment
   * receives button taps and supplies and takes back the email text.
   */
  public abstract void setFragment(@Nullable SendEmailFragment fragment);

  // holder fields
  @Bindable
  protected SendEmailFragment mFragment;

  /**
   * Read as a string resource id when bound to the button; null is treated as 0 at bind time.
   */
  @Nullable
  public Integer getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonText(@Nullable Integer buttonText);

  // holder fields
  @Bindable
  protected Integer mButtonText;

  @Nullable
  public Integer getExplanation() {
    return mExplanation;
  }

  public abstract void setExplanation(@Nullable Integer explanation);

  // holder fields
  @Bindable
  protected Integer mExplanation;

  // inflate
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with the default component that DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on the runtime mapping this layout id to a subclass of this type.
    return (FragmentSendEmailBinding)inflateInternal(inflater, R.layout.fragment_send_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and the view is not attached, so the caller must add the returned root
    // itself.
    return (FragmentSendEmailBinding)inflateInternal(inflater, R.layout.fragment_send_email, null, false, bindingComponent);
  }

  // static bind
  @NonNull
  public static FragmentSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FragmentSendEmailBinding)bind(bindingComponent, view, R.layout.fragment_send_email);
  }
}
