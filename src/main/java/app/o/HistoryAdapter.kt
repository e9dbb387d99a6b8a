package app.o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list.DiffCallback
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.databinding.ListFragmentHistoryBinding
import com.dalratix.q.model.usecase.QrDecodeUseCase
import io.reactivex.subjects.PublishSubject

/**
 * History rows. getItem(position) may return null (a placeholder); such a row is left unbound
 * except for its date tags.
 */
class HistoryAdapter(private val isHideHistoryTitle: Boolean) :
    PagedListAdapter<History, HistoryAdapter.HistoryHolder>(DiffCallback(0)) {

    companion object {
        /**
         * Shared by every adapter instance.
         */
        private val qrDecodeUseCase = QrDecodeUseCase()
    }

    class HistoryHolder(val binding: ListFragmentHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    var isSelectMode = false
    val onItemClick = PublishSubject.create<History>()
    /**
     * Selection is kept by history id, not by position, so rebinding a row restores its checked
     * state.
     */
    val selectedItems = mutableListOf<Long>()
    val onCheckedCountChange = PublishSubject.create<Int>()
    val onItemLongClick = PublishSubject.create<Unit>()

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val view = holder.itemView
        val binding = holder.binding
        val historyItem = getItem(position)
        var dateText: CharSequence? = null

        historyItem?.let { item ->
            val id = item.id
            // The listener of the row's previous item is dropped before the checked state is
            // bound, so binding it does not toggle any selection.
            binding.checkBoxHistoryList.setOnCheckedChangeListener(null)
            binding.isChecked = selectedItems.contains(id)
            binding.isCheckBoxVisible = isSelectMode
            binding.executePendingBindings()
            val subtitleView = binding.textHistorySubLabel
            val titleView = binding.textHistoryLabel
            binding.imageIconHistory.setImageResource(item.type.historyListIconResource)

            binding.textHistoryTime.text = item.timeText
            titleView.text = item.displayContent
            if (item.type == History.Type.URL) {
                // URL rows show a subtitle only when it is not hidden, qrCodeData is non-empty,
                // and displayContent differs from the display string decoded from that data.
                if (!isHideHistoryTitle &&
                        item.displayContent != qrDecodeUseCase.getDisplayString(item.qrCodeData) && item.qrCodeData.isNotEmpty()) {
                    subtitleView.visibility = View.VISIBLE
                    // The title shows the stored title and the subtitle the URL itself.
                    subtitleView.text = qrDecodeUseCase.getDisplayString(item.qrCodeData)
                } else {
                    subtitleView.visibility = View.GONE
                    titleView.text = item.displayContent
                }
            } else if (item.type == History.Type.WIFI) {
                // WIFI rows show the raw qrCodeData as the subtitle unless it is empty.
                if (item.qrCodeData == "") {
                    subtitleView.visibility = View.GONE
                } else {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text =  item.qrCodeData
                }
            } else {
                subtitleView.visibility = View.GONE
                subtitleView.text = ""
            }

            dateText = item.dateText
            // Outside selection mode a WIFI row has no tap action. In selection mode a tap
            // toggles the row's checkbox instead of opening the item.
            if (item.type == History.Type.WIFI && !isSelectMode) {
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener {
                    if (isSelectMode) {
                        binding.checkBoxHistoryList.performClick()
                    } else {
                        onItemClick.onNext(item)
                    }
                }
            }
            // A long press outside selection mode asks for the delete mode.
            view.setOnLongClickListener {
                if (!isSelectMode) onItemLongClick.onNext(Unit)
                true
            }
            // Toggles membership by id instead of reading isChecked, then emits the new count.
            binding.checkBoxHistoryList.setOnCheckedChangeListener { _, _ ->
                if (item.id !in selectedItems) selectedItems.add(item.id)
                else selectedItems.remove(item.id)
                onCheckedCountChange.onNext(selectedItems.size)
            }
        }
        // The header flag is always true for the first row. Later rows get it only when their
        // dateText differs from the previous item's. Example: dates A, A, B give true, false,
        // true.
        if (position == 0) {
            view.setTag(R.id.tag_show_date_header, true)
        } else {
            view.setTag(R.id.tag_show_date_header, dateText != getItem(position - 1)?.dateText)
        }
        view.setTag(R.id.tag_date_text, dateText)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): HistoryHolder {
        return HistoryHolder(ListFragmentHistoryBinding.inflate(LayoutInflater.from(group.context), group, false))
    }
}
