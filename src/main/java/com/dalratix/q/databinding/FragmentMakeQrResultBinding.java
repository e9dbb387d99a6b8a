/*
 * Declares the view references and two bindable variables, a result fragment and a result view
 * model, for the QR result layout. It also provides static helpers that inflate that layout or
 * bind an existing view and cast the result to this type. The concrete subclass implements the two
 * setters and does the actual binding.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment;
import com.dalratix.q.viewmodel.MakeQrResultViewModel;

/**
 * Field order matches the constructor parameters, which a subclass passes in from its bound-view
 * slots.
 */
public abstract class FragmentMakeQrResultBinding extends ViewDataBinding {

    // 버튼 - 저장
    public final ConstraintLayout buttonMakeQrResultSave;

    // 버튼 - 상세정보 보기
    public final ConstraintLayout buttonMakeQrResultViewDetail;

    public final ImageView imageButtonMakeQrResultSave;

    public final ImageView imageButtonMakeQrResultViewDetail;

    public final ImageView imageIconQrType;

    public final ImageView imageQr;

    // 버튼 - 저장 텍스트
    public final TextView textButtonMakeQrResultSave;

    // 버튼 - 상세정보 보기 텍스트
    public final TextView textButtonMakeQrResultViewDetail;

    // QR 관련 텍스트
    public final TextView textMakeQrResultContent;

    /**
     * Set only through the subclass's setMakeQrResultFragment; the getter below returns whatever
     * was last stored, or null.
     */
    @Bindable
    protected MakeQrResultFragment mMakeQrResultFragment;

    @Bindable
    protected MakeQrResultViewModel mMakeQrResultViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will listen to, passed
     * straight to ViewDataBinding.
     */
    public FragmentMakeQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout buttonMakeQrResultSave, ConstraintLayout buttonMakeQrResultViewDetail,
            ImageView imageButtonMakeQrResultSave, ImageView imageButtonMakeQrResultViewDetail,
            ImageView imageIconQrType, ImageView imageQr, TextView textButtonMakeQrResultSave,
            TextView textButtonMakeQrResultViewDetail, TextView textMakeQrResultContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMakeQrResultSave = buttonMakeQrResultSave;
        this.buttonMakeQrResultViewDetail = buttonMakeQrResultViewDetail;
        this.imageButtonMakeQrResultSave = imageButtonMakeQrResultSave;
        this.imageButtonMakeQrResultViewDetail = imageButtonMakeQrResultViewDetail;
        this.imageIconQrType = imageIconQrType;
        this.imageQr = imageQr;
        this.textButtonMakeQrResultSave = textButtonMakeQrResultSave;
        this.textButtonMakeQrResultViewDetail = textButtonMakeQrResultViewDetail;
        this.textMakeQrResultContent = textMakeQrResultContent;
    }

    /**
     * Subclasses must store the value in mMakeQrResultFragment and schedule a rebind, so that the
     * getter and the views stay in step.
     */
    public abstract void setMakeQrResultFragment(MakeQrResultFragment fragment);

    public MakeQrResultFragment getMakeQrResultFragment() {
        return mMakeQrResultFragment;
    }

    public MakeQrResultViewModel getMakeQrResultViewModel() {
        return mMakeQrResultViewModel;
    }

    public abstract void setMakeQrResultViewModel(MakeQrResultViewModel viewModel);

    public static FragmentMakeQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot works as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakeQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding that matches it; the cast
        // succeeds only if that binding is this type.
        return (FragmentMakeQrResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_qr_result,
                root, attachToRoot, component);
    }

    public static FragmentMakeQrResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakeQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMakeQrResultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_make_qr_result, null, false, component);
    }

    public static FragmentMakeQrResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakeQrResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating, checking it against the result
        // layout's id.
        return (FragmentMakeQrResultBinding) bind(component, view, R.layout.fragment_make_qr_result);
    }
}
