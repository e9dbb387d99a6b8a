/*
 * Abstract data-binding holder for a terms-and-policy update screen with a confirm button and
 * title, body, link and footer text views. Its bindable variables are a DisplayMessageInfo and the
 * UpdateTermsAndPolicyActivity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.api.entity.api.DisplayMessageInfo;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.view.UpdateTermsAndPolicyActivity;

public abstract class UpdateTermsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stored by the implementing class's setActivity; this class only holds it.
     */
    public UpdateTermsAndPolicyActivity activity;
    public final TextView bodyView;
    public final PercentMinWidthButton confirmButton;
    public final TextView footerView;
    public final TextView linkView;
    /**
     * Stored by setMessage in the implementing class, which decides how its contents reach the
     * text views.
     */
    public DisplayMessageInfo message;
    public final TextView titleView;

    public UpdateTermsBinding(View view, PercentMinWidthButton percentMinWidthButton, TextView titleTextView, TextView bodyTextView, TextView linkTextView, TextView footerTextView) {
        super(null, view, 0);
        this.confirmButton = percentMinWidthButton;
        this.titleView = titleTextView;
        this.bodyView = bodyTextView;
        this.linkView = linkTextView;
        this.footerView = footerTextView;
    }

    public abstract void setActivity(UpdateTermsAndPolicyActivity updateTermsAndPolicyActivity);

    public abstract void setMessage(DisplayMessageInfo displayMessageInfo);
}
