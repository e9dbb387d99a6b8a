package app.channel.coupon

import android.view.View
import com.dalratix.q.channel.view.adapter.ChannelListAdapter
import com.dalratix.q.data.entity.channel.Channel

class ChannelClickListener(
  val adapter: ChannelListAdapter,
  val holder: BindingViewHolder,
  val channel: Channel,
  val expiring: Boolean
) : View.OnClickListener {
  override fun onClick(it: View) {
    adapter.run {
      when {
        // Edit mode takes precedence over expiry. The click only flips the checkbox to the
        // opposite of its current selection; the check
        // box's listener then updates the selection.
        deleteMode -> holder.binding.isChecked = !selectedChannels.value!!.contains(channel.id)
        expiring -> selectionChanges.onNext(channel)
        else -> channelClicks.onNext(channel)
      }
    }
  }
}
