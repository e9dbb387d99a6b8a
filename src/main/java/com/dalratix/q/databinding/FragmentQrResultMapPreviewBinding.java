/*
 * Holds the root of the map preview layout, which exposes no other view. It is built either by
 * inflating that layout or by wrapping an existing root.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratix.q.R;

public final class FragmentQrResultMapPreviewBinding {
  private final ConstraintLayout rootView;

  private FragmentQrResultMapPreviewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQrResultMapPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQrResultMapPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added explicitly afterwards.
    // Calling this with attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_qr_result_map_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrResultMapPreviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentQrResultMapPreviewBinding((ConstraintLayout) rootView);
  }
}
