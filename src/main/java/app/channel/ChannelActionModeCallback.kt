/*
 * Drives the contextual action mode that deletes channels from ChannelListFragment, and also
 * routes logging events. The host is cast to whatever type each method needs: ChannelListFragment
 * for the menu callbacks, and Service, a0_2 or g1_2 for logging, so each method only works when
 * the host really is that type. Creating the mode inflates the delete menu and sets its title from
 * the adapter's ready flag. Clicking delete starts the view model's deletion on a new thread, and
 * ending the mode turns edit mode off and clears the selected ids. logEvent picks an event from
 * the scope and two flags, then makes a call chosen by how many arguments it was given.
 */
package app.channel

import android.app.Service
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.dalratix.q.R
import com.dalratix.q.common.extension.clear
import androidx.appcompat.view.ActionMode
import kotlin.concurrent.thread
import y3.J_2
import y3.L_2
import y3.a0_2
import y3.g0_2
import y3.g1_2
import y3.j1_2

/**
 * 削除時のイベント
 */
class ChannelActionModeCallback(
    private val host: Any
) : ActionMode.Callback, j1_2 {

    /**
     * アクションモード内のアイテムクリック時のイベント
     * @param actionMode アクションモード
     * @param menuItem 選択されたMenuItem
     */
    override fun onActionItemClicked(actionMode: ActionMode?, menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.action_delete_channels -> {
                val channelListFragment = host as ChannelListFragment
                val viewModel = channelListFragment.viewModel
                // Deletion runs on a plain background thread rather than the main thread, so
                // anything it does to views has to be posted back to the main thread.
                thread { viewModel.onDeleteChannels() }
            }
        }
        // True is returned for every item, including ids other than delete, so the action mode
        // treats each click as handled.
        return true
    }

    /**
     * アクションモードを生成する際のイベント
     * @param actionMode アクションモード
     * @param menu メニュー
     * @return 作成した場合にtrueを返す
     */
    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        // A null actionMode throws here through !!. The title is set once, from the adapter's
        // ready value at creation time; later updates come from ChannelEventHandler type 7.
        actionMode!!.menuInflater.inflate(R.menu.channel_list_delete, menu)
        // Menuのタイトル変更
        menu?.findItem(R.id.action_delete_channels)?.let {
            val channelListFragment = host as ChannelListFragment
            channelListFragment.updateMenuItemTitle(it, channelListFragment.adapter.ready.value)
        }
        return true
    }

    /**
     * アクションモード内を更新する際のイベント
     * @param actionMode アクションモード
     * @param menu メニュー
     * @return 更新した場合にtrueを返す
     */
    override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework that the menu was left unchanged.
        return false
    }

    /**
     * アクションモードを終了する際のイベント
     * @param actionMode アクションモード
     */
    override fun onDestroyActionMode(actionMode: ActionMode?) {
        // Every exit from the mode resets the selection: edit mode is switched off and the
        // selected ids are emptied, and only after both changes is the adapter's d() called.
        val channelListFragment = host as ChannelListFragment
        channelListFragment.adapter.let {
            it.editMode = false
            it.favoriteIds.clear()
            it.d()
        }
    }

    /**
     * イベントログ取得
     */
    fun getLogger(): L_2 {
        // The host is cast to Service here, so a host of any other type throws ClassCastException.
        // The logger taken from the result is passed to g0_2.k before it is returned.
        val logger = g0_2.r(host as Service, null, null).i
        g0_2.k(logger)
        return logger
    }

    /**
     * 種別に応じたロガーでイベントを出力
     */
    fun logEvent(scope: Int, name: String, list: List<Any?>, isFromIntent: Boolean, isAll: Boolean) {
        val analytics = (host as a0_2).b as g0_2
        val logger = analytics.i
        g0_2.k(logger)
        // Example: scope 2 with both flags false picks logger.i, and scope 2 with isAll true picks
        // logger.g. isFromIntent is checked first, so it wins when both flags are true. Scope 3, 0
        // or any other unlisted value falls through to logger.m.
        val event: J_2 = when(scope) {
            1 -> logger.n
            2 -> when {
                isFromIntent -> logger.h
                isAll.not() -> logger.i
                else -> logger.g
            }
            4 -> logger.o
            5 -> when {
                isFromIntent -> logger.k
                isAll.not() -> logger.l
                else -> logger.j
            }
            else -> logger.m
        }

        // The argument count selects the call. With one item, the item goes first and the name
        // after it; with two or three items, the name comes first. An empty list, or one with four
        // or more items, passes only the name.
        when(list.size) {
            1 -> {
                event.b(list[0], name)
            }
            2 -> {
                event.c(name, list[0], list[1])
            }
            3 -> {
                event.d(name, list[0], list[1], list[2])
            }
            else -> {
                event.a(name)
            }
        }
    }

    /**
     * イベント呼び出し
     * @param name イベント名
     * @param params パラメータ
     */
    override fun c(name: String?, params: Bundle?) {
        val analytics = host as g1_2
        // A null or empty name is never sent. An error is written through analytics.l's logger
        // when l is set, and the method returns either way.
        if (TextUtils.isEmpty(name)) {
            analytics.l?.let {
                val logger = it.i
                g0_2.k(logger)
                logger.g.b("_err", "AppId not known when logging event")
            }
            return
        }
        analytics.a().x(L0.b_2(this, name, params))
    }
}
