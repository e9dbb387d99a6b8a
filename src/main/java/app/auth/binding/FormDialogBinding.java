/*
 * Base binding for a form with email, name and phone inputs, an error text and a submit button,
 * bound to a ChangePasswordFragment model that is set through setFormModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.ChangePasswordFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class FormDialogBinding extends ViewDataBinding {

  @Nullable
  public final EditText emailInput;

  @Nullable
  public final TextView errorText;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public final EditText nameInput;

  @Nullable
  public final EditText phoneInput;

  @Nullable
  public ChangePasswordFragment model;


  /**
   * The three EditText arguments share a type, so only the caller keeps their order (email, name,
   * phone) right.
   */
  public FormDialogBinding(View _root, PercentMinWidthButton button, EditText emailInput,
      EditText nameInput, EditText phoneInput, TextView errorText) {
    super(null, _root, 0);
    this.submitButton = button;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
  }

  public abstract void setFormModel(@Nullable ChangePasswordFragment vm);

  public static final int VIEW_INDEX = 0;
}
