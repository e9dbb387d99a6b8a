/*
 * Hands each Q_2 from the history LiveData to the RecyclerView's HistoryAdapter through
 * submitList; nothing happens while the RecyclerView has no adapter.
 */
package app.history

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.list.HistoryAdapter
import paging.Q_2

class HistoryAdapterObserver(private val owner: HistoryListFragment) : Observer<Q_2> {

    override fun onChanged(items: Q_2) {
        with(owner) {
            val view = binding!!.e as RecyclerView
            (view.adapter as HistoryAdapter?)?.submitList(items)
        }
    }
}
