/*
 * Shows the about screen by inflating a fixed layout, and holds the title resource id that the
 * parent fragment type reads through getTitleStringId and may replace through setTitleStringId.
 */
package com.dalratix.q.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalratix.q.R;
import com.dalratix.q.common.view.fragment.ChildFragment;

public final class AboutFragment extends ChildFragment {

    /**
     * Starts as the about menu label until setTitleStringId overrides it.
     */
    private int titleStringId = R.string.menu_about;

    @Override
    public int getTitleStringId() {
        return titleStringId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void setTitleStringId(int titleStringId) {
        this.titleStringId = titleStringId;
    }
}
