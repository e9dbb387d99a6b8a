/*
 * Declares the view references and the ChannelMessage variable for the
 * list_channel_message_top_message row, with static factories that inflate or bind that layout
 * through ViewDataBinding and cast the result. The concrete subclass implements setChannelMessage
 * and, from the message, writes the title, detail text, image visibility and the base layout's
 * bottom padding.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ListChannelMessageTopMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Container whose bottom padding the subclass sets according to whether the message has an image
   * URL.
   */
  @NonNull
  public final ConstraintLayout layoutCardViewBase;

  /**
   * Shows the message body, and the subclass hides it when the body is empty.
   */
  @NonNull
  public final TextView textMessageDetail;

  /**
   * Shows the message title, and the subclass hides it when the title is empty.
   */
  @NonNull
  public final TextView textMessageTitle;

  /**
   * Holds the current message, which is null until one is set; it is read at each binding pass.
   */
  @Bindable
  protected ChannelMessage mChannelMessage;

  /**
   * The views arrive already located and cast, and each is stored once in a final field.
   */
  public ListChannelMessageTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageMessage, ConstraintLayout layoutCardViewBase,
      TextView textMessageDetail, TextView textMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageMessage = imageMessage;
    this.layoutCardViewBase = layoutCardViewBase;
    this.textMessageDetail = textMessageDetail;
    this.textMessageTitle = textMessageTitle;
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
  public static ListChannelMessageTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelMessageTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListChannelMessageTopMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_channel_message_top_message, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListChannelMessageTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelMessageTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListChannelMessageTopMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_channel_message_top_message, null, false, component);
  }

  /**
   * The view should be the root of list_channel_message_top_message, because the result is cast to
   * this type.
   */
  public static ListChannelMessageTopMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChannelMessageTopMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListChannelMessageTopMessageBinding)bind(component, view, R.layout.list_channel_message_top_message);
  }
}
