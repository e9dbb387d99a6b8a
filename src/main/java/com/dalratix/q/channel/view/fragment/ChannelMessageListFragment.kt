/*
 * Shows one channel's messages as a paged list, with pull-to-refresh, loading of older pages on
 * scroll, favorites, coupons with a per-second countdown, and a menu toggle for the channel's
 * notifications. Data comes from the view model in two ways: Rx streams subscribed in onCreate
 * into compositeDisposable, which lives until onDestroy, and a LiveData observed with the view's
 * lifecycle. Adapter click streams are subscribed in onViewCreated into viewDisposable, which is
 * cleared in onDestroyView. Server fetches start on resume, on refresh and when scrolling near the
 * end, and each response sets the paging cursor lastChannelMessageListCreatedAt. Using a coupon
 * runs from a confirm dialog to viewModel.useCoupon, and the hasUseCoupon result is split by
 * isSuccess into two handlers.
 */
package com.dalratix.q.channel.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.FragmentChannelMessageListBinding
import com.dalratix.q.channel.view.adapter.ChannelMessageItemDecoration
import com.dalratix.q.channel.view.adapter.ChannelMessageListAdapter
import com.dalratix.q.channel.viewmodel.ChannelMessageListFragmentViewModel
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

class ChannelMessageListFragment : ChildFragment() {
    companion object {
        /**
         * A next page is requested once the last visible position is past itemCount minus this
         * value. For example, with 50 items a fetch starts when the last visible position is 41 or
         * higher, because 50 - 10 = 40 must be less than it.
         */
        private const val LOAD_START_THRESHOLD = 10
        /**
         * Sent as a Pair with false through notifyItemChanged in handleMessageList, so the adapter
         * gets a partial-update payload rather than a full rebind.
         */
        private const val PAYLOAD_UPDATE_HEADER = "update_state_header"
        private const val KEY_CHANNEL_ID = "channelId"
        private const val KEY_CHANNEL_TITLE = "channelTitle"
        private const val KEY_CHANNEL_PUSH_DATA = "channelPushData"

        @JvmStatic
        fun getInstance(id: String, channelTitle: String, pushData: String = "") =
            ChannelMessageListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHANNEL_ID, id)
                    putString(KEY_CHANNEL_TITLE, channelTitle)
                    putString(KEY_CHANNEL_PUSH_DATA, pushData)
                }
            }
    }

    override var titleStringId: Int = R.string.channel_title

    private var _binding: FragmentChannelMessageListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws, so
     * code that may run without a view uses _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: ChannelMessageListFragmentViewModel

    private lateinit var channelId: String
    private var adapter: ChannelMessageListAdapter? = null
    /**
     * Holds subscriptions that must survive view recreation and are cleared only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions to the adapter's click streams. It is cleared in onDestroyView because a
     * new adapter is built in each onViewCreated.
     */
    private val viewDisposable = CompositeDisposable()

    /**
     * Cursor for the next older page. While it is null, the scroll listener requests nothing. Each
     * server response sets it, and reloadMessages resets it.
     */
    private var lastChannelMessageListCreatedAt: String? = null
    private var listLength = 0
    /**
     * Timestamp of the first item of the last non-empty list. It starts at Long.MAX_VALUE, so on
     * the first list no message counts as newer.
     */
    private var leastChannelMessageTimestamp = Long.MAX_VALUE
    private var drawTimerObservable: Disposable? = null
    /**
     * The message whose coupon use is pending. It is set in handleCouponUseResponse's caller path
     * and read with !! when the success response arrives.
     */
    private var channelMessage: ChannelMessage? = null
    private var channel: Channel? = null
    private var notificationStatusMenuItem: MenuItem? = null
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Carries the notification state from before a toggle to showNotificationToast on the main
     * thread.
     */
    private val notificationResponse = PublishSubject.create<Boolean>()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that viewModelFactory is set before onCreate
        // builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from getInstance. The !! throws if the fragment was created without them.
        channelId = requireArguments().getString(KEY_CHANNEL_ID)!!
        supportActionBar?.setTitle(requireArguments().getString(KEY_CHANNEL_TITLE)!!)
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(
                ChannelMessageListFragmentViewModel::class.java
            )
        // This subscription stays active while no view exists, which is why
        // handleMessageListResponse reaches the refresh layout through _binding with safe calls.
        viewModel.onGetMessageListEnd
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleMessageListResponse(it) }
            .addTo(compositeDisposable)
        viewModel.channel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleChannelLoaded(it) }
            .addTo(compositeDisposable)
        // The loaded channel arrives through viewModel.channel and is handled by
        // handleChannelLoaded.
        viewModel.getChannel(this.channelId)
        // Both subscriptions read the same hasUseCoupon stream. Successful responses go to
        // handleCouponUseResponse, and failed ones go to handleCouponResponse.
        viewModel.hasUseCoupon
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe { handleCouponUseResponse(it) }
            .addTo(compositeDisposable)
        viewModel.hasUseCoupon
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe { handleCouponResponse(it) }
            .addTo(compositeDisposable)
        notificationResponse
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showNotificationToast(it) }
            .addTo(compositeDisposable)
        // A non-empty push payload makes the fragment send one read log in onCreate, built from
        // the payload's ids and tags.
        val channelPushData = requireArguments().getString(KEY_CHANNEL_PUSH_DATA)!!
        if (channelPushData.isNotEmpty()) {
            val jsonObject = JSONObject(channelPushData)
            val tagIds = mutableListOf<String>()
            // isNull is true both for a missing key and for a JSON null, and in either case the
            // tags stay empty.
            if (!jsonObject.isNull("tag_ids")) {
                val tagIdsArray = jsonObject.getJSONArray("tag_ids")
                for (i in 0 until tagIdsArray.length()) {
                    tagIds.add(tagIdsArray.getString(i))
                }
            }
            viewModel.sendReadLog(ChannelMessage(
                jsonObject.getString("notification_id"),
                jsonObject.getString("channel_id"),
                tags = tagIds.toTypedArray()
            ))
        }
    }

    /**
     * initializeView is called here and from handleChannelLoaded, because the channel and the menu
     * item can become available in either order. Whichever arrives second sets the icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_message_list, menu)
        notificationStatusMenuItem = menu.findItem(R.id.menu_channel_notification_status)
        initializeView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChannelMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Opens the detail fragment or toggles notifications. Both items consume the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_channel_detail) {
            onFragmentAdd.onNext(AddFragmentInfo(ChannelDetailFragment.getInstance(channelId), false))
            return true
        }
        if (item.itemId == R.id.menu_channel_notification_status) {
            // If the channel has not loaded yet, the click is consumed and nothing else happens.
            if (channel != null) {
                loadingDialog = CommonLoadingDialog()
                loadingDialog?.show(childFragmentManager)
                // The state before the request is captured and passed to the result handler, so
                // the toast can describe the change. The cached channel itself is not modified
                // here.
                val isNotificationOn = channel!!.isNotificationOn
                viewModel.setChannelNotificationStatus(channel!!.id, !channel!!.isNotificationOn)
                    .subscribeBy(
                        onError = { handleNotificationError(it) },
                        onNext = { handleNotificationResult(isNotificationOn) }
                    )
                    .addTo(compositeDisposable)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The timer is stopped, and favorites and channel status are persisted. adapter!! requires
     * that onViewCreated has already run.
     */
    override fun onPause() {
        super.onPause()
        viewModel.deleteCoupon()
        drawTimerObservable?.dispose()
        viewModel.updateMessageFavorite(adapter!!.favoriteStatus)
        channel?.let {
            viewModel.saveStatus(it)
        }
        supportActionBar?.setIcon(0)
    }

    override fun onResume() {
        super.onResume()
        // A null cursor fetches the newest page. The spinner set next is turned off by
        // handleMessageListResponse.
        viewModel.getChannelMessageListFromServer(channelId, null)
        binding.swipeRefreshLayout.isRefreshing = true
        channel?.let {
            supportActionBar?.setIcon(if (it.isOfficial) R.drawable.official_mark else 0)
        }
        // The existing interval is disposed first so only one timer emits at a time.
        // onViewCreated's timer is replaced here too.
        drawTimerObservable?.dispose()
        setCouponTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadMessages()
        }
        adapter = ChannelMessageListAdapter().apply {
            // The adapter starts with the coupon open state stored by the view model.
            couponOpen = viewModel.loadCouponOpen()
        }
        // Adapter click streams are nullable and are only subscribed when present. These
        // subscriptions use viewDisposable, which is cleared when the view is destroyed.
        adapter!!.onFavoriteClick?.let {
            it.subscribe { message -> handleFavoriteChange(message) }
                .addTo(viewDisposable)
        }
        adapter!!.onCouponConditionClick?.let {
            it.subscribe { message -> handleCouponCondition(message) }
                .addTo(viewDisposable)
        }
        adapter!!.onCouponDescriptionClick?.let {
            it.subscribe { message -> handleCouponDescription(message) }
                .addTo(viewDisposable)
        }
        adapter!!.onCouponUseClick?.let {
            it.subscribe { message -> handleCouponUseConfirm(message) }
                .addTo(viewDisposable)
        }
        adapter!!.onCouponUsedUpClick?.let {
            it.subscribe { handleMaxCountDialog() }
                .addTo(viewDisposable)
        }
        adapter!!.onLinkClick?.let {
            it.subscribe { message -> handleLinkClick(message) }
                .addTo(viewDisposable)
        }
        adapter!!.onCouponTimerEnd?.let {
            it.subscribe { couponId -> handleCouponStart(couponId) }
                .addTo(viewDisposable)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(
            ChannelMessageItemDecoration(
                requireActivity()
            )
        )
        binding.recyclerView.adapter = adapter
        // Older pages are loaded only while a cursor is known and the list is non-empty, using the
        // same threshold check described for LOAD_START_THRESHOLD.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                recyclerView.adapter?.let {
                    if (lastChannelMessageListCreatedAt != null && it.itemCount > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        if (it.itemCount - LOAD_START_THRESHOLD <
                            layoutManager.findLastVisibleItemPosition()
                        ) {
                            binding.swipeRefreshLayout.isRefreshing = true
                            viewModel.getChannelMessageListFromServer(
                                channelId,
                                lastChannelMessageListCreatedAt
                            )
                        }
                    }
                }
            }
        })
        // The view model may return null here, and in that case no list is ever observed or
        // submitted.
        val liveData = viewModel.getChannelMessageList(channelId)
        liveData?.observe(
            viewLifecycleOwner,
            { handleMessageList(it) }
        )
        setCouponTimer()
    }

    override fun setTitle() {
        supportActionBar?.setTitle(requireArguments().getString(KEY_CHANNEL_TITLE)!!)
    }

    /**
     * Emits 0, 1, 2, … once per second, delivered on the main thread. The emitted count is not
     * used by handleCouponTick.
     */
    private fun setCouponTimer() {
        drawTimerObservable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {},
                onNext = { handleCouponTick(it) }
            )
    }

    /**
     * When a coupon's countdown ends, the timer stops, the stored start time is removed, the
     * adapter's open state is reloaded, and a fresh interval starts. A null couponId throws at the
     * !!.
     */
    private fun handleCouponStart(couponId: String?) {
        drawTimerObservable?.dispose()
        viewModel.removeCouponStartTime(couponId!!)
        adapter?.let {
            it.couponOpen = viewModel.loadCouponOpen()
        }
        setCouponTimer()
    }

    private fun handleCouponTick(timestamp: Long) {
        // Each tick pushes Unit into the adapter's timerTick stream. If the adapter or that stream
        // is null, the !! throws.
        adapter?.timerTick!!.onNext(Unit)
    }

    /**
     * The index arithmetic treats the list as newest first: newMessages is the leading run newer
     * than the previous first item. For example, with 5 items of which 2 are new, index 2 (the
     * newest old item) is compared with index 1 (the oldest new item).
     */
    private fun handleMessageList(messages: PagedList<ChannelMessage>?) {
        if (messages != null && messages.isNotEmpty()) {
            // Messages newer than the newest one already shown
            val newMessages = messages.filterNotNull()
                .filter { leastChannelMessageTimestamp < it.timestamp }
            // The check runs only when some messages are new and some are old. An all-new list has
            // no boundary to compare.
            if (newMessages.isNotEmpty() && newMessages.size < messages.size) {
                val previousDate =
                    DateFormat.format("yyyy/MM/dd", messages[newMessages.size]!!.timestamp)
                val lastNewDate =
                    DateFormat.format("yyyy/MM/dd", messages[newMessages.size - 1]!!.timestamp)
                // Both sides of the boundary share a day, so the date header of the first row
                // shown (after the error header, while that is shown) is refreshed
                if (previousDate == lastNewDate) {
                    adapter?.run { notifyItemChanged(adapterPosition(0), Pair(PAYLOAD_UPDATE_HEADER, false)) }
                }
            }
            // The current first item becomes the reference for the next list's newness check.
            messages[0]?.let {
                leastChannelMessageTimestamp = it.timestamp
            }
        }
        // Null and empty lists are still submitted, so the adapter clears its content in those
        // cases.
        adapter?.submitList(messages)
    }

    /**
     * Runs for every page response. A failed response flags the adapter to show its load-error
     * state, and the full redraw applies it.
     */
    private fun handleMessageListResponse(
        response: GetChannelMessageListResponse
    ) {
        adapter?.isLoadError = !response.isSuccess
        adapter?.notifyDataSetChanged()
        _binding?.swipeRefreshLayout?.isRefreshing = false
        // A null lastCreatedAt leaves no cursor, which stops scroll loading.
        lastChannelMessageListCreatedAt = response.lastCreatedAt
    }

    /**
     * The channel is kept for the menu toggle and for saving in onPause. The official mark icon
     * follows isOfficial.
     */
    private fun handleChannelLoaded(channel: Channel) {
        this.channel = channel
        initializeView()
        supportActionBar?.setIcon(if (channel.isOfficial) R.drawable.official_mark else 0)
    }

    private fun handleNotificationResult(isOn: Boolean) {
        loadingDialog?.dismiss()
        notificationResponse.onNext(isOn)
    }

    // The value is the notification status before the change
    private fun showNotificationToast(wasNotificationOn: Boolean) {
        // The value is the state before the change, so true produces the "turned off" text.
        val text = if (wasNotificationOn == true)
            getString(R.string.channel_notification_off)
        else
            getString(R.string.channel_notification_on)
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        // Places the toast at the top, offset 64dp down.
        toast.setGravity(
            Gravity.TOP,
            0,
            SystemUtility.convertDp2Px(64f, requireContext()).toInt()
        )
        toast.show()
    }

    private fun handleNotificationError(throwable: Throwable) {
        loadingDialog?.dismiss()
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_failed_change_notification)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun handleFavoriteChange(message: ChannelMessage) {
        viewModel.changeFavorite(message)
        adapter?.notifyDataSetChanged()
    }

    private fun handleLinkClick(message: ChannelMessage) {
        viewModel.sendReadLog(message)
        if (message.linkUrl?.isNotEmpty() == true) {
            ChromeTabUtility.launchChromeTab(requireActivity(), message.linkUrl!!)
        }
    }

    private fun handleCouponCondition(message: ChannelMessage) {
        CommonDialogFragment.Builder(requireActivity())
            .setTitle(R.string.channel_coupon_condition)
            .setMessage(message.couponTextDetail ?: "")
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun handleCouponDescription(message: ChannelMessage) {
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(message.couponTextDescription!!)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun handleCouponUseConfirm(message: ChannelMessage) {
        // A couponAvailableCount of -1 gives the confirm dialog an empty message. Any other count
        // shows the confirm text.
        val confirmMessage = if (message.couponAvailableCount != -1)
                getString(R.string.channel_coupon_use_confirm_message) else ""
        CommonDialogFragment.Builder(requireActivity())
            .setTitle(R.string.channel_coupon_use_confirm_title)
            .setMessage(confirmMessage)
            .setPositiveButton(R.string.channel_coupon_use)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .onPositiveClickFinished
            .subscribe { handleCouponUseResult(message) }
            .addTo(compositeDisposable)
    }

    /**
     * A non-empty couponTextDescription is shown instead of using the coupon. Only an empty
     * description proceeds to the server call. A null description throws at the !!.
     */
    private fun handleCouponUseResult(message: ChannelMessage) {
        if (message.couponTextDescription!!.isNotEmpty()) {
            CommonDialogFragment.Builder(requireActivity())
                .setTitle(R.string.channel_coupon_condition)
                .setMessage(message.couponTextDescription!!)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        } else {
            // Stored so that handleCouponUseResponse knows which message the asynchronous result
            // belongs to.
            channelMessage = message
            loadingDialog = CommonLoadingDialog()
            loadingDialog?.show(childFragmentManager)
            viewModel.useCoupon(message.channelId!!, message.couponId!!)
            viewModel.sendReadLog(message)
        }
    }

    /**
     * When couponCodeType is not 4, the view model shows its coupon dialog. When it is 4, a count
     * of -1 marks the coupon as used in the adapter map, and only if the id is already a key. Any
     * other count records a start time and reloads the open state that the timer uses.
     */
    private fun handleCouponUseResponse(couponResponse: UseCouponResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null
        val message = channelMessage!!
        when {
            message.couponCodeType != 4 -> {
                viewModel.couponDialog(
                    childFragmentManager, message.couponCodeType,
                    message.couponAvailableCount,
                    message.couponId!!, message.couponTitle, message.couponCode!!
                )
            }
            else -> {
                if (message.couponAvailableCount == -1) {
                    if (adapter?.couponUseStatus!![message.couponId!!] != null) {
                        adapter?.couponUseStatus!![message.couponId!!] = true
                    }
                } else {
                    viewModel.couponStartUseTime(message.couponId!!)
                    adapter?.couponOpen = viewModel.loadCouponOpen()
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Failure results are matched in this order: stopped, already used, then status code -1. A
     * failure matching none of these only closes the loading dialog.
     */
    private fun handleCouponResponse(couponResponse: UseCouponResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null
        when {
            couponResponse.isCouponStop() -> {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(couponResponse.couponTextDescription!!)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
            couponResponse.isCouponUsed() -> {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.error_coupon_use_max_count)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
            couponResponse.status.code == -1 -> {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(couponResponse.status.message)
                    .showDisplayIcon()
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
        }
    }

    private fun handleMaxCountDialog() {
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_coupon_use_max_count)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * Does nothing until the channel is loaded. The icon is updated only once the menu item also
     * exists.
     */
    private fun initializeView() {
        channel?.let { channel ->
            viewModel.saveStatus(channel)
            notificationStatusMenuItem?.let { menuItem ->
                menuItem.setIcon(
                    if (channel.isNotificationOn)
                        R.drawable.ic_notification_on
                    else
                        R.drawable.ic_notification_off
                )
            }
        }
    }

    /**
     * Clearing the cursor disables scroll loading until the first-page response provides a new
     * one.
     */
    private fun reloadMessages() {
        lastChannelMessageListCreatedAt = null
        viewModel.getChannelMessageListFromServer(channelId, null)
    }

}
