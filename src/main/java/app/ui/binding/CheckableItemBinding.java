/*
 * Abstract binding for a list item with a checkbox, icon, title, subtitle and detail text. Only
 * checked and visible are bindable, and the implementation applies them to the checkbox alone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Both are nullable; the implementation reads a null checked as unchecked and a null visible
     * as hidden.
     */
    public Boolean checked;
    public Boolean visible;
    public final CheckBox checkBox;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public CheckableItemBinding(View view, CheckBox checkBox, ImageView imageView, TextView titleTextView, TextView subtitleTextView, TextView detailTextView) {
        super(null, view, 0);
        this.checkBox = checkBox;
        this.iconView = imageView;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.detailView = detailTextView;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setVisible(Boolean bool);
}
