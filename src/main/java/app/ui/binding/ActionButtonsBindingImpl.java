/*
 * Connects the cancel and paste buttons to a ConfirmSheetFragment. Setters and invalidateAll
 * record dirty bits under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and, on a full invalidation, installs two ClickListener instances whose ids
 * route back into _internalCallbackOnClick. The handler reads viewModel when a click happens, so a
 * fragment set after binding is still used.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.UnitValue;
import app.makeqr.ConfirmSheetFragment;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.sheet.BaseSheetFragment;

import com.dalratix.q.R;

public final class ActionButtonsBindingImpl extends ActionButtonsBinding implements ClickHandler {
    public final ClickListener firstClickListener;
    public long mDirtyFlags;
    public final ClickListener secondClickListener;
    /**
     * Maps the ids of views that carry no bound values to slots 3 to 5 of the six-slot bindings
     * array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.textClipboardExplanation, 3);
        viewsWithIds.put(R.id.layoutDividerClipboardExplanation, 4);
        viewsWithIds.put(R.id.layoutDividerClipboardButton, 5);
    }

    public ActionButtonsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds));
    }

    private ActionButtonsBindingImpl(View view, Object[] bindings) {
        super(view, (Button) bindings[2], (Button) bindings[1]);
        // Every bit is set until the invalidateAll call below narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        this.cancelButton.setTag(null);
        this.pasteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Listener id 1 is the paste action and id 2 the cancel action in
        // _internalCallbackOnClick.
        this.firstClickListener = new ClickListener(1, this, 0);
        this.secondClickListener = new ClickListener(2, this, 0);
        invalidateAll();
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        if (i != 1) {
            if (i == 2) {
                BaseSheetFragment sheetFragment = this.viewModel;
                if (sheetFragment != null) {
                    sheetFragment.dismiss();
                    return;
                }
            }
            return;
        }
        ConfirmSheetFragment confirmSheetFragment = this.viewModel;
        if ((confirmSheetFragment != null)) {
            confirmSheetFragment.subject.onNext(UnitValue.INSTANCE);
            confirmSheetFragment.dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter running meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2, from invalidateAll, reinstalls the listeners; a viewModel change (bit 1)
        // needs no view update because the listeners look it up on each click.
        if ((dirtyFlags & 2) != 0) {
            this.cancelButton.setOnClickListener(this.secondClickListener);
            this.pasteButton.setOnClickListener(this.firstClickListener);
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
        // Only variable id 8 is accepted; other ids return false, and a value that is not a
        // ConfirmSheetFragment fails the cast.
        if (8 != variableId) {
            return false;
        }
        setViewModel((ConfirmSheetFragment) value);
        return true;
    }

    @Override // app.ui.binding.ActionButtonsBinding
    public void setViewModel(ConfirmSheetFragment confirmSheetFragment) {
        this.viewModel = confirmSheetFragment;
        synchronized (this) {
            // Bit 1 marks the view model as changed, but executeBindings does not act on it alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
