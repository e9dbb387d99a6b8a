package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CheckBoxTextBinding
import com.dalratix.q.R
import com.dalratix.q.entity.ContactInfo
import io.reactivex.subjects.PublishSubject

/**
 * Position 0 is a header row and contacts start at position 1, so a contact's index is position -
 * 1. In readOnly mode the check controls are hidden and rows get no tap listener.
 */
class ContactAdapter(private val readOnly: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var contacts: List<ContactInfo>? = null
    val selected = arrayListOf<ContactInfo>()
    val checkChanges = PublishSubject.create<Any>()

    /**
     * Null contacts show nothing, not even the header. An empty list shows only the header.
     * Example: 3 contacts give 4 items.
     */
    override fun getItemCount(): Int = if (contacts != null) contacts!!.size + 1 else 0

    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactHolder) {
            contacts?.let {
                val contact = it[position - 1]
                holder.binding.subtitle = contact.key
                holder.binding.title = contact.value
                // Membership in selected relies on ContactInfo equality, not on row position.
                holder.binding.checked = selected.contains(contact)
                holder.binding.visible = !readOnly
                // This replaces any listener left from the row's previous contact. Each change
                // toggles the bound contact in selected and then emits on checkChanges.
                holder.binding.checkBox.setOnCheckedChangeListener { _, _ ->
                    if (contact !in selected) selected.add(contact)
                    else selected.remove(contact)
                    checkChanges.onNext(Unit)
                }
                if (!readOnly) {
                    // A row tap flips the checkbox through ActionClickListener kind 0.
                    holder.binding.clickListener = ActionClickListener(holder, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 is the header row at position 0.
        if (viewType == 1) {
            val layoutButton = LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)
            val titleView = ViewBindings.findChildViewById<TextView>(layoutButton, R.id.titleView) ?: throw NullPointerException("Missing required view with ID: ". plus(layoutButton.resources.getResourceName(R.id.titleView)))
            val iconView = ViewBindings.findChildViewById<ImageView>(layoutButton, R.id.iconView) ?: throw NullPointerException("Missing required view with ID: ". plus(layoutButton.resources.getResourceName(R.id.iconView)))
            val itemHolder = TitleHolder(layoutButton as ConstraintLayout)


            // Title and icon are mutually exclusive: the title shows in editable mode and the icon
            // in read-only mode.
            titleView.visibility = if (readOnly) View.GONE else View.VISIBLE
            iconView.visibility = if (!readOnly) View.GONE else View.VISIBLE
            return itemHolder
        } else {
            val itemBinding: CheckBoxTextBinding = DataBindingUtil.inflate<CheckBoxTextBinding>(LayoutInflater.from(parent.context), R.layout.item_checkbox_text, parent, false)!!
            val itemHolder: ContactHolder = ContactHolder(itemBinding.root)
            itemHolder.binding = itemBinding
            return itemHolder
        }
    }
}
