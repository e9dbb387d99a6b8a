/*
 * Wires a two-button bar to its AboutFragment model. The constructor maps the layout's views into
 * five slots and builds one ClickListener per button, with source id 2 for the left button and 1
 * for the right. It then calls invalidateAll, so the first executeBindings attaches both
 * listeners. Each click comes back into onClick, which reads the model field at that moment: id 1
 * asks the model to add a DeleteAccountFragment, and id 2 calls onBackPressed on the model's
 * activity. dirtyFlags is shared state, guarded by synchronizing on the binding.
 */
package app.auth.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account2.AboutFragment;
import app.account2.DeleteAccountFragment;

import callback.ClickHandler;
import listener.ClickListener;

import com.dalratix.q.R;
import com.dalratix.q.common.entity.AddFragmentInfo;
import com.dalratix.q.common.view.fragment.BaseFragment;

public final class ButtonBarFragmentBinding extends ButtonBarBinding implements ClickHandler {

  /**
   * Maps layout ids to binding slots 3 and 4, after the slots for the root and the two buttons.
   */
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.textDeleteAccount, 3);
    VIEWS_BY_ID.put(R.id.constraintButtonLayout, 4);
  }

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation; the constructor's invalidateAll
   * overwrites the -1 start.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final ClickListener leftClickListener;
  @Nullable
  public final ClickListener rightClickListener;

  public ButtonBarFragmentBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_BY_ID));
  }

  private ButtonBarFragmentBinding(View root, Object[] bindings) {
    // Slot 2 is the left button and slot 1 the right button.
    super(root, (Button) bindings[2], (Button) bindings[1]);
    // checked for their expected view types
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
    TextView rootTitle = (TextView) bindings[3];
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    ConstraintLayout rootSection = (ConstraintLayout) bindings[0];
    rootSection.setTag(null);
    this.setRootTag(root);
    // The first argument is the source id passed back to onClick, so a left click takes case 2 and
    // a right click takes case 1.
    leftClickListener = new ClickListener(2, this, 1);
    rightClickListener = new ClickListener(1, this, 1);

    invalidateAll();
  }

  @Override
  public void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        BaseFragment androidxFragment = this.model;


        // A click before setButtonModel, or after the model is set to null, does nothing.
        boolean androidxFragmentBoolean0 = (androidxFragment) != (null);
        if (androidxFragmentBoolean0) {



          // model.getOnFragmentAdd().onNext(_)
          androidxFragment.getOnFragmentAdd().onNext(new AddFragmentInfo(new DeleteAccountFragment(), false));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model.getActivity()
        FragmentActivity androidxFragmentActivity = null;
        // model
        Fragment androidxFragmentFragmentFlagNameValue = this.model;
        if (androidxFragmentFragmentFlagNameValue != null) {
          // model.getActivity()
          androidxFragmentActivity = androidxFragmentFragmentFlagNameValue.getActivity();
          if (androidxFragmentActivity != null) {
            // model.getActivity().onBackPressed()
            androidxFragmentActivity.onBackPressed();
          }
        }
        break;
      }
    }
  }

  @Override
  public void setButtonModel(@Nullable AboutFragment Model) {
    this.model = Model;
    // This sets only bit 0x1, which executeBindings never tests; the listeners need no rebinding
    // because onClick reads the model when it is clicked.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only after invalidateAll, because only invalidateAll sets bit 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      this.leftButton.setOnClickListener(leftClickListener);
      this.rightButton.setOnClickListener(rightClickListener);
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
    // 19 is the model's variable id; any other id returns false, and a value of another type
    // throws ClassCastException.
    if (19 == variableId) {
      setButtonModel((AboutFragment) variable);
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
