/*
 * Connects the camera screen's views to a CameraFragment: the scope image's visibility comes from
 * the fragment, and four buttons forward clicks to it. The constructor fills thirteen view slots,
 * creates callbacks numbered 1 to 4 and calls invalidateAll, which sets flag 0x4. executeBindings
 * sets the scope visibility when flag 0x2 (fragment changed) or 0x4 (full refresh) is pending, but
 * attaches the click listeners only on 0x4. Clicks arrive in _internalCallbackOnClick, which
 * switches on the callback number and reads the current fragment at that moment. mDirtyFlags is
 * shared by the setters and executeBindings under the instance lock.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.dalratix.q.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are found by resource id. Slots 0 to 5 hold the root layout, the three
        // image buttons, the news button and the scope image, as the casts in the private
        // constructor show.
        sViewsWithIds.put(R.id.groupCameraScheme, 6);
        sViewsWithIds.put(R.id.cameraPreview, 7);
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.imageWaveLogo, 9);
        sViewsWithIds.put(R.id.checkboxFlash, 10);
        sViewsWithIds.put(R.id.decodeAnimationView, 11);
        sViewsWithIds.put(R.id.imageSchemeImage, 12);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is handed to the base class as layoutBase, so no separate root
        // field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (com.dalratix.q.view.custom.CheckableImageView) bindings[3]
            , (com.dalratix.q.view.custom.CameraPreview) bindings[7]
            , (com.dalratix.q.view.custom.CheckableImageView) bindings[10]
            , (com.dalratix.q.view.custom.DecodeAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.buttonAlbumLeft.setTag(null);
        this.buttonAlbumRight.setTag(null);
        this.buttonCloseScheme.setTag(null);
        this.buttonNews.setTag(null);
        this.imageScope.setTag(null);
        this.layoutBase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.dalratix.q.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.dalratix.q.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh. The mask 0x6 in executeBindings also covers it,
                // so the first pass sets both the scope visibility and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 selects the flash visibility and 4 selects the fragment. Any other id returns false
        // and changes nothing. A value of the wrong type for either id fails at the cast.
        if (25 == variableId) {
            setIsFlashVisible((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setCameraFragment((com.dalratix.q.view.fragment.top.CameraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraFragment(@Nullable com.dalratix.q.view.fragment.top.CameraFragment CameraFragment) {
        this.mCameraFragment = CameraFragment;
        synchronized(this) {
            // This sets 0x2, which makes the next pass recompute the scope visibility from the new
            // fragment without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsFlashVisible(@Nullable Integer IsFlashVisible) {
        // This only stores the value. Unlike setCameraFragment, it sets no dirty bit and requests
        // no rebind.
        this.mIsFlashVisible = IsFlashVisible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cameraFragment.isScopeMode(), used as the scope image visibility
        int cameraFragmentIsScopeMode = 0;
        // cameraFragment
        com.dalratix.q.view.fragment.top.CameraFragment cameraFragment = mCameraFragment;

        // Worked case: after setCameraFragment alone, the flags are 0x2. 0x2 & 0x6 is non-zero, so
        // the visibility is refreshed, while 0x2 & 0x4 is zero, so the listeners stay as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment the visibility stays 0, which setVisibility treats as
                // View.VISIBLE.
                if (cameraFragment != null) {
                    // read cameraFragment.isScopeMode()
                    cameraFragmentIsScopeMode = cameraFragment.isScopeMode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The int from isScopeMode goes straight to setVisibility, so it has to be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.imageScope.setVisibility(cameraFragmentIsScopeMode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAlbumLeft.setOnClickListener(mCallback51);
            this.buttonAlbumRight.setOnClickListener(mCallback52);
            this.buttonCloseScheme.setOnClickListener(mCallback54);
            this.buttonNews.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 both call onReadFromAlbumButtonClick, so the left and right album buttons
        // behave the same. Each case copies mCameraFragment to a local and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cameraFragment
                com.dalratix.q.view.fragment.top.CameraFragment cameraFragment = mCameraFragment;
                // cameraFragment != null
                boolean cameraFragmentJavaLangObjectNull = false;



                cameraFragmentJavaLangObjectNull = (cameraFragment) != (null);
                if (cameraFragmentJavaLangObjectNull) {




                    cameraFragment.onReadFromAlbumButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cameraFragment
                com.dalratix.q.view.fragment.top.CameraFragment cameraFragment = mCameraFragment;
                // cameraFragment != null
                boolean cameraFragmentJavaLangObjectNull = false;



                cameraFragmentJavaLangObjectNull = (cameraFragment) != (null);
                if (cameraFragmentJavaLangObjectNull) {




                    cameraFragment.onReadFromAlbumButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cameraFragment
                com.dalratix.q.view.fragment.top.CameraFragment cameraFragment = mCameraFragment;
                // cameraFragment != null
                boolean cameraFragmentJavaLangObjectNull = false;



                cameraFragmentJavaLangObjectNull = (cameraFragment) != (null);
                if (cameraFragmentJavaLangObjectNull) {




                    // This is reached from the news button (callback 3).
                    cameraFragment.onNewsButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // cameraFragment
                com.dalratix.q.view.fragment.top.CameraFragment cameraFragment = mCameraFragment;
                // cameraFragment != null
                boolean cameraFragmentJavaLangObjectNull = false;



                cameraFragmentJavaLangObjectNull = (cameraFragment) != (null);
                if (cameraFragmentJavaLangObjectNull) {




                    // This is reached from the close-scheme button (callback 4).
                    cameraFragment.onCloseSchemeTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): cameraFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
