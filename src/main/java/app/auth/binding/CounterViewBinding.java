/*
 * Binds a counter screen: the count, a string resource id, goes into the text view, and the button
 * is wired to the LoginDoneFragment model. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views the bits
 * select. The single click listener calls back into onClick, which reads the model at click time
 * and asks it to complete and pop back.
 */
package app.auth.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratix.q.R;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;

import app.account2.LoginDoneFragment;

import callback.ClickHandler;
import listener.ClickListener;

public final class CounterViewBinding extends CounterBinding implements ClickHandler {

  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.lottieAnimationView, 3);
  }

  /**
   * Bits: 0x1 is the model, 0x2 the count and 0x8 a full invalidation; the constructor's call to
   * invalidateAll replaces the -1 start with 0x8.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final ClickListener clickListener;

  public CounterViewBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEWS_BY_ID));
  }

  private CounterViewBinding(View root, Object[] bindings) {
    // Slot 2 is the button, slot 1 the count text and slot 0 the root layout.
    super(root, (PercentMinWidthButton) bindings[2], (TextView) bindings[1]);
    // checked for its expected view type
    LottieAnimationView animationView = (LottieAnimationView) bindings[3];
  this.button.setTag(null);
  this.countText.setTag(null);
  ConstraintLayout rootTitle = (ConstraintLayout) bindings[0];
  rootTitle.setTag(null);
    this.setRootTag(root);
    clickListener = new ClickListener(1, this, 1);

    invalidateAll();
  }

  @Override
  public void onClick(int sourceId) {
    // localize variables for thread safety
    // counterModel
    LoginDoneFragment counterModel = this.counterModel;


    boolean counterModelBoolean0 = (counterModel) != (null);
    // When no model is set, the click is ignored.
    if (counterModelBoolean0) {



      // counterModel.completeAndPopBack()
      counterModel.completeAndPopBack();
    }
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable LoginDoneFragment Model) {
    this.counterModel = Model;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x1, so a model change only takes effect at the next
      // click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
    if (countJavaLangObjectNull) {



      // count -> unbox
      countInt = ViewDataBinding.safeUnbox(count);
    }

    // 0xa is 0x2 | 0x8. setCount(id) sets 0x2, and 0x2 & 0xa is nonzero, so the text is redrawn; a
    // change to the model alone (0x1) is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      // count holds a string resource id
      countText.setText(countInt);
    }
    // The listener is set only on a full invalidation, which happens once after construction
    // unless invalidateAll is called again.
    if ((dirtyFlags & 0x8L) != 0) {
      this.button.setOnClickListener(clickListener);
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
    if (19 == variableId) {
      setModel((LoginDoneFragment) variable);
    }
    else if (18 == variableId) {
      setCount((Integer) variable);
    }
    else if (47 == variableId) {
      Integer data = (Integer) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
