/*
 * Gives typed access to the root ConstraintLayout and the two TextViews of the news list row
 * layout. inflate always inflates without attaching and, if asked, then adds the root to the
 * parent itself. Both inflate paths end in bind, which looks up each required child by id.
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

public final class ListFragmentNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textNewsTime;

    @NonNull
    public final TextView textNewsTitle;

    private ListFragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textNewsTime,
            @NonNull TextView textNewsTitle) {
        this.rootView = rootView;
        this.textNewsTime = textNewsTime;
        this.textNewsTitle = textNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that would come from a parent are not
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFragmentNewsBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so breaking out of this labelled
        // block leaves id naming the first child that was not found.
        missingId: {
            id = R.id.textNewsTime;
            TextView textNewsTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.textNewsTime);
            if (textNewsTime == null) {
                break missingId;
            }

            id = R.id.textNewsTitle;
            TextView textNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.textNewsTitle);
            if (textNewsTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ListFragmentNewsBinding((ConstraintLayout) rootView, textNewsTime, textNewsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if textNewsTitle is absent, the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
