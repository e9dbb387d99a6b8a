/*
 * Shows the notice list as a top-level screen by inflating the news base layout and putting a
 * NewsListFragment into its fragment_container after the view is created.
 */
package app.camera2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.news.ui.NewsListFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ParentFragment

class NoticeListParentFragment : ParentFragment() {

    override var titleStringId = R.string.notice_title
    override var screenName = "お知らせ一覧画面"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because replace is used, any fragment already in the container is swapped out.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newsListFragment)
            .commit()
    }

    companion object {

        /**
         * Every read creates a separate NewsListFragment instance, so the fragment is never shared
         * between transactions.
         */
        private val newsListFragment: Fragment

            get() {
                val fragment = NewsListFragment()
                val bundle = Bundle()
                // A value of 0 here separates this list from the child screen's list, which passes
                // 1.
                bundle.putInt("keyNewPage", 0)
                fragment.arguments = bundle
                return fragment
            }
    }

}
