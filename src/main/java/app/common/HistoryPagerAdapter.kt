/*
 * Runs the history pager by managing fragment transactions itself. instantiateItem and destroyItem
 * queue attach, add and detach steps on one shared pending transaction, and finishUpdate commits
 * it at once. ViewPager calls startUpdate, then the item calls, then finishUpdate, so a pass's
 * steps land together in one commit. Page event subscriptions are collected in disposables.
 */
package app.common

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.view.fragment.history.HistoryListFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * The two pages of the history screen (read, made). Each page is tagged
 * "android:switcher:<pager id>:<position>", which HistoryFragment uses to find the current page,
 * and the pages' events are relayed on the adapter's own subjects.
 */
class HistoryPagerAdapter(activity: FragmentActivity, private val fragmentManager: FragmentManager) : PagerAdapter() {

    /**
     * getPageTitle indexes this array by page position, so it needs an entry for each
     * HistoryListFragment.Type value.
     */
    private val tabTitles = activity.resources.getStringArray(R.array.tabs_news)
    private val disposables: CompositeDisposable = CompositeDisposable()
    val onHistorySelected: PublishSubject<History>
    val onSelectAllTitleChanged: PublishSubject<String>
    val onSelectedCountChanged: PublishSubject<Int>
    val onDeleteModeRequested: PublishSubject<Unit>
    /**
     * Created by the first instantiateItem or destroyItem of a pass, then committed and cleared in
     * finishUpdate.
     */
    private var currentTransaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null
    /**
     * Guards against a nested finishUpdate during the commit: the nested call skips committing but
     * still clears currentTransaction.
     */
    private var updating: Boolean = false
    /**
     * A reattached page is the same fragment instance, so add returns false and no second set of
     * subscriptions is made.
     */
    private val subscribedPages = mutableSetOf<HistoryListFragment>()

    init {
        onHistorySelected = PublishSubject.create<History>()
        onSelectAllTitleChanged = PublishSubject.create<String>()
        onSelectedCountChanged = PublishSubject.create<Int>()
        onDeleteModeRequested = PublishSubject.create<Unit>()
    }

    /**
     * Position doubles as the index passed to HistoryListFragment.getInstance.
     */
    override fun getCount() = HistoryListFragment.Type.values().size

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

    override fun isViewFromObject(view: View, `object`: Any) = (`object` as Fragment).view == view

    /**
     * A page the fragment manager still holds (detached, or kept while the history screen's view
     * was gone) is attached again. Each page is subscribed to once per adapter.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // container.id is part of the tag, which is why startUpdate rejects a pager without an id.
        val tag = "android:switcher:${container.id}:$position"
        var page = fragmentManager.findFragmentByTag(tag) as HistoryListFragment?
        if (page != null) {
            currentTransaction!!.attach(page)
        } else {
            page = HistoryListFragment.getInstance(position)
            currentTransaction!!.add(container.id, page, tag)
        }
        // For example, page 0 added, detached when off screen, then attached again: the first pass
        // subscribes and the second skips.
        if (subscribedPages.add(page)) {
            page.clickedItem.subscribe { onHistorySelected.onNext(it) }.addTo(disposables)
            page.onSelectModeChange.subscribe { onSelectAllTitleChanged.onNext(it) }.addTo(disposables)
            page.onCheckedListChanged.subscribe { onSelectedCountChanged.onNext(it) }.addTo(disposables)
            page.onDeleteModeEnter.subscribe { onDeleteModeRequested.onNext(it) }.addTo(disposables)
        }
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // Detach rather than remove keeps the fragment in the manager under its tag, so
        // instantiateItem finds and reattaches it.
        currentTransaction!!.detach(fragment)
        if (fragment == currentPrimaryItem) {
            currentPrimaryItem = null
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            if (!updating) {
                try {
                    updating = true
                    // Commits synchronously, so the pages exist when finishUpdate returns.
                    // Allowing state loss keeps it from throwing after the host's state is saved.
                    currentTransaction!!.commitNowAllowingStateLoss()
                } finally {
                    updating = false
                }
            }
            currentTransaction = null
        }
    }

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter " + this + " requires a view id" }
    }
}
