/*
 * Abstract data binding for a MakeQrResultFragment screen with share and save layouts, a type
 * icon, a code image and a content text. It is bound to both the fragment and a
 * MakeQrResultViewModel through two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.makeqr.MakeQrResultFragment;

import com.dalratix.q.viewmodel.MakeQrResultViewModel;

public abstract class MakeQrResultBinding extends ViewDataBinding {
    public final ConstraintLayout shareLayout;
    
    public final ConstraintLayout saveLayout;
    
    public final ImageView qrTypeIconImage;
    
    public final ImageView qrCodeImage;
    
    public final TextView contentText;
    
    /**
     * Two separate holders: resultViewModel takes the MakeQrResultViewModel and viewModel takes
     * the fragment itself. The constructor sets neither.
     */
    public MakeQrResultViewModel resultViewModel;
    
    public MakeQrResultFragment viewModel;
    
    public abstract void setViewModel(MakeQrResultFragment make_qr_result_fragment);
    
    public abstract void setResultViewModel(MakeQrResultViewModel make_qr_result_view_model);
    
    public MakeQrResultBinding(View root, ConstraintLayout shareLayout, ConstraintLayout saveLayout, ImageView qrTypeIconImage, ImageView qrCodeImage, TextView contentText) {
        // Declares three observable local fields to the base class; no LAYOUT_ID constant is
        // defined here.
        super(null, root, 3);
        this.shareLayout = shareLayout;
        this.saveLayout = saveLayout;
        this.qrTypeIconImage = qrTypeIconImage;
        this.qrCodeImage = qrCodeImage;
        this.contentText = contentText;
    }
}
