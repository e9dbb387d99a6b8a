/*
 * Abstract data-binding holder for a screen with a RecyclerView list, a layout and a button. Its
 * bindable variables are a title string and a QrResultContactPreviewFragment, and the implementing
 * class decides how they reach the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.qr.result.QrResultContactPreviewFragment;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;

public abstract class ProfileListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final PercentMinWidthButton button;
    public final ConstraintLayout layout;
    public final RecyclerView list;
    /**
     * Stored by the implementing class's setViewModel and setTitle; this class only holds them.
     */
    public QrResultContactPreviewFragment viewModel;
    public String title;

    public ProfileListBinding(View view, PercentMinWidthButton percentMinWidthButton, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(null, view, 0);
        this.button = percentMinWidthButton;
        this.layout = constraintLayout;
        this.list = recyclerView;
    }

    public abstract void setTitle(String str);

    public abstract void setViewModel(QrResultContactPreviewFragment qrResultContactPreviewFragment);
}
