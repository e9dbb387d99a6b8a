/*
 * Shows a channel's messages from a PagedList through its own AsyncPagedListDiffer rather than the
 * base adapter's, so that every position can be shifted past an optional error header;
 * adapterPosition and itemIndex convert between differ indices and adapter positions. Binding
 * picks the row layout from the message's viewType, sets the channel message variable, loads
 * images with Picasso and, for coupons, sets the use button from status, count, code type, a
 * 900-second window and the start date. Clicks and timer expiry leave through PublishSubjects, and
 * favoriteStatus, couponUseStatus and couponOpen keep user choices across rebinding. Pushing into
 * timerTick rebinds visible coupon rows while the adapter is attached.
 */
package com.dalratix.q.channel.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.channel.coupon.BindingHolder
import app.channel.coupon.MessageClickListener
import app.list.DiffCallback
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.LayoutListChannelMessageMainHeaderBinding
import com.dalratix.q.channel.databinding.ListChannelMessageBottomMessageBinding
import com.dalratix.q.channel.databinding.ListChannelMessageCouponBinding
import com.dalratix.q.channel.databinding.ListChannelMessageImageOnlyBinding
import com.dalratix.q.channel.databinding.ListChannelMessageTopMessageBinding
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashMap

/**
 * Paged adapter of a channel's messages: image-only, text-top, text-bottom and coupon rows (the
 * message's viewType). While isLoadError is set, adapter position 0 is an error header and every
 * message sits one position later. Each row carries the tags the date-header decoration reads.
 */
