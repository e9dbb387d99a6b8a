/*
 * Holds the views of the common list selection dialog layout and a bindable reference to the
 * CommonListDialogFragment that uses them. The concrete subclass implements setListDialogFragment;
 * this class stores the views given to its constructor and returns the current fragment. Static
 * inflate and bind overloads all end in ViewDataBinding with
 * R.layout.dialog_common_list_selection, using DataBindingUtil's default component when the caller
 * supplies none.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.q.R;
import com.dalratix.q.view.custom.CommonListDialogFragment;

public abstract class DialogCommonListSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNegative;
    /**
     * Guidelines are layout anchors with no content of their own, exposed as fields like the other
     * views.
     */
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout layoutCommonListFragmentButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned by getListDialogFragment and filled only through the subclass's setter, so it is
     * null before any fragment is set.
     */
    @Bindable
    protected CommonListDialogFragment mListDialogFragment;

    /**
     * The subclass supplies the views in this parameter order; the two Guideline parameters sit
     * side by side, so swapping them would still compile.
     */
    public DialogCommonListSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonNegative, Guideline guidelineBottom,
            Guideline guidelineTop, ConstraintLayout layoutCommonListFragmentButton,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.layoutCommonListFragmentButton = layoutCommonListFragmentButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setListDialogFragment(@Nullable CommonListDialogFragment ListDialogFragment);

    @Nullable
    public CommonListDialogFragment getListDialogFragment() {
        return mListDialogFragment;
    }

    @NonNull
    public static DialogCommonListSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonListSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonListSelectionBinding>inflateInternal(inflater, R.layout.dialog_common_list_selection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommonListSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommonListSelectionBinding>inflateInternal(inflater, R.layout.dialog_common_list_selection, null, false, component);
    }

    public static DialogCommonListSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonListSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast; the view is expected to be the
        // root of this dialog layout.
        return (DialogCommonListSelectionBinding)bind(component, view, R.layout.dialog_common_list_selection);
    }
}
