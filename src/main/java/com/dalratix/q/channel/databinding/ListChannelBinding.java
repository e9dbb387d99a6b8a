/*
 * Declares the data-binding holder for one row of the channel list. It exposes nine views of the
 * list_channel layout and five bindable inputs: a Channel, a check state, checkbox visibility,
 * remove-frame visibility and time text. The setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters just return the last stored value. The static inflate
 * and bind overloads fill in the default binding component and pass the list_channel layout to the
 * ViewDataBinding helpers, which create the concrete binding.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.R;
import com.dalratix.q.common.view.custom.RoundClipFrameLayout;
import com.dalratix.q.data.entity.channel.Channel;

public abstract class ListChannelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxChannelList;

  @NonNull
  public final FrameLayout frameRemove;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RoundClipFrameLayout imageIconRound;

  @NonNull
  public final LinearLayout layoutChannelTextWrapper;

  @NonNull
  public final TextView textChannelLatestMessage;

  @NonNull
  public final TextView textChannelName;

  @NonNull
  public final ImageView textNewMessageNum;

  @NonNull
  public final TextView textTime;

  /**
   * Last value given to setChannel, or null until one is set; the subclass reads it whenever it
   * rebinds.
   */
  @Bindable
  protected Channel mChannel;

  /**
   * The Boolean inputs are nullable, so a caller that never sets them leaves null here; how null
   * is shown is up to the subclass.
   */
  @Bindable
  protected Boolean mIsCheckBoxVisible;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mIsExpirationVisible;

  /**
   * Text for textTime, held as a CharSequence so styled text can be passed through unchanged.
   */
  @Bindable
  protected CharSequence mTimeText;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already looked up from the inflated layout and are stored by position, so passing two
   * views of the same type in swapped order would still compile but bind the wrong views.
   */
  public ListChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxChannelList, FrameLayout frameRemove, ImageView imageIcon,
      RoundClipFrameLayout imageIconRound, LinearLayout layoutChannelTextWrapper,
      TextView textChannelLatestMessage, TextView textChannelName, ImageView textNewMessageNum,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxChannelList = checkBoxChannelList;
    this.frameRemove = frameRemove;
    this.imageIcon = imageIcon;
    this.imageIconRound = imageIconRound;
    this.layoutChannelTextWrapper = layoutChannelTextWrapper;
    this.textChannelLatestMessage = textChannelLatestMessage;
    this.textChannelName = textChannelName;
    this.textNewMessageNum = textNewMessageNum;
    this.textTime = textTime;
  }

  /**
   * Each abstract setter pairs with one field above. The implementation must store the value
   * there, or the matching getter returns stale data.
   */
  public abstract void setChannel(@Nullable Channel channel);

  public abstract void setIsCheckBoxVisible(@Nullable Boolean isCheckBoxVisible);

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setIsExpirationVisible(@Nullable Boolean isExpirationVisible);

  public abstract void setTimeText(@Nullable CharSequence timeText);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @Nullable
  public Boolean getIsCheckBoxVisible() {
    return mIsCheckBoxVisible;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public Boolean getIsExpirationVisible() {
    return mIsExpirationVisible;
  }

  @Nullable
  public CharSequence getTimeText() {
    return mTimeText;
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so layout parameters that a parent would
    // supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_channel and returns its binding, created through the given
    // component; the result is cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_channel, null, false, component);
  }

  /**
   * Binds a view that already exists to a new binding using the default component.
   */
  public static ListChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from list_channel.
    return (ListChannelBinding)bind(component, view, R.layout.list_channel);
  }
}
