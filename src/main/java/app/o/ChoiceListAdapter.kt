/*
 * Backs a one-choice list dialog: OnItemClickListener receives the picked option, and
 * ChoiceListAdapter binds one row per entry of options through data binding. The adapter keeps no
 * selection state. currentValue is fixed, so a tap only reports the option, and the mark moves
 * only in a new adapter.
 */
package app.o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.R
import com.dalratix.q.databinding.ListDialogCommonListSelectionOneRowBinding

/**
 * Choice of one option in a list dialog.
 */
fun interface OnItemClickListener {
    fun onItemClick(value: String)
}

/**
 * Single-choice rows: each option is shown with a check when it equals the current value; a tap
 * reports the option.
 */
class ChoiceListAdapter(
    val currentValue: String,
    val options: Array<String>
) : RecyclerView.Adapter<ChoiceListAdapter.ChoiceViewHolder>() {

    class ChoiceViewHolder(val binding: ListDialogCommonListSelectionOneRowBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        // The !! throws at once if inflation yields no binding.
        val binding = DataBindingUtil.inflate<ListDialogCommonListSelectionOneRowBinding>(
            LayoutInflater.from(parent.context), R.layout.list_dialog_common_list_selection_one_row, parent, false)!!
        return ChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        with(holder) {
            binding.text = options[position]
            binding.selectedText = currentValue
            // Set on every bind, replacing the row's previous listener; with no listener set, taps
            // do nothing.
            binding.root.setOnClickListener { onItemClickListener?.onItemClick(options[position]) }
        }
    }
}
