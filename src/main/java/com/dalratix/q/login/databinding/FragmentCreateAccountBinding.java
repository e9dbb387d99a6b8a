/*
 * Abstract data-binding class for the fragment_create_account layout. It holds the send button,
 * the email, password and confirmation EditTexts and the error TextView as final fields, plus the
 * CreateAccountFragment that binding expressions read. The inflate and bind factories pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no binding component
 * is given, they use DataBindingUtil.getDefaultComponent(). FragmentCreateAccountBindingImpl
 * supplies the listener wiring.
 */
package com.dalratix.q.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.login.R;
import com.dalratix.q.login.view.fragment.CreateAccountFragment;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {

    public final PercentMinWidthButton btnSendCreateAccountEmail;

    public final EditText editTextConfirmationPassword;

    public final EditText editTextEmail;

    public final EditText editTextPassword;

    public final TextView textError;

    /**
     * Written only through setCreateAccountFragment, which marks it dirty and reports the change
     * under the id that setVariable accepts.
     */
    @Bindable
    protected CreateAccountFragment mCreateAccountFragment;

    /**
     * The implementation stores the fragment and requests a rebind instead of touching the views
     * at once.
     */
    public abstract void setCreateAccountFragment(CreateAccountFragment createAccountFragment);

    /**
     * The subclass hands over views it has already mapped and passes 0 as _localFieldCount, since
     * nothing in this layout is observed.
     */
    public FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, PercentMinWidthButton btnSendCreateAccountEmail, EditText editTextConfirmationPassword, EditText editTextEmail, EditText editTextPassword, TextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCreateAccountEmail = btnSendCreateAccountEmail;
        this.editTextConfirmationPassword = editTextConfirmationPassword;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.textError = textError;
    }

    public CreateAccountFragment getCreateAccountFragment() {
        return this.mCreateAccountFragment;
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate.
     */
    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCreateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the caller is responsible for placing the returned root
        // view.
        return (FragmentCreateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * Expects a view that was already inflated from fragment_create_account.
     */
    public static FragmentCreateAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAccountBinding bind(View view, Object bindingComponent) {
        return (FragmentCreateAccountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_create_account);
    }
}
