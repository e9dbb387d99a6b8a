/*
 * A child fragment that shows a paged list of favorites from a local database table in a
 * RecyclerView with swipe-to-refresh. onAttach runs the injector before onCreate builds the view
 * model from the injected factory. onCreate subscribes to coupon-used results for the fragment's
 * whole life, while onViewCreated wires the adapter's event streams into view-scoped
 * subscriptions. Every stream is routed to couponEventConsumer with its own integer tag. A
 * one-second timer runs while the view is shown, and onPause hands the adapter's pending coupons
 * to the view model on a background thread.
 */
package app.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager

import app.channel.coupon.ChannelHeaderDecoration
import app.channel2.CouponViewModel
import app.di.FragmentInjector
import com.dalratix.q.R
import com.dalratix.q.channel.view.adapter.FavoriteListAdapter
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.CouponFavorite
import widget.FragmentCouponBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

class FavoriteFragment: ChildFragment() {

    var binding: FragmentCouponBinding? = null
    /**
     * This is a lateinit property that onCreate reads, so it has to be assigned before then; that
     * is why onAttach calls the injector ahead of super.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: CouponViewModel
    var adapter: FavoriteListAdapter? = null
    var loadingDialog: CommonLoadingDialog? = null
    lateinit var couponFavorite: CouponFavorite
    /**
     * Disposed in onPause and again before each start in onViewCreated, so a new view does not
     * leave an earlier interval running.
     */
    var timerDisposable: Disposable? = null
    override var titleStringId: Int = R.string.coupon_favorite_title
    override var screenName: String = "お気に入り"
    /**
     * Cleared only in onDestroy, so the view-model subscriptions made in onCreate survive view
     * recreation.
     */
    val disposables = CompositeDisposable()
    /**
     * Cleared in onDestroyView, so the adapter subscriptions end with the view that owns the
     * adapter.
     */
    private val viewDisposables = CompositeDisposable()

    fun getViewModel(): CouponViewModel {
        return viewModel
    }

    /**
     * Emits 0, 1, 2 and so on once per second; ticks are produced on a new thread but delivered on
     * the main thread with tag 6.
     */
    fun startTimer(){
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = couponEventConsumer(this,6))
    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get(CouponViewModel::class.java)
        // The same subject is subscribed twice, with SUCCESS events going to tag 7 and FAILURE
        // events to tag 8; any other status reaches neither.
        getViewModel().couponUsedSubject.observeOn(AndroidSchedulers.mainThread())
            .filter{it.status == CouponEvent.SUCCESS}
            .subscribe(couponEventConsumer(this,7))
            .addTo(disposables)
        getViewModel().couponUsedSubject.observeOn(AndroidSchedulers.mainThread())
            .filter{it.status == CouponEvent.FAILURE}
            .subscribe(couponEventConsumer(this,8))
            .addTo(disposables)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.more)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_favorite_list, container, false)
        binding = FragmentCouponBinding.bind(root)

        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the destroyed view; any binding!! access after this point
        // would throw until onCreateView runs again.
        binding = null
        viewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when a timer exists and is disposed, as onPause leaves it; a null timer
        // starts nothing here.
        if (timerDisposable?.isDisposed == true) startTimer()
    }

    override fun onPause() {
        super.onPause()
        timerDisposable?.dispose()
        val couponViewModel = getViewModel()
        // The list is captured on the main thread before the worker starts, and adapter!! requires
        // that onViewCreated has already run.
        val pendingCoupons = adapter!!.pendingCoupons
        // Each pending coupon is passed to addChannelFetchPending on a new thread, so the calls do
        // not block the pause.
        thread(start = true){ pendingCoupons.forEach { coupon -> couponViewModel.addChannelFetchPending(coupon) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        with(binding!!.swipeRefresh) {
            setOnRefreshListener {
                // Invalidating the current data source makes the paged list reload from its first
                // page.
                viewModel.couponList?.value?.dataSource?.invalidate()
            }
        }
        //クーポン情報の配列
        adapter = FavoriteListAdapter().apply {
            // The expiry times are loaded synchronously from the repository when the adapter is
            // created.
            this.expiryTimes = getViewModel().repository.loadCouponOpen()
        }


        //クーポンを使用したときの処理
        adapter?.useClicks?.subscribe(couponEventConsumer(this,1))?.addTo(viewDisposables)
        //リスト上の詳細ボタンを押したとき
        adapter?.detailClicks?.subscribe(couponEventConsumer(this,2))?.addTo(viewDisposables)
        // The expired, update and favorite streams go to tags 3, 4 and 5, all cleared with the
        // view.
        adapter?.expiredCoupons?.subscribe(couponEventConsumer(this,3))?.addTo(viewDisposables)
        adapter?.couponUpdates?.subscribe(couponEventConsumer(this,4))?.addTo(viewDisposables)
        adapter?.favoriteClicks?.subscribe(couponEventConsumer(this,5))?.addTo(viewDisposables)

        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.addItemDecoration(ChannelHeaderDecoration(requireActivity()))
        binding!!.recyclerView.adapter = adapter
        adapter!!.rootView = binding!!.swipeRefresh

        with(getViewModel()) {
            //ブックマーク一覧の配列
            if (couponList == null) {
                couponList = LivePagedListBuilder(database.couponFavoriteTableRepository().favoriteAll, 60).build()
            }
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            couponList?.observe(viewLifecycleOwner, couponEventConsumer(this@FavoriteFragment,0))
        }

        timerDisposable?.dispose()
        startTimer()
    }
}
