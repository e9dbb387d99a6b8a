/*
 * Keeps the coupon screen's paged list, assigned from outside, and republishes every coupon-use
 * response on couponUsedSubject from construction until onCleared.
 */
package app.channel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import paging.G_2

/**
 * 쿠폰 리스트
 * @param useCouponUseCase UseCouponUseCase
 */
class CouponViewModel(
    application: Application,
    private val appDatabase: AppDatabase,
    private val useCouponUseCase: UseCouponUseCase
) : AndroidViewModel(application) {

    /** 쿠폰 리스트 */
    var couponList: G_2<*>? = null

    /** 쿠폰 사용 Subject */
    val couponUsedSubject = PublishSubject.create<Any>()

    private val disposables = CompositeDisposable()

    init {
        PublishSubject.create<Any>()
        disposables.apply {
            // 쿠폰 사용
            useCouponUseCase
                .getUseCouponResponse()
                .subscribe { couponUsedSubject.onNext(it) }
                .addTo(this)
        }
    }

    override fun onCleared() {
        // clear() drops the coupon subscription but leaves the container open for later adds,
        // whereas dispose() would also dispose anything added afterwards.
        disposables.clear()
        super.onCleared()
    }
}
