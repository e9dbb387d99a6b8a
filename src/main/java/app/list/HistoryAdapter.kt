package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableItemBinding
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.model.usecase.QrDecodeUseCase
import io.reactivex.subjects.PublishSubject
import paging.T_2

/**
 * History rows. h(position) may return null; such a row is left unbound except for its date tags.
 */
class HistoryAdapter(private val hideSubtitle: Boolean) : T_2<Any, RecyclerView.ViewHolder>(DiffCallback(0)) {

    companion object {
        /**
         * Shared by every adapter instance.
         */
        private val qrDecodeUseCase = QrDecodeUseCase()
    }

    var selectionMode = false
    val itemClicks = PublishSubject.create<History>()
    /**
     * Selection is kept by history id, not by position, so rebinding a row restores its checked
     * state.
     */
    val selectedItems = mutableListOf<Long>()
    val selectionChanges = PublishSubject.create<Any>()
    val detailClicks = PublishSubject.create<Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HistoryHolder
        val view = holder.itemView
        val binding = holder.binding
        val historyItem = h(position) as History?
        var dateText: CharSequence? = null

        historyItem?.let { item ->
            val id = item.id
            binding.checked = selectedItems.contains(id)
            val subtitleView = binding.subtitleView
            val titleView = binding.titleView
            binding.visible = selectionMode
            binding.iconView.setImageResource(item.type.historyListIconResource)

            binding.detailView.text = item.timeText
            titleView.text = item.displayContent
            if (item.type == History.Type.URL) {
                // URL rows show a subtitle only when it is not hidden, qrCodeData is non-empty,
                // and displayContent differs from the display string decoded from that data.
                if (!hideSubtitle &&
                        item.displayContent != qrDecodeUseCase.getDisplayString(item.qrCodeData) && item.qrCodeData.isNotEmpty()) {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = item.displayContent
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
            // Outside selection mode a WIFI row has no tap action. In selection mode it gets the
            // listener, so a tap toggles its checkbox.
            if (item.type == History.Type.WIFI && !selectionMode) {
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener(ItemClickListener(this@HistoryAdapter, holder, item, 0))
            }
            view.setOnLongClickListener(HistoryLongClickListener(this@HistoryAdapter, holder, 0))
            // Toggles membership by id instead of reading isChecked, then emits on
            // selectionChanges.
            binding.checkBox.setOnCheckedChangeListener { _, _ ->
                if (item.id !in selectedItems) selectedItems.add(item.id)
                else selectedItems.remove(item.id)
                selectionChanges.onNext(Unit)
            }
        }
        // The header flag is always true for the first row. Later rows get it only when their
        // dateText differs from the previous item's. Example: dates A, A, B give true, false,
        // true.
        if (position == 0) {
            view.setTag(R.id.tag_show_date_header, true)
        } else {
            view.setTag(R.id.tag_show_date_header, dateText != (h(position - 1) as History?)?.dateText)
        }
        view.setTag(R.id.tag_date_text, dateText)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryHolder(CheckableItemBinding.inflate(LayoutInflater.from(group.context), group, false))
    }
}
