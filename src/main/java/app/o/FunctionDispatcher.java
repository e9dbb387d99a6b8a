/*
 * Adapts a numbered call to Kotlin's one-argument function type: invoke switches on kind, casts
 * target and the argument to what that case needs, and returns its result.
 */
package app.o;

import androidx.paging.PagedList;

import com.dalratix.q.data.entity.News;
import com.dalratix.q.view.fragment.news.NewsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compiled lambda of the news list: kind 23 hands each news page to NewsListFragment's adapter.
 */
public final class FunctionDispatcher implements Function1<Object, Unit> {
    private final int kind;
    private final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 23:
                return NewsListFragment.updateAdapter((NewsListFragment) target, (PagedList<News>) value);
            default:
                // Any kind but 23 fails when invoked, not when constructed.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
