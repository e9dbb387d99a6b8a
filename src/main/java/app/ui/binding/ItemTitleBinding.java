/*
 * View-binding holder for an item title: bind finds the required TextView by id below the given
 * root view and wraps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratix.q.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding {
    public final TextView textView;

    public ItemTitleBinding(TextView textView) {
        this.textView = textView;
    }

    public static ItemTitleBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_title_text);
        // A missing view throws NullPointerException naming the resource, so a layout mismatch
        // fails at bind time.
        if (textView == null) {
            int id = R.id.item_title_text;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new ItemTitleBinding(textView);
    }
}
