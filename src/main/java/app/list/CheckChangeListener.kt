/*
 * Routes a checkbox change to one of three adapters chosen by type. Type 0 adds or removes the
 * ContactInfo in the ContactAdapter's selected collection, type 1 does the same with a History id
 * in the HistoryAdapter, and any other type edits the ChannelListAdapter's favoriteIds. The first
 * two types push the new collection size to the adapter's subject after every toggle.
 */
package app.list

import android.widget.CompoundButton
import app.channel.coupon.ChannelListAdapter
import com.dalratix.q.common.extension.add
import com.dalratix.q.common.extension.remove
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.entity.ContactInfo
import recycler.ItemAdapter

class CheckChangeListener(
    val holder: ItemAdapter,
    val item: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            ELEMENT_CONTACT -> {
                // holder and item are cast without checks, so a type that does not match them
                // throws ClassCastException.
                holder as ContactAdapter
                holder.selected.let { checked ->
                    val info = item as ContactInfo
                    if (isChecked) {
                        checked += info
                    } else {
                        checked -= info
                    }
                    holder.checkChanges.onNext(checked.size)
                }
            }
            ELEMENT_HISTORY -> {
                holder as HistoryAdapter
                holder.selectedItems.let { checked ->
                    val info = item as History
                    if (isChecked) {
                        // Ids are checked before adding or removing, so repeating a check or
                        // uncheck leaves the collection unchanged and emits the same size again.
                        if (!checked.contains(info.id)) {
                            checked += info.id
                        }
                    } else {
                        if (checked.contains(info.id)) {
                            checked -= info.id
                        }
                    }
                    holder.selectionChanges.onNext(checked.size)
                }
            }
            else -> {
                holder as ChannelListAdapter
                val info = item as Channel
                // Favorites emit no count; the channel id is added only when absent and removed
                // only when present.
                if (isChecked) {
                    if (!(holder.favoriteIds.d()!! as List<*>).contains(info.id)) {
                        holder.favoriteIds.add(info.id)
                    }
                } else {
                    if ((holder.favoriteIds.d()!! as List<*>).contains(info.id)) {
                        holder.favoriteIds.remove(info.id)
                    }
                }
            }
        }
    }

    companion object {
        private const val ELEMENT_CONTACT = 0
        private const val ELEMENT_HISTORY = 1
    }
}
