/*
 * Abstract data-binding holder for a layout with one button and a RecyclerView; the implementing
 * class makes the button dismiss the SelectionDialogFragment stored in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectionDialogFragment;

public abstract class ButtonListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final Button button;
    public final RecyclerView recyclerView;
    /**
     * Stored by the implementing class's setViewModel; clicks do nothing while it is null.
     */
    public SelectionDialogFragment viewModel;

    public ButtonListBinding(View view, Button button, RecyclerView recyclerView) {
        super(null, view, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SelectionDialogFragment selectionDialogFragment);
}
