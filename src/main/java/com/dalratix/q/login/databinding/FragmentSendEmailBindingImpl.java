/*
 * Keeps the send-email views in step with three variables, using a four-bit dirty mask guarded by
 * the instance lock. Each setter sets its bit and requests a rebind. executeBindings takes and
 * clears the mask, then updates only the views whose bits are set. The constructor sets a fourth
 * bit, and that first pass also attaches the click listener and the text watcher. Two-way binding
 * on the email field writes edits back through fragment.setEmail. Button taps reach the fragment
 * through _internalCallbackOnClick.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.SendEmailFragment;

/**
 * Implements OnClickListener.Listener so the button's OnClickListener routes taps back to
 * _internalCallbackOnClick.
 */
public class FragmentSendEmailBindingImpl extends FragmentSendEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id and no binding expression go into slots 4 and 5 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.textSendMagicLinkExplanation2, 4);
        sViewsWithIds.put(R.id.textError, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Two-way write-back for the email field. It reads the current text as a String and passes it
     * to the fragment. If no fragment is set yet, the edit is dropped.
     */
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.email: pushes the edited text back into the fragment
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            SendEmailFragment fragment = mFragment;

            if (fragment != null) {
                fragment.setEmail(callbackArg_0);
            }
        }
    };

    public FragmentSendEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root ScrollView, slots 1 to 3 are the
        // views with bound attributes, and slots 4 and 5 hold the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSendEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (PercentMinWidthButton) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags that were used to find these views during mapping.
        this.btnSendForgetPasswordEmail.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textSendMagicLinkExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Forces the first full bind, which is the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x8 bit is set here, yet every mask tested in executeBindings (0x9, 0xa,
            // 0xc, 0x8) includes it, so a full invalidate refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here match the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type makes the cast throw.
        if (6 == variableId) {
            setFragment((SendEmailFragment) variable);
        }
        else if (1 == variableId) {
            setButtonText((Integer) variable);
        }
        else if (5 == variableId) {
            setExplanation((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SendEmailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Setting the bit under the lock lets a concurrent executeBindings either see it now
            // or leave it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable Integer ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setExplanation(@Nullable Integer Explanation) {
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset atomically, so any setter that runs during this pass sets
        // bits for the following pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        SendEmailFragment fragment = mFragment;
        // fragment.email
        String fragmentEmail = null;
        // buttonText
        Integer buttonText = mButtonText;
        // safe unbox buttonText
        int buttonTextInt = 0;
        // explanation
        Integer explanation = mExplanation;
        // safe unbox explanation
        int explanationInt = 0;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The mask 0x9 is the fragment bit plus the full bit. For example, setFragment alone
        // leaves the mask at 0x1, so only the email text is rewritten and the button and
        // explanation are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentEmail = fragment.getEmail();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null value unboxes to 0 instead of throwing a NullPointerException.
                buttonTextInt = (buttonText) != null ? buttonText : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                explanationInt = (explanation) != null ? explanation : 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener and the watcher are attached once, on a full pass, rather than on
            // every rebind.
            this.btnSendForgetPasswordEmail.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, editTextEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The overload of setText that takes an int treats the value as a string resource id.
            this.btnSendForgetPasswordEmail.setText(buttonTextInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter compares the new value with the current text before writing it, so the
            // watcher's write-back does not loop.
            TextViewBindingAdapter.setText(this.editTextEmail, fragmentEmail);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.textSendMagicLinkExplanation.setText(explanationInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        SendEmailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A tap that arrives before any fragment is bound does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onSendEmailTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): explanation
        flag 3 (0x8L): null
    flag mapping end*/
}
