/*
 * Base binding for a two-button bar: it keeps the left and right buttons from the layout, plus an
 * AboutFragment model that a concrete subclass stores through setButtonModel.
 */
package app.auth.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.AboutFragment;

public abstract class ButtonBarBinding extends ViewDataBinding {

  @Nullable
  public final Button leftButton;

  @Nullable
  public final Button rightButton;

  @Nullable
  public AboutFragment model;


  public ButtonBarBinding(View _root, Button leftButton, Button rightButton) {
    super(null, _root, 0);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setButtonModel(@Nullable AboutFragment vm);
}
