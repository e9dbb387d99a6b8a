/*
 * Shows favourite coupons in a paged list and turns row actions into events on its subjects.
 * onBindViewHolder sets the use button in stages, each able to override the one before: a disabled
 * reset, the status checks, the code-type 4 rules, the text-description lock, and last the
 * start-date check. Binding reads couponOpenStates, useCouponMap and favorites, which the screen
 * and the click listeners also change, so a change shows on the next bind. timerTicks rebinds
 * countdown rows while the adapter is attached.
 */
package com.dalratix.q.channel.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.channel.coupon.CouponFavoriteClickListener
import app.channel.coupon.CouponViewHolder
import app.channel.coupon.FavoriteClickListener
import app.list.DiffCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.ListChannelFavoriteCouponBinding
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import java.util.HashMap

/**
 * Binds favourite coupons: the use button's label, colour and enabled state depend on coupon
 * status, code type, the remaining count, the 15-minute window and the start date.
 */
class FavoriteListAdapter : PagedListAdapter<CouponFavorite, CouponViewHolder>(DIFF_CALLBACK) {

    /**
     * Coupon id to the start of the usage window, in seconds.
     */
    var couponOpenStates: HashMap<String, Long> = HashMap()

    val conditionEvents = PublishSubject.create<CouponFavorite>()
    val descriptionEvents = PublishSubject.create<CouponFavorite>()
    /**
     * Sent by the use button's click after useCouponMap marks the coupon false.
     */
    val confirmUseEvents = PublishSubject.create<CouponFavorite>()

    /**
     * Carries the id of a coupon whose usage window has run out. Every bind that finds the window
     * over sends it again while the id stays in couponOpenStates.
     */
    val couponStartRemovedEvents = PublishSubject.create<String>()
    val drawTimerEvents = PublishSubject.create<Boolean>()
    val timerTicks = PublishSubject.create<Unit>()

    /**
     * True marks a code-type 4 coupon with an unlimited count as used; the use button's click sets
     * it back to false.
     */
    val useCouponMap = HashMap<String, Boolean>()

    /**
     * Coupon id to the heart's state; the un-hearted ones are deleted on pause.
     */
    val favorites = HashMap<String, Boolean>()

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Held only while attached, so ticks that arrive after detaching do nothing.
     */
    private var recyclerView: RecyclerView? = null

