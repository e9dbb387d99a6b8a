/*
 * Resolves the five required views of the main activity layout from an inflated ConstraintLayout
 * root and hands them out as final fields. inflate builds the view tree and passes it to bind.
 * bind looks each view up by id in a fixed order and either constructs the holder or throws with
 * the name of the first id it could not find. Beyond these final references no state is kept, and
 * getRoot returns the same root that bind received.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationChannelView;

  @NonNull
  public final BottomNavigationView bottomNavigationDefaultView;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull BottomNavigationView bottomNavigationChannelView,
      @NonNull BottomNavigationView bottomNavigationDefaultView,
      @NonNull FrameLayout layoutFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomNavigationChannelView = bottomNavigationChannelView;
    this.bottomNavigationDefaultView = bottomNavigationDefaultView;
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes have no parent to resolve against
    // and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so root is the inflated layout rather
    // than the parent that LayoutInflater returns when attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set to the id being looked up before each search, so after a break it names exactly the view
    // that was missing.
    int id;
    // A break leaves this labelled block, skips the constructor and falls through to the exception
    // below; reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationChannelView;
      BottomNavigationView bottomNavigationChannelView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottomNavigationChannelView);
      if (bottomNavigationChannelView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationDefaultView;
      BottomNavigationView bottomNavigationDefaultView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottomNavigationDefaultView);
      if (bottomNavigationDefaultView == null) {
        break missingId;
      }

      id = R.id.layoutFragment;
      FrameLayout layoutFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutFragment);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout, as this layout's root is.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout,
          bottomNavigationChannelView, bottomNavigationDefaultView, layoutFragment, toolbar);
    }
    // The message carries the full resource name, e.g. "com.dalratix.q:id/toolbar" when the toolbar
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a holder with a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
