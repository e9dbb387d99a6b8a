/*
 * Shows read or made history in a RecyclerView, chosen by the "type" argument. onCreate gets
 * HistoryListViewModel and subscribes HistoryListCallback to allHistoryIdList for the fragment's
 * whole life. onCreateView subscribes the callback to the parent HistoryFragment's pendingSubject
 * and builds the p1_2 binding by hand. onViewCreated creates the adapter, observes the matching
 * history LiveData, routes the adapter's streams to the same callback and then requests the id
 * list. Subscriptions for the fragment's lifetime go in disposables, and those for the view's
 * lifetime go in viewDisposables.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.camera2.HistoryFragment
import app.list.DividerDecoration2
import app.list.HistoryAdapter
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.viewmodel.HistoryListViewModel
import com.google.android.gms.internal.measurement.p1_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class HistoryListFragment : Fragment() {

    lateinit var type: HistoryType
    lateinit var viewModel: HistoryListViewModel
    lateinit var adapter: HistoryAdapter
    // View binding: e holds the history RecyclerView, f the empty-list TextView
    var binding: p1_2? = null
    val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    /**
     * Being PublishSubjects, these pass on only values emitted after a subscriber joins.
     */
    val historyClicked: PublishSubject<History> = PublishSubject.create()
    val selectedPosition: PublishSubject<Int> = PublishSubject.create()
    val toastMessages: PublishSubject<String> = PublishSubject.create()
    val refreshRequests: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[HistoryListViewModel::class.java]
        // Values are delivered on the main thread because the callback touches the adapter and
        // views.
        viewModel.allHistoryIdList.observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryListCallback(this)).addTo(disposables)
        type = arguments!!.getSerializable("type") as HistoryType
    }

    /**
     * The parent must be a HistoryFragment or the cast throws. The subscription lives in
     * viewDisposables, so it ends with this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (parentFragment as HistoryFragment).pendingSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryListCallback(this)).addTo(viewDisposables)
        val view = inflater.inflate(R.layout.history_list, container, false)
        // id holds whichever lookup failed, so the exception names the missing view.
        var id = R.id.history_list
        val historyList = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (historyList != null) {
            id = R.id.empty_text
            val emptyText = ViewBindings.findChildViewById<TextView>(view, id)
            if (emptyText != null) {
                val root = view as ConstraintLayout
                binding = p1_2(root, historyList, emptyText)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is clear rather than dispose, so viewDisposables can take new subscriptions when
        // the view is created again.
        viewDisposables.clear()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches build the same adapter; they differ only in which history LiveData feeds
        // it.
        when (type) {
            HistoryType.READ -> {
                adapter = HistoryAdapter(
                    viewModel.isHideHistoryTitle
                )

                viewModel.readHistoryList.observe(viewLifecycleOwner, HistoryAdapterObserver(this))
            }

            HistoryType.MAKE -> {
                adapter = HistoryAdapter(
                    viewModel.isHideHistoryTitle
                )

                viewModel.makeHistoryList.observe(viewLifecycleOwner, HistoryAdapterObserver(this))
            }
        }

        // Each emission from these streams is dispatched by its type in HistoryListCallback.
        adapter.itemClicks.subscribe(HistoryListCallback(this)).addTo(viewDisposables)
        adapter.selectionChanges.subscribe(HistoryListCallback(this)).addTo(viewDisposables)
        adapter.detailClicks.subscribe(HistoryListCallback(this)).addTo(viewDisposables)

        (binding!!.e as RecyclerView).run {
            layoutManager = LinearLayoutManager(activity!!)
            // The label is needed because inside run a bare adapter would name the RecyclerView's
            // own property.
            adapter = this@HistoryListFragment.adapter
            addItemDecoration(DividerDecoration2(activity!!))
        }

        (binding!!.f as TextView).setText(when (type) {
            HistoryType.MAKE -> R.string.no_data
            HistoryType.READ -> R.string.no_data_read
        })

        // The result comes back through the allHistoryIdList subscription made in onCreate.
        viewModel.getAllHistoryId(type)
    }

    /**
     * Acts only in selection mode. Below selectionLimit it posts the success text, otherwise the
     * limit text; with a limit of 3, two selected gives success and three gives the limit text.
     */
    fun notifySelectionLimit() {
        if (adapter.selectionMode) {
            if (adapter.selectedItems.size < adapter.selectionLimit.value) {
                toastMessages.onNext(getString(R.string.history_selection_success))
            } else {
                toastMessages.onNext(getString(R.string.history_selection_limit))
            }
        }
    }
}
