/*
 * Declares the binding for the clipboard bottom sheet layout. It exposes the paste and cancel
 * buttons, the explanation text and two dividers as public fields, and holds one bindable value:
 * the fragment that receives the button taps. Every static inflate and bind method ends in
 * ViewDataBinding with the clipboard sheet layout id, and the short forms supply the default
 * component from DataBindingUtil. The setter is abstract so a subclass can record the change,
 * while the getter reads the protected field.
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
import com.dalratix.q.view.fragment.makeqr.ClipboardBottomSheetFragment;

public abstract class LayoutBottomSheetClipboardBinding extends ViewDataBinding {

    /**
     * This is the target of the paste and cancel taps. It is written through the abstract setter
     * rather than directly, so the subclass sees every change.
     */
    @Bindable
    protected ClipboardBottomSheetFragment mClipboardBottomSheetFragment;
    public final Button buttonCancel;
    public final Button buttonPaste;
    public final View layoutDividerClipboardButton;
    public final View layoutDividerClipboardExplanation;
    public final TextView textClipboardExplanation;

    /**
     * The explanation text and both dividers are stored next to the buttons so callers can reach
     * them, although no value is bound to them.
     */
    public LayoutBottomSheetClipboardBinding(Object component, View root, int localFieldCount,
            Button buttonCancel, Button buttonPaste, View layoutDividerClipboardButton,
            View layoutDividerClipboardExplanation, TextView textClipboardExplanation) {
        super(component, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonPaste = buttonPaste;
        this.layoutDividerClipboardButton = layoutDividerClipboardButton;
        this.layoutDividerClipboardExplanation = layoutDividerClipboardExplanation;
        this.textClipboardExplanation = textClipboardExplanation;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is added to
     * it.
     */
    public static LayoutBottomSheetClipboardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomSheetClipboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that already exists instead of inflating one.
     */
    public static LayoutBottomSheetClipboardBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClipboardBottomSheetFragment(ClipboardBottomSheetFragment clipboardBottomSheetFragment);

    public ClipboardBottomSheetFragment getClipboardBottomSheetFragment() {
        return mClipboardBottomSheetFragment;
    }

    @Deprecated
    public static LayoutBottomSheetClipboardBinding bind(View view, Object component) {
        return (com.dalratix.q.databinding.LayoutBottomSheetClipboardBinding) ViewDataBinding.bind(component, view, R.layout.layout_bottom_sheet_clipboard);
    }

    @Deprecated
    public static LayoutBottomSheetClipboardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {

        return (com.dalratix.q.databinding.LayoutBottomSheetClipboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_clipboard, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutBottomSheetClipboardBinding inflate(LayoutInflater inflater,
        Object component) {

        // This form uses no parent and no attachment, so the caller places the returned root.
        return (com.dalratix.q.databinding.LayoutBottomSheetClipboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_clipboard, null, false, component);
    }
}
