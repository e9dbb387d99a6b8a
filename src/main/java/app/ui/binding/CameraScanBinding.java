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

/**
 * Holds the camera scan screen's views and the bound CameraFragment. The view references are fixed
 * at construction; only viewModel changes later.
 */
public abstract class CameraScanBinding extends ViewDataBinding {
    public final ImageButton backButton;
    
    public final ImageButton galleryButton;
    
    public final ImageButton torchButton;
    
    public final CheckableImageView flashToggle;
    
    public final CameraPreview cameraPreview;
    
    public final CheckableImageView scanToggle;
    
    public final DecodeAnimationView decodeAnimation;
    
    public final Group resultGroup;
    
    public final ImageView overlayImage;
    
    public final ImageView frameImage;
    
    public final ImageView cornerImage;
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Not final: a concrete subclass replaces it through setViewModel, and it stays null until
     * then.
     */
    public CameraFragment viewModel;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(CameraFragment camera_fragment);
    
    public CameraScanBinding(View root, ImageButton backButton, ImageButton galleryButton, ImageButton torchButton, CheckableImageView flashToggle, CameraPreview cameraPreview, CheckableImageView scanToggle, DecodeAnimationView decodeAnimation, Group resultGroup, ImageView overlayImage, ImageView frameImage, ImageView cornerImage, ConstraintLayout rootLayout) {
        // Passes no DataBindingComponent, and the 0 means this binding registers no observable
        // local fields.
        super(null, root, 0);
        this.backButton = backButton;
        this.galleryButton = galleryButton;
        this.torchButton = torchButton;
        this.flashToggle = flashToggle;
        this.cameraPreview = cameraPreview;
        this.scanToggle = scanToggle;
        this.decodeAnimation = decodeAnimation;
        this.resultGroup = resultGroup;
        this.overlayImage = overlayImage;
        this.frameImage = frameImage;
        this.cornerImage = cornerImage;
        this.rootLayout = rootLayout;
    }
}
