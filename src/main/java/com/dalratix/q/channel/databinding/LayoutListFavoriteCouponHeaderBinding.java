/*
 * Gives callers typed access to the favorite coupon list header: a root ConstraintLayout and one
 * TextView. The TextView is found under the id textChannelMessageHeader, the same id the channel
 * message header uses, but inside layout_list_favorite_coupon_header. inflate builds the view
 * detached, attaches it only when asked, and delegates to bind, which throws a
 * NullPointerException naming the id if the TextView is absent.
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

public final class LayoutListFavoriteCouponHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textChannelMessageHeader;

  @NonNull
  public static LayoutListFavoriteCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFavoriteCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is called with false so that bind receives the inflated root and not the
    // parent; attachToRoot true with a null root fails at addView.
    View root_ = inflater.inflate(R.layout.layout_list_favorite_coupon_header, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutListFavoriteCouponHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textChannelMessageHeader) {
    this.rootView = rootView;
    this.textChannelMessageHeader = textChannelMessageHeader;
  }

  @NonNull
  public static LayoutListFavoriteCouponHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block to the shared error path below, with id
    // naming what was not found.
    missingId: {
      id = R.id.textChannelMessageHeader;
      TextView textChannelMessageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChannelMessageHeader == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new LayoutListFavoriteCouponHeaderBinding((ConstraintLayout) rootView,
          textChannelMessageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
