/*
 * Declares the data-binding base type for the channel detail layout. It holds eleven final view
 * fields, given once through the constructor by the generated subclass. Two bindable variables,
 * the owning ChannelDetailFragment and the Channel being shown, have abstract setters; the getters
 * only return the protected fields. The static inflate and bind overloads all resolve to
 * R.layout.fragment_channel_detail through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment;
import com.dalratix.q.data.entity.channel.Channel;

public abstract class FragmentChannelDetailBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so it may be any view type in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageChannelDetail;

  @NonNull
  public final ImageView imageIconAddress;

  @NonNull
  public final ImageView imageOfficialMark;

  @NonNull
  public final ConstraintLayout layoutChannelDetailAddress;

  @NonNull
  public final LinearLayout layoutChannelDetailLink;

  @NonNull
  public final LinearLayout layoutChannelTextWrapper;

  /**
   * Typed as a FrameLayout, which fixes the view type this id must have in the layout.
   */
  @NonNull
  public final FrameLayout layoutMapWrapper;

  @NonNull
  public final TextView textChannelDescription;

  @NonNull
  public final TextView textChannelDetailAccess;

  @NonNull
  public final TextView textChannelName;

  /**
   * Written by the subclass setter; getFragment returns null until a fragment is set.
   */
  @Bindable
  protected ChannelDetailFragment mFragment;

  /**
   * The entity the layout's expressions read from; null until setChannel is called.
   */
  @Bindable
  protected Channel mChannel;

  /**
   * Every view reference is supplied by the subclass after it maps the inflated hierarchy; this
   * class never looks views up itself.
   */
  public FragmentChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imageChannelDetail, ImageView imageIconAddress,
      ImageView imageOfficialMark, ConstraintLayout layoutChannelDetailAddress,
      LinearLayout layoutChannelDetailLink, LinearLayout layoutChannelTextWrapper,
      FrameLayout layoutMapWrapper, TextView textChannelDescription, TextView textChannelDetailAccess,
      TextView textChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageChannelDetail = imageChannelDetail;
    this.imageIconAddress = imageIconAddress;
    this.imageOfficialMark = imageOfficialMark;
    this.layoutChannelDetailAddress = layoutChannelDetailAddress;
    this.layoutChannelDetailLink = layoutChannelDetailLink;
    this.layoutChannelTextWrapper = layoutChannelTextWrapper;
    this.layoutMapWrapper = layoutMapWrapper;
    this.textChannelDescription = textChannelDescription;
    this.textChannelDetailAccess = textChannelDetailAccess;
    this.textChannelName = textChannelName;
  }

  /**
   * Abstract so that the generated subclass can add change notification and rebinding when it
   * stores the value.
   */
  public abstract void setFragment(@Nullable ChannelDetailFragment fragment);

  @Nullable
  public ChannelDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass decides which dirty bits a new channel sets and which views are refreshed.
   */
  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice about attaching to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which concrete binding class is created.
    return ViewDataBinding.<FragmentChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false to the overload above.
    return ViewDataBinding.<FragmentChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_channel_detail, null, false, component);
  }

  public static FragmentChannelDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_channel_detail.
    return (FragmentChannelDetailBinding)bind(component, view, R.layout.fragment_channel_detail);
  }
}
