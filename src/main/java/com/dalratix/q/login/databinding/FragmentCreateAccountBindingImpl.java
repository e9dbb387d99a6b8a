/*
 * Concrete two-way binding for the create-account screen. The constructor maps six views, clears
 * their tags, builds one click callback and invalidates everything. executeBindings takes the
 * dirty bits under a lock. A full invalidation (bit 2) installs the click listener and three text
 * watchers, and either bit copies email, password and confirmation from the fragment into the
 * EditTexts. Typing calls the fragment's matching setter and tapping the button calls
 * onSendCreateAccountEmailTap. Both paths do nothing while no fragment is set.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with an id but no expression; textError is given index 5 in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private InverseBindingListener editTextConfirmationPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentCreateAccountBindingImpl.this.editTextConfirmationPassword);
            CreateAccountFragment createAccountFragment = FragmentCreateAccountBindingImpl.this.mCreateAccountFragment;
            if (createAccountFragment != null) {
                createAccountFragment.setConfirmationPassword(text);
            }
        }
    };

    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentCreateAccountBindingImpl.this.editTextEmail);
            CreateAccountFragment createAccountFragment = FragmentCreateAccountBindingImpl.this.mCreateAccountFragment;
            if (createAccountFragment != null) {
                createAccountFragment.setEmail(text);
            }
        }
    };

    /**
     * Edits to the password field flow back to the fragment through setPassword.
     */
    private InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentCreateAccountBindingImpl.this.editTextPassword);
            CreateAccountFragment createAccountFragment = FragmentCreateAccountBindingImpl.this.mCreateAccountFragment;
            if (createAccountFragment != null) {
                createAccountFragment.setPassword(text);
            }
        }
    };

    /**
     * Bit 1 marks a new fragment and bit 2 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.textError, 5);
    }

    public FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps six views: the root ScrollView and its five bound or id-bearing children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped order is 0 ScrollView, 1 email, 2 password, 3 confirmation, 4 button and 5 error
        // text, which differs from the superclass parameter order.
        super(bindingComponent, root, 0, (PercentMinWidthButton) bindings[4], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[5]);
        this.btnSendCreateAccountEmail.setTag((Object) null);
        this.editTextConfirmationPassword.setTag((Object) null);
        this.editTextEmail.setTag((Object) null);
        this.editTextPassword.setTag((Object) null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag((Object) null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets bit 2 so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void setCreateAccountFragment(CreateAccountFragment createAccountFragment) {
        this.mCreateAccountFragment = createAccountFragment;
        // Same lock as executeBindings and hasPendingBindings, which read and clear these flags.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 3 is the id setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String email;
        long dirtyFlags;
        String confirmationPassword;
        String password;
        synchronized (this) {
            // Snapshot and clear together, so updates arriving during the pass trigger another
            // pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateAccountFragment createAccountFragment = this.mCreateAccountFragment;
        // Nonzero when either bit is set. Example: a new fragment sets bit 1, 1 & 3 = 1, so the
        // texts are refreshed but the listeners are not reinstalled.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 == 0 || createAccountFragment == null) {
            confirmationPassword = null;
            password = null;
            email = null;
        } else {
            password = createAccountFragment.getPassword();
            confirmationPassword = createAccountFragment.getConfirmationPassword();
            email = createAccountFragment.getEmail();
        }
        // Only on full invalidation. Because the watchers go on before setText in that pass, the
        // pushed values can echo back through the fragment setters.
        if ((dirtyFlags & 2) != 0) {
            this.btnSendCreateAccountEmail.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.editTextConfirmationPassword, null, null, null, this.editTextConfirmationPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, this.editTextEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPassword, null, null, null, this.editTextPasswordandroidTextAttrChanged);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.editTextConfirmationPassword, confirmationPassword);
            TextViewBindingAdapter.setText(this.editTextEmail, email);
            TextViewBindingAdapter.setText(this.editTextPassword, password);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2. Texts are still refreshed because the text step tests
            // dirtyFlags & 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 is refused with false; a wrong value type fails the cast.
        if (3 != variableId) {
            return false;
        }
        setCreateAccountFragment((CreateAccountFragment) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist in this layout.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is unused because mCallback1 is the only click callback.
        CreateAccountFragment createAccountFragment = this.mCreateAccountFragment;
        if (createAccountFragment != null) {
            createAccountFragment.onSendCreateAccountEmailTap();
        }
    }
}
