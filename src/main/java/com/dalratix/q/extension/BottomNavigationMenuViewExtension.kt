/*
 * Helpers that find parts of a BottomNavigationView by child position: child 0 is taken as the
 * menu view, an item's child 0 as its icon, and its last child as the badge. addBadgeView appends
 * a hidden dot image to an item. After the item's first layout, it moves the dot next to the
 * icon's upper right corner. getBadgeView finds the dot only because it is the last child, so
 * adding views to the item later changes what that helper returns.
 */
package com.dalratix.q.extension

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import com.dalratix.q.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/** メニューの位置を指定してBottomNavigationItemViewを取得する. */
internal fun BottomNavigationView.getBottomNavigationItemView(index: Int) =
    getBottomNavigationMenuView()?.getBottomNavigationItemView(index)

/** BottomNavigationMenuViewの位置を指定してBottomNavigationItemViewを取得する. */
internal fun BottomNavigationMenuView.getBottomNavigationItemView(index: Int) =
    getChildAt(index) as BottomNavigationItemView

/** BottomNavigationMenuViewを取得する. */
internal fun BottomNavigationView.getBottomNavigationMenuView(): BottomNavigationMenuView? =
    getChildAt(0) as BottomNavigationMenuView

/** バッジ画像のViewを取得する. */
internal fun BottomNavigationView.getBadgeView(index: Int) =
    getBottomNavigationMenuView()?.getBottomNavigationItemView(index)?.getBadgeView()

/** バッジ画像のViewを取得する. */
internal fun BottomNavigationItemView.getBadgeView(): View = getChildAt(childCount - 1)

/** アイコンを取得する. */
internal fun BottomNavigationItemView.getIconView() = getChildAt(0) as View

/** 位置を指定してバッジ画像を追加する. */
internal fun BottomNavigationView.addBadgeView(index: Int) {
    // Returns without adding a badge when the item lookup yields null.
    val newsView = getBottomNavigationItemView(index) ?: return

    val badgeView = ImageView(context).apply {
        setImageResource(R.drawable.news_dot)
        visibility = View.GONE

        // Adding the view to the item inside apply gives it default layout params, which the size
        // assignments below need to be non-null.
        newsView.addView(this)
    }

    badgeView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.badge_size)
    badgeView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.badge_size)

    newsView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        @Suppress("DEPRECATION")
        override fun onGlobalLayout() {
            // Removed on the first callback so the margins are worked out once, after the item and
            // icon have real sizes.
            newsView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            //icon該当の位置を取得する。
            val iconView = newsView.getIconView()

            val leftGap = resources.getDimensionPixelSize(R.dimen.badge_size) / 2
            val right = newsView.width / 2
            val bottom = newsView.height / 2
            val scaleX = iconView.width / 2
            val scaleY = iconView.width / 2

            badgeView.layoutParams = badgeView.layoutParams.apply {
                // The cast throws if the item's child params are not FrameLayout params.
                val param = this as FrameLayout.LayoutParams

                // E.g. item 100x56, icon 24 wide, badge_size 8: leftGap 4, right 50, bottom 28,
                // scaleX and scaleY 12, so leftMargin 50+12-4-5=53 and topMargin 28-12-4+5=17.
                param.leftMargin = right + scaleX - leftGap - 5
                param.topMargin = bottom - scaleY - leftGap + 5
            }

        }
    })

}
