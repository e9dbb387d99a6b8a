/*
 * Resolves layout resource ids to binding objects for this module's nineteen layouts, and looks up
 * bindable names and layout tags. A layout id is first turned into a small index through
 * viewIdToLayoutId. getDataBinder then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId runs the
 * reverse path, from such a tag back to a layout id, through InnerLayoutIdLookup, so the tag
 * strings in both places must agree. Layouts of other modules belong to the mappers returned by
 * collectDependencies. All lookup tables are static and are filled once, when their class loads.
 */
package com.dalratix.q;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray viewIdToLayoutId;

    static {
        // Capacity 19 matches the entry count. Each value must equal a case label in
        // getDataBinder's switch and must be above zero, because get returns 0 for a missing key
        // and 0 is read as "not in this module".
        viewIdToLayoutId = new SparseIntArray(19);
        viewIdToLayoutId.put(R.layout.activity_agreement, 1);
        viewIdToLayoutId.put(R.layout.activity_update_terms_and_policy_activity, 2);
        viewIdToLayoutId.put(R.layout.dialog_common_list_selection, 3);
        viewIdToLayoutId.put(R.layout.fragment_agreement, 4);
        viewIdToLayoutId.put(R.layout.fragment_camera, 5);
        viewIdToLayoutId.put(R.layout.fragment_common_web_view, 6);
        viewIdToLayoutId.put(R.layout.fragment_jan_result_preview, 7);
        viewIdToLayoutId.put(R.layout.fragment_make_map_qr, 8);
        viewIdToLayoutId.put(R.layout.fragment_make_qr, 9);
        viewIdToLayoutId.put(R.layout.fragment_make_qr_result, 10);
        viewIdToLayoutId.put(R.layout.fragment_make_qr_result_detail, 11);
        viewIdToLayoutId.put(R.layout.fragment_menu, 12);
        viewIdToLayoutId.put(R.layout.fragment_news_detail, 13);
        viewIdToLayoutId.put(R.layout.fragment_qr_result_contact_preview, 14);
        viewIdToLayoutId.put(R.layout.fragment_qr_result_url_preview, 15);
        viewIdToLayoutId.put(R.layout.layout_bottom_sheet_clipboard, 16);
        viewIdToLayoutId.put(R.layout.layout_list_contact_info, 17);
        viewIdToLayoutId.put(R.layout.list_dialog_common_list_selection_one_row, 18);
        viewIdToLayoutId.put(R.layout.list_fragment_history, 19);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that was never put, so a foreign layout
        // yields 0 and goes to the final return null. Example: R.layout.fragment_menu gives 12, so
        // case 12 checks the tag against "layout/fragment_menu_0".
        int mLayoutId = viewIdToLayoutId.get(layoutId);
        if (mLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is the only thing compared against the layout, so a known layout whose root
            // view has no tag fails at once with an exception rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (mLayoutId) {
                case 1:
                    // Each case accepts only the single "_0" tag for its layout, and any other tag
                    // throws IllegalArgumentException naming the received value. equals is called
                    // on the literal, so a tag that is not a String simply fails the match.
                    if (!"layout/activity_agreement_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                    }
                    return new ActivityAgreementBindingImpl(bindingComponent, view);
                case 2:
                    if (!"layout/activity_update_terms_and_policy_activity_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_update_terms_and_policy_activity is invalid. Received: " + tag);
                    }
                    return new ActivityUpdateTermsAndPolicyActivityBindingImpl(bindingComponent, view);
                case 3:
                    if (!"layout/dialog_common_list_selection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_common_list_selection is invalid. Received: " + tag);
                    }
                    return new DialogCommonListSelectionBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/fragment_agreement_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
                    }
                    return new FragmentAgreementBindingImpl(bindingComponent, view);
                case 5:
                    if (!"layout/fragment_camera_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                    }
                    return new FragmentCameraBindingImpl(bindingComponent, view);
                case 6:
                    if (!"layout/fragment_common_web_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
                    }
                    return new FragmentCommonWebViewBindingImpl(bindingComponent, view);
                case 7:
                    if (!"layout/fragment_jan_result_preview_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_jan_result_preview is invalid. Received: " + tag);
                    }
                    return new FragmentJanResultPreviewBindingImpl(bindingComponent, view);
                case 8:
                    if (!"layout/fragment_make_map_qr_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_make_map_qr is invalid. Received: " + tag);
                    }
                    return new FragmentMakeMapQrBindingImpl(bindingComponent, view);
                case 9:
                    if (!"layout/fragment_make_qr_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_make_qr is invalid. Received: " + tag);
                    }
                    return new FragmentMakeQrBindingImpl(bindingComponent, view);
                case 10:
                    if (!"layout/fragment_make_qr_result_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_make_qr_result is invalid. Received: " + tag);
                    }
                    return new FragmentMakeQrResultBindingImpl(bindingComponent, view);
                case 11:
                    if (!"layout/fragment_make_qr_result_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_make_qr_result_detail is invalid. Received: " + tag);
                    }
                    return new FragmentMakeQrResultDetailBindingImpl(bindingComponent, view);
                case 12:
                    if (!"layout/fragment_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                    }
                    return new FragmentMenuBindingImpl(bindingComponent, view);
                case 13:
                    if (!"layout/fragment_news_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
                    }
                    return new FragmentNewsDetailBindingImpl(bindingComponent, view);
                case 14:
                    if (!"layout/fragment_qr_result_contact_preview_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_qr_result_contact_preview is invalid. Received: " + tag);
                    }
                    return new FragmentQrResultContactPreviewBindingImpl(bindingComponent, view);
                case 15:
                    if (!"layout/fragment_qr_result_url_preview_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_qr_result_url_preview is invalid. Received: " + tag);
                    }
                    return new FragmentQrResultUrlPreviewBindingImpl(bindingComponent, view);
                case 16:
                    if (!"layout/layout_bottom_sheet_clipboard_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_bottom_sheet_clipboard is invalid. Received: " + tag);
                    }
                    return new LayoutBottomSheetClipboardBindingImpl(bindingComponent, view);
                case 17:
                    if (!"layout/layout_list_contact_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_list_contact_info is invalid. Received: " + tag);
                    }
                    return new LayoutListContactInfoBindingImpl(bindingComponent, view);
                case 18:
                    if (!"layout/list_dialog_common_list_selection_one_row_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_dialog_common_list_selection_one_row is invalid. Received: " + tag);
                    }
                    return new ListDialogCommonListSelectionOneRowBindingImpl(bindingComponent, view);
                case 19:
                    if (!"layout/list_fragment_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_fragment_history is invalid. Received: " + tag);
                    }
                    return new ListFragmentHistoryBindingImpl(bindingComponent, view);
                // Reached only for an index with no case; every index put in the static block, 1
                // through 19, has one.
                default:
                    return null;
            }
        }
        // A null result means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no first view to inspect, so the result is null whatever layoutId is.
        if (views.length == 0) {
            return null;
        }
        int mLayoutId = viewIdToLayoutId.get(layoutId);
        // Returns null when the layout id is unknown here or when the first view carries a tag;
        // only a known layout whose first view has a null tag reaches the throw. No path of this
        // overload builds a binding object.
        if (mLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List collectDependencies() {
        // One mapper for each module with layouts; each one covers the layouts of its own module.
        ArrayList arrayList = new ArrayList(5);
        // A new instance of each mapper is made on every call; the list holds exactly these five,
        // in this order.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.channel.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.common.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.login.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.welcomepage.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // A bindable id is the array position used to fill sKeys, so id 5 returns
        // "changePasswordFragment"; an id outside 0 to 53 gets null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell
        // the two apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_camera_0" yields R.layout.fragment_camera, which
        // viewIdToLayoutId maps to index 5, so the tag round-trips through getDataBinder. The null
        // check guards unboxing, since HashMap.get returns null for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** The bindable names of the app (com.dalratix.q.common.BR holds the same ids). */
    private static class InnerBrLookup {
        /**
         * Holds 54 names at ids 0 to 53, which the initial capacity matches.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(54);

        static {
            String[] names = {"_all", "activity", "agreementFragment", "buttonText", "cameraFragment", "changePasswordFragment", "channel", "channelMessage", "clipboardBottomSheetFragment", "commonWebViewFragment", "content", "couponFavorite", "createAccountFragment", "dialogFragment", "displayData", "displayMessageInfo", "editTextCount", "editTextCountColor", "explanation", "fragment", "fragmnet", "iconResourceId", "isCheckBoxVisible", "isChecked", "isExpirationVisible", "isFlashVisible", "janInfo", "limitText", "listDialogFragment", "loginFragment", "makeMapQrFragment", "makeQrFragment", "makeQrResultFragment", "makeQrResultViewModel", "menuFragment", "menuViewModel", "news", "onCloseClick", "onNegativeClick", "onOkClick", "onPositiveClick", "qrResultJanPreviewFragment", "qrResultUrlPreviewFragment", "registerPasswordFragment", "resetPasswordFragment", "selectedText", "text", "textButton", "textColor", "timeText", "title", "viewModelAdd", "welcomePage", "wifiText"};
            // Each name gets its array index as its id, so inserting, removing or reordering a
            // name shifts every later id and breaks agreement with any code using these ids;
            // "_all" is always id 0.
            for (int i = 0; i < names.length; i++) {
                sKeys.put(i, names[i]);
            }
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder checks, and values are layout resource
         * ids. This runs the inverse of viewIdToLayoutId combined with the switch.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
            sKeys.put("layout/activity_update_terms_and_policy_activity_0", R.layout.activity_update_terms_and_policy_activity);
            sKeys.put("layout/dialog_common_list_selection_0", R.layout.dialog_common_list_selection);
            sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
            sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
            sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
            sKeys.put("layout/fragment_jan_result_preview_0", R.layout.fragment_jan_result_preview);
            sKeys.put("layout/fragment_make_map_qr_0", R.layout.fragment_make_map_qr);
            sKeys.put("layout/fragment_make_qr_0", R.layout.fragment_make_qr);
            sKeys.put("layout/fragment_make_qr_result_0", R.layout.fragment_make_qr_result);
            sKeys.put("layout/fragment_make_qr_result_detail_0", R.layout.fragment_make_qr_result_detail);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
            sKeys.put("layout/fragment_qr_result_contact_preview_0", R.layout.fragment_qr_result_contact_preview);
            sKeys.put("layout/fragment_qr_result_url_preview_0", R.layout.fragment_qr_result_url_preview);
            sKeys.put("layout/layout_bottom_sheet_clipboard_0", R.layout.layout_bottom_sheet_clipboard);
            sKeys.put("layout/layout_list_contact_info_0", R.layout.layout_list_contact_info);
            sKeys.put("layout/list_dialog_common_list_selection_one_row_0", R.layout.list_dialog_common_list_selection_one_row);
            sKeys.put("layout/list_fragment_history_0", R.layout.list_fragment_history);
        }
    }
}
