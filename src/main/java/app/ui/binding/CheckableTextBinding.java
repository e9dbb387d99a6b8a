/*
 * Binds a selectable text row: the checkbox is checked when the selected value equals the row's
 * own value, and the label shows the selected value. Setters mark bit 1 for value and bit 2 for
 * selectedValue, invalidateAll sets bit 4, and executeBindings consumes all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingCheckUtils;
import app.binding.BindingTextUtils;

public final class CheckableTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final CheckBox checkBox;
    public final TextView labelView;
    /**
     * Starts at 0 because the constructor neither sets it nor calls invalidateAll.
     */
    public long mDirtyFlags;
    public String mSelectedValue;
    public String mValue;

    public CheckableTextBinding(View view, CheckBox checkBox, TextView textView) {
        super(null, view, 0);
        this.checkBox = checkBox;
        this.labelView = textView;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String labelText;
        boolean isSelected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = this.mValue;
        String selectedValue = this.mSelectedValue;
        // With no relevant bit set, or with a null selectedValue, the box is left unchecked; a
        // null selectedValue never matches, even when value is also null.
        if ((dirtyFlags & 7) == 0 || selectedValue == null) {
            labelText = selectedValue;
            isSelected = false;
        } else {
            // Example: value "A" with selectedValue "A" gives true, while value "B" with
            // selectedValue "A" gives false; the comparison is case-sensitive.
            isSelected = selectedValue.equals(value);
            labelText = selectedValue;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingCheckUtils.setChecked(this.checkBox, isSelected);
        }
        // Mask 6 leaves out the value bit, so changing only value rechecks the box without
        // touching the label.
        if ((dirtyFlags & 6) != 0) {
            BindingTextUtils.setText(this.labelView, labelText);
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
        // Id 45 sets value and id 46 sets selectedValue; other ids return false.
        if (45 == variableId) {
            setValue((String) value);
        } else {
            if (46 != variableId) {
                return false;
            }
            setSelectedValue((String) value);
        }
        return true;
    }

    public void setSelectedValue(String str) {
        this.mSelectedValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setValue(String str) {
        this.mValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
