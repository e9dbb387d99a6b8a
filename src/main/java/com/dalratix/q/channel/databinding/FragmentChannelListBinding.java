/*
 * Declares the binding for the channel list layout: its delete button, recycler view and no-data
 * text are fixed at construction, and it holds a bindable ChannelListFragment whose setter the
 * subclass implements. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for fragment_channel_list, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.q.channel.R;
import com.dalratix.q.channel.view.fragment.ChannelListFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonDeleteChannel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHistoryListNoData;

  /**
   * This field is written by the subclass's setFragment and returned as-is by getFragment.
   */
  @Bindable
  protected ChannelListFragment mFragment;

  public FragmentChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonDeleteChannel, RecyclerView recyclerView,
      TextView textHistoryListNoData) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteChannel = buttonDeleteChannel;
    this.recyclerView = recyclerView;
    this.textHistoryListNoData = textHistoryListNoData;
  }

  public abstract void setFragment(@Nullable ChannelListFragment fragment);

  @Nullable
  public ChannelListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads reach this call with the same layout id, so they differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_channel_list layout.
    return (FragmentChannelListBinding)bind(component, view, R.layout.fragment_channel_list);
  }
}
