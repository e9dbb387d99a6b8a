/*
 * Gives a button a minimum width equal to a fraction of the width that its parent offers. The
 * fraction is read once from the minPercentWidth XML attribute, and each measure pass applies it
 * before the normal measuring.
 */
package com.dalratix.q.common.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dalratix.q.common.R

class PercentMinWidthButton(context: Context, attrs: AttributeSet) : AppCompatButton(
    context, attrs
) {
    private var minWidthPercent: Float = 0f

    init {
        val styledAttributes: TypedArray? = context.theme?.obtainStyledAttributes(
            attrs, R.styleable.PercentMinWidthButton, 0, 0
        )

        styledAttributes?.let {
            minWidthPercent = styledAttributes.getFloat(
                R.styleable.PercentMinWidthButton_minPercentWidth,
                0f
            )
            styledAttributes.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A value of 0, which is also the default when the attribute is absent, leaves minWidth
        // untouched. For example, 0.4 with a 1000 px spec gives minWidth 400.
        if (minWidthPercent != 0f) {
            // Get the size of the container
            val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

            // Set the minimum width for the button.
            minWidth = (measuredWidth * minWidthPercent).toInt()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
