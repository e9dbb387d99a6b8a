/*
 * Gives callers typed access to an inflated channel message header: its root ConstraintLayout and
 * one TextView. Both inflate overloads inflate layout_list_channel_message_header without
 * attaching it, add it to the parent only when asked, and then hand the view to bind. bind looks
 * up the TextView by id and builds the holder, or throws a NullPointerException naming the id it
 * could not find.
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

/**
 * Instances come only from bind, because the constructor is private, so a holder always has both
 * of its views.
 */
public final class LayoutListChannelMessageHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textChannelMessageHeader;

  @NonNull
  public static LayoutListChannelMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListChannelMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which bind needs. Attaching is then done by hand, so with attachToRoot true a null root
    // fails at addView.
    View root_ = inflater.inflate(R.layout.layout_list_channel_message_header, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutListChannelMessageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textChannelMessageHeader) {
    this.rootView = rootView;
    this.textChannelMessageHeader = textChannelMessageHeader;
  }

  @NonNull
  public static LayoutListChannelMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.textChannelMessageHeader;
      TextView textChannelMessageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChannelMessageHeader == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutListChannelMessageHeaderBinding((ConstraintLayout) rootView,
          textChannelMessageHeader);
    }
    // The resource name in the message is built from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
