/*
 * A ChildFragment that inflates fragment_news_base and, once its view exists, puts a
 * NewsListFragment built with argument 1 into the frameBase container through its child fragment
 * manager. Its title resource and screen name start at the notice title and a fixed screen-name
 * string, and the setters can replace them at any time. The toolbar home item is reported as not
 * handled instead of being passed to the superclass.
 */
package com.dalratix.q.view.fragment.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.dalratix.q.R;
import com.dalratix.q.common.view.fragment.ChildFragment;
import com.dalratix.q.view.fragment.news.NewsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListChildFragment extends ChildFragment {

    /**
     * Both defaults are plain mutable fields, so a later setter call changes what the getters
     * return.
     */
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
        // Throws at once if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to root
        // itself.
        View view = inflater.inflate(R.layout.fragment_news_base, root, false);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning false for the home item skips ChildFragment's handler and reports the item as
        // not consumed. Every other item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Argument 1 is the only difference from NewsListParentFragment, which passes 0.
        // NewsListFragment decides what the value means.
        NewsListFragment fragment = NewsListFragment.Companion.getInstance(1);

        // Put the news list into the frame and commit the transaction
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace clears any fragment already in frameBase, so running onViewCreated again leaves
        // a single list there instead of stacked copies.
        transaction.replace(R.id.frameBase, fragment);
        // commit only schedules the transaction, so the child list is not attached yet when this
        // method returns.
        transaction.commit();
    }

}
