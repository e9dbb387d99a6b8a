/*
 * Handles the channel list's UI events as a function object whose behaviour is fixed by the
 * eventType given when it is built; the payload arrives as it. Branches act on
 * ChannelListFragment's adapter, dialogs, action mode and view model. Both delete branches show a
 * CommonLoadingDialog and call deleteChannels, while the failure branch 1 and the default branch
 * dismiss that dialog. Deleting a single channel takes two steps: type 3 stores the channel id in
 * pushData and shows a confirmation dialog, and that dialog's OK and Cancel events feed new
 * handlers of types 10 and 11, which use pushData and then clear it.
 */
package app.channel

import android.os.Bundle
import com.dalratix.q.R
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.addAll
import com.dalratix.q.common.extension.clear
import com.dalratix.q.common.extension.setVisibilityByBoolean
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.data.entity.channel.Channel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import androidx.paging.PagedList

/**
 * UIイベント取得
 * @param fragment フラグメント
 * @property eventType イベント種別
 */
class ChannelEventHandler(
    private val fragment: ChannelListFragment,
    private val eventType: Int
) : (Any?) -> Unit {

    /**
     * イベント実行
     * @param it イベントデータ
     */
    override fun invoke(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (eventType) {
            // 全選択時は新しい項目も選択に追加
            0 -> {
                // Select all: when the ready flag is true, ids already selected are removed from
                // the incoming list (which is mutated) and the rest are added, so no id is added
                // twice. Example: selected [a] and incoming [a, b] adds only b. When the flag is
                // false, the selection is emptied instead. ready.value!! throws if the value is
                // unset.
                val channels = it as MutableList<String>?
                if (fragment.adapter.ready.value!!) {
                    val favoriteIds = fragment.adapter.favoriteIds
                    channels?.let {
                        channels.removeAll(favoriteIds.value!!)
                        favoriteIds.addAll(channels)
                    }
                } else {
                    fragment.adapter.favoriteIds.clear()
                }
                // d() is called in both branches, after the selection has changed.
                fragment.adapter.d()
            }
            // ダイアログ表示
            1 -> {
                // The loading dialog is dismissed and forgotten before the delete error is shown.
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.error_failed_delete_channel)
                    .setPositiveButton(R.string.common_ok)
                    .show(fragment.childFragmentManager)
            }

            // チャンネル詳細へ遷移
            2 -> {
                val channel = it as Channel
                // Opens ChannelDetailFragment2 with the id, the name and a push data argument; a
                // null name throws through !!.
                fragment.onFragmentAdd.onNext(AddFragmentInfo(
                    ChannelDetailFragment2().also {
                        it.arguments = Bundle().apply {
                            putString(
                                "channelId",
                                channel.id
                            )
                            putString("channelTitle",
                                channel.name!!
                            )
                            putString(
                                "channelPushData",
                                ""
                            )
                        }
                    }
                ))
            }

            // 削除確認ダイアログ表示
            3 -> {
                val channel = it as Channel
                // pushData holds the id from the moment the dialog appears until it is answered.
                fragment.pushData = channel.id
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setTitle(R.string.channel_deleted_title)
                    .setMessage(R.string.channel_deleted_message)
                    .setPositiveButton(R.string.common_ok)
                    .setNegativeButton(R.string.common_cancel)
                    .show(fragment.childFragmentManager).also {

                        // These subscriptions go into fragment.disposables, so they are cleared
                        // together with the fragment's other subscriptions.
                        it.onPositiveClickFinished
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ChannelEventHandler(fragment, 10))
                            .addTo(fragment.disposables)

                        it.onNegativeClickFinished
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ChannelEventHandler(fragment, 11))
                            .addTo(fragment.disposables)
                    }
            }

            4 -> {
                fragment.refresh()
            }

            // ダイアログ表示
            5 -> {
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.error_failed_get_channel_info)
                    .setPositiveButton(R.string.common_ok)
                    .show(fragment.childFragmentManager)
            }

            // FABの表示切替
            6 -> {
                (it as List<*>?)?.let { list ->
                    if (list.size > 0) {
                        fragment.binding!!.fab.f(true)
                    } else {
                        fragment.binding!!.fab.d(true)
                    }
                }
            }

            // メニュータイトル更新
            7 -> {
                (it as Boolean?).let { activate ->
                    fragment.actionMode?.d()?.findItem(R.id.action_delete_channels)?.let { item ->
                        fragment.updateMenuItemTitle(item, activate)
                    }
                }
            }

            // 一覧データ反映
            8 -> {
                val q = it as PagedList<Channel>
                // The no-data text is shown when q.j.b() is zero or less, and the list is then
                // handed to the adapter.
                fragment.binding!!.textHistoryListNoData.setVisibilityByBoolean(q.j.b() <= 0)
                fragment.adapter.i(q)
            }

            // 選択中のチャンネルを削除
            9 -> {
                // Any earlier loading dialog is dismissed before a new one replaces it. The new
                // dialog is shown in every case, but ids are deleted only when the selection's
                // value is non-null.
                fragment.loadingDialog?.dismiss()
                val loadingDialog = CommonLoadingDialog()
                fragment.loadingDialog = loadingDialog
                loadingDialog.show(fragment.childFragmentManager)
                val viewModel = fragment.viewModel
                val favoriteIds = fragment.adapter.favoriteIds.value
                favoriteIds?.let {
                    viewModel.deleteChannelUseCase.deleteChannels(it.toTypedArray())
                }
            }
            // 確認済みのチャンネルを削除
            10 -> {
                fragment.loadingDialog?.dismiss()
                val loadingDialog = CommonLoadingDialog()
                fragment.loadingDialog = loadingDialog
                loadingDialog.show(fragment.childFragmentManager)
                // pushData!! throws when no confirmation has stored an id. The single id is
                // wrapped in a one-element array so it goes through the same deleteChannels call
                // as bulk deletion, and pushData is cleared afterwards.
                arrayListOf(fragment.pushData!!).toTypedArray().let {
                    fragment.viewModel.deleteChannelUseCase.deleteChannels(it)
                }
                fragment.pushData = null
            }
            // 削除キャンセル
            11 -> {
                // Cancelling only forgets the stored id; nothing is deleted.
                fragment.pushData = null
            }

            // アクションモード終了・選択解除
            else -> {
                // Any type outside 0 to 11 lands here. The loading dialog is dismissed and
                // dropped, a() is called on the open action mode, and the selection is emptied.
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.actionMode?.a()
                fragment.adapter.favoriteIds.clear()
            }
        }
    }
}
