/*
 * Declares the data-binding holder for the JAN result preview layout. It keeps final references to
 * a barrier, five shop groups, the shop and country icons and the shop labels, plus three bindable
 * variables: a JanInfo, the preview fragment and a text string. The setters are abstract, so the
 * concrete binding decides how each variable marks and redraws views; the getters just return the
 * stored fields. The static inflate and bind helpers go through ViewDataBinding with
 * R.layout.fragment_jan_result_preview, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.entity.JanInfo;
import com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment;

public abstract class FragmentJanResultPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTextGroup;

  @NonNull
  public final Group groupAmazon;

  @NonNull
  public final Group groupGoogle;

  @NonNull
  public final Group groupRakuten;

  @NonNull
  public final Group groupTaobao;

  @NonNull
  public final Group groupYahoo;

  @NonNull
  public final ImageView imageIconAmazon;

  @NonNull
  public final ImageView imageIconCountry;

  @NonNull
  public final ImageView imageIconGoogle;

  @NonNull
  public final ImageView imageIconRakuten;

  @NonNull
  public final ImageView imageIconTaobao;

  @NonNull
  public final ImageView imageIconYahoo;

  @NonNull
  public final TextView textAmazon;

  @NonNull
  public final TextView textGoogle;

  @NonNull
  public final TextView textRakuten;

  @NonNull
  public final TextView textTaobao;

  @NonNull
  public final TextView textYahoo;

  /**
   * Protected so the concrete binding can assign it in its setter; getJanInfo returns null until
   * setJanInfo has been called with a value.
   */
  @Bindable
  protected JanInfo mJanInfo;

  @Bindable
  protected QrResultJanPreviewFragment mQrResultJanPreviewFragment;

  @Bindable
  protected String mText;

  /**
   * Views arrive already located, in the exact order of this parameter list; swapping two
   * arguments of the same type, such as two Group or TextView arguments, still compiles but binds
   * the wrong view to the field.
   */
  public FragmentJanResultPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTextGroup, Group groupAmazon, Group groupGoogle, Group groupRakuten,
      Group groupTaobao, Group groupYahoo, ImageView imageIconAmazon, ImageView imageIconCountry,
      ImageView imageIconGoogle, ImageView imageIconRakuten, ImageView imageIconTaobao,
      ImageView imageIconYahoo, TextView textAmazon, TextView textGoogle, TextView textRakuten,
      TextView textTaobao, TextView textYahoo) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTextGroup = barrierTextGroup;
    this.groupAmazon = groupAmazon;
    this.groupGoogle = groupGoogle;
    this.groupRakuten = groupRakuten;
    this.groupTaobao = groupTaobao;
    this.groupYahoo = groupYahoo;
    this.imageIconAmazon = imageIconAmazon;
    this.imageIconCountry = imageIconCountry;
    this.imageIconGoogle = imageIconGoogle;
    this.imageIconRakuten = imageIconRakuten;
    this.imageIconTaobao = imageIconTaobao;
    this.imageIconYahoo = imageIconYahoo;
    this.textAmazon = textAmazon;
    this.textGoogle = textGoogle;
    this.textRakuten = textRakuten;
    this.textTaobao = textTaobao;
    this.textYahoo = textYahoo;
  }

  /**
   * The concrete setter stores the value, sets its dirty bit and requests a rebind; the getter
   * below only reads the stored field.
   */
  public abstract void setJanInfo(@Nullable JanInfo janInfo);

  @Nullable
  public JanInfo getJanInfo() {
    return mJanInfo;
  }

  public abstract void setQrResultJanPreviewFragment(@Nullable QrResultJanPreviewFragment qrResultJanPreviewFragment);

  @Nullable
  public QrResultJanPreviewFragment getQrResultJanPreviewFragment() {
    return mQrResultJanPreviewFragment;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentJanResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component and forwards root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJanResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJanResultPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJanResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_jan_result_preview into root and returns its binding typed as
    // this class; attachToRoot is passed to the inflater as given.
    return ViewDataBinding.<FragmentJanResultPreviewBinding>inflateInternal(inflater, R.layout.fragment_jan_result_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJanResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJanResultPreviewBinding>inflateInternal(inflater, R.layout.fragment_jan_result_preview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJanResultPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout and casts the result to this
    // type.
    return (FragmentJanResultPreviewBinding)bind(component, view, R.layout.fragment_jan_result_preview);
  }
}
