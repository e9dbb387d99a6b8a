/*
 * Presents a non-cancelable bottom sheet that offers to paste clipboard content, and reports a
 * paste tap to subscribers of getOnPasteClick. The layout receives this fragment through data
 * binding, so it can reach onPasteTap and onCancelTap. These two are the only paths in this class
 * that dismiss the sheet. A caller shows the sheet with show and subscribes to the subject.
 */
package com.dalratix.q.view.fragment.makeqr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dalratix.q.R;
import com.dalratix.q.databinding.LayoutBottomSheetClipboardBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.subjects.PublishSubject;

public final class ClipboardBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String TAG = "bottomSheetDialog";

    public static final Companion Companion = new Companion(null);

    /**
     * Emits Unit once per paste tap and replays nothing, so a caller must subscribe before the tap
     * happens.
     */
    private final PublishSubject<Unit> onPasteClick;

    public final PublishSubject<Unit> getOnPasteClick() {
        return this.onPasteClick;
    }

    public ClipboardBottomSheetFragment() {
        PublishSubject<Unit> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.onPasteClick = create;
    }

    public final void onCancelTap() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, used with the clipboard sheet theme;
        // setCancelable(false) stops back presses and outside taps from closing the sheet.
        setStyle(0, R.style.ClipboardBottomSheetDialogTheme);
        setCancelable(false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutBottomSheetClipboardBinding inflate = (LayoutBottomSheetClipboardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_clipboard, container, false);
        inflate.setClipboardBottomSheetFragment(this);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void onPasteTap() {
        // It emits before dismissing, so the subscriber is notified even though the sheet then
        // closes.
        this.onPasteClick.onNext(Unit.INSTANCE);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clears the root view's background so that only the themed sheet shows.
        view.setBackgroundColor(requireActivity().getColor(android.R.color.transparent));
    }

    public final void show(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        super.show(fragmentManager, TAG);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
