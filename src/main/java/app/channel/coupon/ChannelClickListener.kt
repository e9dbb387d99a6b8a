package app.channel.coupon

import android.view.View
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
        // opposite of its current favorite membership.
        editMode -> holder.binding.checked = !favoriteIds.value!!.contains(channel.id)
        expiring -> expiredClicks.onNext(channel)
        else -> channelClicks.onNext(channel)
      }
    }
  }
}
