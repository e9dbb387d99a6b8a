/*
 * Base binding for one input, a title, a subtitle and a submit button, plus three values that a
 * subclass stores: a SendEmailFragment model, a maximum and a count.
 */
package app.auth.binding;

import app.account2.SendEmailFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class SettingsFormBinding extends ViewDataBinding {

  @Nullable
  public final EditText inputField;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final PercentMinWidthButton submitButton;

  @Nullable
  public final TextView titleText;

  @Nullable
  public SendEmailFragment model;

  @Nullable
  public Integer maxValue;

  @Nullable
  public Integer countValue;


  /**
   * The constructor only stores the views, keeping timeInput as inputField, and passes
   * ViewDataBinding no component and zero observed fields.
   */
  public SettingsFormBinding(View _root, PercentMinWidthButton button, EditText timeInput,
      TextView subtitleText, TextView titleText) {
    super(null, _root, 0);
    this.submitButton = button;
    this.inputField = timeInput;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable SendEmailFragment Model);

  public abstract void setMaxValue(@Nullable Integer MaxValue);

  public abstract void setCountValue(@Nullable Integer TaskVolume);

  public static final int VIEW_INDEX = 0;
}
