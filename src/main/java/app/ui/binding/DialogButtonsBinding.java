/*
 * Abstract data binding for a two-button dialog layout. It holds the positive and negative buttons
 * and their ConstraintLayout, plus a TextQrResultFragment, a count and a message that subclasses
 * set through the abstract setters.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.qr.result.TextQrResultFragment;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button positiveButton;
    
    public final Button negativeButton;
    
    public final ConstraintLayout dialogLayout;
    
    public TextQrResultFragment viewModel;
    
    /**
     * Defaults to 0, and message defaults to null, because the constructor sets neither.
     */
    public int count;
    
    public SpannableStringBuilder message;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(TextQrResultFragment text_qr_result_fragment);
    
    public abstract void setCount(int count);
    
    public abstract void setMessage(SpannableStringBuilder spannable_string_builder);
    
    public DialogButtonsBinding(View root, Button positiveButton, Button negativeButton, ConstraintLayout dialogLayout) {
        // No binding component and no observable local fields are passed to the base class.
        super(null, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.dialogLayout = dialogLayout;
    }
}
