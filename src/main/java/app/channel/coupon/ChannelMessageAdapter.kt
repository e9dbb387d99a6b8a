package app.channel.coupon

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelImageBindingBase
import app.binding.ChannelMessageBaseBinding
import app.binding.ChannelMessageDetailBinding
import app.binding.ChannelMessageSummaryBinding
import app.list.ActionClickListener
import app.list.DiffCallback
import app.list.ItemClickListener
import app.payload.ChangePayload
import com.dalratix.q.channel.BR
import com.dalratix.q.channel.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.extension.setVisibilityByBoolean
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.model.repository.db.CountdownButtonFunction
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.HashMap

/**
 * Paged adapter with an optional header row; when hasHeader is set, adapter position 0 is the
 * header and every message sits one position later.
 */
class ChannelMessageAdapter : PagedListAdapter<ChannelMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var hasHeader: Boolean = false

    var couponTimestamps: HashMap<String, Long>? = null

    override fun getItemCount(): Int {
        // The header adds one row beyond the paged items.
        return if (hasHeader) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader) {
            // The -1 view type is the header; onCreateViewHolder gives it a plain view with a null
            // binding.
            return -1
        }

        val message = getItem(if (hasHeader) position - 1 else position)

        // A viewType of 0 becomes 1 when the message is null or its imageUrl is null or empty, so
        // only type 0 with an image URL reaches the detail layout.
        var type = message?.viewType ?: 0
        if (type == 0) {
            if (message?.imageUrl?.isEmpty() != false) {
                type = 1
            }
        }
        return type
    }

    val imageClickSubject: PublishSubject<Any> = PublishSubject.create()
    val couponClickSubject: PublishSubject<Any> = PublishSubject.create()
    val couponDetailSubject: PublishSubject<Any> = PublishSubject.create()
    val linkClickSubject: PublishSubject<Any> = PublishSubject.create()
    val reloadSubject: PublishSubject<Any> = PublishSubject.create()
    val favoriteSubject: PublishSubject<Any> = PublishSubject.create()
    val expiredCouponSubject: PublishSubject<String> = PublishSubject.create()
    val disposables: CompositeDisposable = CompositeDisposable()
    val pendingCoupons = HashMap<String, Boolean>()
    val usedCouponCodes = HashMap<String, Boolean>()

    val couponRefreshSubject: PublishSubject<Any> = PublishSubject.create()

    companion object {
        private val DIFF_CALLBACK = DiffCallback<ChannelMessage>(3)

        private fun bindFavoriteIcon(holder: BindingHolder, isFavorite: Boolean) {
            (holder.binding as ChannelMessageDetailBinding).avatarView.setImageResource(if (isFavorite) R.drawable.ic_favorite_on_white_24dp else R.drawable.ic_favorite_border_white_24dp)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindMessage(holder as BindingHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as BindingHolder
        // Only the first payload is read. An unknown or non-ChangePayload payload leaves the row
        // unchanged instead of rebinding it.
        if (payloads.isNotEmpty()) {
            val changePayload = payloads[0] as? ChangePayload
            when (changePayload?.key as? String) {
                "update_state_favorite" -> (changePayload?.value as? Boolean)?.let { bindFavoriteIcon(viewHolder, it) }
                "update_state_header" -> (changePayload?.value as? Boolean)?.let { viewHolder.itemView.setTag(R.id.tag_show_header, it) }
            }
        } else {
            bindMessage(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding

        if (viewType == -1) {
            val tempView = LayoutInflater.from(parent.context).inflate(R.layout.dummy_binding, parent, false)
            return BindingHolder(tempView, null)
        }

        when (viewType) {
            1 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_channel_message_image, parent, false)
            }
            2 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_channel_message_no_image, parent, false)
            }
            3 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_channel_message_summary, parent, false)
            }
            else -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_channel_message_detail, parent, false)
            }
        }

        val view = binding.root

        return BindingHolder(view, binding)
    }

    private fun bindMessage(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        val view = holder.itemView

        var pos = position

        if (pos == 0 && hasHeader) {
            view.setVisibilityByBoolean(hasHeader)
            return
        }

        // From here on, pos is the item index, not the adapter position.
        pos = if (hasHeader) pos - 1 else pos
        val message = getItem(pos)
        message?.let {
            if (binding != null) {
                binding.setVariable(BR.messageEntity, message)
                binding.executePendingBindings()
            }

            // couponId and couponImageUrl must be non-null on every message, since the !! throws.
            // A non-empty couponId assumes the detail binding. Later branches read the coupon id
            // back from this tag.
            if (message.couponId?.isNotEmpty()!!) {
                (binding as ChannelMessageDetailBinding).closeButton.setTag(R.id.tag_coupon_id, message.couponId)
            }

            if (message.couponImageUrl?.isNotEmpty()!!) {
                val detailBinding = binding as ChannelMessageDetailBinding
                val messageView = detailBinding.messageView
                val senderView = detailBinding.senderView
                val topLayout = detailBinding.topLayout
                val avatarView = detailBinding.avatarView
                val timeView = detailBinding.timeView
                val closeButton = detailBinding.closeButton

                Picasso.get().load(Uri.parse(message.couponImageUrl!!))
                        .resize(view.resources.displayMetrics.widthPixels, 0)
                        .into(detailBinding.imageView)

                avatarView.setOnClickListener(ItemClickListener(message, this, holder, 1))
                // Disabled by default; only the expired and selectable branches re-enable it, and
                // later checks may disable it again.
                closeButton.setEnabled(false)

                when {
                    // A couponAvailableCount of -1 skips the expired state even when couponStatus
                    // is 1, and falls through to the selectable branch.
                    message.couponStatus == 1 && message.couponAvailableCount != -1 -> {
                        closeButton.setBackgroundResource(R.drawable.rectangle_button_gray)
                        closeButton.setEnabled(true)
                        closeButton.text = view.context.getString(R.string.button_detail_expired)
                        closeButton.setOnClickListener(ActionClickListener(this, 8))
                    }
                    message.couponStatus == 3 -> {
                        closeButton.setBackgroundResource(R.drawable.rectangle_button_gray)
                        closeButton.text = view.context.getString(R.string.button_detail_used)
                    }
                    else -> {
                        closeButton.setBackgroundResource(R.drawable.rectangle_button_red)
                        closeButton.setEnabled(true)
                        closeButton.text = view.context.getString(R.string.button_detail_select)

                        closeButton.setOnClickListener(ItemClickListener(this, detailBinding, message, 2))

                        if (message.couponCodeType == 4) {
                            // With a count of -1, the button is greyed out only if this coupon id
                            // is marked true in usedCouponCodes.
                            if (message.couponAvailableCount == -1) {
                                val couponId = closeButton.getTag(R.id.tag_coupon_id).toString()
                                if (usedCouponCodes[couponId] != null && usedCouponCodes[couponId] == true) {
                                    closeButton.setBackgroundResource(R.drawable.rectangle_button_gray)
                                    closeButton.setEnabled(false)
                                    closeButton.text = view.context.getString(R.string.button_detail_select_2)
                                }
                            } else if (message.couponStatus != 1) {
                                // The countdown shows only when a start timestamp is recorded for
                                // this coupon id.
                                if (couponTimestamps != null && !couponTimestamps!!.isEmpty() && couponTimestamps!!.containsKey(closeButton.getTag(R.id.tag_coupon_id).toString())) {
                                    val timestamp = couponTimestamps!![closeButton.getTag(R.id.tag_coupon_id).toString()]!!

                                    // Seconds left of the 900-second countdown
                                    val expiredTimestamp = 900L - (TimeUtility.currentTimeSeconds() - timestamp)
                                    closeButton.setBackgroundResource(R.drawable.rectangle_button_gray_no_border)
                                    closeButton.setEnabled(false)

                                    // Example: if the timestamp is 100 s old, 800 s are left and
                                    // the label ends in " 13:20".
                                    if (expiredTimestamp >= 0) {
                                        val minute = expiredTimestamp / 60
                                        val second = expiredTimestamp % 60
                                        closeButton.text = view.context.getString( R.string.button_detail_select_in ) + String.format(" %02d", minute) + String.format(":%02d", second)
                                    } else {
                                        closeButton.text = view.context.getString(R.string.button_detail_expired)
                                        val couponId = closeButton.getTag(R.id.tag_coupon_id).toString()
                                        expiredCouponSubject.onNext(couponId)
                                    }
                                }

                                // Every bind of a countdown row adds one more subscription to
                                // couponRefreshSubject, and disposables holds each one until it is
                                // cleared.
                                couponRefreshSubject.subscribe(ItemClickHandler(0, CountdownButtonFunction(this, detailBinding, holder, 5))).addTo(disposables)
                            }
                        }
                    }
                }

                // couponTextDescription must be non-null. When it has text, the button, avatar and
                // top row are disabled, overriding the states set above, and only the bottom
                // layout takes clicks.
                if (message.couponTextDescription!!.isNotEmpty()) {
                    closeButton.setEnabled(false)
                    avatarView.setEnabled(false)
                    topLayout.setEnabled(false)
                    detailBinding.bottomLayout.setOnClickListener(MessageClickListener(this, message, 0))
                } else {
                    topLayout.setOnClickListener(MessageClickListener(this, message, 1))
                }

                if (message.checkNoLimit()) {
                    senderView.text = view.context.getString(R.string.channel_sender_no_limit)
                } else {
                    senderView.text = view.context.getString(R.string.channel_sender, message.couponAvailableCount)
                }

                timeView.visibility = View.GONE

                // A couponDateFrom of 0 means no start date. A start still in the future shows
                // "waiting" and disables the button, overriding any earlier state.
                if (message.couponDateFrom != 0L) {
                    timeView.setText(message.getCouponDateFromString(view.context))
                    timeView.visibility = View.VISIBLE

                    val diff = TimeUtility.currentTimeSeconds() - message.couponDateFrom

                    if (diff < 0) {
                        closeButton.setEnabled(false)
                        closeButton.setBackgroundResource(R.drawable.rectangle_button_gray)
                        closeButton.text = view.context.getString(R.string.button_detail_waiting)
                    }

                    messageView.text = "〜" + message.getCouponDateToString(view.context)
                } else {
                    messageView.text = message.getCouponDateToString(view.context)
                }

                bindFavoriteIcon(holder, message.isFavorite)

            } else if (binding is ChannelMessageBaseBinding) {
                if (message.imageUrl != null) {
                    // A target height of 0 keeps the aspect ratio at full screen width.
                    Picasso.get().load(Uri.parse(message.imageUrl))
                            .resize(view.resources.displayMetrics.widthPixels, 0)
                            .into(binding.imageView)
                }
                binding.imageView.setOnClickListener(MessageClickListener(this, message, 2))
            } else if (binding is ChannelMessageSummaryBinding) {
                if (message.imageUrl != null) {
                    Picasso.get().load(Uri.parse(message.imageUrl))
                            .resize(view.resources.displayMetrics.widthPixels, 0)
                            .into(binding.avatarView)
                }

                binding.avatarView.setOnClickListener(MessageClickListener(this, message, 3))
            } else if (binding is ChannelImageBindingBase) {
                if (message.imageUrl != null) {
                    Picasso.get().load(Uri.parse(message.imageUrl))
                            .resize(view.resources.displayMetrics.widthPixels, 0)
                            .into(binding.imageView)
                }

                binding.imageView.setOnClickListener(MessageClickListener(this, message, 4))
            }

            val header = message.getDateHeaderString(view.context)

            // A date header shows on the first item or where the date string differs from the
            // previous item. A null previous item (placeholder) leaves the tag as it was.
            if (pos == 0) {
                view.setTag(R.id.tag_show_header, true)
            } else {
                val prevMessage = getItem(pos - 1)
                prevMessage?.let {
                    view.setTag(R.id.tag_show_header, header != prevMessage.getDateHeaderString(view.context))
                }
            }

            view.setTag(R.id.tag_header_string, header)
        }
    }
}
