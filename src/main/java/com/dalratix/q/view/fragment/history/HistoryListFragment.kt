/*
 * Shows a paged list of either read or made history entries, picked by a type passed in the
 * fragment arguments. The view model supplies the paged list and the full list of history ids. The
 * parent HistoryFragment's delete-mode stream switches the adapter in and out of select mode, and
 * adapter clicks are passed on through the public subjects. One id-list request serves two
 * purposes: outside select mode it decides whether the empty-list text shows, and in select mode
 * it selects every item or clears the selection.
 */
package com.dalratix.q.view.fragment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.o.HistoryAdapter
import app.o.HistoryItemDecoration
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.databinding.FragmentHistoryListBinding
import com.dalratix.q.view.fragment.top.HistoryFragment
import com.dalratix.q.viewmodel.HistoryListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class HistoryListFragment : Fragment() {

    private var _binding: FragmentHistoryListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Only 0 and 1 map to a Type; any other value stores null under the key.
         */
        fun getInstance(type: Int) = HistoryListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TYPE, Type.valueOf(type))
            }
        }
    }

    private lateinit var adapter: HistoryAdapter

    enum class Type(val value: Int) {
        READ(0),
        MAKE(1);

        companion object {
            /**
             * Maps each constant's value to the constant, so valueOf(Int) looks up by number
             * rather than by the name String that the built-in valueOf uses.
             */
            private val map = values().associateBy(Type::value)
            fun valueOf(value: Int) = map[value]
        }
    }

    private lateinit var viewModel: HistoryListViewModel
    private lateinit var type: Type

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions tied to the current view and is cleared in onDestroyView, so a recreated
     * view does not subscribe twice; compositeDisposable lasts until onDestroy.
     */
    private val viewDisposable = CompositeDisposable()

    val clickedItem = PublishSubject.create<History>()

    val onCheckedListChanged = PublishSubject.create<Int>()
    val onSelectModeChange = PublishSubject.create<String>()
    val onDeleteModeEnter = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[HistoryListViewModel::class.java]
        // Subscribed before adapter is assigned, which relies on ids first being requested from
        // onViewCreated, after the adapter exists.
        val observable = viewModel.allHistoryIdList.observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { list ->
            // In select mode the full list either selects everything or clears the selection
            if (adapter.isSelectMode) {
                // For example, with 3 of 5 loaded items selected, the 2 missing ids are added;
                // with 5 of 5 selected, the selection is cleared, so repeated calls toggle.
                if (adapter.selectedItems.size < adapter.itemCount) {
                    adapter.selectedItems.addAll(list - adapter.selectedItems.toSet())
                } else {
                    adapter.selectedItems.clear()
                }
                adapter.notifyDataSetChanged()
                changeSelectModeIfNecessary()
            } else {
                setNoDataTextVisibility(list)
            }
        }.addTo(compositeDisposable)

        // Read in onCreate because onViewCreated and later calls depend on type being set.
        type = arguments!!.getSerializable(KEY_TYPE) as Type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (parentFragment as HistoryFragment).hasEnteredDeleteMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Leaving delete mode drops the selection and requests the ids again, so the
                // no-data text is refreshed outside select mode.
                adapter.isSelectMode = it
                if (!it) {
                    adapter.selectedItems.clear()
                }
                adapter.notifyDataSetChanged()
                if (!it) {
                    viewModel.getAllHistoryId(type)
                }
            }
            .addTo(viewDisposable)
        _binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposable.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches build the same adapter; they differ only in which paged LiveData feeds it.
        when (type) {
            Type.READ -> {
                adapter = HistoryAdapter(
                    viewModel.isHideHistoryTitle
                )

                viewModel.readHistoryList.observe(
                    viewLifecycleOwner
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as PagedList<History>
                    (binding.recyclerView.adapter as HistoryAdapter?)?.submitList(list)
                }
            }

            Type.MAKE -> {
                adapter = HistoryAdapter(
                    viewModel.isHideHistoryTitle
                )

                viewModel.makeHistoryList.observe(viewLifecycleOwner) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it as PagedList<History>
                    (binding.recyclerView.adapter as HistoryAdapter?)?.submitList(list)
                }
            }
        }

        // In select mode, a click can change the selection count, so the select-all or
        // deselect-all label is sent again.
        adapter.onItemClick.subscribe {
            clickedItem.onNext(it)
            changeSelectModeIfNecessary()
        }.addTo(viewDisposable)

        adapter.onCheckedCountChange.subscribe {
            onCheckedListChanged.onNext(it)
        }.addTo(viewDisposable)

        adapter.onItemLongClick.subscribe {
            onDeleteModeEnter.onNext(Unit)
        }.addTo(viewDisposable)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HistoryItemDecoration(activity!!))

        binding.textHistoryListNoData.setText(
            when (type) {
                Type.READ -> R.string.history_no_scan_qr
                else -> R.string.history_no_make_qr
            }
        )

        // The result arrives in the onCreate subscriber, which sets the no-data text visibility.
        viewModel.getAllHistoryId(type)
    }

    /**
     * The id list that comes back is handled by the onCreate subscriber, which selects all or
     * deselects all depending on the current count.
     */
    fun selectOrDeselectAllData() {
        viewModel.getAllHistoryId(type)
    }

    private fun changeSelectModeIfNecessary() {
        adapter.run {
            if (isSelectMode) {
                if (selectedItems.size < itemCount) {
                    onSelectModeChange.onNext(getString(R.string.history_all_select))
                } else {
                    onSelectModeChange.onNext(getString(R.string.history_all_deselect))
                }
            }
        }
    }

    fun deleteSelectedHistories() {
        // Copies the selection into a new list so that clearing selectedItems below does not empty
        // the list passed to the view model.
        val deletionList = mutableListOf<Long>()
        deletionList.addAll(adapter.selectedItems)
        viewModel.deleteHistories(
            deletionList,
            type
        )
        adapter.run {
            selectedItems.clear()
            notifyDataSetChanged()
        }
    }

    private fun setNoDataTextVisibility(list: List<*>) {
        // Uses the nullable _binding because the id list can arrive after the view has been
        // destroyed.
        _binding?.apply {
            textHistoryListNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

}