    init {
        // Each tick redraws the rows whose countdown is running.
        timerTicks.subscribe {
            val list = recyclerView ?: return@subscribe
            for (i in 0 until list.childCount) {
                val position = list.getChildAdapterPosition(list.getChildAt(i))
                // A null item gives a null id, which never matches a key.
                if (position != RecyclerView.NO_POSITION && couponOpenStates.containsKey(getItem(position)?.couponId)) {
                    // The rebind recomputes the remaining seconds, so the countdown text advances
                    // once per tick.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun updateHistory(list: PagedList<CouponFavorite>?) {
        // The pager diffs the new list with DIFF_CALLBACK.
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ListChannelFavoriteCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val binding = holder.binding as ListChannelFavoriteCouponBinding
        val itemView = holder.itemView
        val context = itemView.context
        // Placeholder rows return here before any binding.
        val item = getItem(position) ?: return
        // A coupon without an id uses the empty key in all three maps.
        val couponId = item.couponId ?: ""
        val useButton = binding.buttonUseCoupon

        binding.couponFavorite = item
        binding.executePendingBindings()
        useButton.setTag(R.id.tag_coupon_id, couponId)

        // Height 0 lets Picasso keep the aspect ratio at the screen width.
        if (!item.couponImageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(Uri.parse(item.couponImageUrl))
                .resize(itemView.resources.displayMetrics.widthPixels, 0)
                .into(binding.imageCouponMessage)
        } else {
            // Cancelling stops an image still loading for the row's previous coupon from landing
            // on this one.
            Picasso.get().cancelRequest(binding.imageCouponMessage)
            binding.imageCouponMessage.setImageDrawable(null)
        }

        // The heart state held in favorites takes precedence over the item's value, so a toggle
        // survives a rebind before the stored row changes.
        favorites[couponId]?.let { item.isFavorite = it }
        binding.imageCouponFavorite.setOnClickListener(CouponFavoriteClickListener(item, this, binding, holder))

        // Holders are recycled, so the button is disabled and its listener cleared before the
        // checks below set them again.
        useButton.isEnabled = false
        useButton.setOnClickListener(null)
        // For example, status 1 with a count of 3 shows the used label, while status 1 with -1
        // falls through to the usable branch.
        if (item.couponStatus == 1 && item.couponAvailableCount != -1) {
            // Status 1 with a limited count means already used.
            useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
            useButton.text = context.getString(R.string.use_request_error_used)
        } else if (item.couponStatus == 3) {
            // Status 3 means used by another.
            useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
            useButton.text = context.getString(R.string.use_request_error_used_by_another)
        } else {
            useButton.setOnClickListener {
                useCouponMap[couponId] = false
                confirmUseEvents.onNext(item)
            }
            useButton.setBackgroundResource(R.drawable.background_red_radius_compat)
            useButton.isEnabled = true
            useButton.text = context.getString(R.string.coupon_use_button)

            // Code type 4 with an unlimited count checks useCouponMap. With a limited count it
            // shows the usage-window countdown.
            if (item.couponCodeType == 4) {
                if (item.couponAvailableCount == -1) {
                    if (useCouponMap[couponId] == true) {
                        useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                        useButton.isEnabled = false
                        useButton.text = context.getString(R.string.coupon_used)
                    }
                } else {
                    // For example, a window saved at 1000 s and read at 1300 s leaves 900 − 300 =
                    // 600 s, shown as 10:00. At 1950 s it is −50, so the used label shows and the
                    // id is sent.
                    couponOpenStates[couponId]?.let { savedTime ->
                        // seconds left of the 15-minute usage window
                        val expiringTime = 900L - (TimeUtility.currentTimeSeconds() - savedTime)
                        useButton.setBackgroundResource(R.drawable.background_countdown_radius_compat)
                        useButton.isEnabled = false
                        // Zero seconds still shows 00:00; the window counts as over only below
                        // zero.
                        if (expiringTime >= 0) {
                            useButton.text = context.getString(R.string.enable_use_coupon_error_time) + " " +
                                String.format("%02d:%02d", expiringTime / 60, expiringTime % 60)
                        } else {
                            useButton.text = context.getString(R.string.use_request_error_used)
                            couponStartRemovedEvents.onNext(couponId)
                        }
                    }
                }
            }
        }

        // A text description disables the button, heart and terms. Clicks then go to the
        // unusable card.
        if (!item.couponTextDescription.isNullOrEmpty()) {
            useButton.isEnabled = false
            binding.imageCouponFavorite.isEnabled = false
            binding.layoutTermsOfUse.isEnabled = false
            binding.cardViewUnusable.setOnClickListener(FavoriteClickListener(this, item, 0))
        } else {
            binding.imageCouponFavorite.isEnabled = true
            binding.layoutTermsOfUse.isEnabled = true
            binding.layoutTermsOfUse.setOnClickListener(FavoriteClickListener(this, item, 1))
        }
        // The info area always opens with type 1, whether or not a text description locked the
        // card.
        binding.fragmentInfo.setOnClickListener(FavoriteClickListener(this, item, 1))

        binding.textNumberAvailable.text = if (item.checkNoLimit()) {
            context.getString(R.string.coupon_header_no_limit)
        } else {
            context.getString(R.string.coupon_header_available, item.couponAvailableCount)
        }

        binding.textCouponDateFrom.visibility = View.GONE
        // A start date of 0 means none, so only the end date is shown.
        if (item.couponDateFrom != 0L) {
            binding.textCouponDateFrom.text = item.getCouponDateFromString(context)
            binding.textCouponDateFrom.visibility = View.VISIBLE
            // A start still in the future overrides every earlier button state, including a
            // running countdown.
            if (TimeUtility.currentTimeSeconds() - item.couponDateFrom < 0) {
                useButton.isEnabled = false
                useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                useButton.text = context.getString(R.string.use_request_error_future_coupon)
            }
            // The wave dash turns the end date into a range that follows the start date.
            binding.textCouponDateTo.text = "\u301C" + item.getCouponDateToString(context)
        } else {
            binding.textCouponDateTo.text = item.getCouponDateToString(context)
        }

        // Uses item.isFavorite after the favorites override above.
        bindFavoriteIcon(binding, item.isFavorite)

        // The list's header (ListItemDecoration) sits above the first row only.
        itemView.setTag(R.id.tag_show_header, position == 0)
    }

    private fun bindFavoriteIcon(binding: ListChannelFavoriteCouponBinding, isFavorite: Boolean) {
        binding.imageCouponFavorite.setImageResource(
            if (isFavorite) R.drawable.ic_favorited else R.drawable.ic_not_favorite
        )
    }

    companion object {
        private val DIFF_CALLBACK = DiffCallback<CouponFavorite>(4)
    }
}
