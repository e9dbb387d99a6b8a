/*
 * Compares list items for DiffUtil, with kind choosing the entity both items are cast to: 0
 * History, 1 News, 2 Channel, 3 ChannelMessage, and any other value CouponFavorite.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import com.dalratix.q.data.entity.News
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.entity.history.History

class DiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        when (kind) {
            0 -> return (oldItem as History).equals(newItem as History)
            1 -> return (oldItem as News).equals(newItem as News)
            // For Channel, ChannelMessage and CouponFavorite, identity is the id or messageId and
            // contents are compared with equals in the method below. An item whose id stays the
            // same but whose fields change is rebound in place rather than removed and inserted.
            2 -> return (oldItem as Channel).id == (newItem as Channel).id
            3 -> return (oldItem as ChannelMessage).id == (newItem as ChannelMessage).id
            else -> return (oldItem as CouponFavorite).messageId == (newItem as CouponFavorite).messageId
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        when (kind) {
            0 -> return (oldItem as History).id == (newItem as History).id
            1 -> return (oldItem as News).id == (newItem as News).id
            2 -> return (oldItem as Channel).equals(newItem as Channel)
            3 -> return (oldItem as ChannelMessage).equals(newItem as ChannelMessage)
            else -> return (oldItem as CouponFavorite).equals(newItem as CouponFavorite)
        }
    }

}
