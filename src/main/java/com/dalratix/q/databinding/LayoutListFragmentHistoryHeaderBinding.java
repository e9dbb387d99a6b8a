/*
 * Binds the history list header layout, whose one looked-up child is the TextView
 * textHistoryHeader; inflate builds the tree and bind finds that view or throws.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;

public final class LayoutListFragmentHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHistoryHeader;

  private LayoutListFragmentHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textHistoryHeader) {
    this.rootView = rootView;
    this.textHistoryHeader = textHistoryHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListFragmentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFragmentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_fragment_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFragmentHistoryHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, not rootView itself.
    TextView textHistoryHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.textHistoryHeader);
    if (textHistoryHeader == null) {
      // getResourceName gives the id's full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.textHistoryHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws.
    return new LayoutListFragmentHistoryHeaderBinding((ConstraintLayout) rootView,
        textHistoryHeader);
  }
}
