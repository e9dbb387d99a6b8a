package app.channel.coupon

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.C_2
import app.binding.CouponFavoriteBinding
import app.list.DiffCallback
import app.list.ItemClickListener
import app.list.ListItemClickListener
import com.dalratix.q.channel.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.model.repository.db.CountdownButtonFunction
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import paging.T_2
import widget.g0_2

/**
 * Binds favorite coupons: the use button's label, colour and enabled state depend on coupon
 * status, code type, the remaining count, the 15-minute window and the start date.
 */
class CouponFavoriteAdapter(
) : T_2<CouponFavorite, g0_2>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = DiffCallback(4)
    }

    /**
     * Keyed by coupon id.
     */
    val pendingCoupons = HashMap<String, Any>()

    val detailClicks = PublishSubject.create<Any>()
    val favoriteClicks = PublishSubject.create<Any>()
    val useClicks = PublishSubject.create<Any>()
    val disposables = CompositeDisposable()

    /**
     * Emits the coupon id when a bind finds that its 15-minute window has run out.
     */
    val expiredCoupons = PublishSubject.create<String>()
    /**
     * Coupon id to used flag. Only read for code type 4 coupons with an unlimited count (-1).
     */
    val usedCoupons = HashMap<String, Boolean>()
    val couponUpdates = PublishSubject.create<Any>()
    val timerTicks = PublishSubject.create<Any>()

    /**
     * Coupon id to the start of the usage window, in seconds, stored as a Number. When this is
     * null or has no entry for the id, the button is disabled with no countdown text.
     */
    var expiryTimes: HashMap<String, Any>? = null


    var rootView : View? = null

    /**
     * Expects a CouponViewHolder whose binding is a CouponFavoriteBinding.
     */
    override fun e(holder: g0_2, position: Int) {
        holder as CouponViewHolder
        val binding = holder.binding
        val itemView = holder.a
        h(position)?.let { item ->
            binding as CouponFavoriteBinding

            val dateView = binding.dateView
            val infoLayout = binding.infoLayout
            val iconView = binding.iconView
            val thumbnailView = binding.thumbnailView
            val subtitleView = binding.subtitleView
            val useButton = binding.actionButton

                binding.setVariable(11, item)
                binding.executePendingBindings()
                if (item.couponId?.isNotEmpty()!!) {
                    // The steps below read the coupon id back from this tag to look up usedCoupons
                    // and expiryTimes.
                    useButton.setTag(R.id.tag_coupon_id, item.couponId)
                }

                if (item.couponImageUrl?.isNotEmpty()!!) {
                        Picasso.get()
                                .load(Uri.parse(item.couponImageUrl!!))
                                .resize(itemView.resources.displayMetrics.widthPixels, 0)
                                .into(thumbnailView)

                        iconView.setOnClickListener(CouponFavoriteClickListener(
                                item,
                                this,
                                binding,
                                holder
                        ))

                        thumbnailView.setOnClickListener(ListItemClickListener(
                                this,
                                binding,
                                2
                        ))
                }

                // Recycled views keep their old state, so the button starts disabled and only the
                // last branch enables it.
                useButton.isEnabled = false

                // Status 1 with a limited count means already used. Status 3 means used by
                // another.
                if (item.couponStatus == 1
                    && item.couponAvailableCount != -1) {

                    useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                    useButton.text = itemView.context.getString(R.string.use_request_error_used)
                } else if (item.couponStatus == 3) {

                    useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                    useButton.text = itemView.context.getString(R.string.use_request_error_used_by_another)
                } else {

                    useButton.setOnClickListener(
                            ItemClickListener(
                                    this,
                                    binding,
                                    item,
                                    3
                            )
                    )

                    useButton.setBackgroundResource(R.drawable.background_red_radius_compat)
                    useButton.isEnabled = true
                    useButton.text = itemView.context.getString(R.string.coupon_use_button)

                    // Code type 4 with an unlimited count checks usedCoupons. With a limited count
                    // it shows the usage-window countdown.
                    if (item.couponCodeType == 4) {

                        if (item.couponAvailableCount == -1) {

                            val couponId = useButton.getTag(R.id.tag_coupon_id).toString()
                            val couponUsed = usedCoupons[couponId]

                            if (couponUsed != null && couponUsed) {

                                useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                                useButton.isEnabled = false
                                useButton.text = itemView.context.getString(R.string.coupon_used)
                            }
                        } else {

                            // Copying the mutable property into a local lets the null check
                            // smart-cast.
                            val finalExpiryTimes = expiryTimes
                            if (finalExpiryTimes != null && !finalExpiryTimes.isEmpty() && finalExpiryTimes.containsKey(useButton.getTag(
                                            R.id.tag_coupon_id).toString())) {

                                val savedTime = (finalExpiryTimes[useButton.getTag(R.id.tag_coupon_id).toString()] as Number).toLong()
                                val currentTime = TimeUtility.currentTimeSeconds()
                                // For example, saved 1000 and now 1300 give diff 300, so 600
                                // seconds are left and the text reads "10:00".
                                val diff = currentTime - savedTime
                                // seconds left of the 15-minute usage window
                                val expiringTime = 900L - diff

                                useButton.setBackgroundResource(R.drawable.background_countdown_radius_compat)
                                useButton.isEnabled = false

                                // Zero still shows "00:00". Only a negative value marks the coupon
                                // expired and emits its id.
                                if (expiringTime >= 0) {

                                    val timeMinute = expiringTime / 60
                                    val timeSecond = expiringTime % 60

                                    useButton.text = (
                                            itemView.context.getString(R.string.enable_use_coupon_error_time) + " "
                                                    + String.format("%02d", timeMinute) + String.format(":%02d", timeSecond))
                                } else {

                                    useButton.text = itemView.context.getString(R.string.use_request_error_used)
                                    expiredCoupons.onNext(useButton.getTag(R.id.tag_coupon_id).toString())
                                }
                            }

                            // Every bind adds another ticker subscription to disposables.
                            timerTicks.subscribe(FunctionConsumer(1, CountdownButtonFunction(
                                    this,
                                    binding,
                                    holder,
                                    6)))
                                    .addTo(disposables)
                        }
                    }
                }

                // A text description disables the button, icon and info layout, overriding the
                // states set above. Clicks then go to the footer with kind 0. Otherwise the info
                // layout handles them with kind 1.
                if (item.couponTextDescription!!.isNotEmpty()) {
                    useButton.isEnabled = false
                    iconView.isEnabled = false
                    infoLayout.isEnabled = false
                    binding.footerLayout.setOnClickListener(
                            CallbackConsumer<Any>(this, item, 0))
                } else {
                    infoLayout.setOnClickListener(
                            CallbackConsumer<Any>(this, item, 1))
                }

                binding.headerView.text = if (item.checkNoLimit()) {
                    itemView.context.getString(R.string.coupon_header_no_limit)
                } else {
                    itemView.context.getString(R.string.coupon_header_available, item.couponAvailableCount)
                }

                subtitleView.visibility = View.GONE

                if (item.couponDateFrom != 0L) {
                    subtitleView.text = item.getCouponDateFromString(itemView.context)
                    subtitleView.visibility = View.VISIBLE

                    // A start date in the future disables the button and overrides any label set
                    // earlier.
                    if ((TimeUtility.currentTimeSeconds() - item.couponDateFrom) < 0) {
                        useButton.isEnabled = false
                        useButton.setBackgroundResource(R.drawable.background_gray_radius_compat)
                        useButton.text = itemView.context.getString(R.string.use_request_error_future_coupon)
                    }

                    // The wave dash turns the end date into a range that follows the start date in
                    // subtitleView.
                    dateView.text = "\u301C" + item.getCouponDateToString(itemView.context)
                } else {
                    dateView.text = item.getCouponDateToString(itemView.context)
                }

                (binding as CouponFavoriteBinding).iconView.setImageResource(
                        if (item.isFavorite) {
                            R.drawable.ic_favorited
                        } else {
                            R.drawable.ic_not_favorite
                        }
                )
            position?.let {
                // Only position 0 gets the coupon_viewholder_last tag.
                if (position == 0) {
                    itemView.setTag(R.id.coupon_viewholder_last, true)
                } else {
                    itemView.setTag(-1, false)
                }
            }
        }
    }

    init {
        C_2<ArrayList<Any>>().j(ArrayList())
    }

    override fun a(): Int {
        return d.a()
    }

    override fun g(parent: ViewGroup, viewType: Int): g0_2 {
        // viewType -1 inflates the last-item layout with a null binding. Every other view type
        // gets a data-bound favorite row.
        if (viewType == -1) {
            return CouponViewHolder(
                    LayoutInflater.from(
                            parent.context).inflate(R.layout.recyclerview_coupon_last_item, parent, false),
                    null
            )
        }

        val binding = DataBindingUtil.inflate<CouponFavoriteBinding>(
                LayoutInflater.from(
                        parent.context), R.layout.recyclerview_coupon_favorite, parent, false)
        return CouponViewHolder(binding.root, binding)
    }
}
