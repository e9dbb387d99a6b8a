package com.dalratix.q.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.o.ActionBar;
import app.o.Bd;
import app.o.DefaultConstructorMarker;
import app.o.FunctionDispatcher;
import app.o.Intrinsics;
import app.o.LifecycleOwner;
import app.o.NewsListAdapter;
import app.o.OnNewsClickListener;
import app.o.Reflection;
import app.o.SpacingItemDecoration;
import app.o.Unit;
import app.o.iC;
import app.o.lM;
import app.o.nM;
import app.o.z20;

import com.dalratix.q.R;
import com.dalratix.q.common.view.fragment.ChildFragment;
import com.dalratix.q.data.entity.News;
import com.dalratix.q.databinding.FragmentNewsBinding;
import com.dalratix.q.viewmodel.NewsViewModel;

/**
 * News list screen. Clicking an item opens NewsDetailFragment and marks the item read; the start
 * page argument decides the up button.
 */
public final class NewsListFragment extends ChildFragment {

    private static final String KEY_NEWS_PAGE = "keyNewPage";
    /**
     * Start page values; any value other than START_PAGE_CAMERA is handled the same as
     * START_PAGE_NAVIGATION.
     */
    public static final int START_PAGE_NAVIGATION = 0;
    public static final int START_PAGE_CAMERA = 1;

    public static final Companion Companion = new Companion(null);

    private FragmentNewsBinding _binding;

    private String screenName = "お知らせ一覧画面";
    private int titleStringId = R.string.notice_title;
    /**
     * Set to ic_close only when opened from the camera page; stays 0 otherwise.
     */
    private int icon;
    private Integer startPage;
    private NewsViewModel viewModel;
    private NewsListAdapter adapter;

    private FragmentNewsBinding getBinding() {
        FragmentNewsBinding fragmentNewsBinding = this._binding;
        Intrinsics.d(fragmentNewsBinding);
        return fragmentNewsBinding;
    }

    /**
     * Passes a new news list to the adapter, which must already have been created in
     * onViewCreated.
     */
    public static Unit updateAdapter(NewsListFragment fragment, lM newsList) {
        return updateAdapter$lambda$0(fragment, newsList);
    }

    private static final Unit updateAdapter$lambda$0(NewsListFragment newsListFragment, lM newsList) {
        nM listAdapter = newsListFragment.adapter;
        if (listAdapter != null) {
            listAdapter.i(newsList);
            return Unit.a;
        }
        Intrinsics.G("adapter");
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

    /**
     * Reads the start page and obtains the view model here, so both are set before onViewCreated
     * uses them.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.g(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Null when there are no arguments; with arguments but no page key, Bundle.getInt yields
        // 0.
        this.startPage = arguments != null ? Integer.valueOf(arguments.getInt(KEY_NEWS_PAGE)) : null;
        // Obtains the view model under the provider's default key
        z20 viewModelProvider = new z20(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        Bd newsViewModel = Reflection.a(NewsViewModel.class);
        String className = newsViewModel.b();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // This key matches the one ViewModelProvider.get(Class) builds, so any other by-class
            // lookup of NewsViewModel in this fragment's store returns the same instance.
            this.viewModel = (NewsViewModel) viewModelProvider.h(newsViewModel, "androidx.lifecycle.ViewModelProvider.DefaultKey:"+className);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // The binding lives until onDestroyView clears it; getBinding is only valid in between.
        this._binding = FragmentNewsBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot_2();
        Intrinsics.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Object obj = NewsListAdapter.h;
        // The adapter and its click listener are set before the list is observed, so the first
        // emitted list already has an adapter.
        this.adapter = new NewsListAdapter(NewsListAdapter.h);
        NewsListAdapter newsListAdapter = this.adapter;
        // Opens the detail screen and marks the news item as read
        newsListAdapter.e = new OnNewsClickListener() {

            @Override
            public void onItemClick(News news) {
                Intrinsics.g(news, "news");
                // Each action bar call is guarded separately since there may be no support action
                // bar; the back arrow replaces any close icon set for the camera page.
                ActionBar supportActionBar = NewsListFragment.this.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.n(true);
                }
                ActionBar supportActionBar2 = NewsListFragment.this.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.o(R.drawable.abc_ic_ab_back_material);
                }
                FragmentManager parentFragmentManager = NewsListFragment.this.getParentFragmentManager();
                parentFragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
                transaction.b = R.anim.common_slide_in_from_right;
                transaction.c = R.anim.common_slide_out_to_left;
                transaction.d = R.anim.common_slide_in_from_left;
                transaction.e = R.anim.common_slide_out_to_right;
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.Companion.getInstance(news);
                transaction.e(newsDetailFragment, R.id.frameBase);
                transaction.c();
                transaction.g(false);
                // Runs on every click, after the detail transaction has been set up.
                NewsListFragment.this.viewModel.updateIsRead(news);
            }
        };
        RecyclerView recyclerView = getBinding().recyclerView;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.f(requireActivity, "requireActivity(...)");
        recyclerView2.g(new SpacingItemDecoration(requireActivity, 2));
        RecyclerView recyclerView3 = getBinding().recyclerView;
        NewsListAdapter newsListAdapter2 = this.adapter;
        if (newsListAdapter2 == null) {
            Intrinsics.G("adapter");
            throw null;
        }
        recyclerView3.setAdapter(newsListAdapter2);
        iC newsList = this.viewModel.getNewsList();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, matching the binding that is cleared in
        // onDestroyView.
        newsList.e(viewLifecycleOwner, new FunctionObserver(new FunctionDispatcher(23, this)));

        // Page 1 (camera): up button shown with the close icon, which icon records. Any other
        // value, including 0 for a missing key: up button hidden. No arguments: action bar left
        // unchanged.
        if (this.startPage != null) {
            int page = this.startPage.intValue();
            if (page == 1) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.n(true);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.o(R.drawable.ic_close);
                }
                this.icon = R.drawable.ic_close;
            } else {
                ActionBar supportActionBar3 = getSupportActionBar();
                if (supportActionBar3 != null) {
                    supportActionBar3.n(false);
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
         * startPage is expected to be START_PAGE_NAVIGATION or START_PAGE_CAMERA.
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
