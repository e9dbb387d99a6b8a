/*
 * Connects the login-done views to their variables: the explanation value drives the text view,
 * and OK-button clicks arrive through a numbered callback. Each setter ORs a bit into a dirty mask
 * under the object lock and asks for a rebind. executeBindings later takes and clears that mask
 * and updates only the views whose bits are set. The fragment is not read during rebinding; it is
 * looked up only when a click arrives.
 */
package com.dalratix.q.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;

/**
 * The variables map to the dirty bits listed under "flag mapping" at the end. As the
 * OnClickListener.Listener, this binding receives OK-button clicks and forwards them to the fragment.
 */
public class FragmentLoginDoneBindingImpl extends FragmentLoginDoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the animation view is located by its id, into slot 3 of the bindings array; the
        // bound views are mapped by the library.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root constraint layout, 1 the explanation text, 2 the OK button and
        // 3 the animation view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLoginDoneExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Field initializers run before this body, so this replaces the all-ones starting mask
        // with 0x8 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup bit and is set only here; it makes the next pass
                // attach the click listener and set the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after setFragment even though no view depends on bit 0x1, until the next pass
        // clears the mask.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setFragment((com.dalratix.q.login.view.fragment.LoginDoneFragment) variable);
        }
        else if (5 == variableId) {
            setExplanation((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setTextButton((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalratix.q.login.view.fragment.LoginDoneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings tests no mask that includes 0x1, so a new fragment changes no view;
            // it is simply picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExplanation(@Nullable java.lang.Integer Explanation) {
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTextButton(@Nullable java.lang.Integer TextButton) {
        this.mTextButton = TextButton;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under one lock means a setter that runs during the pass
        // keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer explanationGetValue = mExplanation;

        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOk.setOnClickListener(mCallback2);
        }
        // 0xa joins the explanation bit 0x2 and the setup bit 0x8. After setExplanation the mask
        // is 0x2, and 0x2 & 0xa is nonzero, so the text updates; a mask of 0x1 from setFragment
        // gives 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null explanation into 0 before it reaches setText(int), which
            // treats the int as a string resource id.
            this.textLoginDoneExplanation.setText(androidx.databinding.ViewDataBinding.safeUnbox(explanationGetValue));
        }
    }
    // callback impls
    private final View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dalratix.q.login.view.fragment.LoginDoneFragment fragment = mFragment;

        // The fragment is read fresh on each tap; if none is set, the tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onDoneTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): explanation
        flag 3 (0x8L): null
    flag mapping end*/
}
