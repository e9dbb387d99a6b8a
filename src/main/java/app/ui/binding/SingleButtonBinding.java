/*
 * Abstract data binding holding one submit button, with an abstract setter for a
 * MakeMapQrFragment; the constructor stores the button and declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.makeqr.MakeMapQrFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final PercentMinWidthButton submitButton;
    
    public MakeMapQrFragment viewModel;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(MakeMapQrFragment make_map_qr_fragment);
    
    public SingleButtonBinding(View root, PercentMinWidthButton submitButton) {
        super(null, root, 0);
        this.submitButton = submitButton;
    }
}
