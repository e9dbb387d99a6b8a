/*
 * Clips all child drawing to a rounded rectangle that covers the whole view. The corner radius
 * comes from the cornerRadius XML attribute or from setCornerRadius(), and the clip path is
 * rebuilt whenever the size or the radius changes. The path stays empty until the first
 * onSizeChanged gives it bounds.
 */
package com.dalratix.q.common.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalratix.q.common.R

class RoundClipFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mPath = Path()
    private val mRect = RectF()
    private var mCornerRadius = 0

    private fun rebuildPath() {
        mPath.reset()
        mPath.addRoundRect(mRect, mCornerRadius.toFloat(), mCornerRadius.toFloat(), Path.Direction.CW)
        mPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Only children are clipped, because the view's own background is drawn before
        // dispatchDraw.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the indexed set operator on RectF, equal to set(0, 0, w, h).
        mRect[0f, 0f, w.toFloat()] = h.toFloat()
        rebuildPath()
    }

    fun setCornerRadius(cornerRadius: Int) {
        // An unchanged radius skips the path rebuild and the redraw.
        if (mCornerRadius != cornerRadius) {
            mCornerRadius = cornerRadius
            rebuildPath()
            invalidate()
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundClipFrameLayout, defStyleAttr, 0)
        // The init block leaves mPath empty; onSizeChanged builds it once the view has bounds.
        mCornerRadius = attributes.getDimensionPixelSize(R.styleable.RoundClipFrameLayout_cornerRadius, 0)
        attributes.recycle()
    }
}
