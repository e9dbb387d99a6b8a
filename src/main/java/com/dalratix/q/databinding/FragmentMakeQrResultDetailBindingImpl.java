/*
 * Fills the result-detail layout from three variables: the icon resource id goes to an ImageView,
 * the spannable text to a TextView, and the fragment decides whether the jump button is visible
 * and receives both button taps. Each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then applies only the views whose mask overlaps the copied bits. The layout has
 * no observable fields, so only the setters and invalidateAll trigger updates.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;

public class FragmentMakeQrResultDetailBindingImpl extends FragmentMakeQrResultDetailBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold the id-only header and button row; with slots 0 to 4 taken by the bound
     * views, that fills the 7 entries given to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMakeQrResultDetailHeader, 5);
        sViewsWithIds.put(R.id.layoutButton, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;

    public FragmentMakeQrResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMakeQrResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.buttonCopyQrText.setTag(null);
        this.buttonJumpToUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each mask 0x9, 0xa and 0xc, so the first pass sets the listeners, the
                // jump-button visibility, the icon and the text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19, 46 and 21 select fragment, text and icon id, and other ids return false. For 21 the
        // Integer is unboxed to int, so a null value throws NullPointerException.
        if (19 == variableId) {
            setFragment((com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment) variable);
        }
        else if (46 == variableId) {
            setText((android.text.SpannableStringBuilder) variable);
        }
        else if (21 == variableId) {
            setIconResourceId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment Fragment) {
        // Flag 0x1 makes the next pass recompute jump-button visibility; the listeners need no
        // change because they read mFragment at tap time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setText(android.text.SpannableStringBuilder Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIconResourceId(int IconResourceId) {
        this.mIconResourceId = IconResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
        // The variables are read after the flags are cleared, so a setter running during the pass
        // marks new bits and its value is applied in the next pass.
        com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment fragment = mFragment;
        android.text.SpannableStringBuilder text = mText;
        int iconResourceId = mIconResourceId;
        int fragmentCustomSchemeTextViewVISIBLEViewGONE = 0;
        boolean fragmentCustomSchemeText = false;

        // Example: setText alone sets 0x2, which overlaps only mask 0xa, so just the text view
        // updates and isCustomSchemeText is not called.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null fragment leaves the flag false, so the jump button becomes GONE. A later
            // change in what isCustomSchemeText returns is not seen until the fragment is set
            // again or invalidateAll runs.
            if (fragment != null) {
                // read fragment.isCustomSchemeText()
                fragmentCustomSchemeText = fragment.isCustomSchemeText();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fragmentCustomSchemeText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read fragment.isCustomSchemeText() ? View.VISIBLE : View.GONE
                fragmentCustomSchemeTextViewVISIBLEViewGONE = ((fragmentCustomSchemeText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonCopyQrText.setOnClickListener(mCallback49);
            this.buttonJumpToUrl.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.buttonJumpToUrl.setVisibility(fragmentCustomSchemeTextViewVISIBLEViewGONE);
        }
        // 0xc = icon 0x4 | full pass 0x8; when no icon was set, the int default 0 is passed to the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalratix.q.common.view.BindingAdapter.setImageResourceToImageView(this.mboundView1, iconResourceId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalratix.q.common.view.BindingAdapter.setSpannableText(this.mboundView2, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, taps on either button are ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    fragment.onCopyTextTap();
                    break;
                }
                case 2: {
                    fragment.onTapCustomUrlSchemeText();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): text
        flag 2 (0x4L): iconResourceId
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.isCustomSchemeText() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fragment.isCustomSchemeText() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
