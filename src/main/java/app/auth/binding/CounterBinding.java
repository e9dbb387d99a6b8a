/*
 * Base binding for a button and a count TextView, with a LoginDoneFragment model and a nullable
 * Integer count; subclasses implement setCount and setModel to store them and schedule a rebind.
 */
package app.auth.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account2.LoginDoneFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class CounterBinding extends ViewDataBinding {

  @Nullable
  public final PercentMinWidthButton button;

  @Nullable
  public final TextView countText;

  @Nullable
  public LoginDoneFragment counterModel;

  @Nullable
  public Integer count;


  public CounterBinding(View _root, PercentMinWidthButton button, TextView countText) {
    super(null, _root, 0);
    this.button = button;
    this.countText = countText;
  }

  public abstract void setCount(@Nullable Integer Count);

  public abstract void setModel(@Nullable LoginDoneFragment Model);
}
