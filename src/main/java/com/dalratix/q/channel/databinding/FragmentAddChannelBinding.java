/*
 * Gives the add-channel fragment layout a data-binding base type: the thirteen view fields are
 * passed in by a subclass constructor and never change afterwards. Two bindable variables hold a
 * menu Integer and the owning AddChannelFragment; their setters are abstract, and the getters only
 * read the protected fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_add_channel; the
 * non-deprecated ones add DataBindingUtil's default component.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.channel.view.fragment.AddChannelFragment;
import com.dalratix.q.common.view.custom.RoundClipFrameLayout;

public abstract class FragmentAddChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ConstraintLayout constraintButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageChannel;

  @NonNull
  public final RoundClipFrameLayout imageChannelFrame;

  @NonNull
  public final ImageView imageOfficialMark;

  @NonNull
  public final LinearLayout layoutChannelTextWrapper;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textChannelName;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Stored by the subclass setter; a null from getMenuViewModel means it was never set or was
   * cleared.
   */
  @Bindable
  protected Integer mMenuViewModel;

  /**
   * The click handlers in the implementation class read this field at click time, so it can be
   * swapped without reattaching listeners.
   */
  @Bindable
  protected AddChannelFragment mFragment;

  /**
   * The subclass supplies every view; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  public FragmentAddChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAdd, Button buttonCancel, ConstraintLayout constraintButton,
      ConstraintLayout constraintLayout, ImageView imageChannel,
      RoundClipFrameLayout imageChannelFrame, ImageView imageOfficialMark,
      LinearLayout layoutChannelTextWrapper, ScrollView scrollView2, TextView textChannelName,
      TextView textExplanation, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.constraintButton = constraintButton;
    this.constraintLayout = constraintLayout;
    this.imageChannel = imageChannel;
    this.imageChannelFrame = imageChannelFrame;
    this.imageOfficialMark = imageOfficialMark;
    this.layoutChannelTextWrapper = layoutChannelTextWrapper;
    this.scrollView2 = scrollView2;
    this.textChannelName = textChannelName;
    this.textExplanation = textExplanation;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implemented by the subclass, which also decides whether the change triggers a rebind.
   */
  public abstract void setMenuViewModel(@Nullable Integer menuViewModel);

  @Nullable
  public Integer getMenuViewModel() {
    return mMenuViewModel;
  }

  /**
   * Implemented by the subclass, where it marks the binding dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable AddChannelFragment fragment);

  @Nullable
  public AddChannelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout id decides which generated
    // implementation is built.
    return ViewDataBinding.<FragmentAddChannelBinding>inflateInternal(inflater, R.layout.fragment_add_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddChannelBinding>inflateInternal(inflater, R.layout.fragment_add_channel, null, false, component);
  }

  public static FragmentAddChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view to the base bind with this layout id and casts the result back to
    // this type.
    return (FragmentAddChannelBinding)bind(component, view, R.layout.fragment_add_channel);
  }
}
