package app.channel.coupon

import android.view.View
import app.binding.CouponFavoriteBinding
import com.dalratix.q.channel.R
import com.dalratix.q.data.entity.channel.CouponFavorite

/**
 * Toggles the favorite state locally, updates the icon, and records the new state in the adapter's
 * pendingCoupons.
 */
internal class CouponFavoriteClickListener(
        private val coupon: CouponFavorite,
        private val adapter: CouponFavoriteAdapter,
        private val viewHolder: CouponFavoriteBinding,
        private val holder: CouponViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        coupon.isFavorite = !coupon.isFavorite

        // Keyed by the coupon id tag on actionButton; repeated toggles overwrite the entry with
        // the latest state.
        adapter.pendingCoupons.put(viewHolder.actionButton.getTag(R.id.tag_coupon_id).toString(), coupon.isFavorite)
        val binding = holder.binding as CouponFavoriteBinding
        binding.iconView.setImageResource(if (coupon.isFavorite) R.drawable.ic_favorite_on_white_24dp else R.drawable.ic_favorite_border_white_24dp)
    }
}
