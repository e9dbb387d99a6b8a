/*
 * Holds the views of the agreement screen layout and a bindable AgreementViewModel slot, and
 * offers static factories that inflate or bind that layout. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and delegates to an overload
 * that takes one. Those overloads call ViewDataBinding with R.layout.activity_agreement. The
 * concrete subclass supplies setViewModelAdd, while this class stores the three views handed to
 * its constructor and exposes the model field.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.viewmodel.AgreementViewModel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setter; getViewModelAdd returns it, and it is null until a model
     * is set.
     */
    @Bindable
    protected AgreementViewModel mViewModelAdd;

    /**
     * The concrete subclass calls this with the views it resolved from the inflated layout; the
     * local field count goes to ViewDataBinding unchanged.
     */
    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutFragment, TextView textDescription,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.textDescription = textDescription;
        this.toolbar = toolbar;
    }

    public abstract void setViewModelAdd(@Nullable AgreementViewModel viewModelAdd);

    @Nullable
    public AgreementViewModel getViewModelAdd() {
        return mViewModelAdd;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; the view is expected to be
        // the root of an activity_agreement layout.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
