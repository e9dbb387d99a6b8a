/*
 * A ParentFragment that shows the news list. It inflates fragment_news_base and then, in
 * onViewCreated, swaps a NewsListFragment created with argument 0 into frameBase through the child
 * fragment manager. The title resource and screen name have defaults and can be overwritten
 * through the setters. Unlike the child version, it leaves menu handling entirely to its
 * superclass.
 */
package com.dalratix.q.view.fragment.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.dalratix.q.R;
import com.dalratix.q.common.view.fragment.ParentFragment;
import com.dalratix.q.view.fragment.news.NewsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListParentFragment extends ParentFragment {

    private int titleStringId = R.string.notice_title;
    private String screenName = "お知らせ一覧画面";

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public int getTitleStringId() {
        return titleStringId;
    }

    @Override
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void setTitleStringId(int titleStringId) {
        this.titleStringId = titleStringId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Fails with an exception if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached here; the fragment framework attaches it to root.
        View view = inflater.inflate(R.layout.fragment_news_base, root, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Argument 0 is what sets this list apart from the one NewsListChildFragment builds with
        // 1.
        NewsListFragment fragment = NewsListFragment.Companion.getInstance(0);

        // Put the news list into the frame and commit the transaction
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace means a repeated onViewCreated swaps out the previous list instead of
        // adding a second one. The commit then runs asynchronously.
        transaction.replace(R.id.frameBase, fragment);
        transaction.commit();
    }

}
