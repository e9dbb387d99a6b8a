package app.o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.databinding.LayoutListContactInfoBinding
import com.dalratix.q.databinding.LayoutListContactInfoHeaderBinding
import com.dalratix.q.entity.ContactInfo
import io.reactivex.subjects.PublishSubject

/**
 * Position 0 is a header row and contacts start at position 1, so a contact's index is position -
 * 1. In readOnly mode the check controls are hidden and rows get no tap listener.
 */
class QrResultContactAdapter(private val readOnly: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var displayItems: List<ContactInfo>? = null
    val contact = arrayListOf<ContactInfo>()
    /** The number of checked contacts, after each change. */
    val updates = PublishSubject.create<Int>()

    private class ContactHolder(val binding: LayoutListContactInfoBinding) : RecyclerView.ViewHolder(binding.root)
    private class TitleHolder(binding: LayoutListContactInfoHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null contacts show nothing, not even the header. An empty list shows only the header.
     * Example: 3 contacts give 4 items.
     */
    override fun getItemCount(): Int = if (displayItems != null) displayItems!!.size + 1 else 0

    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactHolder) {
            displayItems?.let {
                val item = it[position - 1]
                holder.binding.title = item.key
                holder.binding.content = item.value
                // Membership in contact relies on ContactInfo equality, not on row position.
                holder.binding.checkBoxContactInfoList.setOnCheckedChangeListener(null)
                holder.binding.isChecked = contact.contains(item)
                holder.binding.isCheckBoxVisible = !readOnly
                holder.binding.executePendingBindings()
                // This replaces any listener left from the row's previous contact. Each change
                // toggles the bound contact in contact and then emits the count on updates.
                holder.binding.checkBoxContactInfoList.setOnCheckedChangeListener { _, _ ->
                    if (item !in contact) contact.add(item)
                    else contact.remove(item)
                    updates.onNext(contact.size)
                }
                if (!readOnly) {
                    // A row tap flips the checkbox.
                    holder.binding.onOkClick = View.OnClickListener {
                        holder.binding.checkBoxContactInfoList.isChecked = !holder.binding.checkBoxContactInfoList.isChecked
                    }
                }
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType 1 is the header row at position 0.
        if (viewType == 1) {
            val binding = LayoutListContactInfoHeaderBinding.inflate(inflater, parent, false)
            // Description and icon are mutually exclusive: the description shows in editable mode
            // and the icon in read-only mode.
            binding.textContactInfoListHeaderDescription.visibility = if (readOnly) View.GONE else View.VISIBLE
            binding.textContactInfoListHeaderIcon.visibility = if (!readOnly) View.GONE else View.VISIBLE
            return TitleHolder(binding)
        } else {
            return ContactHolder(LayoutListContactInfoBinding.inflate(inflater, parent, false))
        }
    }
}
