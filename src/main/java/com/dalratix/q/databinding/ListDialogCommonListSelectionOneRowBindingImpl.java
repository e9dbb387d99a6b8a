/*
 * Implements the dialog row binding with a three-bit dirty mask: 0x1 for the selected text, 0x2
 * for the row text and 0x4 for a full refresh. Setters store the value, set their bit, notify the
 * property and request a rebind. executeBindings then checks the box when the row text equals the
 * selected text and shows the row text. The constructor maps three views, clears their tags and
 * forces an initial full bind.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListDialogCommonListSelectionOneRowBindingImpl extends ListDialogCommonListSelectionOneRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state tracker
  private long mDirtyFlags = -1L;

  public ListDialogCommonListSelectionOneRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views: index 0 the root ConstraintLayout, 1 the CheckBox, 2 the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListDialogCommonListSelectionOneRowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.imageCheck.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDialogCommonList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers both view updates, since it lies inside both masks 0x7 and 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 and 46 are the ids the two setters notify; any other id returns false.
    if (45 == variableId) {
      setSelectedText((java.lang.String) variable);
    }
    else if (46 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedText(@Nullable String SelectedText) {
    this.mSelectedText = SelectedText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a value set during binding marks the mask again for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectedText = mSelectedText;
    java.lang.String text = mText;

    boolean textEqualsSelectedText = false;

    // A change to either string can flip the check state, hence mask 0x7. Example: text "Red" with
    // selectedText "Red" checks the box; a null text leaves it unchecked, even when selectedText
    // is also null.
    if ((dirtyFlags & 0x7L) != 0) {
      // read text.equals(selectedText)
      textEqualsSelectedText = (text) != null ? (text).equals(selectedText) : false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageCheck, textEqualsSelectedText);
    }
    // The text view depends only on text, so a change to selectedText alone (0x1) skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogCommonList, text);
    }
  }
}
