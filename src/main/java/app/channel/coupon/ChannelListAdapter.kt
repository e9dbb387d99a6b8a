package app.channel.coupon

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.G_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelRowBinding
import app.channel.ChannelListFragment
import app.dispatch2.ObserverDispatcher
import app.list.CheckChangeListener
import app.list.DiffCallback
import app.list.ItemLongClickListener
import com.dalratix.q.common.AppResources
import com.dalratix.q.common.extension.notifySelf
import com.dalratix.q.data.entity.channel.Channel
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import paging.CouponListener
import paging.CouponPage

class ChannelListAdapter(
  context: G_2,
  owner: ChannelListFragment
) : CouponListener<Channel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  var editMode = false
  /**
   * Starts as an empty list so the `!!` reads in bind and click never see null.
   */
  val favoriteIds = MutableLiveData<List<Long>>()
    .also { it.value = ArrayList() }
  val ready = MutableLiveData<Boolean>().apply { value = true }

  val iconSize: Int

  val channelClicks: PublishSubject<Channel> = PublishSubject.create()
  val selectionClicks: PublishSubject<Channel> = PublishSubject.create()
  val expiredClicks: PublishSubject<Channel> = PublishSubject.create()

  init {
    context.resources.getDimensionPixelSize(AppResources.dimen.commonPicassoCornerRadius)

    iconSize = context.resources.getDimensionPixelSize(AppResources.dimen.channel_list_icon_size)

    // The observer is bound to the owner's lifecycle, so it stops once the owner is destroyed.
    favoriteIds.observe(owner, ObserverDispatcher(this, 1))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = BindingViewHolder(
    ChannelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // This cast holds because onCreateViewHolder only ever creates BindingViewHolder.
    holder as BindingViewHolder

    val item = holder.itemView
    val binding = holder.binding

    val channel = getItem(position)
    // When getItem returns null, nothing is rebound and the row keeps its previous content.
    channel?.let {
      binding.channel = it
      binding.checked = favoriteIds.value!!.contains(it.id)
      binding.favorite = editMode
      // A non-null expirationTime shows the badge and sends clicks to expiredClicks instead of
      // channelClicks.
      val expiring = it.expirationTime != null
      binding.visible = expiring
      binding.subtitle = it.getTimeText(item.context)

      // Holders are recycled, so the listeners are replaced on every bind to capture the current
      // channel.
      item.setOnClickListener(ChannelClickListener(this, holder, it, expiring))
      item.setOnLongClickListener(ItemLongClickListener(this, holder, 1))

      binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(this, it, 2))

      // The icon is scaled to fit inside a square of iconSize by iconSize pixels.
      Picasso.get().load(Uri.parse(it.iconUrl)).centerInside().resize(iconSize, iconSize)
        .into(binding.icon)
    }
  }

  override fun submitList(
    list: CouponPage<Channel>?
  ) {
    super.submitList(list)
    // This runs after the new page has been passed to super.
    favoriteIds.notifySelf()
  }

  companion object {
    val DIFF_CALLBACK = DiffCallback<Channel>(2)
  }
}
