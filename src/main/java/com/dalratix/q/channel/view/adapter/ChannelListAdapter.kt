package com.dalratix.q.channel.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.channel.coupon.BindingViewHolder
import app.channel.coupon.ChannelClickListener
import app.dispatch2.ObserverDispatcher
import app.list.DiffCallback
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.ListChannelBinding
import com.dalratix.q.common.extension.add
import com.dalratix.q.common.extension.notifySelf
import com.dalratix.q.common.extension.remove
import com.dalratix.q.data.entity.channel.Channel
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject

/**
 * The subscribed channels. In delete mode each row shows a check box, and the checked ids are
 * kept in selectedChannels; selectAll tells whether a tap on the menu item selects or clears all.
 */
class ChannelListAdapter(
    context: FragmentActivity,
    owner: LifecycleOwner
) : PagedListAdapter<Channel, BindingViewHolder>(DIFF_CALLBACK) {

    var deleteMode = false

    /**
     * Starts as an empty list so the `!!` reads in the fragment never see null.
     */
    val selectedChannels = MutableLiveData<MutableList<String>>().also { it.value = ArrayList() }

    /**
     * True while not every channel is selected, so the menu item offers "select all".
     */
    val selectAll = MutableLiveData<Boolean>().apply { value = true }

    val channelClicks: PublishSubject<Channel> = PublishSubject.create()
    /** An expired channel's remove control asks for its deletion. */
    val selectionChanges: PublishSubject<Channel> = PublishSubject.create()
    /** A long press enters delete mode. */
    val historyUpdates: PublishSubject<Channel> = PublishSubject.create()

    private val iconSize: Int = context.resources.getDimensionPixelSize(R.dimen.channel_list_icon_size)

    init {
        // The observer is bound to the owner's lifecycle, so it stops once the owner is destroyed.
        selectedChannels.observe(owner, ObserverDispatcher(this, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ListChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        val item = holder.itemView
        // When getItem returns null, nothing is rebound and the row keeps its previous content.
        val channel = getItem(position) ?: return
        // The check box's listener is replaced before the checked state is bound, so binding it
        // leaves the selection as it is.
        binding.checkBoxChannelList.setOnCheckedChangeListener { _, isChecked -> setSelected(channel, isChecked) }
        binding.channel = channel
        binding.isCheckBoxVisible = deleteMode
        binding.isChecked = selectedChannels.value!!.contains(channel.id)
        // A non-null expirationTime shows the remove control; a click on it asks for deletion.
        val expiring = channel.expirationTime != null
        binding.isExpirationVisible = expiring
        binding.timeText = channel.getTimeText(item.context)
        binding.executePendingBindings()

        // Holders are recycled, so the listeners are replaced on every bind to capture the current
        // channel.
        item.setOnClickListener(ChannelClickListener(this, holder, channel, expiring))
        item.setOnLongClickListener {
            if (!deleteMode) {
                historyUpdates.onNext(channel)
            }
            true
        }
        binding.frameRemove.setOnClickListener { selectionChanges.onNext(channel) }

        // The icon is scaled to fit inside a square of iconSize by iconSize pixels.
        if (!channel.iconUrl.isNullOrEmpty()) {
            Picasso.get().load(Uri.parse(channel.iconUrl)).centerInside().resize(iconSize, iconSize)
                .into(binding.imageIcon)
        } else {
            Picasso.get().cancelRequest(binding.imageIcon)
            binding.imageIcon.setImageDrawable(null)
        }
    }

    private fun setSelected(channel: Channel, isChecked: Boolean) {
        if (isChecked != selectedChannels.value!!.contains(channel.id)) {
            if (isChecked) selectedChannels.add(channel.id) else selectedChannels.remove(channel.id)
        }
    }

    override fun submitList(list: PagedList<Channel>?) {
        super.submitList(list)
        // This runs after the new page has been passed to super.
        selectedChannels.notifySelf()
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback<Channel>(2)
    }
}
