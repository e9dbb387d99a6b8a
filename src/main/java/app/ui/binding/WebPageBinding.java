/*
 * Abstract data binding for a web page screen holding back, next and reload buttons and a WebView,
 * with an abstract setter for a WebPageFragment.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.web.WebPageFragment;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ImageButton backButton;
    
    public final ImageButton nextButton;
    
    public final ImageButton reloadButton;
    
    public final WebView webView;
    
    public WebPageFragment viewModel;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(WebPageFragment web_page_fragment);
    
    /**
     * The three ImageButtons share a type, so passing them out of order still compiles but wires
     * back, next and reload to the wrong fields; no observable local fields are declared.
     */
    public WebPageBinding(View root, ImageButton backButton, ImageButton nextButton, ImageButton reloadButton, WebView webView) {
        super(null, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.reloadButton = reloadButton;
        this.webView = webView;
    }
}
