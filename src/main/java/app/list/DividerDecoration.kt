package app.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckBoxTextBinding
import app.ui.binding.CheckableTextBinding
import app.ui.binding.ChildComponent
import com.dalratix.q.R
import compat.ContextCompatHelper
import recycler.ItemDecorator
import recycler.ItemLayoutParams
import recycler.ListState

/**
 * type selects both the offset rules and the drawing rules. The default constructor uses TYPE_MFA.
 */
class DividerDecoration : ItemDecorator {
    val height: Float
    val color: Int
    val type: Int

    constructor(context: Context) {
        this.type = TYPE_MFA
        height = context.resources.getDimension(R.dimen.divider_height)
        color = ContextCompatHelper.getColor(context, R.color.divider_color)
    }

    constructor(context: FragmentActivity, type: Int) {
        this.type = type
        height = context.resources.getDimension(R.dimen.divider_height)
        if (type != TYPE_NOTIFICATION) {
            context.resources.getDimension(R.dimen.divider_mistake_height)
        }
        color = ContextCompatHelper.getColor(context, R.color.divider_color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: ListState) {
        when (type) {
            TYPE_DIALOG -> {
                val position = RecyclerView.H(view)
                val viewType = parent.adapter?.getItemViewType(position)
                // Rows of view type 1 get no divider space
                if (viewType == null || viewType != 1) {
                    outRect.bottom = height.toInt()
                    // The last row gets 100 extra pixels. For example, with height 2 its bottom
                    // offset is 102.
                    if (position == state.itemCount - 1) {
                        outRect.bottom += 100
                    }
                }
            }
            else -> if (RecyclerView.H(view) == state.itemCount - 1) {
                // Other types leave no space after the last item. Every other item reserves height
                // pixels, truncated to Int.
                outRect.bottom = 0
            } else {
                outRect.bottom = height.toInt()
            }
        }
    }

    /**
     * Each divider is a rectangle height tall, starting at the child's bottom plus its bottom
     * margin. It spans from a label's left edge to the list's right edge.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: ListState) {
        when (type) {
            TYPE_MFA -> {
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = height

                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)

                    // Child layout params must be ItemLayoutParams, otherwise this throws
                    // ClassCastException.
                    val lp = child.layoutParams as ItemLayoutParams
                    val top = child.bottom + lp.bottomMargin

                    val inflater = LayoutInflater.from(parent.context)
                    CheckableTextBinding.BINDING_ID
                    DataBindingUtil.sMapper
                    val binding = ViewDataBinding.inflateInternal<CheckableTextBinding>(
                        inflater, 2131492970, null, false, null)
                    val left = binding.labelView.left.toFloat()
                    val right = parent.width.toFloat()
                    canvas.drawRect(left, top.toFloat(), right, top + height, paint)
                }
            }
            TYPE_DIALOG -> {
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = height

                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)

                    val position = RecyclerView.H(child)
                    val viewType = parent.adapter?.getItemViewType(position)
                    // This uses the same view type 1 exclusion as getItemOffsets, so lines are
                    // drawn only where space was reserved.
                    if (viewType == null || viewType != 1) {
                        val lp = child.layoutParams as ItemLayoutParams
                        val top = child.bottom + lp.bottomMargin

                        val inflater = LayoutInflater.from(parent.context)
                        CheckBoxTextBinding.BINDING_ID
                        DataBindingUtil.sMapper
                        val binding = ViewDataBinding.inflateInternal<CheckBoxTextBinding>(
                            inflater, R.layout.checkbox_text, parent, false, null)
                        val left = binding.subtitleView.left.toFloat()
                        val right = parent.width.toFloat()
                        canvas.drawRect(left, top.toFloat(), right, top + height, paint)
                    }
                }
            }
            else -> {
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = height

                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)

                    val lp = child.layoutParams as ItemLayoutParams
                    val top = child.bottom + lp.bottomMargin

                    val binding = ChildComponent.inflate(
                        LayoutInflater.from(parent.context), parent)

                    val left = (binding.labelText as TextView).left.toFloat()
                    val right = parent.width.toFloat()
                    canvas.drawRect(left, top.toFloat(), right, top + height, paint)
                }
            }
        }
    }

    companion object {
        const val TYPE_MFA = 0
        const val TYPE_DIALOG = 1
        const val TYPE_NOTIFICATION = 2
    }
}
