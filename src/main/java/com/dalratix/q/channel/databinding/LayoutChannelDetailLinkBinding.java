/*
 * Declares the binding for the channel detail link layout: it exposes the link icon view and holds
 * one bindable String whose setter the subclass implements. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind for layout_channel_detail_link, and the
 * overloads without a component pass the default component.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;

public abstract class LayoutChannelDetailLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIconLink;

  /**
   * Written by the subclass's setText and returned unchanged by getText.
   */
  @Bindable
  protected String mText;

  public LayoutChannelDetailLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIconLink) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconLink = imageIconLink;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutChannelDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelDetailLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload reaches this call, differing only in parent, attach flag and
    // component.
    return ViewDataBinding.<LayoutChannelDetailLinkBinding>inflateInternal(inflater, R.layout.layout_channel_detail_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChannelDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelDetailLinkBinding>inflateInternal(inflater, R.layout.layout_channel_detail_link, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChannelDetailLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a layout_channel_detail_link layout.
    return (LayoutChannelDetailLinkBinding)bind(component, view, R.layout.layout_channel_detail_link);
  }
}
