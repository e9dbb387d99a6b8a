/*
 * Applies the checked and visible variables to the item's checkbox and leaves the icon and text
 * views untouched. setChecked and setVisible store the value, set bit 1 or 2 under the lock,
 * notify observers and request a rebind. executeBindings takes and clears the bits and updates the
 * checkbox for whichever value changed, while bit 4 from invalidateAll forces both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;

import app.binding.BindingCheckUtils;

public final class CheckableItemBindingImpl extends CheckableItemBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 since the constructor does not set it, so nothing is pending until a setter or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public CheckableItemBindingImpl(View view, CheckBox checkBox, ImageView imageView, TextView titleTextView, TextView subtitleTextView, TextView detailTextView) {
        super(view, checkBox, imageView, titleTextView, subtitleTextView, detailTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        Boolean visible = this.visible;
        int visibility = 0;
        // Mask 5 is the checked bit plus the full-rebind bit; a null checked unboxes to false.
        boolean isChecked = (dirtyFlags & 5) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        long visibleFlags = dirtyFlags & 6;
        if (visibleFlags != 0) {
            // Example: setVisible(false) makes the flags 2; 2 & 6 is nonzero, isVisible is false
            // and the checkbox gets visibility 8, View.GONE. A null value behaves the same.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                // These bits go into the local copy only and are not stored back.
                dirtyFlags |= isVisible ? 16L : 8L;
            }
            if (!isVisible) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            BindingCheckUtils.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 6) != 0) {
            this.checkBox.setVisibility(visibility);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Ids 23 and 22 are the checked and visible variables; any other id returns false.
        if (23 == variableId) {
            setChecked((Boolean) value);
        } else {
            if (22 != variableId) {
                return false;
            }
            setVisible((Boolean) value);
        }
        return true;
    }

    @Override // app.ui.binding.CheckableItemBinding
    public void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // app.ui.binding.CheckableItemBinding
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    static {
        // Gives the ids of views without bound values fixed binding slots 2 to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomLine, 2);
        sparseIntArray.put(R.id.titleView, 3);
        sparseIntArray.put(R.id.subtitleView, 4);
        sparseIntArray.put(R.id.detailView, 5);
        sparseIntArray.put(R.id.bottomBarrier, 6);
    }
}
