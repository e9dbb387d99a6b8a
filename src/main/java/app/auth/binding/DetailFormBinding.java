/*
 * Base binding for a form with email and name inputs, four labels and a submit button, tied to a
 * LoginFragment model that a subclass stores through setDetailModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.LoginFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class DetailFormBinding extends ViewDataBinding {

  @Nullable
  public final EditText emailInput;

  @Nullable
  public final TextView labelFour;

  @Nullable
  public final TextView labelOne;

  @Nullable
  public final TextView labelThree;

  @Nullable
  public final TextView labelTwo;

  @Nullable
  public final EditText nameInput;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public LoginFragment model;


  /**
   * Subclasses must pass the views in this order: button, email input, name input, then labels one
   * to four. Swapping two arguments of the same type still compiles but binds the wrong views.
   */
  public DetailFormBinding(View _root, PercentMinWidthButton button, EditText emailInput,
      EditText nameInput, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(null, _root, 0);
    this.submitButton = button;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public abstract void setDetailModel(@Nullable LoginFragment vm);

  public static final int VIEW_INDEX = 0;
}
