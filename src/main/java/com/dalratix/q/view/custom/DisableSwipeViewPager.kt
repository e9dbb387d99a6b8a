/*
 * ViewPager whose touch paging can be switched off at runtime through swipeEnabled; while it is
 * false, touches reach the children and pages change only from code.
 */
package com.dalratix.q.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DisableSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)  {
    var swipeEnabled = true

    // スワイプが無効の時はタッチイベントを処理しない
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) super.onInterceptTouchEvent(event) else false
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) super.onTouchEvent(event) else false
    }
}
