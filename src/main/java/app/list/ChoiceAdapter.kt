package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialog.SelectionCallback
import app.ui.binding.CheckableTextBinding
import recycler.ItemAdapter
import recycler.ItemHolder

class ChoiceAdapter(
    val title: String,
    val options: Array<String>
) : ItemAdapter() {
    /**
     * Set by the owning dialog. While it is null, row clicks are ignored.
     */
    var dialog: SelectionCallback? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = DataBindingUtil.inflate<CheckableTextBinding>(
            LayoutInflater.from(parent.context), 2131492970, parent, false)!!
        return ChoiceViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        with(holder as ChoiceViewHolder) {
            binding.selectedValue = options[position]
            binding.value = title
            // Kind 0 routes the click to the selection branch, with this holder and adapter as the
            // two objects.
            binding.root.setOnClickListener(ListItemClickListener(this, this@ChoiceAdapter, 0))
        }
    }
}
