/*
 * Base binding for one input field, a title and a submit button, with a DeleteAccountFragment
 * model that a subclass stores through setInputModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.DeleteAccountFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class InputFormBinding extends ViewDataBinding {

  @Nullable
  public final EditText inputField;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public final TextView titleText;

  @Nullable
  public DeleteAccountFragment model;


  /**
   * The button comes first, then the input, then the title; the constructor stores them and passes
   * ViewDataBinding no component and zero observed fields.
   */
  public InputFormBinding(View _root, PercentMinWidthButton button, EditText inputField,
      TextView titleText) {
    super(null, _root, 0);
    this.submitButton = button;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  public abstract void setInputModel(@Nullable DeleteAccountFragment vm);
}
