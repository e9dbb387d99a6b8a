/*
 * Binds a dialog's button so that a click dismisses the SelectionDialogFragment given through
 * setViewModel. Setters and invalidateAll set dirty bits under the lock and request a rebind.
 * executeBindings consumes those bits and attaches the single ClickListener only when
 * invalidateAll's bit 2 is present. The fragment is looked up when the click happens, so changing
 * it needs no rebinding of the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectionDialogFragment;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

import com.dalratix.q.R;

public final class ButtonListBindingImpl extends ButtonListBinding implements ClickHandler {
    public final ClickListener clickCallback;
    public long mDirtyFlags;
    /**
     * Gives the ids of the guidelines, list and button container slots 2 to 5 in the six-slot
     * array; the RecyclerView is read from slot 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.guidelineTop, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.layoutCommonListFragmentButton, 4);
        viewsWithIds.put(R.id.guidelineBottom, 5);
    }

    public ButtonListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds));
    }

    private ButtonListBindingImpl(View view, Object[] bindings) {
        super(view, (Button) bindings[1], (RecyclerView) bindings[3]);
        // Every bit is set until the invalidateAll call below replaces the flags with bit 2.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(1, this, 0);
        invalidateAll();
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        SelectionDialogFragment selectionDialogFragment = this.viewModel;
        if ((selectionDialogFragment != null)) {
            selectionDialogFragment.dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a concurrent setter's bit is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is handled; its value must be a SelectionDialogFragment or null, or
        // the cast fails.
        if (28 != variableId) {
            return false;
        }
        setViewModel((SelectionDialogFragment) value);
        return true;
    }

    @Override // app.ui.binding.ButtonListBinding
    public void setViewModel(SelectionDialogFragment selectionDialogFragment) {
        this.viewModel = selectionDialogFragment;
        synchronized (this) {
            // Bit 1 alone does not cause executeBindings to touch the view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
