package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.makeqr.ConfirmSheetFragment;

/**
 * Two-button layout whose viewModel is the ConfirmSheetFragment that the clicks act on.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public ConfirmSheetFragment viewModel;

    public ActionButtonsBinding(View view, Button firstButton, Button secondButton) {
        super(null, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(ConfirmSheetFragment confirmSheetFragment);
}
