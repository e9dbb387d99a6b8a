/*
 * Reacts to favorite-coupon events on a FavoriteFragment, choosing the branch by index: a loaded
 * page, detail and description dialogs, use confirmation, timer control, and the handling of a
 * coupon-use response. Each branch casts its argument to the type it expects, so the index fixes
 * the payload type and a mismatch throws ClassCastException. All state lives on the fragment
 * (binding, adapter, timerDisposable, loadingDialog, couponFavorite), which the branches read and
 * replace. Branch 7 needs couponFavorite to be set already, since it is read with !!.
 */
package app.channel

import android.view.Gravity
import callback.CouponUseCallback
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.extension.setVisibilityByBoolean
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.data.entity.channel.CouponFavorite
import io.reactivex.rxkotlin.addTo
import kotlin.concurrent.thread
import paging.CouponPage
import task.ChannelFetchTask

// Handles one kind of favorite-coupon event on the fragment, chosen by [index].
class CouponEventConsumer(
    @JvmField val fragment: FavoriteFragment,
    @JvmField val index: Int,
) : Function1<Any?, Unit> {
    /**
     * Any index other than 0 through 7 falls to the else branch, which also expects a
     * UseCouponResponse.
     */
    override fun invoke(a: Any?) {
        when (this.index) {
            0 -> run {
                val value = a as CouponPage
                // The empty label shows only when the page holds no items, e.g. size 0 gives
                // visible and size 3 gives hidden; binding!! throws if the view is gone.
                fragment.binding!!.emptyText.setVisibilityByBoolean(
                    value.storage.size() <= 0
                )
                fragment.adapter?.onCouponsLoaded(value)
                fragment.adapter?.onRefreshDone()
                // The spinner is cleared only after the adapter has taken the page and finished
                // its refresh.
                fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            }

            1 -> run {
                val value = a as CouponFavorite
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setTitle(fragment.getString(R.string.channel_coupon_condition))
                    .setMessage(
                        value.couponTextDetail ?: ""
                    )
                    .setMessageGravity(Gravity.LEFT)
                    .setPositiveButton(R.string.common_ok)
                    .show(fragment.childFragmentManager)
            }

            2 -> run {
                val value = a as CouponFavorite
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(
                        value.couponTextDescription!!
                    )
                    .setPositiveButton(R.string.common_ok)
                    .show(fragment.childFragmentManager)
            }

            3 -> run {
                val value = a as CouponFavorite
                // A count of -1 leaves the message blank; any other count, including 0, shows the
                // confirmation text.
                val text = if (value.couponAvailableCount != -1)
                    fragment.getString(R.string.channel_coupon_use_confirm_message)
                else ""
                // The positive click is handed to a FunctionConsumer wrapping CouponUseCallback
                // for this coupon, and the subscription joins fragment.disposables so it is
                // released with them.
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setTitle(fragment.getString(R.string.channel_coupon_use_confirm_title))
                    .setMessage(text)
                    .setPositiveButton(fragment.getString(R.string.channel_coupon_use))
                    .setNegativeButton(R.string.common_cancel)
                    .show(fragment.childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe(
                        FunctionConsumer(5, CouponUseCallback(value, fragment, 23))
                    )
                    .addTo(fragment.disposables)
            }

            4 -> run {
                val value = a as String?
                fragment.timerDisposable?.dispose()
                // The old timer is stopped before the start time is removed, then the expiry map
                // is reloaded so the restarted timer ticks against fresh data; a null id throws.
                fragment.getViewModel().useCouponUseCase.removeCouponStartTime(value!!)
                fragment.adapter?.expiryTimes = fragment.getViewModel().useCouponUseCase.loadCouponOpen()
                fragment.startTimer()
            }

            5 -> run {
                val value = a as Boolean
                fragment.timerDisposable?.dispose()
                // Clearing the field stops later dispose calls from acting on a timer that is
                // already stopped; a new one starts only when the payload is true.
                fragment.timerDisposable = null
                if (value)
                    fragment.startTimer()
            }

            6 -> run {
                // If adapter is null the safe call yields null and !! throws.
                fragment.adapter?.timerTicks!!.onNext(Unit)
            }

            7 -> run {
                val value = a as UseCouponResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                // Code type 4 is handled locally; every other type opens the use-case dialog,
                // which requires a non-null id and code.
                if (fragment.couponFavorite!!.couponCodeType != 4) {
                    fragment.getViewModel().useCouponUseCase.couponDialog(
                        fragment.childFragmentManager,
                        fragment.couponFavorite!!.couponCodeType,
                        fragment.couponFavorite!!.couponAvailableCount,
                        fragment.couponFavorite!!.couponId!!,
                        fragment.couponFavorite!!.couponTitle,
                        fragment.couponFavorite!!.couponCode!!,
                    )
                } else {
                    if (fragment.couponFavorite!!.couponAvailableCount == -1) {
                        // For an unlimited coupon (-1) an entry is set to true only when the id is
                        // already in usedCoupons, so unknown ids stay absent.
                        if (fragment.adapter?.usedCoupons!![fragment.couponFavorite!!.couponId!!] != null) {
                            fragment.adapter?.usedCoupons!!
                                .put(fragment.couponFavorite!!.couponId!!, true)
                        }
                    } else {
                        // Limited coupons instead record the current time in seconds as their
                        // start and reload the expiry map so the adapter counts down from it.
                        fragment.getViewModel().useCouponUseCase.setCouponStartTime(
                            fragment.couponFavorite!!.couponId!!,
                            TimeUtility.currentTimeSeconds()
                        )
                        fragment.adapter?.expiryTimes = fragment.getViewModel().useCouponUseCase.loadCouponOpen()
                    }
                    fragment.adapter?.onRefreshDone()
                }
            }

            else -> run {
                val value = a as UseCouponResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                // Cases are checked in order, so a stopped coupon wins over a used-up one; a
                // response matching none only dismisses the loading dialog.
                when {
                    value.isCouponStop -> {
                        CommonDialogFragment.Builder(fragment.requireActivity())
                            .setMessage(
                                value.couponTextDescription!!
                            )
                            .setPositiveButton(R.string.common_ok)
                            .show(fragment.childFragmentManager)
                    }

                    value.isCouponUsed -> {
                        val viewModel = fragment.getViewModel()
                        // The channel data for this coupon is fetched again on a new thread while
                        // the adapter refreshes and the max-count dialog opens.
                        thread(block = ChannelFetchTask(viewModel, value.couponId, 23))
                        fragment.adapter?.onRefreshDone()

                        CommonDialogFragment.Builder(fragment.requireActivity())
                            .setMessage(R.string.error_coupon_use_max_count)
                            .setPositiveButton(R.string.common_ok)
                            .show(fragment.childFragmentManager)
                    }

                    // A status code of -1 shows the server's message with the display icon.
                    value.status.code == -1 -> {
                        CommonDialogFragment.Builder(fragment.requireActivity())
                            .setMessage(value.status.message)
                            .showDisplayIcon()
                            .setPositiveButton(R.string.common_ok)
                            .show(fragment.childFragmentManager)
                    }
                }
            }
        }
    }
}
