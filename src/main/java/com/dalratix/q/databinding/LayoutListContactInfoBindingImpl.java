/*
 * Implements the contact info row binding by recording changed values in a bit mask and writing
 * only those to the views when ViewDataBinding runs executeBindings. Each setter stores its value,
 * sets its own bit, announces the property id and requests a rebind. invalidateAll sets a separate
 * bit that makes every view update. executeBindings takes and clears the mask under the object
 * lock, then pushes check state, check box visibility, the root click listener and the two texts.
 * The constructor looks up the four views, clears their tags and forces one full bind.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutListContactInfoBindingImpl extends LayoutListContactInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state tracker
  private long mDirtyFlags = -1L;

  public LayoutListContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects four views: index 0 the root ConstraintLayout, 1 the check box, 2 the title text and
    // 3 the content text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutListContactInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no bound value is an observable object, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    this.checkBoxContactInfoList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textContactInfoListContent.setTag(null);
    this.textContactInfoListTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x20 alone matches every mask tested in
        // executeBindings.
        mDirtyFlags = 0x20L;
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
    // Each id is the one its setter passes to notifyPropertyChanged; any other id changes nothing
    // and returns false.
    if (10 == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (39 == variableId) {
      setOnOkClick((android.view.View.OnClickListener) variable);
    }
    else if (50 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else if (22 == variableId) {
      setIsCheckBoxVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      // ORing keeps the bits of earlier setters whose values have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setIsCheckBoxVisible(@Nullable Boolean IsCheckBoxVisible) {
    this.mIsCheckBoxVisible = IsCheckBoxVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setOnOkClick(@Nullable View.OnClickListener OnOkClick) {
    this.mOnOkClick = OnOkClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one lock means a setter that runs after this point sets its bit again
    // and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    android.view.View.OnClickListener onOkClick = mOnOkClick;
    java.lang.String title = mTitle;
    java.lang.Boolean isChecked = mIsChecked;
    java.lang.Boolean isCheckBoxVisible = mIsCheckBoxVisible;

    boolean isIsCheckedJavaLangBooleanFalse = false;
    boolean isCheckBoxVisibleViewVISIBLEViewGONE = false;
    int isCheckBoxVisibleViewVISIBLE = 0;

    // 0x28 is the checked bit or the full refresh bit. safeUnbox turns a null Boolean into false,
    // so a null isChecked unchecks the box.
    if ((dirtyFlags & 0x28L) != 0) {
      // read isChecked.booleanValue()
      isIsCheckedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
    }
    // Same rule for visibility: null or false gives View.GONE and true gives View.VISIBLE. GONE
    // also removes the check box's space from the layout.
    if ((dirtyFlags & 0x30L) != 0) {
      // read isCheckBoxVisible.booleanValue()
      isCheckBoxVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isCheckBoxVisible);
      if((dirtyFlags & 0x30L) != 0) {
        if(isCheckBoxVisibleViewVISIBLEViewGONE) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // read isCheckBoxVisible.booleanValue() ? View.VISIBLE : View.GONE
      isCheckBoxVisibleViewVISIBLE = ((isCheckBoxVisibleViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxContactInfoList, isIsCheckedJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.checkBoxContactInfoList.setVisibility(isCheckBoxVisibleViewVISIBLE);
    }
    // The listener goes on the root ConstraintLayout, so a tap anywhere on the row fires it; null
    // clears it.
    if ((dirtyFlags & 0x22L) != 0) {
      this.mboundView0.setOnClickListener(onOkClick);
    }
    // Content goes to textContactInfoListContent, which is the view mapped from index 3, not index
    // 2.
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactInfoListContent, content);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactInfoListTitle, title);
    }
  }
}
