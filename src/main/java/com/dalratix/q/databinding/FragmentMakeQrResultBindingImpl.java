/*
 * Binds the make-QR result screen to a MakeQrResultViewModel and a MakeQrResultFragment: the view
 * model's QR bitmap, type icon and content text go into the views, and taps on the view-detail and
 * save buttons go to the fragment. Changes are recorded as bits in mDirtyFlags. The setters,
 * invalidateAll, and onFieldChange (when one of the three registered ObservableFields fires) each
 * set bits, and requestRebind then leads to executeBindings. That pass copies and clears the bits
 * and pushes only the affected values into the views. The constructor ends with invalidateAll so
 * the first pass attaches the click listeners and reads every field.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;

public class FragmentMakeQrResultBindingImpl extends FragmentMakeQrResultBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that carry ids but no bound expressions to slots 6 to 9 of the array
     * mapBindings fills; slots 0 to 5 hold the six views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonMakeQrResultViewDetail, 6);
        sViewsWithIds.put(R.id.textButtonMakeQrResultViewDetail, 7);
        sViewsWithIds.put(R.id.imageButtonMakeQrResultSave, 8);
        sViewsWithIds.put(R.id.textButtonMakeQrResultSave, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    public FragmentMakeQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slots 0 to 9: the six tagged views plus the four id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMakeQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0 to 2 used by
        // updateRegistration and onFieldChange; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views by their tags; clearing them leaves the views untagged
        // once they are held in fields.
        this.buttonMakeQrResultSave.setTag(null);
        this.buttonMakeQrResultViewDetail.setTag(null);
        this.imageIconQrType.setTag(null);
        this.imageQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMakeQrResultContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass: each of the masks 0x29, 0x2a and 0x2c
                // includes it, so all three fields are read and the listener block also runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 for the fragment, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 32 are the only variables this layout accepts; any other id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (33 == variableId) {
            setMakeQrResultViewModel((com.dalratix.q.viewmodel.MakeQrResultViewModel) variable);
        }
        else if (32 == variableId) {
            setMakeQrResultFragment((com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakeQrResultViewModel(com.dalratix.q.viewmodel.MakeQrResultViewModel MakeQrResultViewModel) {
        // Flag 0x8 is part of all three field masks, so a new view model rereads the bitmap, icon
        // and text and moves the registrations onto the new model's observables.
        this.mMakeQrResultViewModel = MakeQrResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setMakeQrResultFragment(com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment MakeQrResultFragment) {
        // Flag 0x10 appears in no mask of executeBindings, so setting the fragment updates no
        // view; the click handler reads mMakeQrResultFragment at tap time instead.
        this.mMakeQrResultFragment = MakeQrResultFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for qrImage,
        // 1 for iconQrType, 2 for qrContent. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMakeQrResultViewModelQrImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeMakeQrResultViewModelIconQrType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMakeQrResultViewModelQrContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMakeQrResultViewModelQrImage(androidx.databinding.ObservableField<android.graphics.Bitmap> MakeQrResultViewModelQrImage, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets the flag; any other id returns false
        // and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakeQrResultViewModelIconQrType(androidx.databinding.ObservableField<java.lang.Integer> MakeQrResultViewModelIconQrType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakeQrResultViewModelQrContent(androidx.databinding.ObservableField<java.lang.String> MakeQrResultViewModelQrContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap makeQrResultViewModelQrImageGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> makeQrResultViewModelQrImage = null;
        int makeQrResultViewModelIconQrTypeGetValue = 0;
        java.lang.String makeQrResultViewModelQrContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> makeQrResultViewModelIconQrType = null;
        androidx.databinding.ObservableField<java.lang.String> makeQrResultViewModelQrContent = null;
        com.dalratix.q.viewmodel.MakeQrResultViewModel makeQrResultViewModel = mMakeQrResultViewModel;
        java.lang.Integer makeQrResultViewModelIconQrTypeGet = null;

        // 0x2f is every bit except the fragment's 0x10; if none of them is set there is no field
        // to read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = qrImage 0x1 | view model 0x8 | full pass 0x20. For example, a qrContent
            // change alone (0x4) skips this block and the bitmap is not reapplied.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (makeQrResultViewModel != null) {
                        // read makeQrResultViewModel.qrImage
                        makeQrResultViewModelQrImage = makeQrResultViewModel.getQrImage();
                    }
                    // Registers a listener on the current field, or clears slot 0 when it is null,
                    // so later set calls on that field come back through onFieldChange.
                    updateRegistration(0, makeQrResultViewModelQrImage);


                    if (makeQrResultViewModelQrImage != null) {
                        // read makeQrResultViewModel.qrImage.get()
                        makeQrResultViewModelQrImageGet = makeQrResultViewModelQrImage.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (makeQrResultViewModel != null) {
                        // read makeQrResultViewModel.iconQrType
                        makeQrResultViewModelIconQrType = makeQrResultViewModel.getIconQrType();
                    }
                    updateRegistration(1, makeQrResultViewModelIconQrType);


                    // With a null view model, field or value, the Integer stays null and safeUnbox
                    // turns it into 0, which is then passed as the icon resource.
                    if (makeQrResultViewModelIconQrType != null) {
                        // read makeQrResultViewModel.iconQrType.get()
                        makeQrResultViewModelIconQrTypeGet = makeQrResultViewModelIconQrType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(makeQrResultViewModel.iconQrType.get())
                    makeQrResultViewModelIconQrTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(makeQrResultViewModelIconQrTypeGet);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (makeQrResultViewModel != null) {
                        // read makeQrResultViewModel.qrContent
                        makeQrResultViewModelQrContent = makeQrResultViewModel.getQrContent();
                    }
                    updateRegistration(2, makeQrResultViewModelQrContent);


                    if (makeQrResultViewModelQrContent != null) {
                        // read makeQrResultViewModel.qrContent.get()
                        makeQrResultViewModelQrContentGet = makeQrResultViewModelQrContent.get();
                    }
            }
        }
        // Listeners are set only in a full pass; setting the fragment later needs no reattachment
        // because the listeners look it up on each tap.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonMakeQrResultSave.setOnClickListener(mCallback37);
            this.buttonMakeQrResultViewDetail.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dalratix.q.common.view.BindingAdapter.setImageResourceToImageView(this.imageIconQrType, makeQrResultViewModelIconQrTypeGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null view model or a null bitmap still reaches the adapter, as null.
            com.dalratix.q.common.view.BindingAdapter.setBitmapToImageView(this.imageQr, makeQrResultViewModelQrImageGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMakeQrResultContent, makeQrResultViewModelQrContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment makeQrResultFragment = mMakeQrResultFragment;
        // makeQrResultFragment != null
        boolean makeQrResultFragmentJavaLangObjectNull = false;



        // Reading mMakeQrResultFragment once into a local keeps the null check and the call on the
        // same object; with no fragment set, taps do nothing.
        makeQrResultFragmentJavaLangObjectNull = (makeQrResultFragment) != (null);
        if (makeQrResultFragmentJavaLangObjectNull) {





            // Source ids other than 1 and 2 are ignored.
            switch(sourceId) {
                case 1: {
                    makeQrResultFragment.onViewDetailButtonTap();
                    break;
                }
                case 2: {
                    makeQrResultFragment.onSaveButtonTap();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makeQrResultViewModel.qrImage
        flag 1 (0x2L): makeQrResultViewModel.iconQrType
        flag 2 (0x4L): makeQrResultViewModel.qrContent
        flag 3 (0x8L): makeQrResultViewModel
        flag 4 (0x10L): makeQrResultFragment
        flag 5 (0x20L): null
    flag mapping end*/
}
