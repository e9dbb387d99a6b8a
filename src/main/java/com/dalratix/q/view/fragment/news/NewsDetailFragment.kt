/*
 * Shows one news entry. The entry travels in the fragment arguments as a Serializable and is bound
 * to the layout in onCreateView. onViewCreated then renders its content as HTML into a TextView,
 * so onCreateView must have set news first. The toolbar home button and the hardware back key both
 * pop this fragment off the parent fragment manager.
 */
package com.dalratix.q.view.fragment.news

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.dalratix.q.R
import com.dalratix.q.common.extension.enableHtmlText
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.News
import com.dalratix.q.databinding.FragmentNewsDetailBinding

class NewsDetailFragment : ChildFragment() {
    override var titleStringId = R.string.notice_title
    override var screenName: String? = "お知らせ詳細画面"

    lateinit var news: News

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Replaces the up indicator with a back arrow each time the view is built.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)

        val binding: FragmentNewsDetailBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_news_detail,
                container,
                false
        )

        // The entry is read back from the arguments, so a fragment the system recreates without
        // getInstance has it too; the binding and the HTML body in onViewCreated both use it.
        news = requireArguments().getSerializable(KEY_NEWS) as News
        binding.news = news

        // The key listener only gets keys while the root holds focus, so the root is made
        // focusable in touch mode and asked for focus below.
        binding.root.setOnKeyListener { v, keyCode, event -> handleBackKey(v, keyCode, event) }
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            parentFragmentManager.popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = view.findViewById<TextView>(R.id.fragment_news_detail_content)
        // The HTML comes from the same entry bound above, so onViewCreated depends on onCreateView
        // having filled news.
        contentView.enableHtmlText(news.content)
    }

    /**
     * Pops only on ACTION_DOWN, so one press pops once; the matching ACTION_UP and every other key
     * return false and pass on.
     */
    private fun handleBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    companion object {
        private const val KEY_NEWS = "news"
        fun getInstance(news: News): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            // Sets news directly as well, though onCreateView reassigns it from the arguments.
            fragment.news = news
            val args = Bundle()
            args.putSerializable(KEY_NEWS, news)
            fragment.arguments = args
            return fragment
        }
    }
}
