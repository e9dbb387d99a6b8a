/*
 * Declares an abstract data binding for a camera scan screen. The constructor receives the root
 * view and each child view and keeps the children as public final fields, and concrete subclasses
 * implement setViewModel to attach a CameraFragment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.camera2.CameraFragment;

import com.dalratix.q.view.custom.CameraPreview;
import com.dalratix.q.view.custom.CheckableImageView;
import com.dalratix.q.view.custom.DecodeAnimationView;

public abstract class CameraScanBinding extends ViewDataBinding {
    public final ImageButton albumLeftButton;
    
    public final ImageButton albumRightButton;
    
    public final ImageButton closeSchemeButton;
    
    public final CheckableImageView newsButton;
    
    public final CameraPreview cameraPreview;
    
    public final CheckableImageView flashCheckbox;
    
    public final DecodeAnimationView decodeAnimation;
    
    public final Group schemeGroup;
    
    public final ImageView schemeImage;
    
    public final ImageView scopeImage;
    
    public final ImageView logoImage;
    
    public final ConstraintLayout rootLayout;
    
    /**
     * The constructor does not set this, so it holds null until something assigns it; setViewModel
     * is the declared way to supply it.
     */
    public CameraFragment viewModel;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(CameraFragment camera_fragment);
    
    /**
     * Arguments are positional, so callers must pass views in exactly this order. Swapping two
     * ImageButtons or two CheckableImageViews would still compile but wire the wrong view to each
     * field.
     */
    public CameraScanBinding(View root, ImageButton albumLeftButton, ImageButton albumRightButton, ImageButton closeSchemeButton, CheckableImageView newsButton, CameraPreview cameraPreview, CheckableImageView flashCheckbox, DecodeAnimationView decodeAnimation, Group schemeGroup, ImageView schemeImage, ImageView scopeImage, ImageView logoImage, ConstraintLayout rootLayout) {
        // Passes no binding component and declares zero observable local fields to the
        // ViewDataBinding base.
        super(null, root, 0);
        this.albumLeftButton = albumLeftButton;
        this.albumRightButton = albumRightButton;
        this.closeSchemeButton = closeSchemeButton;
        this.newsButton = newsButton;
        this.cameraPreview = cameraPreview;
        this.flashCheckbox = flashCheckbox;
        this.decodeAnimation = decodeAnimation;
        this.schemeGroup = schemeGroup;
        this.schemeImage = schemeImage;
        this.scopeImage = scopeImage;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }
}
