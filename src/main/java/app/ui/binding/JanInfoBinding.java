/*
 * Abstract data binding for a view that shows a JanInfo. It keeps five ConstraintLayout Groups,
 * which show or hide their referenced views together, alongside product, brand and rating images
 * and share, copy and close icons. Subclasses bind a JanInfo, a code string and a
 * QrResultJanPreviewFragment through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.qr.result.QrResultJanPreviewFragment;

import com.dalratix.q.entity.JanInfo;

public abstract class JanInfoBinding extends ViewDataBinding {
    public final Group infoGroup;
    
    public final Group detailGroup;
    
    public final Group shareGroup;
    
    public final Group emptyGroup;
    
    public final Group loadingGroup;
    
    public final ImageView productImage;
    
    public final ImageView brandImage;
    
    public final ImageView ratingImage;
    
    public final ImageView shareIcon;
    
    public final ImageView copyIcon;
    
    public final ImageView closeIcon;
    
    /**
     * These three bound values start as null; nothing here assigns them, and the abstract setters
     * are the declared way to supply them.
     */
    public JanInfo janInfo;
    
    public String janCode;
    
    public QrResultJanPreviewFragment viewData;
    
    public abstract void setJanInfo(JanInfo janInfo);
    
    public abstract void setJanCode(String janCode);
    
    public abstract void setViewData(QrResultJanPreviewFragment viewData);
    
    public JanInfoBinding(View root, Group infoGroup, Group detailGroup, Group shareGroup, Group emptyGroup, Group loadingGroup, ImageView productImage, ImageView brandImage, ImageView ratingImage, ImageView shareIcon, ImageView copyIcon, ImageView closeIcon) {
        // Passes no binding component and zero observable local fields; unlike most sibling
        // bindings, this class declares no LAYOUT_ID constant.
        super(null, root, 0);
        this.infoGroup = infoGroup;
        this.detailGroup = detailGroup;
        this.shareGroup = shareGroup;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.productImage = productImage;
        this.brandImage = brandImage;
        this.ratingImage = ratingImage;
        this.shareIcon = shareIcon;
        this.copyIcon = copyIcon;
        this.closeIcon = closeIcon;
    }
}
