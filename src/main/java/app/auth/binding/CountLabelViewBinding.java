/*
 * Shows, in a single label, the string resource whose id is held in count. setCount records the
 * value and marks it dirty. executeBindings later takes and clears the flags under the binding's
 * lock. When bit 0x1 or 0x2 is set, it passes the unboxed id to setText.
 */
package app.auth.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;

public final class CountLabelViewBinding extends CountLabelBinding {

  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.imageEmailSent, 2);
    VIEWS_BY_ID.put(R.id.textSendEmailDoneExplanation2, 3);
  }

  /**
   * Starts at 0; bit 0x1 means count changed and bit 0x2 means a full invalidation.
   */
  public long dirtyFlags;

  public CountLabelViewBinding(View root, TextView label) {
    super(root, label);
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int countInt = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // count
    Integer count = this.count;
    // count != null
    boolean countJavaLangObjectNull = false;

    // count != null
    countJavaLangObjectNull = (count) != (null);
    // A null count leaves countInt at 0.
    if (countJavaLangObjectNull) {



      // count -> unbox
      countInt = ViewDataBinding.safeUnbox(count);
    }

    // Mask 0x3 covers both bits, so setCount (0x1) and invalidateAll (0x2) each refresh the text.
    if ((dirtyFlags & 0x3L) != 0) {
      // count holds a string resource id
      label.setText(countInt);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 18 is accepted; any other id returns false.
    if (18 == variableId) {
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
