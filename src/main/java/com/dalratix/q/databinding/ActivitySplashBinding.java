/*
 * Resolves the two logo ImageViews of the splash layout under a ConstraintLayout root and exposes
 * them, together with that root, as final fields. inflate creates the tree and defers to bind,
 * which looks each image up by id and fails fast with the resource name of the first one missing.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashAppLogo;

  @NonNull
  public final ImageView splashDalratixLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashAppLogo, @NonNull ImageView splashDalratixLogo) {
    this.rootView = rootView;
    this.splashAppLogo = splashAppLogo;
    this.splashDalratixLogo = splashDalratixLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so root is the splash layout rather than parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if splashAppLogo is found but splashDalratixLogo is not, the
    // message names splashDalratixLogo.
    int id;
    missingId: {
      id = R.id.splashAppLogo;
      ImageView splashAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.splashAppLogo);
      if (splashAppLogo == null) {
        break missingId;
      }

      id = R.id.splashDalratixLogo;
      ImageView splashDalratixLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.splashDalratixLogo);
      if (splashDalratixLogo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and rootView must be a ConstraintLayout for this
      // cast to hold.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashAppLogo,
          splashDalratixLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
