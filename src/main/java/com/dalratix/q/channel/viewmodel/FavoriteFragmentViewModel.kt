/*
 * Backs the favorites screen: a paged list of saved coupon favorites comes from the local
 * database, and coupon dialogs, start times and use requests are forwarded to UseCouponUseCase.
 * Coupon status changes, favorite removals and channel status writes run on new background threads
 * with no result returned. Coupon-use responses are relayed into hasUseCoupon until onCleared
 * disposes the subscription.
 */
package com.dalratix.q.channel.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FavoriteFragmentViewModel @Inject constructor(
    application: Application,
    private val appDatabase: AppDatabase,
    private val useCouponUseCase: UseCouponUseCase
): AndroidViewModel(application) {
    val compositeDisposable = CompositeDisposable()

    /**
     * Public and mutable. It is filled on the first getChannelMessageList call and reused by every
     * later call.
     */
    var favoriteList: LiveData<PagedList<CouponFavorite>>? = null
    val channel = PublishSubject.create<CouponFavorite>()
    val hasUseCoupon = PublishSubject.create<UseCouponResponse>()

    init {
        useCouponUseCase.useCouponResponse
            .subscribe {
                hasUseCoupon.onNext(it)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Runs on its own thread, and no completion or error is reported to the caller.
     */
    fun changeStatusCoupon(couponId: String, couponStatus: Int) {
        Thread {
            appDatabase.couponFavoriteTableRepository()
                .changeStatus(couponId, couponStatus)
        }.start()
    }

    fun couponDialog(
        fragment: FragmentManager,
        requestCode: Int,
        resultCode: Int,
        couponId: String,
        clientName: String?,
        couponCode: String
    ) {
        useCouponUseCase.couponDialog(
            fragment,
            requestCode,
            resultCode,
            couponId,
            clientName,
            couponCode
        )
    }

    fun couponStartUseTime(couponId: String) {
        useCouponUseCase.setCouponStartTime(couponId, TimeUtility.currentTimeSeconds())
    }

    /**
     * Only entries whose value is false are acted on: the favorite row is deleted and the
     * message's favorite flag is cleared, using the same key for both. For example, {"x": false,
     * "y": true} removes only x.
     */
    fun deleteFavorite(list: HashMap<String, Boolean>) {
        Thread {
            for (message in list) {
                if (!message.value) {
                    appDatabase.couponFavoriteTableRepository()
                        .deleteCouponFavorite(message.key)

                    appDatabase.channelMessageTableRepository()
                        .updateIsFavorite(message.key, false)
                }
            }
        }.start()
    }

    // Builds the paged list once, loading on the IO executor and notifying on the main executor.
    fun getChannelMessageList(): LiveData<PagedList<CouponFavorite>> {
        if (favoriteList == null) {
            val dataSourceFactory = appDatabase.couponFavoriteTableRepository().getFavoriteAll()
            // Loads 60 items per page, with placeholders off, the same settings as the channel
            // message list.
            val config = PagedList.Config.Builder().setPageSize(60).setEnablePlaceholders(false).build()
            favoriteList = LivePagedListBuilder(dataSourceFactory, config).build()
        }
        return favoriteList!!
    }

    fun loadCouponOpen(): HashMap<String, Long> {
        return useCouponUseCase.loadCouponOpen()
    }

    fun removeCouponStartTime(couponId: String) {
        useCouponUseCase.removeCouponStartTime(couponId)
    }

    /**
     * Changes the passed Channel on the background thread before writing it, clearing the
     * new-message flag and recording the open time in seconds.
     */
    fun saveStatus(channel: Channel) {
        Thread {
            channel.hasNewMessage = false
            channel.lastOpenTime = TimeUtility.currentTimeSeconds()
            appDatabase.channelTableRepository().update(channel)
        }.start()
    }

    fun useCoupon(channelId: String, couponId: String) {
        useCouponUseCase.useCoupon(channelId, couponId)
    }

    /**
     * The relay subscription is released here, before the superclass clean-up runs.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
