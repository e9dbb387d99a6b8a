/*
 * Flips a coupon's favorite flag on tap, stores it in the adapter's favorites keyed by coupon id,
 * and updates the icon to match.
 */
package app.channel.coupon

import android.view.View
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.ListChannelFavoriteCouponBinding
import com.dalratix.q.channel.view.adapter.FavoriteListAdapter
import com.dalratix.q.data.entity.channel.CouponFavorite

/**
 * Toggles the favorite state locally, updates the icon, and records the new state in the adapter's
 * favorites.
 */
internal class CouponFavoriteClickListener(
        private val coupon: CouponFavorite,
        private val adapter: FavoriteListAdapter,
        private val viewHolder: ListChannelFavoriteCouponBinding,
        private val holder: CouponViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mutates the shared coupon, so later steps read the new value.
        coupon.isFavorite = !coupon.isFavorite

        // Key is the coupon id tagged on the use-coupon button.
        adapter.favorites.put(viewHolder.buttonUseCoupon.getTag(R.id.tag_coupon_id).toString(), coupon.isFavorite)
        // Throws if the holder's binding has another type.
        val binding = holder.binding as ListChannelFavoriteCouponBinding
        binding.imageCouponFavorite.setImageResource(if (coupon.isFavorite) R.drawable.ic_favorite_on_white_24dp else R.drawable.ic_favorite_border_white_24dp)
    }
}
