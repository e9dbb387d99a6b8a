/*
 * Gives callers typed access to the main header of the channel message list: a root
 * ConstraintLayout and two TextViews that carry an error line and its sub-line. inflate inflates
 * layout_list_channel_message_main_header without attaching it, attaches it by hand when asked,
 * and passes the view to bind. bind finds both TextViews by id before it builds the holder, so a
 * holder never exists with only one of them.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.channel.R;

public final class LayoutListChannelMessageMainHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textChannelMessageListError;

  @NonNull
  public final TextView textChannelMessageListErrorSub;

  @NonNull
  public static LayoutListChannelMessageMainHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListChannelMessageMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false gives bind the layout root itself; attaching happens on the next lines.
    // If attachToRoot is true while root is null, addView throws.
    View root_ = inflater.inflate(R.layout.layout_list_channel_message_main_header, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutListChannelMessageMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textChannelMessageListError,
      @NonNull TextView textChannelMessageListErrorSub) {
    this.rootView = rootView;
    this.textChannelMessageListError = textChannelMessageListError;
    this.textChannelMessageListErrorSub = textChannelMessageListErrorSub;
  }

  @NonNull
  public static LayoutListChannelMessageMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. If both views are absent, the error names
    // textChannelMessageListError, because id is overwritten only after that first check passes.
    missingId: {
      id = R.id.textChannelMessageListError;
      TextView textChannelMessageListError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChannelMessageListError == null) {
        break missingId;
      }

      id = R.id.textChannelMessageListErrorSub;
      TextView textChannelMessageListErrorSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChannelMessageListErrorSub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutListChannelMessageMainHeaderBinding((ConstraintLayout) rootView,
          textChannelMessageListError, textChannelMessageListErrorSub);
    }
    // id still holds the view id whose lookup returned null, so the message points at the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
