/*
 * Binds the activity_welcome_page layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the one required FrameLayout and wraps it together with the
 * root, cast to ConstraintLayout. If that child view is missing, binding fails with a
 * NullPointerException that names the resource.
 */
package com.dalratix.q.welcomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.welcomepage.R;

public final class ActivityWelcomePageBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout layoutWelcomePageFragment;

  private ActivityWelcomePageBinding(ConstraintLayout rootView,
      FrameLayout layoutWelcomePageFragment) {
    this.rootView = rootView;
    this.layoutWelcomePageFragment = layoutWelcomePageFragment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWelcomePageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds root to parent by hand. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomePageBinding bind(View rootView) {
    int id;
    // If the lookup fails, the code breaks out of this labelled block to the lines below, which
    // turn id into its resource name for the message. On success the method returns from inside
    // the block.
    missingId: {
      id = R.id.layoutWelcomePageFragment;
      FrameLayout layoutWelcomePageFragment =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcomePageFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWelcomePageBinding((ConstraintLayout) rootView, layoutWelcomePageFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
