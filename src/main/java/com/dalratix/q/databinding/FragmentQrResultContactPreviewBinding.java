/*
 * Declares the binding for the contact preview layout. It exposes the layout's action button,
 * footer and list as public fields and holds two bindable values: the button text and the fragment
 * that handles the button. Every static inflate and bind method ends in ViewDataBinding with the
 * contact preview layout id, and the short forms supply the default component from
 * DataBindingUtil. The setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters just return the protected fields that subclass writes.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.q.R;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment;

public abstract class FragmentQrResultContactPreviewBinding extends ViewDataBinding {

    @Bindable
    protected String mButtonText;
    @Bindable
    protected QrResultContactPreviewFragment mFragment;
    public final PercentMinWidthButton btnContactAction;
    public final ConstraintLayout layoutQrResultContactFooter;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable fields the subclass watches. Each view argument
     * must already come from the inflated hierarchy and is stored as given.
     */
    public FragmentQrResultContactPreviewBinding(Object component, View root, int localFieldCount,
            PercentMinWidthButton btnContactAction, ConstraintLayout layoutQrResultContactFooter,
            RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.btnContactAction = btnContactAction;
        this.layoutQrResultContactFooter = layoutQrResultContactFooter;
        this.recyclerView = recyclerView;
    }

    /**
     * Passing root lets the inflated layout take its layout params from it, and attachToRoot
     * decides whether it is also added. The one-argument form below inflates with no parent and
     * never attaches.
     */
    public static FragmentQrResultContactPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrResultContactPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one.
     */
    public static FragmentQrResultContactPreviewBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(QrResultContactPreviewFragment fragment);

    public QrResultContactPreviewFragment getFragment() {
        return mFragment;
    }

    public abstract void setButtonText(String buttonText);

    public String getButtonText() {
        return mButtonText;
    }

    @Deprecated
    public static FragmentQrResultContactPreviewBinding bind(View view, Object component) {
        return (FragmentQrResultContactPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_result_contact_preview);
    }

    @Deprecated
    public static FragmentQrResultContactPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {

        return (FragmentQrResultContactPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_result_contact_preview, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentQrResultContactPreviewBinding inflate(LayoutInflater inflater,
        Object component) {

        return (FragmentQrResultContactPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_result_contact_preview, null, false, component);
    }
}
