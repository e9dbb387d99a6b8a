/*
 * Declares the binding for the URL preview layout. It exposes the result text view and the copy
 * and jump buttons as public fields, and holds two bindable values: the text to show and the
 * fragment that reacts to the buttons. All static inflate and bind methods end in ViewDataBinding
 * with the URL preview layout id, and the short forms supply the default component. The setters
 * are abstract and the getters read the protected fields.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment;

public abstract class FragmentQrResultUrlPreviewBinding extends ViewDataBinding {

    @Bindable
    protected QrResultUrlPreviewFragment mQrResultUrlPreviewFragment;
    @Bindable
    protected String mText;
    public final Button buttonCopyUrl;
    public final Button buttonJumpToUrl;
    public final TextView textQrResultContent;

    /**
     * The views are stored exactly as passed. localFieldCount counts watched observable fields.
     */
    public FragmentQrResultUrlPreviewBinding(Object component, View root, int localFieldCount,
            Button buttonCopyUrl, Button buttonJumpToUrl, TextView textQrResultContent) {
        super(component, root, localFieldCount);
        this.buttonCopyUrl = buttonCopyUrl;
        this.buttonJumpToUrl = buttonJumpToUrl;
        this.textQrResultContent = textQrResultContent;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is added to
     * it.
     */
    public static FragmentQrResultUrlPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrResultUrlPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrResultUrlPreviewBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setQrResultUrlPreviewFragment(QrResultUrlPreviewFragment qrResultUrlPreviewFragment);

    public QrResultUrlPreviewFragment getQrResultUrlPreviewFragment() {
        return mQrResultUrlPreviewFragment;
    }

    public abstract void setText(java.lang.String text);

    public java.lang.String getText() {
        return mText;
    }

    @Deprecated
    public static FragmentQrResultUrlPreviewBinding bind(View view, Object component) {
        return (FragmentQrResultUrlPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_result_url_preview);
    }

    @Deprecated
    public static FragmentQrResultUrlPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {

        return (FragmentQrResultUrlPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_result_url_preview, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentQrResultUrlPreviewBinding inflate(LayoutInflater inflater,
        Object component) {

        // This form uses no parent and no attachment, so the caller must place the returned root
        // itself.
        return (FragmentQrResultUrlPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_result_url_preview, null, false, component);
    }
}
