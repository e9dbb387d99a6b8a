package app.common

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.view.fragment.history.HistoryListFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * The two pages of the history screen (read, made). FragmentPagerAdapter tags each page
 * "android:switcher:<pager id>:<position>", which HistoryFragment uses to find the current page.
 * The pages' events are relayed on the adapter's own subjects, also for pages the fragment manager
 * restored.
 */
class HistoryPagerAdapter(activity: FragmentActivity, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabTitles = activity.resources.getStringArray(R.array.tabs_news)
    private val disposables = CompositeDisposable()
    private val subscribedPages = mutableSetOf<HistoryListFragment>()

    val onHistorySelected = PublishSubject.create<History>()
    val onSelectAllTitleChanged = PublishSubject.create<String>()
    val onSelectedCountChanged = PublishSubject.create<Int>()
    val onDeleteModeRequested = PublishSubject.create<Unit>()

    override fun getCount() = HistoryListFragment.Type.values().size

    override fun getItem(position: Int) = HistoryListFragment.getInstance(position)

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as HistoryListFragment
        if (subscribedPages.add(page)) {
            page.clickedItem.subscribe { onHistorySelected.onNext(it) }.addTo(disposables)
            page.onSelectModeChange.subscribe { onSelectAllTitleChanged.onNext(it) }.addTo(disposables)
            page.onCheckedListChanged.subscribe { onSelectedCountChanged.onNext(it) }.addTo(disposables)
            page.onDeleteModeEnter.subscribe { onDeleteModeRequested.onNext(it) }.addTo(disposables)
        }
        return page
    }
}
