/*
 * Holds typed references to the history screen's root ConstraintLayout, its delete button, its tab
 * bar and its swipe-disabled pager. inflate builds the view tree from R.layout.fragment_history
 * and passes it to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so any binding it returns holds all
 * three children.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;
import com.dalratix.q.view.custom.DisableSwipeViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding object class for the layout "fragment_history".
 */
public final class FragmentHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonDeleteHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DisableSwipeViewPager viewPager;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonDeleteHistory, @NonNull TabLayout tabLayout,
      @NonNull DisableSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.buttonDeleteHistory = buttonDeleteHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent is available to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done here with addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; lookups
    // stop at the first null.
    missingId: {
      id = R.id.buttonDeleteHistory;
      FloatingActionButton buttonDeleteHistory = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.buttonDeleteHistory);
      if (buttonDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DisableSwipeViewPager viewPager = (DisableSwipeViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; passing any other root view
      // throws ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, buttonDeleteHistory, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
