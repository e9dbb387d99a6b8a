/*
 * Wraps the fragment_news_base layout, whose root view is itself a FrameLayout, and exposes that
 * view both as the root and as frameBase; inflate creates the view and bind wraps an existing one.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalratix.q.R;

public final class FragmentNewsBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBase;

  private FragmentNewsBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBase) {
    this.rootView = rootView;
    this.frameBase = frameBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; with attachToParent true the
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and frameBase are the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout frameBase = (FrameLayout) rootView;

    return new FragmentNewsBaseBinding((FrameLayout) rootView, frameBase);
  }
}
