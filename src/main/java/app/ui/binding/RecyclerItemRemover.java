/*
 * Removes a child view from a RecyclerView by index, first passing an existing child to
 * RecyclerView.J and clearing its animation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemRemover {
    public final RecyclerView recyclerView;

    public void removeChildAt(int i) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            RecyclerView.J(childAt);
            childAt.clearAnimation();
        }
        // This runs even when getChildAt returned null, so an out-of-range index still reaches
        // removeViewAt.
        recyclerView.removeViewAt(i);
    }

    /**
     * The layout argument is not kept; only the RecyclerView is stored.
     */
    public RecyclerItemRemover(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerItemRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
