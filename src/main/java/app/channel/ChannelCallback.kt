/*
 * Routes many callback events for ChannelDetailFragment2 through one Function1, picking the branch
 * from the `kind` fixed at construction. Each branch casts the untyped argument to the type it
 * expects. It then updates the fragment's adapter, fields or view model, or shows a
 * CommonDialogFragment or Toast. Branches share state only through the fragment: loadingDialog,
 * channelMessage, oldestMessageTime, subscription, disposables and the adapter's coupon maps.
 * Passing the wrong argument type for a kind fails at the cast with ClassCastException.
 */
package app.channel

import android.text.format.DateFormat
import android.view.Gravity
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.CallbackDispatcher
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import io.reactivex.rxkotlin.addTo
import kotlin.concurrent.thread
import androidx.paging.PagedList

/**
 * Kinds 0 to 13 each select a branch, and any other kind value is handled as a channel update in
 * the else branch; the result is Unit in every case.
 */
class ChannelCallback(val fragment: ChannelDetailFragment2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val response = p1 as GetChannelMessageListResponse
                // The header is turned on only when the list request failed; for example,
                // isSuccess false gives hasHeader true.
                fragment.adapter?.hasHeader = !response.isSuccess

                fragment.adapter?.d()
                // The refresh spinner stops whether or not the request succeeded, and the cast
                // throws if secondary is not a SwipeRefreshLayout.
                fragment.binding?.let { (it.secondary as SwipeRefreshLayout).isRefreshing = false }

                // 現在開いているchannelの最終更新日時を更新
                fragment.channelTitle = response.lastCreatedAt
            }
            // Kind 1 acts on the fragment's channelMessage, which must already be set or the `!!`
            // below throws; the response itself is only cast.
            1 -> {
                val response = p1 as UseCouponResponse
                fragment.loadingDialog?.dismiss()
                // Nulling the dialog after dismissing means a later `loadingDialog?.dismiss()`
                // does nothing until a new dialog is assigned.
                fragment.loadingDialog = null

                val message = fragment.channelMessage!!

                // Any code type other than 4 opens the use case's coupon dialog, while type 4 only
                // updates local usage state and refreshes the adapter.
                if (message.couponCodeType != 4) {    // ONE at Timeクーポン以外
                    fragment.viewModel.useCouponUseCase.couponDialog(fragment.childFragmentManager, message.couponCodeType, message.couponAvailableCount, message.couponId!!, message.couponTitle, message.couponCode!!)
                } else {
                    // ONE at Timeクーポン 利用記録
                    if (message.couponAvailableCount == -1) {
                        // ONE at Time 利用済みにする
                        if (fragment.adapter?.usedCouponCodes!![message.couponId!!] != null) {
                            // An id is marked used only if usedCouponCodes already holds that key,
                            // so an unknown coupon is never added; the `!!` throws if the adapter
                            // is null.
                            fragment.adapter?.usedCouponCodes!![message.couponId!!] = true
                        }
                    } else {
                        // ONE at Time 期間計測開始
                        fragment.viewModel.useCouponUseCase.setCouponStartTime(message.couponId!!, TimeUtility.currentTimeSeconds())
                        // Any count other than -1 stores the current time in seconds as the start
                        // time, then reloads the whole timestamp map so the adapter sees the new
                        // entry.
                        fragment.adapter?.couponTimestamps = fragment.viewModel.useCouponUseCase.loadCouponOpen()
                    }

                    fragment.adapter?.d()
                }
            }
            2 -> {
                // Unlike kinds 1 and 4, this branch leaves loadingDialog set after dismissing it.
                fragment.loadingDialog?.dismiss()

                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.I014019)
                    .setPositiveButton(R.string.I012014)
                    .show(fragment.childFragmentManager)
            }
            3 -> {
                val message = p1 as ChannelMessage
                fragment.viewModel.sendReadLog(message)

                // リンクあるなら飛べ
                val url = message.linkUrl
                // The read log is sent before the link check, so every message passed here is
                // logged even when it has no link.
                if (url != null && url.isNotEmpty()) {
                    ChromeTabUtility.launchChromeTab(fragment.requireActivity(), url)
                }
            }
            4 -> {
                val response = p1 as UseCouponResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null

                // Checks run in order: stopped, then already used, then status code -1. When none
                // match, the loading dialog is closed and nothing is shown.
                if (response.isCouponStop) {    // クーポン配布停止
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(response.couponTextDescription!!)
                        .setPositiveButton(R.string.I012014)
                        .show(fragment.childFragmentManager)
                } else if (response.isCouponUsed) { // 既に使用済みのクーポン
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(R.string.I014042)
                        .setPositiveButton(R.string.I012014)
                        .show(fragment.childFragmentManager)
                } else if (response.status.code == -1) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(response.status.message)
                        .showDisplayIcon()
                        .setPositiveButton(R.string.I012014)
                        .show(fragment.childFragmentManager)
                }
            }
            5 -> {
                val id = p1 as String?
                // 一度止める
                fragment.subscription?.dispose()

                // 開始時間削除
                fragment.viewModel.useCouponUseCase.removeCouponStartTime(id!!)
                fragment.adapter?.couponTimestamps = fragment.viewModel.useCouponUseCase.loadCouponOpen()

                fragment.startTicker()
            }
            6 -> {
                // The list may be null, and the adapter receives it at the end of this branch
                // whether it is null, empty or full.
                val q = p1 as PagedList<ChannelMessage>?

                if (q != null) {
                    val paging = q.j
                    if (!q.isEmpty()) {
                        val models = y5.k_2.P(q).filterNotNull()

                        // Only messages newer than the stored oldestMessageTime count as newly
                        // loaded.
                        val pagingModels = models.filter { (it as ChannelMessage).timestamp > fragment.oldestMessageTime }

                        if (pagingModels.isNotEmpty()) {
                            // With fewer new items than the page holds, the item at index size is
                            // compared by day with the item at size - 1. For example, 3 new items
                            // compare indices 3 and 2, and a match on the same yyyy/MM/dd sends
                            // the header update for position 0.
                            if (pagingModels.size < paging.b()) {
                                if (DateFormat.format("yyyy/MM/dd", paging.get(pagingModels.size)!!.timestamp) == DateFormat.format("yyyy/MM/dd", paging.get(pagingModels.size - 1)!!.timestamp)) {
                                    // 一覧の先頭が同日同日付の可能性がある
                                    fragment.adapter?.a?.d(0, Pair("update_state_header", false), 1)
                                }
                            }
                        }

                        // The first element's timestamp becomes the threshold for the filter above
                        // on the next page update.
                        paging.get(0)?.let {
                            fragment.oldestMessageTime = it.timestamp   // すでに取得した先頭の日時を更新
                        }
                    }
                }
                fragment.adapter?.i(q)
            }
            7 -> {
                val message = p1 as ChannelMessage?
                val viewModel = fragment.viewModel

                // If the message or its couponId is null, no favorite change is made, but the
                // adapter is still refreshed below.
                message?.couponId?.let {
                    if (message.isFavorite) {
                        // お気に入り登録
                        val favorite = CouponFavorite(
                            message.id, message.channelId, it, message.couponImageUrl, message.couponTitle,
                            message.couponTextSummary, message.couponTextDetail, message.couponTextDescription, message.couponDateFrom,
                            message.couponDateTo, message.couponAvailableCount, message.couponCode, message.couponCodeType,
                            message.couponStatus, true, message.tags, message.timestamp, message.dateSection, message.title, message.message
                        )
                        // Saving and removing run on new background threads, and the adapter
                        // refresh below does not wait for them to finish.
                        thread { viewModel.saveCouponFavorite(favorite) }
                    } else {
                        // 削除
                        thread { viewModel.removeCouponFavorite(it) }
                    }
                }
                fragment.adapter?.d()
            }
            8 -> {
                val message = p1 as ChannelMessage

                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setTitle(R.string.I017010)
                    .setMessage(message.couponTextDetail ?: "")
                    .setPositiveButton(R.string.I012014)
                    .show(fragment.childFragmentManager)
            }
            9 -> {
                val message = p1 as ChannelMessage

                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(message.couponTextDescription!!)
                    .setPositiveButton(R.string.I012014)
                    .show(fragment.childFragmentManager)
            }
            10 -> {
                val message = p1 as ChannelMessage
                // An available count of -1 leaves the confirmation message empty instead of
                // showing the period text.
                val period = if (message.couponAvailableCount != -1) fragment.getString(R.string.I017037) else ""

                // クーポン利用確認ダイアログ
                val onPositiveClickFinished = CommonDialogFragment.Builder(fragment.requireActivity())
                    .setTitle(R.string.I017038)
                    .setMessage(period)
                    .setPositiveButton(R.string.I017036)
                    .setNegativeButton(R.string.I012018)
                    .show(fragment.childFragmentManager)
                    .onPositiveClickFinished
                // The positive-click event is forwarded to a CallbackDispatcher of kind 22. Adding
                // the subscription to fragment.disposables lets it be disposed along with the
                // fragment's other subscriptions.
                val callback = CallbackDispatcher(message, fragment, 22)
                onPositiveClickFinished
                    .subscribe { callback(it) }
                    .addTo(fragment.disposables)
            }
            11 -> {
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.I014042)
                    .setPositiveButton(R.string.I012014)
                    .show(fragment.childFragmentManager)
            }
            12 -> {
                // Both the adapter and its couponRefreshSubject must be non-null, or the `!!`
                // throws.
                fragment.adapter?.couponRefreshSubject!!.onNext(Unit)
            }
            13 -> {
                // A null argument is treated the same as off.
                val isOn = p1 as Boolean? == true
                val s = when (isOn) {
                    true -> fragment.getString(R.string.I015017)
                    false -> fragment.getString(R.string.I015018)
                }

                // 画面上部に通知ON/OFF表示
                Toast
                    .makeText(fragment.context, s, Toast.LENGTH_SHORT)
                    .apply {
                        // The Toast is placed 64dp below the top edge, with the offset converted
                        // to pixels for the current screen density.
                        setGravity(Gravity.TOP, 0, SystemUtility.convertDp2Px(64.0f, fragment.requireContext()).toInt())
                    }
                    .show()
            }
            else -> {
                val channel = p1 as Channel
                // The channel is stored first so that updateNotificationIcon and the official icon
                // below both read the new value; 0 is passed when the channel is not official.
                fragment.channel = channel

                fragment.updateNotificationIcon()

                fragment.channel?.let { ch ->
                    // 公式Iconを表示
                    fragment.supportActionBar?.p(
                        if (ch.isOfficial) R.drawable.ic_official else 0
                    )
                }
            }
        }
        return Unit
    }
}
