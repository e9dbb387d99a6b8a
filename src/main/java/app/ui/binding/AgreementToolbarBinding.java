/*
 * Toolbar binding for an agreement screen that binds no values: executeBindings only clears the
 * dirty flags. The sole accepted variable, id 51, is cast to AgreementViewModel and then dropped.
 * invalidateAll sets bit 2 and requests a rebind, and hasPendingBindings reports whether any bit
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalratix.q.R;
import com.dalratix.q.viewmodel.AgreementViewModel;

public final class AgreementToolbarBinding extends ToolbarBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public AgreementToolbarBinding(View view, Toolbar toolbar) {
        super(view, toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        if (51 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type, even though the value is
        // not kept.
        AgreementViewModel agreementViewModel = (AgreementViewModel) value;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_title, 1);
        sparseIntArray.put(R.id.animation_view, 2);
        sparseIntArray.put(R.id.toolbar_menu, 3);
    }
}
