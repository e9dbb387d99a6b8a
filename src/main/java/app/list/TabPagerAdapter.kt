package app.list

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import com.dalratix.q.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TabPagerAdapter(activity: FragmentActivity, private val fragmentManager: FragmentManager) : PagerAdapter() {

    private val tabTitles = activity.resources.getStringArray(R.array.tabs_news)
    private val disposables: CompositeDisposable = CompositeDisposable()
    val pageSelectedSubject: PublishSubject<Any>
    val pageScrolledSubject: PublishSubject<Any>
    val pageStateSubject: PublishSubject<Any>
    val pageEventSubject: PublishSubject<Any>
    private var currentTransaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null
    private var updating: Boolean = false

    init {
        pageSelectedSubject = PublishSubject.create<Any>()
        pageScrolledSubject = PublishSubject.create<Any>()
        pageStateSubject = PublishSubject.create<Any>()
        pageEventSubject = PublishSubject.create<Any>()
    }

    /**
     * Pages are detached, not removed, inside one transaction. It is opened on the first page
     * change and committed in finishUpdate.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        currentTransaction!!.detach(fragment)
        // The primary item is cleared if it is the fragment being detached.
        if (fragment == currentPrimaryItem) {
            currentPrimaryItem = null
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            // updating blocks a nested commit while commitNowAllowingStateLoss runs synchronously.
            // The finally block resets it even if the commit throws. The transaction is dropped
            // either way.
            if (!updating) {
                try {
                    updating = true
                    currentTransaction!!.commitNowAllowingStateLoss()
                } finally {
                    updating = false
                }
            }
            currentTransaction = null
        }
    }

    override fun startUpdate(container: ViewGroup) {
        // Fails at once when the ViewPager container has no view id.
        check(container.id != View.NO_ID) { "ViewPager with adapter " + this + " requires a view id" }
    }
}
