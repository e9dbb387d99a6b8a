/*
 * Acts as one subscriber for several of HistoryListFragment's streams and picks its action by each
 * value's runtime type. Boolean switches selection mode, and a list updates either the selection
 * or the empty text. History, Int and Unit values are forwarded to the fragment's subjects.
 */
package app.history

import android.view.View
import android.widget.TextView
import com.dalratix.q.data.entity.history.History

class HistoryListCallback(private val owner: HistoryListFragment) : (Any) -> Unit {

    override fun invoke(value: Any) {
        owner.run {
            if (value is Boolean) {
                adapter.selectionMode = value
                // Leaving selection mode drops the selection and requests the id list again.
                if (!value) {
                    adapter.selectedItems.clear()
                }
                adapter.notifyDataSetChanged()

                if (!value) {
                    viewModel.getAllHistoryId(type)
                }

            } else if (value is List<*>) {
                if (adapter.selectionMode) {
                    val items = value as MutableList<History>
                    // Items already selected are removed first so none is added twice. At or above
                    // selectionLimit, for example 10 selected with a limit of 10, the whole
                    // selection is cleared instead.
                    if (adapter.selectedItems.size < adapter.selectionLimit.value) {
                        items.removeAll(adapter.selectedItems)
                        adapter.selectedItems.addAll(items)
                    } else {
                        adapter.selectedItems.clear()
                    }
                    adapter.notifyDataSetChanged()
                    notifySelectionLimit()
                } else {
                    // Outside selection mode a list only sets the empty text, shown when the list
                    // has no items; this is skipped once the view is gone.
                    binding?.also { (it.f as TextView).visibility = if (value.isEmpty()) View.VISIBLE else View.GONE }
                }
            } else if (value is History) {
                historyClicked.onNext(value)
                notifySelectionLimit()
            } else if (value is Int) {
                selectedPosition.onNext(value)
            } else if (value is Unit) {
                refreshRequests.onNext(value)
            }
        }
    }
}
