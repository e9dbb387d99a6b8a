/*
 * Wires the login layout to a LoginFragment. The email and password fields are filled from the
 * fragment's getters, and each edit flows back through setEmail and setPassword. Four clickable
 * views forward taps to the fragment's login, forgot-password, magic-link and create-account
 * handlers. Two dirty bits in one long, one for a new fragment and one for the one-time setup, are
 * raised under synchronized(this) and consumed by executeBindings. From those bits executeBindings
 * decides whether to refill the fields, attach listeners and watchers, or both. Click handlers and
 * inverse listeners read mLoginFragment at event time and do nothing while it is null.
 */
package com.dalratix.q.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.generated.callback.OnClickListener;

import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.LoginFragment;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six views found by id fill slots 7 to 12. Slots 0 to 6 hold the root, the email field,
        // the password field, btnOk, textForgetPassword, textMagicLink and textCreateAccount.
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.textError, 8);
        sViewsWithIds.put(R.id.textBulletPoint1, 9);
        sViewsWithIds.put(R.id.textAnnotation1, 10);
        sViewsWithIds.put(R.id.textBulletPoint2, 11);
        sViewsWithIds.put(R.id.textAnnotation2, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The four callbacks are set in the constructor and attached in executeBindings. mCallback9
     * has source id 1 and goes on btnOk; mCallback10 has id 2 and goes on textForgetPassword.
     * mCallback11 has id 3 and goes on textMagicLink; mCallback12 has id 4 and goes on
     * textCreateAccount.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change once executeBindings installs it on editTextEmail. It reads
        // the field as a String and passes it to setEmail, or drops it when no fragment is set.
        @Override
        public void onChange() {
            // Inverse of loginFragment.email
            //         is loginFragment.setEmail((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // editTextEmail.getText()
            java.lang.String editTextEmailGetText = null;
            // loginFragment
            com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
            // loginFragment != null
            boolean loginFragmentJavaLangObjectNull = false;

            // editTextEmail.getText()
            editTextEmailGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // loginFragment != null
            loginFragmentJavaLangObjectNull = (loginFragment) != (null);
            if (loginFragmentJavaLangObjectNull) {

                loginFragment.setEmail(((java.lang.String) editTextEmailGetText));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editTextPassword: each change is read as a String and passed to
        // setPassword when a fragment is set.
        @Override
        public void onChange() {
            // Inverse of loginFragment.password
            //         is loginFragment.setPassword((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // editTextPassword.getText()
            java.lang.String editTextPasswordGetText = null;
            // loginFragment
            com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
            // loginFragment != null
            boolean loginFragmentJavaLangObjectNull = false;

            // editTextPassword.getText()
            editTextPasswordGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // loginFragment != null
            loginFragmentJavaLangObjectNull = (loginFragment) != (null);
            if (loginFragmentJavaLangObjectNull) {

                // loginFragment.setPassword(editTextPasswordGetText)
                loginFragment.setPassword(((java.lang.String) editTextPasswordGetText));
            }
        }
    };

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 13 views: 7 found by tag and 6 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes a fixed slot. For example, textAnnotation1 comes from slot 10, which
        // sViewsWithIds fills with the view whose id is R.id.textAnnotation1. A slot that
        // disagrees with the layout gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the seven tagged views.
        this.btnOk.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textCreateAccount.setTag(null);
        this.textForgetPassword.setTag(null);
        this.textMagicLink.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches all listeners and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit. The next pass still reads the fragment, because
                // executeBindings tests mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; it must carry a LoginFragment or the cast throws
        // ClassCastException. Any other id returns false.
        if (8 == variableId) {
            setLoginFragment((LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFragment(LoginFragment LoginFragment) {
        this.mLoginFragment = LoginFragment;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read email and password and rewrite both fields, but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero observed local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; anything raised during this pass is
            // handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both getters and both view updates use the same fragment.
        com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
        java.lang.String loginFragmentPassword = null;
        java.lang.String loginFragmentEmail = null;
        // Example: construction followed by setLoginFragment before the first pass leaves 0x3,
        // which passes both tests. The getters run, the six listeners and watchers are attached,
        // and the fields are filled. A later setLoginFragment gives 0x1, which passes 0x3 but
        // fails 0x2. With a null fragment, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (loginFragment != null) {
                    // read loginFragment.password
                    loginFragmentPassword = loginFragment.getPassword();
                    // read loginFragment.email
                    loginFragmentEmail = loginFragment.getEmail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setOnClickListener keeps a single listener, so each setup pass replaces the earlier
            // one instead of adding another.
            this.btnOk.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            this.textCreateAccount.setOnClickListener(mCallback12);
            this.textForgetPassword.setOnClickListener(mCallback10);
            this.textMagicLink.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after the watchers are attached in this same pass. Null strings reach setText
            // unchanged when no fragment is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, loginFragmentEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, loginFragmentPassword);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id outside 1 to 4 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginFragment
                com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
                // loginFragment != null
                boolean loginFragmentJavaLangObjectNull = false;

                // A tap that arrives before setLoginFragment is dropped.
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.onLoginTap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginFragment
                com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
                // loginFragment != null
                boolean loginFragmentJavaLangObjectNull = false;

                // Same null guard for the forgot-password source.
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.onForgetPasswordTap();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginFragment
                com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
                // loginFragment != null
                boolean loginFragmentJavaLangObjectNull = false;

                // Same null guard for the magic-link source.
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.onSendMagicLinkTap();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginFragment
                com.dalratix.q.login.view.fragment.LoginFragment loginFragment = mLoginFragment;
                // loginFragment != null
                boolean loginFragmentJavaLangObjectNull = false;

                // Same null guard for the create-account source.
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.onCreateAccountTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
