/*
 * Base binding holding one TextView label and a nullable Integer count, which a subclass's
 * setCount stores and renders into the label.
 */
package app.auth.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CountLabelBinding extends ViewDataBinding {

  @Nullable
  public final TextView label;

  @Nullable
  public Integer count;


  public CountLabelBinding(View _root, TextView itemLabel) {
    super(null, _root, 0);
    this.label = itemLabel;
  }

  public abstract void setCount(@Nullable Integer Count);
}
