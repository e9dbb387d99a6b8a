/*
 * Base binding for email, name and phone inputs, a status text and a submit button, with a
 * ChangePasswordFragment2 model set through setProfileModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.ChangePasswordFragment2;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class ProfileFormBinding extends ViewDataBinding {

  @Nullable
  public final EditText emailInput;

  @Nullable
  public final EditText nameInput;

  @Nullable
  public final EditText phoneInput;

  @Nullable
  public final TextView statusText;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public ChangePasswordFragment2 model;


  /**
   * Callers must keep the argument order button, email, name, phone, status, because the three
   * inputs share a type and a swap would still compile.
   */
  public ProfileFormBinding(View _root, PercentMinWidthButton button, EditText emailInput,
      EditText nameInput, EditText phoneInput, TextView statusText) {
    super(null, _root, 0);
    this.submitButton = button;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.statusText = statusText;
  }

  public abstract void setProfileModel(@Nullable ChangePasswordFragment2 vm);

  public static final int VIEW_INDEX = 0;
}
