/*
 * Base binding with the same views as the search bar, two inputs, a label and a submit button, but
 * with a ResetPasswordFragment model set through setSearchModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.ResetPasswordFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class SearchFormBinding extends ViewDataBinding {

  @Nullable
  public final TextView label;

  @Nullable
  public final EditText inputOne;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public final EditText inputTwo;

  @Nullable
  public ResetPasswordFragment model;


  /**
   * The parameters map to fields by position: startingAddressInput to inputOne, agentAddressInput
   * to inputTwo and searchForAgentLabel to label.
   */
  public SearchFormBinding(View _root, PercentMinWidthButton button, EditText startingAddressInput,
      EditText agentAddressInput, TextView searchForAgentLabel) {
    super(null, _root, 0);
    this.submitButton = button;
    this.inputOne = startingAddressInput;
    this.inputTwo = agentAddressInput;
    this.label = searchForAgentLabel;
  }

  public abstract void setSearchModel(@Nullable ResetPasswordFragment vm);

  public static final int VIEW_INDEX = 0;
}
