/*
 * Routes row clicks for several lists through one listener: onClick casts target, holder and item
 * to types chosen by kind, and their roles differ by kind. Kind 1 takes the message as target and
 * the adapter as holder, and the last case takes an Int index as holder. Most cases report the
 * click by emitting on a subject owned by an adapter, while the last case opens a link itself. A
 * constructor argument of the wrong type for its kind fails with ClassCastException.
 */
package app.list

import android.view.View
import app.binding.ChannelMessageDetailBinding
import app.binding.CouponFavoriteBinding
import app.channel.ChannelDetailFragment
import app.channel.coupon.BindingHolder
import app.channel.coupon.ChannelMessageAdapter
import app.channel.coupon.CouponFavoriteAdapter
import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.entity.history.History

class ItemClickListener(private val target: Any, private val holder: Any, private val item: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target as HistoryAdapter
                holder as HistoryHolder
                item as History
                if (target.selectionMode) {
                    // In selection mode the click is forwarded to the row's checkbox, so the tap
                    // acts as a tap on the checkbox and no item click is emitted.
                    holder.binding.checkBox.performClick()
                } else {
                    target.itemClicks.onNext(item)
                }
            }
            1 -> {
                target as ChannelMessage
                holder as ChannelMessageAdapter
                item as BindingHolder
                target.isFavorite = !target.isFavorite
                holder.couponClickSubject.onNext(target)
                ChannelMessageAdapter.bindFavoriteIcon(item, !target.isFavorite)
            }
            2 -> {
                target as ChannelMessageAdapter
                holder as ChannelMessageDetailBinding
                item as ChannelMessage
                // The close button's tag under tag_item_key becomes a string key, and false is
                // stored for it in usedCouponCodes before the link click is emitted. Subscribers
                // to linkClickSubject therefore see the entry already set.
                target.usedCouponCodes.put(holder.closeButton.getTag(R.id.tag_item_key).toString(), false)
                target.linkClickSubject.onNext(item)
            }
            3 -> {
                target as CouponFavoriteAdapter
                holder as CouponFavoriteBinding
                item as CouponFavorite
                target.usedCoupons.put(holder.actionButton.getTag(R.id.tag_item_key).toString(), false)
                target.detailClicks.onNext(item)
            }
            else -> {
                target as Channel
                holder as Int
                item as ChannelDetailFragment
                val linkTexts = target.linkTexts
                if (linkTexts != null) {
                    // holder is the link text's index in linkTexts; it picks the URL at the same
                    // index, so both lists must stay in step. Nothing opens if either list or the
                    // URL is null.
                    val position = holder
                    val linkUrls = target.linkUrls
                    if (linkUrls != null) {
                        val url = linkUrls[position]
                        if (url != null) {
                            ChromeTabUtility.launchChromeTab(item.requireActivity(), url)
                        }
                    }
                }
            }
        }
    }
}
