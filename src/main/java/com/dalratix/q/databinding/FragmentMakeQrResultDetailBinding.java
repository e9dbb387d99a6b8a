/*
 * Declares the binding for the make-QR result detail layout. It holds public fields for the copy
 * and jump buttons, the button row and the header view, three bindable variables (fragment, icon
 * resource id, spannable text), and static factories that inflate or bind the layout. The setters
 * are abstract and implemented by a subclass, and the getters here return the protected fields
 * those setters write.
 */
package com.dalratix.q.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment;

public abstract class FragmentMakeQrResultDetailBinding extends ViewDataBinding {
  public final Button buttonCopyQrText;

  public final Button buttonJumpToUrl;

  public final ConstraintLayout layoutButton;

  public final View layoutMakeQrResultDetailHeader;

  /**
   * These fields are meant to change through the setters, which also mark the binding dirty and
   * schedule a rebind; a plain assignment would not refresh the views.
   */
  @Bindable
  protected QrResultPreviewFragment mFragment;

  @Bindable
  protected int mIconResourceId;

  @Bindable
  protected SpannableStringBuilder mText;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the detail
   * implementation passes 0.
   */
  public FragmentMakeQrResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCopyQrText, Button buttonJumpToUrl, ConstraintLayout layoutButton,
      View layoutMakeQrResultDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopyQrText = buttonCopyQrText;
    this.buttonJumpToUrl = buttonJumpToUrl;
    this.layoutButton = layoutButton;
    this.layoutMakeQrResultDetailHeader = layoutMakeQrResultDetailHeader;
  }

  public static FragmentMakeQrResultDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMakeQrResultDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeQrResultDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMakeQrResultDetailBinding>inflateInternal(inflater, R.layout.fragment_make_qr_result_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMakeQrResultDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMakeQrResultDetailBinding>inflateInternal(inflater, R.layout.fragment_make_qr_result_detail, null, false, component);
  }

  public static FragmentMakeQrResultDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeQrResultDetailBinding bind(View view,
      Object component) {
    // The binding is looked up for layout fragment_make_qr_result_detail and cast to this type.
    return (FragmentMakeQrResultDetailBinding)bind(component, view, R.layout.fragment_make_qr_result_detail);
  }

  public abstract void setFragment(QrResultPreviewFragment fragment);

  public QrResultPreviewFragment getFragment() {
    return mFragment;
  }

  public abstract void setIconResourceId(int iconResourceId);

  public int getIconResourceId() {
    return mIconResourceId;
  }

  public abstract void setText(SpannableStringBuilder text);

  public SpannableStringBuilder getText() {
    return mText;
  }
}
