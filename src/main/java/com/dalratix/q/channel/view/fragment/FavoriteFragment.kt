/*
 * Shows the user's favorite coupons in a paged list and runs the coupon-use flow from it. Adapter
 * events (condition, description, use, start-time removal, timer toggle) arrive here and open
 * dialogs or call the view model. The view model's `hasUseCoupon` stream is split into a success
 * path and a failure path, and `couponFavorite` carries the coupon being used between the request
 * and the response. A one-second timer pushes ticks into the adapter. The timer is stopped in
 * onPause and restarted in onResume unless it was toggled off.
 */
package com.dalratix.q.channel.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagedList
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.FragmentFavoriteListBinding
import com.dalratix.q.channel.view.adapter.FavoriteListAdapter
import com.dalratix.q.channel.view.adapter.ListItemDecoration
import com.dalratix.q.channel.viewmodel.FavoriteFragmentViewModel
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.setVisibilityByBoolean
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.CouponFavorite
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FavoriteFragment : ChildFragment() {

    private var _binding: FragmentFavoriteListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; onPause and emitTimerTick dereference it with !!, so they rely on
     * the view having been created.
     */
    private var adapter: FavoriteListAdapter? = null
    private var notificationStatusMenuItem: MenuItem? = null
    override var titleStringId = R.string.coupon_favorite_title
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: FavoriteFragmentViewModel
    override var screenName: String? = "お気に入り"
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * The coupon whose use request is in flight, set in useCouponOrShowDescription and read with
     * !! by handleUseCouponLoaded.
     */
    private var couponFavorite: CouponFavorite? = null
    /**
     * Null means the timer was toggled off; a disposed, non-null value means it was paused. For
     * example, after onPause disposes it, onResume sees isDisposed true and restarts it, while
     * after onDrawTimerToggled(false) the null check fails and it stays off.
     */
    private var drawTimerObservable: Disposable? = null
    /**
     * Lives from onCreate to onDestroy and holds the view model subscriptions and confirm-dialog
     * subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Cleared in onDestroyView because each onViewCreated builds a new adapter; clear() leaves the
     * container reusable for the next view.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {
        const val COUPON_TYPE_JAN = 2
        const val COUPON_TYPE_QR = 1
        const val COUPON_TYPE_TEXT = 3
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so viewModelFactory is set by the time onCreate
        // builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[FavoriteFragmentViewModel::class.java]

        // The same stream is subscribed twice with opposite filters, so each response reaches
        // exactly one handler; observeOn moves both onto the main thread because they touch
        // dialogs and the adapter.
        viewModel.hasUseCoupon
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isUseCouponSuccess(it) }
                .subscribe { handleUseCouponLoaded(it) }
                .addTo(compositeDisposable)

        viewModel.hasUseCoupon
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isUseCouponFailure(it) }
                .subscribe { showUseCouponResult(it) }
                .addTo(compositeDisposable)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        notificationStatusMenuItem = menu.findItem(R.id.menu_channel_notification_status)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFavoriteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing viewDisposables drops the subscriptions to the old adapter's events, since the next
     * view builds a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
        _binding = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A timer stopped by onPause starts again. One that was toggled off stays off.
        if (drawTimerObservable?.isDisposed == true) {
            setCouponTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        drawTimerObservable?.dispose()
        // The adapter's current `favorites` list is handed to the view model each time the
        // fragment pauses.
        viewModel.deleteFavorite(adapter!!.favorites)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The refresh gesture only stops the spinner; list contents come from the LiveData
        // observed below.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }

        // Open states are read from the view model when the adapter is built and re-read whenever
        // a start time is added or removed.
        adapter = FavoriteListAdapter().apply { couponOpenStates = viewModel.loadCouponOpen() }
        adapter?.conditionEvents?.subscribe { showCouponCondition(it) }?.addTo(viewDisposables)
        adapter?.descriptionEvents?.subscribe { showCouponDescription(it) }?.addTo(viewDisposables)
        adapter?.confirmUseEvents?.subscribe { confirmUseCoupon(it) }?.addTo(viewDisposables)
        adapter?.couponStartRemovedEvents?.subscribe { onCouponStartTimeRemoved(it) }?.addTo(viewDisposables)
        adapter?.drawTimerEvents?.subscribe { onDrawTimerToggled(it) }?.addTo(viewDisposables)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(ListItemDecoration(requireActivity()))
        binding.recyclerView.adapter = adapter
        (adapter as FavoriteListAdapter).swipeRefreshLayout = binding.swipeRefreshLayout

        // Observing with viewLifecycleOwner ends delivery at onDestroyView, so updateHistoryList
        // never runs while `_binding` is null.
        viewModel.getChannelMessageList().observe(viewLifecycleOwner) { updateHistoryList(it) }
        setCouponTimer()
    }

    private fun isUseCouponSuccess(response: UseCouponResponse): Boolean { return response.isSuccess }
    private fun isUseCouponFailure(response: UseCouponResponse): Boolean { return !response.isSuccess }

    /**
     * For a code type other than 4, the view model shows the coupon dialog. For type 4 with an
     * available count of -1, the coupon is marked true in `useCouponMap` only if that id already
     * has an entry. With any other count, a start time is recorded and the open states are
     * reloaded before the list is redrawn.
     */
    private fun handleUseCouponLoaded(response: UseCouponResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null

        val favorite = couponFavorite!!
        if (favorite.couponCodeType != 4) {
            viewModel.couponDialog(childFragmentManager,
                    favorite.couponCodeType,
                    favorite.couponAvailableCount,
                    favorite.couponId!!,
                    favorite.couponTitle,
                    favorite.couponCode!!)
        } else {
            if (favorite.couponAvailableCount == -1) {
                if (adapter!!.useCouponMap[favorite.couponId!!] != null) {
                    adapter?.useCouponMap!!.put(favorite.couponId!!, true)
                }
            } else {
                viewModel.couponStartUseTime(favorite.couponId!!)
                adapter?.couponOpenStates = viewModel.loadCouponOpen()
            }

            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The branches are checked in order, so a stopped coupon wins over a used one. A failure that
     * matches none of them only dismisses the loading dialog.
     */
    private fun showUseCouponResult(response: UseCouponResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null

        when {
            response.isCouponStop() -> {
                CommonDialogFragment.Builder(requireActivity())
                        .setMessage(response.couponTextDescription!!)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
            }

            response.isCouponUsed() -> {
                // The coupon's status in the view model is changed to 1 before the list is
                // redrawn.
                viewModel.changeStatusCoupon(response.couponId, 1)
                adapter?.notifyDataSetChanged()

                CommonDialogFragment.Builder(requireActivity())
                        .setMessage(R.string.error_coupon_use_max_count)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
            }

            response.status.code == -1 -> {
                CommonDialogFragment.Builder(requireActivity())
                        .setMessage(response.status.message)
                        .showDisplayIcon()
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
            }
        }
    }

    private fun showCouponCondition(couponFavorite: CouponFavorite) {
        // A missing condition text shows as an empty message rather than failing.
        val message = couponFavorite.couponTextDetail ?: ""

        CommonDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.channel_coupon_condition))
                .setMessage(message)
                .setMessageGravity(Gravity.LEFT)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
    }

    private fun showCouponDescription(couponFavorite: CouponFavorite) {
        CommonDialogFragment.Builder(requireActivity())
                .setMessage(couponFavorite.couponTextDescription!!)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
    }

    private fun confirmUseCoupon(couponFavorite: CouponFavorite) {
        // A coupon with an available count of -1 gets a confirmation dialog with an empty message.
        val message = if (couponFavorite.couponAvailableCount != -1) {
            getString(R.string.channel_coupon_use_confirm_message)
        } else ""

        CommonDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.channel_coupon_use_confirm_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.channel_coupon_use))
                .setNegativeButton(R.string.common_cancel)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .subscribe { useCouponOrShowDescription(couponFavorite) }
                .addTo(compositeDisposable)
    }

    /**
     * A non-empty description is shown in place of using the coupon; only an empty description
     * sends the use request. A null description throws on the !!.
     */
    private fun useCouponOrShowDescription(couponFavorite: CouponFavorite) {
        if (couponFavorite.couponTextDescription!!.isNotEmpty()) {
            CommonDialogFragment.Builder(requireActivity())
                    .setTitle(getString(R.string.channel_coupon_condition))
                    .setMessage(couponFavorite.couponTextDescription!!)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
        } else {
            viewModel.useCoupon(couponFavorite.channelId!!, couponFavorite.couponId!!)
            // Stored on the main thread; the response handler is delivered through
            // observeOn(mainThread), so it runs after this method has returned.
            this.couponFavorite = couponFavorite
            loadingDialog = CommonLoadingDialog()
            loadingDialog!!.show(childFragmentManager)
        }
    }

    /**
     * The timer is stopped while the start time is removed and open states are reloaded. It is
     * then restarted, whatever its state was before.
     */
    private fun onCouponStartTimeRemoved(couponId: String) {
        drawTimerObservable?.dispose()
        viewModel.removeCouponStartTime(couponId)
        adapter?.couponOpenStates = viewModel.loadCouponOpen()
        setCouponTimer()
    }

    /**
     * Clearing the reference to null, not just disposing it, keeps onResume from restarting a
     * timer the user switched off.
     */
    private fun onDrawTimerToggled(drawTime: Boolean) {
        drawTimerObservable?.dispose()
        drawTimerObservable = null

        if (drawTime) {
            setCouponTimer()
        }
    }

    /**
     * The tick count is ignored; each tick sends Unit into the adapter's `timerTicks`.
     */
    private fun emitTimerTick(tick: Long) { adapter!!.timerTicks.onNext(Unit) }

    private fun setCouponTimer() {
        // The first tick comes one second after subscribing, and ticks are observed on the main
        // thread so the adapter is touched only there.
        drawTimerObservable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { emitTimerTick(it) })
    }

    private fun updateHistoryList(historyList: PagedList<CouponFavorite>) {
        // The no-data text shows when nothing is loaded; for example, an empty PagedList has a
        // loadedCount of 0, so the text becomes visible.
        binding.textHistoryListNoData.setVisibilityByBoolean(historyList.loadedCount <= 0)
        adapter?.updateHistory(historyList)
        adapter?.notifyDataSetChanged()
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
