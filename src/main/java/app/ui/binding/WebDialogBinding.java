/*
 * Abstract data-binding holder for an agreement dialog with agree and disagree buttons, a message
 * text view and a CustomWebView, bound to an AgreementFragment through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.customview.CustomWebView;

import app.agreement.AgreementFragment;

public abstract class WebDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final Button agreeButton;
    public final TextView messageView;
    public final Button disagreeButton;
    /**
     * Stored by the implementing class's setViewModel; the base class only holds it.
     */
    public AgreementFragment viewModel;
    public final CustomWebView webView;

    public WebDialogBinding(View view, Button agreeButton, Button disagreeButton, TextView textView, CustomWebView customWebView) {
        super(null, view, 0);
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.messageView = textView;
        this.webView = customWebView;
    }

    public abstract void setViewModel(AgreementFragment agreementFragment);
}
