/*
 * Declares the views of the terms-and-policy update screen and two bindable variables. One is the
 * UpdateTermsAndPolicyActivity that receives taps, and the other is the DisplayMessageInfo whose
 * text and visibilities fill the screen. Static inflate and bind overloads resolve
 * R.layout.activity_update_terms_and_policy_activity through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given. The concrete subclass implements both
 * setters and decides when views are refreshed; this class stores the views passed to its
 * constructor and returns the current variable values.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.api.entity.api.DisplayMessageInfo;
import com.dalratix.q.common.view.custom.PercentMinWidthButton;
import com.dalratix.q.view.UpdateTermsAndPolicyActivity;

public abstract class ActivityUpdateTermsAndPolicyActivityBinding extends ViewDataBinding {
    /**
     * The subclass wires this button's click to the activity's onOkTap.
     */
    @NonNull
    public final PercentMinWidthButton btnAddContact;
    @NonNull
    public final ImageView imageIconApp;
    @NonNull
    public final View layoutDivider;
    @NonNull
    public final ConstraintLayout layoutUpdateTermsAndPolicyFooter;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textUpdateTermsAndPolicyMessage;
    /**
     * Clickable: a tap reaches onPrivacyPolicyDetailTap, and the subclass sets its visibility from
     * getPrivacyPolicyVisibility.
     */
    @NonNull
    public final TextView textUpdateTermsAndPolicyPolicyDetail;
    /**
     * Clickable: a tap reaches onTermsDetailTap, and the subclass sets its visibility from
     * getTermsVisibility.
     */
    @NonNull
    public final TextView textUpdateTermsAndPolicyTermsDetail;
    @NonNull
    public final TextView textUpdateTermsAndPolicyTitle;
    /**
     * The subclass's listeners read this at click time, so while it is null taps do nothing.
     */
    @Bindable
    protected UpdateTermsAndPolicyActivity mActivity;
    /**
     * Source of the message text and both detail visibilities; when it is null the message is
     * cleared and both details are left visible.
     */
    @Bindable
    protected DisplayMessageInfo mDisplayMessageInfo;

    /**
     * The subclass passes each view from its resolved slot in this parameter order; swapping two
     * TextView arguments would still compile but bind the wrong views.
     */
    public ActivityUpdateTermsAndPolicyActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PercentMinWidthButton btnAddContact, ImageView imageIconApp,
            View layoutDivider, ConstraintLayout layoutUpdateTermsAndPolicyFooter,
            ScrollView scrollView, TextView textUpdateTermsAndPolicyMessage,
            TextView textUpdateTermsAndPolicyPolicyDetail,
            TextView textUpdateTermsAndPolicyTermsDetail,
            TextView textUpdateTermsAndPolicyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddContact = btnAddContact;
        this.imageIconApp = imageIconApp;
        this.layoutDivider = layoutDivider;
        this.layoutUpdateTermsAndPolicyFooter = layoutUpdateTermsAndPolicyFooter;
        this.scrollView = scrollView;
        this.textUpdateTermsAndPolicyMessage = textUpdateTermsAndPolicyMessage;
        this.textUpdateTermsAndPolicyPolicyDetail = textUpdateTermsAndPolicyPolicyDetail;
        this.textUpdateTermsAndPolicyTermsDetail = textUpdateTermsAndPolicyTermsDetail;
        this.textUpdateTermsAndPolicyTitle = textUpdateTermsAndPolicyTitle;
    }

    public abstract void setActivity(@Nullable UpdateTermsAndPolicyActivity Activity);

    @Nullable
    public UpdateTermsAndPolicyActivity getActivity() {
        return mActivity;
    }

    public abstract void setDisplayMessageInfo(@Nullable DisplayMessageInfo DisplayMessageInfo);

    @Nullable
    public DisplayMessageInfo getDisplayMessageInfo() {
        return mDisplayMessageInfo;
    }

    @NonNull
    public static ActivityUpdateTermsAndPolicyActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateTermsAndPolicyActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false for attaching, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateTermsAndPolicyActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateTermsAndPolicyActivityBinding>inflateInternal(inflater, R.layout.activity_update_terms_and_policy_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateTermsAndPolicyActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateTermsAndPolicyActivityBinding>inflateInternal(inflater, R.layout.activity_update_terms_and_policy_activity, null, false, component);
    }

    public static ActivityUpdateTermsAndPolicyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateTermsAndPolicyActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast to this class.
        return (ActivityUpdateTermsAndPolicyActivityBinding)bind(component, view, R.layout.activity_update_terms_and_policy_activity);
    }
}
