/*
 * Declares the view references and the ChannelMessage variable for the
 * list_channel_message_image_only row, plus static factories that inflate or bind that layout
 * through ViewDataBinding and cast the result to this type. A subclass supplies setChannelMessage
 * and the binding pass, and the factories without a component argument use DataBindingUtil's
 * default component.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ListChannelMessageImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Holds the current message, which is null until one is set; the subclass reads it at each
   * binding pass.
   */
  @Bindable
  protected ChannelMessage mChannelMessage;

  /**
   * The views arrive already located and cast, and they stay fixed for the binding's lifetime.
   */
  public ListChannelMessageImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageMessage = imageMessage;
  }

  public abstract void setChannelMessage(@Nullable ChannelMessage channelMessage);

  @Nullable
  public ChannelMessage getChannelMessage() {
    return mChannelMessage;
  }

  /**
   * Passes the parent and the attach flag through unchanged, together with the layout id.
   */
  @NonNull
  public static ListChannelMessageImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelMessageImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListChannelMessageImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_channel_message_image_only, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListChannelMessageImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelMessageImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListChannelMessageImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_channel_message_image_only, null, false, component);
  }

  /**
   * The view should be the root of list_channel_message_image_only, because the result is cast to
   * this binding type.
   */
  public static ListChannelMessageImageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChannelMessageImageOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListChannelMessageImageOnlyBinding)bind(component, view, R.layout.list_channel_message_image_only);
  }
}
