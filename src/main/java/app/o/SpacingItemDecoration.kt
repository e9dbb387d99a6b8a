/*
 * Reserves and paints horizontal dividers under RecyclerView rows. getItemOffsets leaves a gap of
 * divider_height below a row, and onDraw fills a rectangle of divider_color there. That rectangle
 * starts at the left edge of a label view looked up by id in each row. Both methods rely on the
 * adapter's view type 1 meaning a header row in the dialog type.
 */
package app.o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.R

/**
 * type selects both the offset rules and the drawing rules. The default constructor uses TYPE_MFA.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration {
    val height: Float
    val color: Int
    val type: Int

    constructor(context: Context) {
        this.type = TYPE_MFA
        height = context.resources.getDimension(R.dimen.divider_height)
        color = ContextCompat.getColor(context, R.color.divider_color)
    }

    constructor(context: FragmentActivity, type: Int) {
        this.type = type
        height = context.resources.getDimension(R.dimen.divider_height)
        color = ContextCompat.getColor(context, R.color.divider_color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // In the dialog type a row with no adapter, or a non-header row, gets the gap. Example:
        // with height 2 px, the last row gets 102 px below it.
        when (type) {
            TYPE_DIALOG -> {
                // Header rows (view type 1) get no divider; the last row gets extra room below.
                val position = parent.getChildAdapterPosition(view)
                val viewType = parent.adapter?.getItemViewType(position)
                if (viewType == null || viewType != 1) {
                    outRect.bottom = height.toInt()
                    if (position == state.itemCount - 1) {
                        outRect.bottom += 100
                    }
                }
            }
            else -> if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.bottom = 0
            } else {
                outRect.bottom = height.toInt()
            }
        }
    }

    /**
     * Each divider is a rectangle height tall, starting at the child's bottom plus its bottom
     * margin. It spans from the row's label's left edge to the list's right edge.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = Paint()
        paint.color = color
        paint.strokeWidth = height
        // TYPE_NOTIFICATION, and any other unknown value, use the news title id.
        val labelId = when (type) {
            TYPE_MFA -> R.id.textDialogCommonList
            TYPE_DIALOG -> R.id.textContactInfoListTitle
            else -> R.id.textNewsTitle
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (type == TYPE_DIALOG) {
                val viewType = parent.adapter?.getItemViewType(parent.getChildAdapterPosition(child))
                // Header rows are skipped, matching the offsets that leave them no gap.
                if (viewType != null && viewType == 1) continue
            }
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + lp.bottomMargin
            // The label's left is added to the row's left; a row without that label starts the
            // divider at its own left edge.
            val left = child.left + (child.findViewById<View>(labelId)?.left ?: 0).toFloat()
            val right = parent.width.toFloat()
            canvas.drawRect(left, top.toFloat(), right, top + height, paint)
        }
    }

    companion object {
        const val TYPE_MFA = 0
        const val TYPE_DIALOG = 1
        const val TYPE_NOTIFICATION = 2
    }
}
