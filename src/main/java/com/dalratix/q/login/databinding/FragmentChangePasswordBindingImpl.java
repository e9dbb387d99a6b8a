/*
 * Concrete two-way binding for the change-password screen. The constructor maps the layout's six
 * views, clears their tags, creates one click callback and invalidates everything. executeBindings
 * snapshots the dirty bits under a lock. A full invalidation (bit 2) installs the click listener
 * and text watchers, and either bit pushes the fragment's three password strings into the
 * EditTexts. In the other direction, each text watcher calls the matching fragment setter, and the
 * button calls onChangePasswordTap. Both directions do nothing while no fragment is set.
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
import com.dalratix.q.login.view.fragment.ChangePasswordFragment;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; textError is given index 5, so
     * mapBindings places it at bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private InverseBindingListener editTextConfirmationNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentChangePasswordBindingImpl.this.editTextConfirmationNewPassword);
            ChangePasswordFragment changePasswordFragment = FragmentChangePasswordBindingImpl.this.mChangePasswordFragment;
            if (changePasswordFragment != null) {
                changePasswordFragment.setConfirmationNewPassword(text);
            }
        }
    };

    private InverseBindingListener editTextNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentChangePasswordBindingImpl.this.editTextNewPassword);
            ChangePasswordFragment changePasswordFragment = FragmentChangePasswordBindingImpl.this.mChangePasswordFragment;
            if (changePasswordFragment != null) {
                changePasswordFragment.setNewPassword(text);
            }
        }
    };

    private InverseBindingListener editTextNowPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentChangePasswordBindingImpl.this.editTextNowPassword);
            ChangePasswordFragment changePasswordFragment = FragmentChangePasswordBindingImpl.this.mChangePasswordFragment;
            if (changePasswordFragment != null) {
                changePasswordFragment.setOldPassword(text);
            }
        }
    };

    /**
     * Bit 1 means the fragment variable changed and bit 2 means a full invalidation. The initial
     * -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    private final View.OnClickListener mCallback12;

    static {
        sViewsWithIds.put(R.id.textError, 5);
    }

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of views to map: the root ScrollView plus five children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings order is 0 ScrollView, 1 current password, 2 new password, 3 confirmation, 4
        // button and 5 error text; the superclass takes them in a different order.
        super(bindingComponent, root, 0, (PercentMinWidthButton) bindings[4], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[5]);
        // Clears the view tags after the views have been mapped.
        this.btnChangePassword.setTag((Object) null);
        this.editTextConfirmationNewPassword.setTag((Object) null);
        this.editTextNewPassword.setTag((Object) null);
        this.editTextNowPassword.setTag((Object) null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag((Object) null);
        // Attaches this binding to the root view so data-binding lookups on the root can find it.
        setRootTag(root);
        // The id 1 is passed back as sourceId to _internalCallbackOnClick when the button is
        // tapped.
        this.mCallback12 = new OnClickListener(this, 1);
        // Sets bit 2 so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void setChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        this.mChangePasswordFragment = changePasswordFragment;
        // mDirtyFlags is read and reset under the same lock in executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String oldPassword;
        long dirtyFlags;
        String confirmationNewPassword;
        String newPassword;
        synchronized (this) {
            // The flags are copied and cleared together, so a change made while bindings run
            // schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangePasswordFragment changePasswordFragment = this.mChangePasswordFragment;
        // A nonzero value means either bit was set. Example: right after construction the flags
        // are 2, 2 & 3 = 2, and with no fragment the three texts are set to null.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 == 0 || changePasswordFragment == null) {
            confirmationNewPassword = null;
            newPassword = null;
            oldPassword = null;
        } else {
            confirmationNewPassword = changePasswordFragment.getConfirmationNewPassword();
            newPassword = changePasswordFragment.getNewPassword();
            oldPassword = changePasswordFragment.getOldPassword();
        }
        // Listeners are installed only on full invalidation, not each time the fragment changes.
        // Because the watchers are attached before setText on that pass, pushing values can fire
        // them and write the same strings back to the fragment.
        if ((dirtyFlags & 2) != 0) {
            this.btnChangePassword.setOnClickListener(this.mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.editTextConfirmationNewPassword, null, null, null, this.editTextConfirmationNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextNewPassword, null, null, null, this.editTextNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextNowPassword, null, null, null, this.editTextNowPasswordandroidTextAttrChanged);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.editTextConfirmationNewPassword, confirmationNewPassword);
            TextViewBindingAdapter.setText(this.editTextNewPassword, newPassword);
            TextViewBindingAdapter.setText(this.editTextNowPassword, oldPassword);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 2 still makes executeBindings push the texts,
            // because the text step tests dirtyFlags & 3.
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
        // Only variable id 2 is handled; a value of another type makes the cast throw
        // ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setChangePasswordFragment((ChangePasswordFragment) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because this binding creates only one click callback.
        ChangePasswordFragment changePasswordFragment = this.mChangePasswordFragment;
        if (changePasswordFragment != null) {
            changePasswordFragment.onChangePasswordTap();
        }
    }
}
