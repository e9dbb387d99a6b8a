/*
 * Binds a row with a checkbox and two text views to five nullable variables: title, subtitle,
 * checked, visible and a click listener for the whole row. Each setter stores its value, sets its
 * own dirty bit under the lock, notifies observers and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose inputs changed. Bit 32, set by
 * invalidateAll, is included in every mask, so a full invalidation refreshes all views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingCheckUtils;
import app.binding.BindingTextUtils;

public final class CheckBoxTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final CheckBox checkBox;
    /**
     * Bits are 1 title, 2 click listener, 4 subtitle, 8 checked, 16 visible and 32 full rebind; 64
     * and 128 appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public Boolean mChecked;
    public View.OnClickListener mClickListener;
    public String mSubtitle;
    public String mTitle;
    public Boolean mVisible;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public CheckBoxTextBinding(View view) {
        // With no id table passed, the four bound views are found through their binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private CheckBoxTextBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.checkBox = (CheckBox) bindings[1];
        // Slot 3 is the title view and slot 2 the subtitle view, so the field suffixes do not
        // follow slot order.
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView2 = (TextView) bindings[2];
        // Every bit is set until invalidateAll below narrows the flags to 32.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        View.OnClickListener onClickListener = this.mClickListener;
        String subtitle = this.mSubtitle;
        Boolean checked = this.mChecked;
        Boolean visible = this.mVisible;
        int visibility = 0;
        // safeUnbox turns a null checked value into false, so the box shows unchecked.
        boolean isChecked = (dirtyFlags & 40) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        long visibleFlags = dirtyFlags & 48;
        if (visibleFlags != 0) {
            // Example: setVisible(null) or setVisible(false) sets bit 16; 16 & 48 is nonzero,
            // isVisible is false and visibility becomes 8, View.GONE. A value of true keeps 0,
            // View.VISIBLE.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                // Marks the chosen branch in the local flags only; mDirtyFlags is not changed.
                dirtyFlags |= isVisible ? 128L : 64L;
            }
            if (!isVisible) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 40) != 0) {
            BindingCheckUtils.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 48) != 0) {
            this.checkBox.setVisibility(visibility);
        }
        if ((dirtyFlags & 34) != 0) {
            // The listener goes on the root layout, so a tap anywhere on the row fires it; a null
            // listener removes any earlier one.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // Mask 33 is the title bit plus the full-rebind bit; the other masks here follow the same
        // pattern.
        if ((dirtyFlags & 33) != 0) {
            BindingTextUtils.setText(this.mboundView1, title);
        }
        if ((36 & dirtyFlags) != 0) {
            BindingTextUtils.setText(this.mboundView2, subtitle);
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
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (10 == variableId) {
            setTitle((String) value);
        } else if (39 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (50 == variableId) {
            setSubtitle((String) value);
        } else if (23 == variableId) {
            setChecked((Boolean) value);
        } else {
            if (22 != variableId) {
                return false;
            }
            setVisible((Boolean) value);
        }
        return true;
    }

    public void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setVisible(Boolean bool) {
        this.mVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
}
