/*
 * Lists news items in a RecyclerView fed by the newsList LiveData of NewsViewModel. onAttach reads
 * the page argument and obtains the view model. onCreateView wraps the root and the recycler in a
 * holder that onDestroyView clears. onViewCreated then builds the adapter, configures the list,
 * starts observing and sets up the action bar based on that argument.
 */
package app.news.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.CallbackRouter
import app.list.DividerDecoration
import app.list.NewsListAdapter
import app.migration.MigrationPolicy
import app.ui.binding.RecyclerItemRemover
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.viewmodel.NewsViewModel

class NewsListFragment : ChildFragment() {

	//region binding
	private var binding: RecyclerItemRemover? = null
	//endregion

	//region variables
	override var titleStringId = R.string.news_list
	override var screenName = "お知らせ一覧画面"

	private var newPage: Int? = null

	lateinit var viewModel: NewsViewModel
	lateinit var adapter: NewsListAdapter
	//endregion

	//region override
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// getInt gives 0 when arguments exist but the key is missing, so newPage is null only when
		// there are no arguments at all.
		newPage = arguments?.getInt("keyNewPage")
		// Providing from this fragment scopes the view model to it, so the model outlives view
		// recreation.
		viewModel = ViewModelProvider(this)[NewsViewModel::class.java]
	}

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_news_list,
		                            container, false)
		val recyclerView: RecyclerView? = view.findViewById(R.id.recyler_news_list)

		// Failing here with the resource name points straight at the broken layout instead of a
		// later null access.
		if (recyclerView == null) {
			val missingId = view.resources.getResourceName(R.id.recyler_news_list)
			throw NullPointerException("Missing required view with ID: $missingId")
		}

		val root = view as ConstraintLayout
		binding = RecyclerItemRemover(root, recyclerView)

		return root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// The fragment can stay on the back stack after its view is gone, so dropping the holder
		// stops it from keeping the dead views.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter = NewsListAdapter(NewsListAdapter.DIFF_CALLBACK).apply {
			listener = MigrationPolicy(this@NewsListFragment, 14)
		}

		binding!!.recyclerView.apply {
			layoutManager = LinearLayoutManager(activity)
			addItemDecoration(DividerDecoration(requireActivity(), 2))
			adapter = this@NewsListFragment.adapter
		}

		// Tying the observer to viewLifecycleOwner stops updates once the view is destroyed and
		// avoids duplicate observers after it is recreated.
		viewModel.newsList.observe(viewLifecycleOwner, FunctionObserver(0, CallbackRouter(this, 7)))

		// Only a value of 1 takes the first branch. Any other value, including the 0 returned for
		// a missing key, takes the second, and null skips both.
		newPage?.let {
			if (it == 1) {
				// Navigation
				supportActionBar?.n(true)
				supportActionBar?.o(R.drawable.ic_vd_keyboard_arrow_left)
			} else {
				supportActionBar?.n(false)
			}
		}
	}
	//endregion

}
