/*
 * Shows the messages of one channel and keeps them current, using the channel id, title and push
 * payload passed in the arguments. onCreate wires the view model's subjects to the fragment's
 * state: new messages extend the adapter and lower oldestMessageTime, which the list-end request
 * then pages from, and channel list updates pick the matching channel and redraw the menu. A false
 * Boolean on updateSubject ends the swipe spinner and fires refreshSubject, which reloads the
 * newest page and the coupon timestamps. onViewCreated builds the adapter, routes its click
 * subjects to new fragments, binds the database-backed paged list and starts a one-second ticker.
 * Subscriptions that depend on the view go to viewDisposables, cleared in onDestroyView, and the
 * rest go to disposables, cleared in onDestroy.
 */
package app.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.ChannelDetailFragmentBinding
import app.channel.coupon.ChannelHeaderDecoration
import app.channel.coupon.ChannelMessageAdapter
import app.channel2.ChannelMessageViewModel
import app.channel2.NotificationSubscribe
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class ChannelDetailFragment2 : ChildFragment() {

    /**
     * Default title resource, replaced through setTitleStringId and returned by getTitleStringId.
     */
    private var titleStringId = R.string.channel_list_title
    private var channelTitle: String? = null

    /**
     * Starts at Long.MAX_VALUE so the first minOf takes the first message's timestamp; messages at
     * 500 then 300 leave 300.
     */
    private var oldestMessageTime = Long.MAX_VALUE

    lateinit var viewModel: ChannelMessageViewModel

    private lateinit var channelId: String
    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    private var binding: ChannelDetailFragmentBinding? = null
    private var adapter: ChannelMessageAdapter? = null
    private var subscription: Disposable? = null
    private var channel: Channel? = null
    private var notificationMenuItem: MenuItem? = null
    /**
     * Fed by the swipe gesture and by the end of a refresh; its subscriber in onCreate does the
     * reload.
     */
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()
    private var loadingDialog: CommonLoadingDialog? = null
    private var channelMessage: ChannelMessage? = null
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun getTitleStringId(): Int = titleStringId

    /**
     * Reads the "channelTitle" argument; the !! throws if the argument is absent.
     */
    override fun setTitle() {
        supportActionBar?.title = requireArguments().getString("channelTitle")!!
    }

    override fun setTitleStringId(id: Int) {
        titleStringId = id
    }

    /**
     * Does nothing while channel is null; otherwise saves the channel on a worker thread and shows
     * the on or off bell according to isNotificationOn.
     */
    private fun updateNotificationIcon() {
        channel?.run {
            thread { viewModel.updateChannel(this@run) }
            notificationMenuItem?.run {
                val iconResId = if (isNotificationOn) R.drawable.ic_notifications_black_24dp else R.drawable.ic_notifications_off_black_24dp
                setIcon(iconResId)
            }
        }
    }

    /**
     * Each second, on the main thread, calls setRemainTime on the holder of every row currently
     * attached to the RecyclerView, so rows off screen are not touched; holders of other types are
     * skipped by the safe cast.
     */
    private fun startTicker() {
        val obsTick = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // Kept outside disposables because onPause disposes it on its own. It is started from
        // onViewCreated and started again from onResume.
        subscription = obsTick.subscribeBy(
            onComplete = {},
            onNext = {
                if (binding!!.primary.childCount == 0) return@subscribeBy
                for (i in 0 until binding!!.primary.childCount) {
                    (binding!!.primary.getChildViewHolder(binding!!.primary.getChildAt(i))
                            as? ChannelMessageAdapter.ViewHolder)?.setRemainTime()
                }
            }
        )
    }

    /**
     * Injection runs before super so viewModelFactory is set by the time onCreate builds the view
     * model.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel id is required; a missing argument throws here.
        channelId = requireArguments().getString("channelId")!!
        supportActionBar?.title = requireArguments().getString("channelTitle")!!

        // The view model is scoped to this fragment's own store.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[ChannelMessageViewModel::class.java]

        // A list-end signal asks for the page older than the oldest timestamp seen so far.
        viewModel.onMessageListEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.getChannelMessageListUseCase.getChannelMessageList(channelId, oldestMessageTime)
        }.addTo(disposables)

        viewModel.messageSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                adapter?.list?.add(message)
                // The next page at the list's end starts before the oldest message received.
                oldestMessageTime = minOf(oldestMessageTime, (message as ChannelMessage).timestamp)
                adapter?.notifyDataSetChanged()
            }.addTo(disposables)
        // The channel is fetched off the main thread; its result reaches this fragment through
        // updateSubject as a list.
        thread { viewModel.fetchChannel(channelId) }

        // A list emission replaces channel with the entry of the same id, or null if none matches;
        // the menu is rebuilt so onCreateOptionsMenu redraws the bell.
        viewModel.updateSubject.observeOn(AndroidSchedulers.mainThread())
            .filter { it is List<*> }
            .subscribe { channelList ->
                channel = (channelList as List<*>).filterIsInstance<Channel>().find { it.id == channelId }
                channel?.run { activity?.invalidateOptionsMenu() }
            }.addTo(disposables)

        // A false Boolean acts only while the spinner is showing: it hides the spinner and then
        // fires a refresh.
        viewModel.updateSubject.observeOn(AndroidSchedulers.mainThread())
            .filter { it is Boolean && !it }
            .subscribe {
                if (binding?.secondary?.isRefreshing == true) {
                    binding?.secondary?.isRefreshing = false
                    refreshSubject.onNext(Unit)
                }
            }.addTo(disposables)

        // A null time requests the newest page; coupon open timestamps are reloaded with it.
        refreshSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.getChannelMessageListUseCase.getChannelMessageList(channelId, null)
            adapter?.couponTimestamps = viewModel.useCouponUseCase.loadCouponOpen()
        }.addTo(disposables)
        // The payload argument is required; the read log below is sent only when it is not empty.
        val pushDataJson = requireArguments().getString("channelPushData")!!
        if (pushDataJson.isNotEmpty()) {
            val channelPushData = JSONObject(pushDataJson)
            val tagIds = ArrayList<String>()
            if (!channelPushData.isNull("tag_ids")) {
                val tagIdArray: JSONArray = channelPushData.getJSONArray("tag_ids")
                // The range 1..length with index - 1 reads positions 0 to length - 1; for length 3
                // that is 0, 1 and 2, and an empty array adds nothing.
                for (index in 1..tagIdArray.length()) {
                    tagIds.add(tagIdArray.getString(index - 1))
                }
            }
            // getString throws JSONException if "notification_id" or "channel_id" is absent from
            // the payload.
            viewModel.sendReadLog(
                ChannelMessage(
                    channelPushData.getString("notification_id"),
                    channelPushData.getString("channel_id"),
                    tag_ids = tagIds.toTypedArray()
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_detail, menu)
        // The item is kept so updateNotificationIcon can change its icon, which also saves the
        // channel each time the menu is built.
        notificationMenuItem = menu.findItem(R.id.notification)
        updateNotificationIcon()
    }

    /**
     * Checks the required children in order, with missingId tracking the next one to check, so the
     * exception names the first view not found; text_view_empty must exist but is not kept in the
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_channel_detail, container, false)
        // Id of the first required child view that is not found
        var missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
            missingId = R.id.swipe_refresh_layout
            val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh_layout)
            if (swipeRefreshLayout != null) {
                missingId = R.id.text_view_empty
                if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_empty) != null) {
                    val root = view as ConstraintLayout
                    binding = ChannelDetailFragmentBinding(root, recyclerView, swipeRefreshLayout)
                    return binding!!.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // Ends the subscriptions made in onCreate and in onOptionsItemSelected.
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the adapter subscriptions before the binding is dropped.
        viewDisposables.clear()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Opens the channel info screen for this channel id.
            item.itemId == R.id.detail -> {
                onFragmentAdd.onNext(AddFragmentInfo(
                    ChannelInfoFragment().apply {
                        arguments = Bundle().apply { putString("channelId", this@ChannelDetailFragment2.channelId) }
                    },
                    false
                ))
                true
            }
            item.itemId == R.id.notification -> {
                channel?.run {
                    loadingDialog = CommonLoadingDialog().apply { show(this@ChannelDetailFragment2.childFragmentManager) }
                    // The state is captured before the request, so after success the stored flag
                    // is set to its opposite; the dialog is dismissed on success and on error, and
                    // the emitted channel replaces the current one before the menu is rebuilt.
                    val isOn = isNotificationOn
                    Observable.create(NotificationSubscribe(viewModel, id, !isNotificationOn))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { loadingDialog?.dismiss() },
                            onNext = {
                                loadingDialog?.dismiss()
                                channel = it
                                it.isNotificationOn = !isOn
                                activity?.invalidateOptionsMenu()
                            })
                        .addTo(disposables)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.useCouponUseCase.deleteDialog()
        // The ticker is stopped here; onResume starts it again.
        subscription?.dispose()

        // The pending coupons are read on the main thread before the worker thread receives them;
        // the !! throws if no adapter was built.
        val pendingCoupons = adapter!!.pendingCoupons
        thread { viewModel.insertDeletePendingCouponIdIfExistsUseCase(pendingCoupons) }
        channel?.run { thread { viewModel.updateChannel(this@run) } }
        // Clears the icon that onResume may set.
        supportActionBar?.setIcon(0)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the newest page and shows the spinner, which stays until updateSubject emits
        // false.
        viewModel.getChannelMessageListUseCase.getChannelMessageList(channelId, null)

        binding!!.secondary.isRefreshing = true

        // The comparison is true when subscription is null or disposed, so the ticker is not
        // doubled on the first resume after onViewCreated started it.
        if (subscription?.isDisposed != false) startTicker()

        channel?.run {
            supportActionBar?.setIcon(if (isOfficial) R.drawable.ic_qmenu_official_logo_icon else 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.secondary.setColorSchemeResources(R.color.colorAccent)

        binding!!.secondary.setOnRefreshListener {
            refreshSubject.onNext(Unit)
        }

        // A new adapter is built for each view, starting with the current coupon open timestamps.
        adapter = ChannelMessageAdapter().also { adapter ->
            adapter.couponTimestamps = viewModel.useCouponUseCase.loadCouponOpen()
        }

        // Coupon taps open the coupon dialog with the coupon, channel and notification ids.
        adapter?.couponClickSubject?.subscribe {
            onFragmentAdd.onNext(AddFragmentInfo(CouponDialogFragment().apply {
                arguments = bundleOf(
                    CouponDialogFragment.EXTRA_COUPON_ENTITY_ID to it.couponId,
                    CouponDialogFragment.EXTRA_CHANNEL_ENTITY_ID to it.channelId,
                    CouponDialogFragment.EXTRA_NOTIFICATION_ENTITY_ID to it.notificationId
                )
            }, true))
        }?.addTo(viewDisposables)

        // Detail taps open the notice screen for the tapped notification.
        adapter?.couponDetailSubject?.subscribe {
            onFragmentAdd.onNext(AddFragmentInfo(NoticeDetailFragment().apply {
                arguments = bundleOf(
                    NoticeConstants.NOTICE_ENTITY_ID to it.notificationId
                )
            }))
        }?.addTo(viewDisposables)

        adapter?.favoriteSubject?.subscribe { ClipboardCopyFunction.invoke(item = it, context = requireContext()) }?.addTo(viewDisposables)
        adapter?.linkClickSubject?.subscribe { ActionViewFunction.invoke(uriString = it, context = requireContext()) }?.addTo(viewDisposables)
        // A reload request from a row fetches the newest page again.
        adapter?.reloadSubject?.subscribe { viewModel.getChannelMessageListUseCase.getChannelMessageList(channelId, null) }?.addTo(viewDisposables)
        adapter?.imageClickSubject?.subscribe {
            onFragmentAdd.onNext(AddFragmentInfo(ImageViewFragment().also { fragment ->
                fragment.arguments = bundleOf(ImageViewFragment.ARGUMENT_IMAGE_URL to it)
            }))
        }?.addTo(viewDisposables)

        // Expired coupons reported by the adapter are passed on to be hidden.
        adapter?.expiredCouponSubject?.subscribe { viewModel.expiredCouponUseCase.hideExpiredCoupon(it) }?.addTo(viewDisposables)

        binding!!.primary.layoutManager = LinearLayoutManager(activity)
        binding!!.primary.addItemDecoration(ChannelHeaderDecoration(requireActivity()))
        binding!!.primary.adapter = adapter
        // On every scroll event, once the list holds at least 20 items and the first visible
        // position is inside it, that item's systemTime (0 when null) becomes minMessageTime and
        // messages from that time are requested.
        binding!!.primary.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                adapter?.also { adapter ->
                    val checked = firstVisibleIndex in 0 until adapter.list.size
                    if (checked && adapter.list.size >= 20) {
                        viewModel.minMessageTime = (adapter.list[firstVisibleIndex].systemTime
                            ?: 0L).apply { viewModel.getChannelMessageListUseCase.getChannelMessageList(channelId, this) }
                    }
                }
            }
        })

        with(viewModel) {
            // The paged list is built once per view model with pages of 60 and reused when the
            // view is rebuilt; it is observed with the view's lifecycle so updates stop with the
            // view.
            if (messageList == null) {
                messageList = LivePagedListBuilder(database.channelMessageTableRepository().getChannelMessageByChannelId(channelId), 60).build()
            }
            messageList?.observe(viewLifecycleOwner) { adapter?.submitList(it) }
        }

        // First start of the ticker; later starts come from onResume after onPause disposed it.
        startTicker()
    }
}
