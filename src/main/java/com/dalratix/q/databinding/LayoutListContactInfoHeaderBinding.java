/*
 * Gives typed access to two children of the contact info list header layout, a description
 * TextView and an ImageView, without data binding. inflate creates the view tree and bind looks up
 * each child by id. A failed lookup throws a NullPointerException that names the missing resource,
 * so a layout without one of these ids fails when it is bound.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dalratix.q.R;

public final class LayoutListContactInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textContactInfoListHeaderDescription;

  @NonNull
  public final ImageView textContactInfoListHeaderIcon;

  private LayoutListContactInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textContactInfoListHeaderDescription,
      @NonNull ImageView textContactInfoListHeaderIcon) {
    this.rootView = rootView;
    this.textContactInfoListHeaderDescription = textContactInfoListHeaderDescription;
    this.textContactInfoListHeaderIcon = textContactInfoListHeaderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent still supplies layout params, then
    // adds the view itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_contact_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListContactInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding the resource that was not
    // found, e.g. a missing icon leaves id at R.id.textContactInfoListHeaderIcon.
    missingId: {
      id = R.id.textContactInfoListHeaderDescription;
      TextView textContactInfoListHeaderDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.textContactInfoListHeaderDescription);
      if (textContactInfoListHeaderDescription == null) {
        break missingId;
      }

      id = R.id.textContactInfoListHeaderIcon;
      ImageView textContactInfoListHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.textContactInfoListHeaderIcon);
      if (textContactInfoListHeaderIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutListContactInfoHeaderBinding((ConstraintLayout) rootView,
          textContactInfoListHeaderDescription, textContactInfoListHeaderIcon);
    }
    // Reached only through a break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
