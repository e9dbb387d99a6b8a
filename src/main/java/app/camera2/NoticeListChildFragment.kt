/*
 * Shows a news list as a child screen: it inflates the shared news base layout and places a
 * NewsListFragment in its container once the view exists.
 */
package app.camera2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.news.ui.NewsListFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment

class NoticeListChildFragment : ChildFragment() {

    override var titleStringId = R.string.notice_title
    /**
     * Also shared with NoticeListParentFragment.
     */
    override var screenName = "お知らせ一覧画面"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nested fragment goes through childFragmentManager, so its lifecycle follows this
        // fragment's lifecycle.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newsListFragment)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning false leaves the home item unconsumed here and bypasses the ChildFragment
            // handling for it.
            android.R.id.home -> false
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val newsListFragment: Fragment
            get() {
                val fragment = NewsListFragment()
                val bundle = Bundle()
                // The child variant passes 1 under keyNewPage, while the parent variant passes 0.
                bundle.putInt("keyNewPage", 1)
                fragment.arguments = bundle
                return fragment
            }
    }
}
