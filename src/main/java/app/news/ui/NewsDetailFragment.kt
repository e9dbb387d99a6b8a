/*
 * Shows one news entry using a data-binding layout filled with the News object passed in the
 * arguments under "news". The action bar's home item pops the parent's back stack.
 */
package app.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.account2.BackKeyListener
import app.ui.binding.NewsItemBinding
import com.dalratix.q.R
import com.dalratix.q.common.extension.enableHtmlText
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.News

class NewsDetailFragment : ChildFragment() {

	//region variables
	override var titleStringId = R.string.news_list
	override var screenName = "お知らせ詳細画面"

	lateinit var news: News
	//endregion

	//region override
	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Navigation
		supportActionBar?.o(R.drawable.ic_vd_arrow_back)

		// Passing false leaves attaching the view to the container to the fragment system.
		val binding = DataBindingUtil.inflate(
				inflater, R.layout.view_news_item, container, false) as NewsItemBinding
		// requireArguments throws when the fragment has no arguments, and the cast fails if "news"
		// is absent.
		binding.news = requireArguments().getSerializable("news") as News

		val layoutKeyListener = BackKeyListener(this, 1)
		binding.root.setOnKeyListener(layoutKeyListener)
		// A view only gets key events while focused, so the root must be focusable in touch mode
		// and request focus for the key listener to fire.
		binding.root.isFocusableInTouchMode = true
		binding.root.requestFocus()

		return binding.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Consuming the home item here returns to the previous fragment in the parent manager, and
		// the method reports the event as handled.
		if (item.itemId == android.R.id.home) {
			val manager = parentFragmentManager
			manager.popBackStack()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val content: TextView = view.findViewById(R.id.text_content)
		content.enableHtmlText(news.content)
	}
	//endregion

}
