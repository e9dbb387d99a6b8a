/*
 * Abstract data-binding holder for a layout with cancel and paste buttons; the implementing class
 * wires their clicks to the ConfirmSheetFragment held in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.makeqr.ConfirmSheetFragment;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button pasteButton;
    public ConfirmSheetFragment viewModel;

    public ActionButtonsBinding(View view, Button cancelButton, Button pasteButton) {
        super(null, view, 0);
        this.cancelButton = cancelButton;
        this.pasteButton = pasteButton;
    }

    public abstract void setViewModel(ConfirmSheetFragment confirmSheetFragment);
}
