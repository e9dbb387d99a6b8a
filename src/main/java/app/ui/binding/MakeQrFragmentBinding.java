/*
 * Abstract data binding for the MakeQrFragment screen. It holds save and share buttons, content
 * and title inputs, preview and logo images, six panels, two NestedScrollViews and an error text.
 * It also exposes display data, input text, a MakeQrFragment and a size value, which subclasses
 * set through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.camera2.MakeQrFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.entity.MakeQrFragmentDisplayData;

public abstract class MakeQrFragmentBinding extends ViewDataBinding {
    public final PercentMinWidthButton saveButton;
    
    public final PercentMinWidthButton shareButton;
    
    public final EditText contentInput;
    
    public final EditText titleInput;
    
    public final ImageView previewImage;
    
    public final ImageView logoImage;
    
    public final FrameLayout formatPanel;
    
    public final FrameLayout marginPanel;
    
    public final ConstraintLayout stylePanel;
    
    public final FrameLayout logoPanel;
    
    public final ConstraintLayout contentPanel;
    
    public final FrameLayout footerPanel;
    
    public final NestedScrollView scrollView;
    
    public final NestedScrollView previewScrollView;
    
    public final TextView errorText;
    
    public MakeQrFragmentDisplayData displayData;
    
    public String inputText;
    
    public MakeQrFragment viewModel;
    
    /**
     * qrSize is a plain int, so it reads 0 until setQrSize or another assignment supplies a value;
     * the reference fields read null until then.
     */
    public int qrSize;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setDisplayData(MakeQrFragmentDisplayData make_qr_fragment_display_data);
    
    public abstract void setInputText(String inputText);
    
    public abstract void setViewModel(MakeQrFragment make_qr_fragment);
    
    public abstract void setQrSize(int qrSize);
    
    /**
     * Fifteen views follow root, and several share a type: two PercentMinWidthButtons, two
     * EditTexts, two ImageViews, four FrameLayouts, two ConstraintLayouts and two
     * NestedScrollViews. A misordered call therefore compiles but binds the wrong view.
     */
    public MakeQrFragmentBinding(View root, PercentMinWidthButton saveButton, PercentMinWidthButton shareButton, EditText contentInput, EditText titleInput, ImageView previewImage, ImageView logoImage, FrameLayout formatPanel, FrameLayout marginPanel, ConstraintLayout stylePanel, FrameLayout logoPanel, ConstraintLayout contentPanel, FrameLayout footerPanel, NestedScrollView scrollView, NestedScrollView previewScrollView, TextView errorText) {
        // The 2 is the localFieldCount given to ViewDataBinding, the number of observable local
        // fields it tracks; most other bindings here pass 0.
        super(null, root, 2);
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.previewImage = previewImage;
        this.logoImage = logoImage;
        this.formatPanel = formatPanel;
        this.marginPanel = marginPanel;
        this.stylePanel = stylePanel;
        this.logoPanel = logoPanel;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.scrollView = scrollView;
        this.previewScrollView = previewScrollView;
        this.errorText = errorText;
    }
}
