/*
 * Shows a paged list of News items and opens a detail screen when one is tapped. onAttach reads
 * the start page from the arguments and gets the NewsViewModel. onViewCreated then builds the
 * adapter, sets up the RecyclerView and observes the view model's paged list for the lifetime of
 * the view, while updateAdapter submits a list to the adapter. A tap replaces the frameBase
 * container in the parent FragmentManager with a NewsDetailFragment, pushes it on the back stack
 * and asks the view model to mark the item read.
 */
package com.dalratix.q.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.o.FunctionDispatcher;
import app.o.NewsListAdapter;
import app.o.OnNewsClickListener;
import app.o.SpacingItemDecoration;
import kotlin.Unit;

import com.dalratix.q.R;
import com.dalratix.q.common.view.fragment.ChildFragment;
import com.dalratix.q.data.entity.News;
import com.dalratix.q.databinding.FragmentNewsBinding;
import com.dalratix.q.viewmodel.NewsViewModel;

public final class NewsListFragment extends ChildFragment {

    /**
     * Argument key written by getInstance; its value is checked against 1 (START_PAGE_CAMERA) in
     * onViewCreated.
     */
    private static final String KEY_NEWS_PAGE = "keyNewPage";
    public static final int START_PAGE_NAVIGATION = 0;
    public static final int START_PAGE_CAMERA = 1;

    public static final Companion Companion = new Companion(null);

    private FragmentNewsBinding _binding;

    private String screenName = "お知らせ一覧画面";
    private int titleStringId = R.string.notice_title;
    /**
     * Set to the close drawable only when the camera start page is used; otherwise it stays 0.
     */
    private int icon;
    /**
     * Null when the fragment has no arguments, in which case onViewCreated leaves the action bar
     * as it is.
     */
    private Integer startPage;
    private NewsViewModel viewModel;
    /**
     * Created in onViewCreated; any read before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private NewsListAdapter adapter;

    private FragmentNewsBinding getBinding() {
        FragmentNewsBinding fragmentNewsBinding = this._binding;
        Intrinsics.checkNotNull(fragmentNewsBinding);
        return fragmentNewsBinding;
    }

    /**
     * Public static entry that forwards the fragment and the new list to the lambda body.
     */
    public static Unit updateAdapter(NewsListFragment fragment, PagedList<News> newsList) {
        return updateAdapter$lambda$0(fragment, newsList);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has created the
     * adapter; otherwise the adapter receives the list through submitList, and Unit is returned to
     * satisfy the Kotlin function contract.
     */
    private static final Unit updateAdapter$lambda$0(NewsListFragment newsListFragment, PagedList<News> newsList) {
        NewsListAdapter listAdapter = newsListFragment.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(newsList);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public int getTitleStringId() {
        return this.titleStringId;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // If arguments exist but lack the key, getInt yields 0, the navigation start page.
        this.startPage = arguments != null ? Integer.valueOf(arguments.getInt(KEY_NEWS_PAGE)) : null;
        // Obtains the view model under the provider's default key
        this.viewModel = new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this._binding = FragmentNewsBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding along with the view; getBinding throws from here until the next
        // onCreateView.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made on each view creation, so a recreated view starts empty until
        // LiveData delivers its latest list to the new observer.
        this.adapter = new NewsListAdapter(NewsListAdapter.DIFF_CALLBACK);
        NewsListAdapter newsListAdapter = this.adapter;
        // Opens the detail screen and marks the news item as read
        newsListAdapter.setListener(new OnNewsClickListener() {

            @Override
            public void onItemClick(News news) {
                Intrinsics.checkNotNullParameter(news, "news");
                // Shows a back arrow in the action bar before the detail screen replaces this
                // list.
                ActionBar supportActionBar = NewsListFragment.this.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar supportActionBar2 = NewsListFragment.this.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
                }
                FragmentManager parentFragmentManager = NewsListFragment.this.getParentFragmentManager();
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.Companion.getInstance(news);
                // The four animations cover enter and exit plus the reverse pair used when the
                // back stack pops; addToBackStack(null) lets the back action return to this list.
                parentFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.common_slide_in_from_right, R.anim.common_slide_out_to_left,
                                R.anim.common_slide_in_from_left, R.anim.common_slide_out_to_right)
                        .replace(R.id.frameBase, newsDetailFragment)
                        .addToBackStack(null)
                        .commit();
                // Commit is asynchronous, so the read-flag update is requested before the detail
                // fragment is actually shown.
                NewsListFragment.this.viewModel.updateIsRead(news);
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        recyclerView2.addItemDecoration(new SpacingItemDecoration(requireActivity, 2));
        RecyclerView recyclerView3 = getBinding().recyclerView;
        NewsListAdapter newsListAdapter2 = this.adapter;
        if (newsListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView3.setAdapter(newsListAdapter2);
        LiveData<PagedList<News>> newsList = this.viewModel.getNewsList();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, which
        // matches the lifetime of the binding.
        newsList.observe(viewLifecycleOwner, new FunctionObserver(new FunctionDispatcher(23, this)));

        if (this.startPage != null) {
            int page = this.startPage.intValue();
            // Page 1 (START_PAGE_CAMERA) shows a close icon as the up indicator; any other value,
            // including 0, hides the up button.
            if (page == 1) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setHomeAsUpIndicator(R.drawable.ic_close);
                }
                this.icon = R.drawable.ic_close;
            } else {
                ActionBar supportActionBar3 = getSupportActionBar();
                if (supportActionBar3 != null) {
                    supportActionBar3.setDisplayHomeAsUpEnabled(false);
                }
            }
        }
    }

    @Override
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void setTitleStringId(int titleStringId) {
        this.titleStringId = titleStringId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Any int is stored; only 1 changes behavior in onViewCreated.
         */
        public final NewsListFragment getInstance(int startPage) {
            NewsListFragment newsListFragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(NewsListFragment.KEY_NEWS_PAGE, startPage);
            newsListFragment.setArguments(bundle);
            return newsListFragment;
        }
    }
}
