/*
 * Holds typed references to the history list layout: its root ConstraintLayout, a RecyclerView and
 * the TextView shown when there is no data. inflate creates the tree from
 * R.layout.fragment_history_list and binds it every time. bind finds both children by id and
 * throws NullPointerException naming whichever one is missing first.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;

/**
 * A view Binding object class for the layout "fragment_history_list".
 */
public final class FragmentHistoryListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHistoryListNoData;

  private FragmentHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textHistoryListNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textHistoryListNoData = textHistoryListNoData;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is attached
    // afterwards with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the view that was
    // not found; for example, a missing no-data text leaves id at R.id.textHistoryListNoData.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textHistoryListNoData;
      TextView textHistoryListNoData = (TextView) ViewBindings.findChildViewById(rootView, R.id.textHistoryListNoData);
      if (textHistoryListNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentHistoryListBinding((ConstraintLayout) rootView, recyclerView,
          textHistoryListNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
