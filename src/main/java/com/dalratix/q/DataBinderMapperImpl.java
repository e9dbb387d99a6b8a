package com.dalratix.q;

import app.ui.binding.ActionButtonsBindingImpl;
import app.ui.binding.AgreementToolbarBinding;
import app.ui.binding.ButtonListBindingImpl;
import app.ui.binding.CheckableItemBindingImpl;
import app.ui.binding.CheckableTextBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.MakeQrFragmentBinding2;
import app.ui.binding.MakeQrResultBinding2;
import app.ui.binding.MakeQrResultDetailBinding;
import app.ui.binding.MapQrBinding;
import app.ui.binding.MenuSettingsBinding;
import app.ui.binding.NewsItemBindingImpl;
import app.ui.binding.UpdateTermsBinding2;
import app.ui.binding.WebNavigationBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onesignal.c1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout id to the binding class built from that layout's root view. A layout not
 * mapped here gets null, which leaves it to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray viewIdToLayoutId;

    static {
        // The capacity of 19 equals the number of entries. Each index 1 to 19 below must keep a
        // matching case in the switch of getDataBinder, or that layout silently yields null.
        viewIdToLayoutId = new SparseIntArray(19);
        viewIdToLayoutId.put(2131492893, 1);
        viewIdToLayoutId.put(2131492896, 2);
        viewIdToLayoutId.put(2131492916, 3);
        viewIdToLayoutId.put(2131492922, 4);
        viewIdToLayoutId.put(2131492923, 5);
        viewIdToLayoutId.put(2131492928, 6);
        viewIdToLayoutId.put(2131492935, 7);
        viewIdToLayoutId.put(2131492938, 8);
        viewIdToLayoutId.put(2131492939, 9);
        viewIdToLayoutId.put(2131492940, 10);
        viewIdToLayoutId.put(2131492941, 11);
        viewIdToLayoutId.put(2131492942, 12);
        viewIdToLayoutId.put(2131492945, 13);
        viewIdToLayoutId.put(2131492946, 14);
        viewIdToLayoutId.put(2131492948, 15);
        viewIdToLayoutId.put(2131492956, 16);
        viewIdToLayoutId.put(2131492960, 17);
        viewIdToLayoutId.put(2131492970, 18);
        viewIdToLayoutId.put(2131492971, 19);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means the
        // layout is not handled here.
        int mLayoutId = viewIdToLayoutId.get(layoutId);
        if (mLayoutId > 0) {
            Object tag = view.getTag();
            // The tag carries the layout name the view was inflated from. A mapped layout without
            // one is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case first checks that the tag names the same layout as the index, so a view
            // inflated from another layout fails with IllegalArgumentException instead of being
            // cast into the wrong binding.
            switch (mLayoutId) {
                case 1:
                    if (!"layout/activity_agreement_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for activity_agreement is invalid. Received: "));
                    }
                    // mapBindings fills 4 slots, and slot 0 is the root. The casts below rely on
                    // the slot order that AgreementToolbarBinding.viewsWithIds defines, so that
                    // table and these indices change together.
                    Object[] objMapBindings = ViewDataBinding.mapBindings(null, view, 4, null, AgreementToolbarBinding.viewsWithIds);
                    FrameLayout frameLayout = (FrameLayout) objMapBindings[3];
                    TextView textView = (TextView) objMapBindings[2];
                    Toolbar toolbar = (Toolbar) objMapBindings[1];
                    AgreementToolbarBinding agreementToolbarBinding = new AgreementToolbarBinding(view, toolbar);
                    // -1L sets every dirty bit, so the first binding pass evaluates all
                    // expressions rather than none.
                    agreementToolbarBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) objMapBindings[0]).setTag(null);
                    agreementToolbarBinding.setRootTag(view);
                    // This runs after the dirty flags, cleared tags and root tag are in place, so
                    // the pending pass starts from a fully built binding.
                    agreementToolbarBinding.invalidateAll();
                    return agreementToolbarBinding;
                case 2:
                    if (!"layout/activity_update_terms_and_policy_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for activity_update_terms_and_policy_activity is invalid. Received: "));
                    }
                    // Here the binding's own constructor receives only the root view. Unlike cases
                    // 1, 13, 18 and 19, no view mapping happens in this method.
                    return new UpdateTermsBinding2(view);
                case 3:
                    if (!"layout/dialog_common_list_selection_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for dialog_common_list_selection is invalid. Received: "));
                    }
                    return new ButtonListBindingImpl(view);
                case 4:
                    if (!"layout/fragment_agreement_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_agreement is invalid. Received: "));
                    }
                    return new ConfirmDialogBinding(view);
                case 5:
                    if (!"layout/fragment_camera_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_camera is invalid. Received: "));
                    }
                    return new com.dalratix.q.databinding.FragmentCameraBindingImpl(bindingComponent, view);
                case 6:
                    if (!"layout/fragment_common_web_view_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_common_web_view is invalid. Received: "));
                    }
                    return new WebNavigationBinding(view);
                case 7:
                    if (!"layout/fragment_jan_result_preview_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_jan_result_preview is invalid. Received: "));
                    }
                    return new com.dalratix.q.databinding.FragmentJanResultPreviewBindingImpl(bindingComponent, view);
                case 8:
                    if (!"layout/fragment_make_map_qr_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_make_map_qr is invalid. Received: "));
                    }
                    return new MapQrBinding(view);
                case 9:
                    if (!"layout/fragment_make_qr_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_make_qr is invalid. Received: "));
                    }
                    return new MakeQrFragmentBinding2(view);
                case 10:
                    if (!"layout/fragment_make_qr_result_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_make_qr_result is invalid. Received: "));
                    }
                    return new MakeQrResultBinding2(view);
                case 11:
                    if (!"layout/fragment_make_qr_result_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_make_qr_result_detail is invalid. Received: "));
                    }
                    return new MakeQrResultDetailBinding(view);
                case 12:
                    if (!"layout/fragment_menu_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_menu is invalid. Received: "));
                    }
                    return new MenuSettingsBinding(view);
                case 13:
                    if (!"layout/fragment_news_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_news_detail is invalid. Received: "));
                    }
                    // There are 7 slots and slot 0 is the ScrollView root. Only slots 1 and 2
                    // reach the constructor, and their order must match the constructor's
                    // parameters.
                    Object[] objMapBindings2 = ViewDataBinding.mapBindings(null, view, 7, null, NewsItemBindingImpl.viewsWithIds);
                    TextView textView2 = (TextView) objMapBindings2[6];
                    Guideline guideline = (Guideline) objMapBindings2[3];
                    Guideline guideline2 = (Guideline) objMapBindings2[4];
                    View view2 = (View) objMapBindings2[5];
                    TextView textView3 = (TextView) objMapBindings2[1];
                    TextView textView4 = (TextView) objMapBindings2[2];
                    NewsItemBindingImpl newsItemBindingImpl = new NewsItemBindingImpl(view, textView3, textView4);
                    newsItemBindingImpl.mDirtyFlags = -1L;
                    ((ScrollView) objMapBindings2[0]).setTag(null);
                    newsItemBindingImpl.timeText.setTag(null);
                    newsItemBindingImpl.titleText.setTag(null);
                    newsItemBindingImpl.setRootTag(view);
                    newsItemBindingImpl.invalidateAll();
                    return newsItemBindingImpl;
                case 14:
                    if (!"layout/fragment_qr_result_contact_preview_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_qr_result_contact_preview is invalid. Received: "));
                    }
                    return new com.dalratix.q.databinding.FragmentQrResultContactPreviewBindingImpl(bindingComponent, view);
                case 15:
                    if (!"layout/fragment_qr_result_url_preview_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_qr_result_url_preview is invalid. Received: "));
                    }
                    return new com.dalratix.q.databinding.FragmentQrResultUrlPreviewBindingImpl(bindingComponent, view);
                case 16:
                    if (!"layout/layout_bottom_sheet_clipboard_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for layout_bottom_sheet_clipboard is invalid. Received: "));
                    }
                    return new ActionButtonsBindingImpl(view);
                case 17:
                    if (!"layout/layout_list_contact_info_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for layout_list_contact_info is invalid. Received: "));
                    }
                    return new com.dalratix.q.databinding.LayoutListContactInfoBindingImpl(bindingComponent, view);
                case 18:
                    if (!"layout/list_dialog_common_list_selection_one_row_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_dialog_common_list_selection_one_row is invalid. Received: "));
                    }
                    // There is no viewsWithIds table here. The 3 slots are slot 0 as the root,
                    // slot 1 as the CheckBox and slot 2 as the label TextView, matching the
                    // constructor order.
                    Object[] objMapBindings3 = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    CheckBox checkBox = (CheckBox) objMapBindings3[1];
                    TextView textView5 = (TextView) objMapBindings3[2];
                    CheckableTextBinding checkableTextBinding = new CheckableTextBinding(view, checkBox, textView5);
                    checkableTextBinding.mDirtyFlags = -1L;
                    checkableTextBinding.checkBox.setTag(null);
                    ((ConstraintLayout) objMapBindings3[0]).setTag(null);
                    checkableTextBinding.labelView.setTag(null);
                    checkableTextBinding.setRootTag(view);
                    checkableTextBinding.invalidateAll();
                    return checkableTextBinding;
                case 19:
                    if (!"layout/list_fragment_history_0".equals(tag)) {
                        throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_fragment_history is invalid. Received: "));
                    }
                    // There are 7 slots whose order comes from
                    // CheckableItemBindingImpl.viewsWithIds. Slots 1 to 5 must line up with the
                    // constructor's parameter order.
                    Object[] objMapBindings4 = ViewDataBinding.mapBindings(null, view, 7, null, CheckableItemBindingImpl.viewsWithIds);
                    CheckBox checkBox2 = (CheckBox) objMapBindings4[1];
                    Guideline guideline3 = (Guideline) objMapBindings4[6];
                    ImageView imageView = (ImageView) objMapBindings4[2];
                    TextView textView6 = (TextView) objMapBindings4[4];
                    TextView textView7 = (TextView) objMapBindings4[5];
                    TextView textView8 = (TextView) objMapBindings4[3];
                    CheckableItemBindingImpl checkableItemBindingImpl = new CheckableItemBindingImpl(view, checkBox2, imageView, textView6, textView7, textView8);
                    checkableItemBindingImpl.mDirtyFlags = -1L;
                    checkableItemBindingImpl.checkBox.setTag(null);
                    ((ConstraintLayout) objMapBindings4[0]).setTag(null);
                    checkableItemBindingImpl.setRootTag(view);
                    checkableItemBindingImpl.invalidateAll();
                    return checkableItemBindingImpl;
                // This is reached only if an index exists in the array without a case here.
                default:
                    return null;
            }
        }
        // A null result for an unmapped layout lets the other registered mappers try it.
        return null;
    }

    /**
     * Multi-root overload: no layout here ever produces a binding. It returns null for an empty
     * array, an unmapped layout or a tagged first view, and it throws only when a mapped layout's
     * first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int mLayoutId = viewIdToLayoutId.get(layoutId);
        if (mLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List collectDependencies() {
        // The capacity of 8 equals the number of mappers added below. Each one covers the layouts
        // of its own module.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.api.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.channel.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.common.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.data.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.decoder.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.login.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.welcomepage.DataBinderMapperImpl());
        return arrayList;
    }
}
