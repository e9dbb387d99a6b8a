/*
 * Binds the add-channel activity layout to typed fields: one inflate overload forwards to the
 * other, which inflates the layout and then calls bind. bind looks up each required child by id
 * and fails with the resource name of the first one missing.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.channel.R;

public final class ActivityAddChannelBinding {
  public final FrameLayout layoutFragment;

  public final Toolbar toolbar;

  /**
   * Held privately and exposed only through getRoot, whose return type commits the layout root to
   * being a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  private ActivityAddChannelBinding(ConstraintLayout rootView, FrameLayout layoutFragment,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddChannelBinding inflate(LayoutInflater inflater) {
    // Leaves the view unattached, so the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddChannelBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first missing view's id. For example, if layoutFragment is found but toolbar is not, id
    // equals R.id.toolbar.
    missingId: {
      id = R.id.layoutFragment;
      FrameLayout layoutFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new ActivityAddChannelBinding((ConstraintLayout) rootView, layoutFragment, toolbar);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
