/*
 * Abstract data-binding class for the fragment_change_password layout. It holds the layout's
 * button, its three password EditTexts and its error TextView as final fields, plus the
 * ChangePasswordFragment that binding expressions read. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(), and FragmentChangePasswordBindingImpl
 * does the actual wiring.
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
import com.dalratix.q.login.view.fragment.ChangePasswordFragment;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    public final PercentMinWidthButton btnChangePassword;

    public final EditText editTextConfirmationNewPassword;

    public final EditText editTextNewPassword;

    public final EditText editTextNowPassword;

    public final TextView textError;

    /**
     * Written only through setChangePasswordFragment, which marks it dirty and reports the change
     * under the same id that setVariable accepts.
     */
    @Bindable
    protected ChangePasswordFragment mChangePasswordFragment;

    /**
     * The implementation stores the fragment and schedules a rebind rather than updating the views
     * at once.
     */
    public abstract void setChangePasswordFragment(ChangePasswordFragment changePasswordFragment);

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable local fields, and the subclass passes 0.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, PercentMinWidthButton btnChangePassword, EditText editTextConfirmationNewPassword, EditText editTextNewPassword, EditText editTextNowPassword, TextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.editTextConfirmationNewPassword = editTextConfirmationNewPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextNowPassword = editTextNowPassword;
        this.textError = textError;
    }

    public ChangePasswordFragment getChangePasswordFragment() {
        return this.mChangePasswordFragment;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate.
     */
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_change_password.
     */
    public static FragmentChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(View view, Object bindingComponent) {
        return (FragmentChangePasswordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_change_password);
    }
}
