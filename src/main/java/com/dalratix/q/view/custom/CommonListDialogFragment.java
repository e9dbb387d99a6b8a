/*
 * Shows a full-screen dialog that lists string choices and reports the one the user picks. A
 * caller builds it with getInstance, which stores the choices and the current value in the
 * arguments, then calls show and subscribes to getClickedItem. onCreateDialog reads those
 * arguments back, fills a RecyclerView through ChoiceListAdapter, and wires a selection to emit on
 * clickedItem and then dismiss. The binding lives from onCreateDialog until onDestroyView clears
 * it, and getBinding throws outside that span.
 */
package com.dalratix.q.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.o.ChoiceListAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.o.OnItemClickListener;
import app.o.SpacingItemDecoration;

import com.dalratix.q.databinding.DialogCommonListSelectionBinding;

import io.reactivex.subjects.PublishSubject;

public final class CommonListDialogFragment extends DialogFragment {

    private static final String KEY_LIST = "list";
    private static final String KEY_CURRENT_VALUE = "currentValue";
    private static final String TAG_FRAGMENT = "commonListDialog";

    public static final Companion Companion = new Companion(null);

    private DialogCommonListSelectionBinding _binding;

    /**
     * This is a hot subject: only observers subscribed when a choice is made receive the value,
     * nothing is replayed to later subscribers, and nothing here ever completes it.
     */
    private final PublishSubject<String> clickedItem = PublishSubject.create();

    private DialogCommonListSelectionBinding getBinding() {
        DialogCommonListSelectionBinding dialogCommonListSelectionBinding = this._binding;
        Intrinsics.checkNotNull(dialogCommonListSelectionBinding);
        return dialogCommonListSelectionBinding;
    }

    public static final CommonListDialogFragment getInstance(String[] list, String currentValue) {
        return Companion.getInstance(list, currentValue);
    }

    public final PublishSubject<String> getClickedItem() {
        return this.clickedItem;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        // The binding is handed this fragment through setListDialogFragment, so the layout can
        // refer to it.
        this._binding = DialogCommonListSelectionBinding.inflate(requireActivity().getLayoutInflater());
        getBinding().setListDialogFragment(this);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A click that reaches the root view closes the dialog without emitting any value.
        root.setOnClickListener(view -> onCreateDialog$onClickList(this, view));
        // Both arguments must be present: requireArguments throws if none were set, and
        // checkNotNull throws if either key is missing, so instances must come from getInstance.
        String[] stringArray = requireArguments().getStringArray(KEY_LIST);
        Intrinsics.checkNotNull(stringArray);
        String string = requireArguments().getString(KEY_CURRENT_VALUE);
        Intrinsics.checkNotNull(string);
        ChoiceListAdapter choiceListAdapter = new ChoiceListAdapter(string, stringArray);
        // Publishes the chosen value and closes the dialog
        choiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                // It emits before dismissing, so subscribers get the value while the dialog is
                // still shown.
                CommonListDialogFragment.this.getClickedItem().onNext(value);
                CommonListDialogFragment.this.dismiss();
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView2.addItemDecoration(new SpacingItemDecoration(context));
        getBinding().recyclerView.setAdapter(choiceListAdapter);
        // The dialog returned is a new plain Dialog holding the inflated root, not the one
        // super.onCreateDialog built; feature 1 is Window.FEATURE_NO_TITLE, which removes the
        // title bar.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(1);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, full-screen dialog window
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
        }
        return dialog;
    }

    /**
     * Static helper used by the root click listener; it only forwards to dismissDialog, which
     * ignores the view.
     */
    public static void onCreateDialog$onClickList(CommonListDialogFragment fragment, View view) {
        dismissDialog(fragment, view);
    }

    private static final void dismissDialog(CommonListDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    public final void show(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Uses the same string as TAG_FRAGMENT, so a FragmentManager lookup by that tag finds this
        // dialog.
        show(fragmentManager, "commonListDialog");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Rejects a null list or current value up front, then packs both into the arguments
         * bundle, which the framework restores when the fragment is recreated.
         */
        public final CommonListDialogFragment getInstance(String[] list, String currentValue) {
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            CommonListDialogFragment commonListDialogFragment = new CommonListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray(CommonListDialogFragment.KEY_LIST, list);
            bundle.putString(CommonListDialogFragment.KEY_CURRENT_VALUE, currentValue);
            commonListDialogFragment.setArguments(bundle);
            return commonListDialogFragment;
        }
    }
}
