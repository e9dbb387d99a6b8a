/*
 * Abstract data-binding base that exposes a single Toolbar view; subclasses such as
 * AgreementToolbarBinding supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final Toolbar toolbar;

    public ToolbarBinding(View view, Toolbar toolbar) {
        super(null, view, 0);
        this.toolbar = toolbar;
    }
}
