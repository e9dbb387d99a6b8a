/*
 * Shows a coupon in a timed dialog, keeps per-coupon display start times in preferences, and sends
 * coupon-use requests. couponDialog reads the stored start time with loadCouponOpen and writes a
 * new one on first display. It then picks the code dialog or the expired dialog from the
 * 900-second window. The dialog's click and time-up events clear the stored time through
 * removeCouponStartTime. useCoupon publishes every API result, including failures, on
 * useCouponResponse, and all subscriptions share compositeDisposable.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.CouponUseRequest
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.view.custom.CommonCouponDialogFragment
import com.dalratix.q.data.entity.channel.CouponOpen

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Type
import java.util.HashMap

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UseCouponUseCase(
    private val context: Context,
    private val preferenceRepository: PreferenceRepositoryInterface,
    private val qApi: QApi
) {
    /**
     * Collects the dialog event subscriptions and the API subscription made in this class, so they
     * can be disposed together.
     */
    val compositeDisposable = CompositeDisposable()
    var couponDialog: CommonCouponDialogFragment? = null

    /**
     * A PublishSubject replays nothing, so observers must subscribe before useCoupon is called or
     * they miss the result.
     */
    val useCouponResponse: PublishSubject<UseCouponResponse> = PublishSubject.create()

    fun couponDialog(
        fragment: FragmentManager,
        couponType: Int,
        couponExpireFlag: Int,
        couponId: String,
        couponTitle: String?,
        code: String
    ) {
        val startTime: String = getCouponStartTime(couponId)
        val couponDisplayTimeLimit: Int
        // A null image means the code is shown as text instead, built with
        // TextUtility.splitTwo(code, 5).
        val couponCode: Bitmap? = MakeCouponCodeUseCase().createCodeByType(couponType, code)
        val couponText: String =
            if (couponCode == null) TextUtility.splitTwo(code, 5) else ""
        // 種別 2 のときのみコードを JAN コードとして渡す
        val couponJanCode: String = if (couponType != 2) "" else code
        // 表示開始からの有効期限（秒）
        val couponExpireTimeLimit = 900L
        // Stays 0 when the coupon has no expiry; the expiry check below also tests the flag, so
        // the 0 is never compared.
        var startTimer = 0L
        // -1 のときは有効期限なし
        if (couponExpireFlag != -1) {
            couponDisplayTimeLimit = 0 // View.VISIBLE
            // An empty string means this coupon has no stored start time, so its first display
            // becomes the start and is saved.
            if (startTime.isEmpty()) {
                startTimer = TimeUtility.currentTimeSeconds()
                setCouponStartTime(couponId, startTimer)
            } else {
                startTimer = startTime.toLong()
            }
        } else {
            couponDisplayTimeLimit = 8 // View.GONE
        }
        val currentTime = TimeUtility.currentTimeSeconds()
        // With start 1000 and now 1950, 900 - 950 = -50, so the expired dialog is shown; at now
        // 1500, 400 seconds remain and the code dialog is shown.
        if ((couponExpireTimeLimit - (currentTime - startTimer)) <= 0 && couponExpireFlag != -1) {
            couponDialog = CommonCouponDialogFragment
                .Builder(context)
                .setTitle(couponTitle ?: "")
                .setMessage(R.string.common_coupon_alread_usage_upper_limit_exceeded)
                .setStartTime(startTimer)
                .setPositiveButton(R.string.ok)
                .show(fragment)
        } else {
            couponDialog = CommonCouponDialogFragment
                .Builder(context)
                .setTitle(couponTitle ?: "")
                .setMessage(R.string.common_coupon_expiration_time)
                .setCouponImage(couponCode)
                .setCouponJanCode(couponJanCode)
                .setCouponCode(couponText)
                .setDisplayTimeLimit(couponDisplayTimeLimit)
                .setStartTime(startTimer)
                .setPositiveButton(R.string.ok)
                .show(fragment)
        }
        // Clearing the stored start only once the time is used up lets the coupon start a fresh
        // window when it is next opened.
        couponDialog!!.onPositiveClickFinished.subscribe {
            if (couponDialog!!.remainingTime <= 0) {
                removeCouponStartTime(couponId)
            }
        }
            .addTo(compositeDisposable)
        // このクーポンの有効期限が切れたときに、保存した表示開始時刻を削除し、期限切れのダイアログを表示する
        couponDialog!!.onTimeUp.subscribe {
            if (couponDialog!!.remainingTime <= 0) {
                removeCouponStartTime(couponId)
            }
            // Once the time is up, a second dialog with the usage-limit message is opened on top
            // of the timed one.
            CommonCouponDialogFragment
                .Builder(context)
                .setTitle(couponTitle ?: "")
                .setMessage(R.string.common_coupon_alread_usage_upper_limit_exceeded)
                .setStartTime(startTimer)
                .setPositiveButton(R.string.ok)
                .show(fragment)
        }
            .addTo(compositeDisposable)
    }


    /**
     * Stops the dialog's timer before dismissing it, and drops the reference so later calls return
     * early.
     */
    fun deleteDialog() {
        val dialog = couponDialog ?: return
        dialog.stopTime()
        dialog.dismiss()
        couponDialog = null
    }

    // クーポン表示時に現在時刻をストレージとして保存
    fun setCouponStartTime(couponId: String, startTime: Long) {
        // Reads the whole map, changes it and saves it back; an existing entry is never
        // overwritten, so the first start time is kept.
        val couponOpen: HashMap<String, Long> = loadCouponOpen()
        if (couponOpen.isNotEmpty()) {
            if (!(couponOpen.containsKey(couponId))) {
                couponOpen[couponId] = startTime
            }
        } else {
            val startTime =  TimeUtility.currentTimeSeconds()
            couponOpen[couponId] = startTime
        }
        if(!couponOpen.isNullOrEmpty()) {
            // 保存
            saveCouponOpen(couponOpen)
        }
    }

    /**
     * Wraps the Gson map under a coupon_open key, the shape loadCouponOpen parses back through
     * CouponOpen.
     */
    private fun saveCouponOpen(couponOpen: MutableMap<String, Long>?)  {
        // 保存
        val jsonCouponOpen = "{coupon_open:" + Gson().toJson(couponOpen) + "}"
        preferenceRepository.setCouponUseTime(context, jsonCouponOpen)
    }

    fun loadCouponOpen(): HashMap<String, Long> {
        // 取得
        val jsonCouponOpen = preferenceRepository.getCouponUseTime(context)
        val listType: Type = object : TypeToken<CouponOpen>() {}.type
        // A missing or unparsable entry results in an empty map, so callers never get null.
        val couponData = Gson().fromJson<CouponOpen>(jsonCouponOpen, listType)
        return if (couponData?.couponOpen  == null){ HashMap() } else{ couponData.couponOpen!!}
    }

    // 保存したクーポン表示開始時刻を取得
    private fun getCouponStartTime(couponId: String): String = loadCouponOpen().run {
        // Returns the saved seconds as a string, such as "1700", or an empty string when the
        // coupon is absent.
        if (isNotEmpty() && containsKey(couponId)) {
            get(couponId).toString()
        } else {
            ""
        }
    }

    // 保存したクーポン表示開始時刻を削除する
    fun removeCouponStartTime(couponId: String) {
        val couponOpen = loadCouponOpen()
        val couponOpenList: MutableMap<String, Long>?
        if (couponOpen.isNotEmpty()) {
            // Removing an id that is not stored still rewrites the same map to preferences.
            couponOpen.remove(couponId)
            couponOpenList = couponOpen
            saveCouponOpen(couponOpenList)
        }
    }

    /**
     * Runs the request on a new thread and delivers on the main thread. Errors become a response
     * with code -1 and a message. Successful responses are tagged with the channel and coupon ids
     * before being emitted.
     */
    fun useCoupon(channelId: String, couponId: String, welcomePageId: String = "") {
        qApi.useCoupon(
            CouponUseRequest(
                preferenceRepository.getUserId(context),
                channelId,
                couponId,
                welcomePageId
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val response = UseCouponResponse()
                    response.status.code = -1
                    response.status.message =
                        context.getString(R.string.error_message_failed_to_get_coupon)

                    useCouponResponse.onNext(response)
                },
                onNext = {
                    it.channelId = channelId
                    it.couponId = couponId
                    useCouponResponse.onNext(it)
                }
            ).addTo(compositeDisposable)
    }
}