class ChannelMessageListAdapter : PagedListAdapter<ChannelMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Coupon id to the start of its 900-second display window, in seconds.
     */
    var couponOpen: HashMap<String, Long> = HashMap()

    /**
     * Each subject is created once and lives as long as the adapter. In this adapter the heart,
     * the selectable use button and the used-up button emit the bound message.
     */
    val onFavoriteClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    val onCouponConditionClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    val onCouponDescriptionClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    val onCouponUseClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    val onLinkClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    val onCouponUsedUpClick: PublishSubject<ChannelMessage>? = PublishSubject.create()
    /**
     * Emits a coupon id on each bind that finds its window over, so the same id can come again on
     * later binds until couponOpen loses that entry.
     */
    val onCouponTimerEnd: PublishSubject<String>? = PublishSubject.create()

    /**
     * One tick a second redraws the rows whose countdown is running.
     */
    val timerTick: Subject<Unit>? = PublishSubject.create()

    /**
     * Coupon id to the favourite state the user left it in; written back to the messages on pause.
     */
    val favoriteStatus = HashMap<String, Boolean>()

    /**
     * Coupon id to used, for timer coupons without a count limit.
     */
    val couponUseStatus = HashMap<String, Boolean>()

    /**
     * A plain field: while true, getItemCount adds one, position 0 binds the error header, and
     * differ updates and message lookups shift by one. Setting it does not notify the RecyclerView
     * by itself.
     */
    var isLoadError: Boolean = false

    /**
     * Held only between attach and detach, so timer ticks do nothing while no list shows the
     * adapter.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The subscription is made once per adapter. A tick walks only the attached children, so only
     * rows that are laid out get rebound.
     */
    init {
        timerTick?.subscribe {
            val list = recyclerView ?: return@subscribe
            for (i in 0 until list.childCount) {
                // Every holder this adapter creates is a BindingHolder; the error header's has a
                // null binding and so fails the coupon check.
                val holder = list.getChildViewHolder(list.getChildAt(i)) as BindingHolder
                // NO_POSITION skips a child that is being removed or is not yet bound.
                // notifyItemChanged without a payload leads to a full bind, which recomputes the
                // countdown text.
                if (holder.binding is ListChannelMessageCouponBinding && holder.adapterPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(holder.adapterPosition)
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

    /**
     * The paging differ's updates reach the adapter one position later while the error header
     * takes position 0.
     */
    private val differ = AsyncPagedListDiffer(object : ListUpdateCallback {
        // Each index is shifted by the isLoadError in force when the callback runs; with the
        // header showing, an insert of 20 at index 0 becomes notifyItemRangeInserted(1, 20).
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(adapterPosition(position), count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(adapterPosition(position), count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(adapterPosition(fromPosition), adapterPosition(toPosition))
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(adapterPosition(position), count, payload)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build())

    /** The adapter position of the message at index, after the error header while that shows. */
    fun adapterPosition(index: Int) = if (isLoadError) index + 1 else index

    /**
     * These overrides route the base adapter's list calls to the private differ, so the base
     * class's own differ never receives a list.
     */
    override fun submitList(pagedList: PagedList<ChannelMessage>?) = differ.submitList(pagedList)

    override fun getCurrentList(): PagedList<ChannelMessage>? = differ.currentList

    /**
     * Takes a differ index, not an adapter position, so callers convert with itemIndex first. A
     * not-yet-loaded index returns null as a placeholder.
     */
    override fun getItem(position: Int): ChannelMessage? = differ.getItem(position)

    /**
     * For example, 30 messages with the error header showing give 31 rows.
     */
    override fun getItemCount(): Int {
        return if (isLoadError) differ.itemCount + 1 else differ.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        if (isLoadError && position == 0) {
            return VIEW_TYPE_ERROR_HEADER
        }
        // A null placeholder falls back to the text-top type so the row still gets a layout.
        return getItem(itemIndex(position))?.viewType ?: ChannelMessage.VIEW_TYPE_TEXT_TOP
    }

    /**
     * The inverse of adapterPosition: with the header showing, position 1 gives index 0. Position
     * 0 would give -1, but that row's holder has no binding and leaves onBindViewHolder before
     * this is used.
     */
    private fun itemIndex(position: Int) = if (isLoadError) position - 1 else position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ERROR_HEADER) {
            val header = LayoutListChannelMessageMainHeaderBinding.inflate(inflater, parent, false)
            // The null binding is how onBindViewHolder and the timer tick tell the error header
            // apart from message rows.
            return BindingHolder(header.root, null)
        }
        // Any view type not listed, including the placeholder fallback, gets the text-top layout.
        val layout = when (viewType) {
            ChannelMessage.VIEW_TYPE_IMAGE_ONLY -> R.layout.list_channel_message_image_only
            ChannelMessage.VIEW_TYPE_TEXT_BOTTOM -> R.layout.list_channel_message_bottom_message
            ChannelMessage.VIEW_TYPE_COUPON -> R.layout.list_channel_message_coupon
            else -> R.layout.list_channel_message_top_message
        }
        // DataBindingUtil returns the generated binding class for the layout, which lets
        // onBindViewHolder branch on the binding's type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        return BindingHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The fragment sends Pair(PAYLOAD_UPDATE_HEADER, show) to refresh only a row's header flag.
        val payload = payloads.firstOrNull() as? Pair<*, *>
        // Only the first payload is examined. Any other payload, or none, does a full bind. This
        // path changes the header flag alone, and the decoration reads it on its next offset and
        // draw pass.
        if (payload != null && payload.first == PAYLOAD_UPDATE_HEADER) {
            holder.itemView.setTag(R.id.tag_show_header, payload.second as Boolean)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingHolder
        // The error header stops here, since its holder has no binding.
        val binding = holder.binding ?: return
        val index = itemIndex(position)
        // A placeholder leaves the row showing whatever it last bound.
        val message = getItem(index) ?: return
        val view = holder.itemView

        // Pending bindings run now, so layout-bound values are applied before the code below sets
        // the same row's views by hand.
        binding.setVariable(BR_CHANNEL_MESSAGE, message)
        binding.executePendingBindings()

        when (binding) {
            is ListChannelMessageCouponBinding -> bindCoupon(binding, message)
            is ListChannelMessageImageOnlyBinding -> bindImage(binding.imageMessage, message)
            is ListChannelMessageTopMessageBinding -> bindImage(binding.imageMessage, message)
            is ListChannelMessageBottomMessageBinding -> bindImage(binding.imageMessage, message)
        }

        // A date header shows on the first message and where the date differs from the message
        // before. A placeholder (null) before leaves the flag as it was.
        val header = message.getDateHeaderString(view.context)
        // Messages dated A, A, B get flags true, false, true.
        if (index == 0) {
            view.setTag(R.id.tag_show_header, true)
        } else {
            getItem(index - 1)?.let { previous ->
                view.setTag(R.id.tag_show_header, header != previous.getDateHeaderString(view.context))
            }
        }
        // The header string is written on each bind, even when the flag is false, so the
        // decoration always has this row's date.
        view.setTag(R.id.tag_header_string, header)
    }

    private fun bindImage(imageView: android.widget.ImageView, message: ChannelMessage) {
        if (!message.imageUrl.isNullOrEmpty()) {
            // A target height of 0 keeps the aspect ratio at full screen width.
            Picasso.get().load(Uri.parse(message.imageUrl))
                .resize(imageView.resources.displayMetrics.widthPixels, 0)
                .into(imageView)
        } else {
            // Cancelling stops a late image of a message this recycled view showed earlier from
            // landing on it.
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
        }
        imageView.setOnClickListener(MessageClickListener(this, message, 2))
    }

    /**
     * Every view state is set on each bind because the holder may have shown another coupon. The
     * order matters: status sets the base label, then the description check and a future start
     * date can disable the button again, and a future start date's "waiting" label replaces any
     * label set before it.
     */
    private fun bindCoupon(binding: ListChannelMessageCouponBinding, message: ChannelMessage) {
        val context = binding.root.context
        val couponId = message.couponId ?: ""
        val button = binding.buttonUseCoupon
        button.setTag(R.id.tag_coupon_id, couponId)

        if (!message.couponImageUrl.isNullOrEmpty()) {
            Picasso.get().load(Uri.parse(message.couponImageUrl))
                .resize(context.resources.displayMetrics.widthPixels, 0)
                .into(binding.imageCouponMessage)
        } else {
            Picasso.get().cancelRequest(binding.imageCouponMessage)
            binding.imageCouponMessage.setImageDrawable(null)
        }
        binding.imageCouponMessage.setOnClickListener(MessageClickListener(this, message, 2))

        // The heart shows the state the user left, before the messages are written back on pause.
        favoriteStatus[couponId]?.let { message.isFavorite = it }
        // A heart state left by the user overrides the one loaded with the message before the icon
        // is drawn.
        bindFavoriteIcon(binding, message.isFavorite)
        // The click flips the message object in place, records the new state by coupon id and
        // redraws only the icon, without a rebind.
        binding.imageCouponFavorite.setOnClickListener {
            message.isFavorite = !message.isFavorite
            favoriteStatus[couponId] = message.isFavorite
            bindFavoriteIcon(binding, message.isFavorite)
            onFavoriteClick?.onNext(message)
        }

        // Disabled by default; only the used-up and selectable branches enable it, and later
        // checks may disable it again.
        button.isEnabled = false
        button.setOnClickListener(null)
        when {
            // A count of -1 skips the used-up state even when the status is 1.
            message.couponStatus == ChannelMessage.STATUS_COUPON_USED && message.couponAvailableCount != -1 -> {
                button.setBackgroundResource(R.drawable.rectangle_button_gray)
                button.isEnabled = true
                button.text = context.getString(R.string.button_detail_expired)
                button.setOnClickListener { onCouponUsedUpClick?.onNext(message) }
            }
            // An event-finished coupon stays disabled, with no click listener.
            message.couponStatus == ChannelMessage.STATUS_COUPON_EVENT_FINISH -> {
                button.setBackgroundResource(R.drawable.rectangle_button_gray)
                button.text = context.getString(R.string.button_detail_used)
            }
            else -> {
                // This branch covers every status other than used-up and event-finished. A click
                // marks the coupon unused in couponUseStatus before emitting.
                button.setBackgroundResource(R.drawable.rectangle_button_red)
                button.isEnabled = true
                button.text = context.getString(R.string.button_detail_select)
                button.setOnClickListener {
                    couponUseStatus[couponId] = false
                    onCouponUseClick?.onNext(message)
                }
                if (message.couponCodeType == COUPON_CODE_TYPE_TIMER) {
                    // For an unlimited timer coupon, a true entry in couponUseStatus shows it grey
                    // and disabled. Without an entry, or with false, it stays selectable.
                    if (message.couponAvailableCount == -1) {
                        if (couponUseStatus[couponId] == true) {
                            button.setBackgroundResource(R.drawable.rectangle_button_gray)
                            button.isEnabled = false
                            button.text = context.getString(R.string.button_detail_select_2)
                        }
                    } else {
                        // A limited timer coupon counts down only once couponOpen has its start.
                        // With start 1000: at now 1300, remaining is 600 and shows " 10:00"; at
                        // 1900 it shows " 00:00"; at 1901 it is -1 and the coupon shows as
                        // expired.
                        couponOpen[couponId]?.let { start ->
                            // Seconds left of the 900-second window
                            val remaining = COUPON_DISPLAY_SECONDS - (TimeUtility.currentTimeSeconds() - start)
                            button.setBackgroundResource(R.drawable.rectangle_button_gray_no_border)
                            button.isEnabled = false
                            if (remaining >= 0) {
                                button.text = context.getString(R.string.button_detail_select_in) +
                                    String.format(" %02d:%02d", remaining / 60, remaining % 60)
                            } else {
                                button.text = context.getString(R.string.button_detail_expired)
                                // This fires on each bind while the entry remains, including binds
                                // driven by timerTick.
                                onCouponTimerEnd?.onNext(couponId)
                            }
                        }
                    }
                }
            }
        }

        // A description means the coupon cannot be used: the button, heart and terms are off and
        // only the description card takes clicks.
        if (!message.couponTextDescription.isNullOrEmpty()) {
            // This runs after the status branches, so it disables even a button they enabled.
            button.isEnabled = false
            binding.imageCouponFavorite.isEnabled = false
            binding.layoutTermsOfUse.isEnabled = false
            binding.cardViewUnusable.setOnClickListener(MessageClickListener(this, message, 0))
        } else {
            binding.imageCouponFavorite.isEnabled = true
            binding.layoutTermsOfUse.isEnabled = true
            binding.layoutTermsOfUse.setOnClickListener(MessageClickListener(this, message, 1))
        }
        // The info area takes clicks whether or not the coupon has a description.
        binding.fragmentInfo.setOnClickListener(MessageClickListener(this, message, 1))

        binding.textNumberAvailable.text = if (message.checkNoLimit()) {
            context.getString(R.string.channel_sender_no_limit)
        } else {
            context.getString(R.string.channel_sender, message.couponAvailableCount)
        }

        // A couponDateFrom of 0 means no start date. A start still in the future shows "waiting".
        binding.textCouponDateFrom.visibility = View.GONE
        if (message.couponDateFrom != 0L) {
            binding.textCouponDateFrom.text = message.getCouponDateFromString(context)
            binding.textCouponDateFrom.visibility = View.VISIBLE
            // A start that is still ahead gives a negative difference: with couponDateFrom 2000
            // and now 1500 the result is -500, so the button shows waiting.
            if (TimeUtility.currentTimeSeconds() - message.couponDateFrom < 0) {
                button.isEnabled = false
                button.setBackgroundResource(R.drawable.rectangle_button_gray)
                button.text = context.getString(R.string.button_detail_waiting)
            }
            // The wave dash prefix turns the end date into the second half of a from–to range,
            // shown only when a start date exists.
            binding.textCouponDateTo.text = "\u301C" + message.getCouponDateToString(context)
        } else {
            binding.textCouponDateTo.text = message.getCouponDateToString(context)
        }
    }

    private fun bindFavoriteIcon(binding: ListChannelMessageCouponBinding, isFavorite: Boolean) {
        binding.imageCouponFavorite.setImageResource(
            if (isFavorite) R.drawable.ic_favorite_on_white_24dp else R.drawable.ic_favorite_border_white_24dp
        )
    }

    companion object {
        /**
         * The payload is built outside the adapter and matched here by equality with this string.
         */
        const val PAYLOAD_UPDATE_HEADER = "update_state_header"
        private const val VIEW_TYPE_ERROR_HEADER = -1
        private const val COUPON_CODE_TYPE_TIMER = 4
        /**
         * The display window is 900 seconds, or 15 minutes.
         */
        private const val COUPON_DISPLAY_SECONDS = 900L

        /**
         * The binding variable id of "channelMessage" in the message row bindings.
         */
        private const val BR_CHANNEL_MESSAGE = 2

        private val DIFF_CALLBACK = DiffCallback<ChannelMessage>(3)
    }
}
