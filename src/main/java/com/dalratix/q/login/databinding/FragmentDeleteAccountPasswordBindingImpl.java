/*
 * Keeps the password text of the delete-account layout in step with a
 * DeleteAccountPasswordFragment in both directions, and forwards the send button's tap to it. On
 * binding, the fragment's getPassword value is written into editTextEmail. A text watcher then
 * reports each edit back through setPassword, and the button's listener calls onDeleteAccountTap.
 * Three dirty bits in one long, changed only under synchronized(this), decide which of these steps
 * executeBindings runs. setFragment and invalidateAll raise bits and request a rebind.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment;

public class FragmentDeleteAccountPasswordBindingImpl extends FragmentDeleteAccountPasswordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views found by id. Slots 0 to 2 hold the ScrollView root,
        // editTextEmail and the send button.
        sViewsWithIds.put(R.id.textSendMagicLinkExplanation2, 3);
        sViewsWithIds.put(R.id.textError, 4);
    }
    // views
    private final android.widget.ScrollView boundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editTextEmail once executeBindings installs it as a text
        // watcher. It reads the field as a String and hands it to the fragment's setPassword,
        // skipping the call when no fragment is set.
        @Override
        public void onChange() {
            // Inverse of fragment.password
            //         is fragment.setPassword((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // fragment
            com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment fragment = mFragment;
            // editTextEmail.getText()
            java.lang.String editTextEmailGetText = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            // editTextEmail.getText()
            editTextEmailGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                // fragment.setPassword(editTextEmailGetText)
                fragment.setPassword(((java.lang.String) editTextEmailGetText));
            }
        }
    };

    public FragmentDeleteAccountPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views; the private constructor then casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnSendForgetPasswordPassword.setTag(null);
        this.editTextEmail.setTag(null);
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first pass with only the setup bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x4 alone also lies inside mask 0x5, so the next pass both
                // attaches the listeners and rewrites the password text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setFragment and id 5 to setExplanation; any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setFragment((DeleteAccountPasswordFragment) variable);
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
    public void setFragment(DeleteAccountPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Raises bit 0x1, which lies inside mask 0x5 but not 0x4. The next pass writes the new
            // fragment's password into the field but does not attach the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExplanation(Integer Explanation) {
        this.mExplanation = Explanation;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observed local fields, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; anything set during this pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the getter call and the view update use the same fragment. With a null
        // fragment, fragmentPassword stays null, and null is what setText receives.
        com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment fragment = mFragment;
        java.lang.String fragmentPassword = null;
        // Example: flags 0x1 give 0x1 & 0x5 = 0x1, so the password is read and written, while 0x1
        // & 0x4 = 0 skips the listener setup. The first pass after construction has flags 0x4 and
        // does both.
        if ((dirtyFlags & 0x5L) != 0) {

                if (fragment != null) {
                    // read fragment.password
                    fragmentPassword = fragment.getPassword();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSendForgetPasswordPassword.setOnClickListener(mCallback7);
            // Only the inverse listener is supplied; the three plain text callbacks are null. Each
            // text change therefore just calls editTextEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Ordered after the listener setup, so on the first pass the watcher is already
            // attached when this text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, fragmentPassword);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dalratix.q.login.view.fragment.DeleteAccountPasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // sourceId is not checked because mCallback7, with id 1, is the only click source this
        // binding creates. A tap with no fragment set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onDeleteAccountTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): explanation
        flag 2 (0x4L): null
    flag mapping end*/
}
