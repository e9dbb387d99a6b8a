/*
 * Draws date headers and dividers for the history list from tags the adapter puts on each row.
 * tag_show_date_header decides whether a row gets a header gap or a divider, and tag_date_text
 * gives the header's text. One header view is inflated lazily in getItemOffsets and reused for
 * every header in onDraw, which rebinds its text for each row. onDraw dereferences that view, so
 * it relies on offsets having been computed first. Every row must carry the Boolean tag, because a
 * missing one fails the cast.
 */
package app.o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.R
import com.dalratix.q.common.extension.fixLayoutSizeToSpecificParent
import com.dalratix.q.databinding.LayoutListFragmentHistoryHeaderBinding
import com.dalratix.q.databinding.ListFragmentHistoryBinding

class HistoryItemDecoration(activity: FragmentActivity) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private val dividerHeight: Float
    private val dividerColor: Int

    init {
        dividerHeight = activity.resources.getDimension(R.dimen.divider_height)
        dividerColor = ContextCompat.getColor(activity, R.color.divider)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(R.layout.layout_list_fragment_history_header, parent, false)
            headerView?.fixLayoutSizeToSpecificParent(parent)
        }
        val isFirstElement = view.getTag(R.id.tag_show_date_header) as Boolean
        if (isFirstElement) {
            // Leave room for the date header drawn above the item
            outRect.top = headerView!!.height
        } else {
            // The divider height is truncated here, so a 1.5 px divider reserves 1 px while onDraw
            // paints the full 1.5 px.
            outRect.top = dividerHeight.toInt()
        }
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            // Leave room below the last item
            outRect.bottom = headerView!!.height
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider: Paint = Paint()
        divider.color = dividerColor 
        divider.strokeWidth = dividerHeight
        val layoutItemCheckbox: ListFragmentHistoryBinding = ListFragmentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        layoutItemCheckbox.root.fixLayoutSizeToSpecificParent(parent)

        // A row is inflated on each draw only to read where its icon starts. Dividers therefore
        // begin at the icon's left edge and run to the parent's right edge.
        val childInContact = layoutItemCheckbox.imageIconHistory.left

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val isFirstElement = child.getTag(R.id.tag_show_date_header) as Boolean
            if (isFirstElement) {
                val headerTextView = headerView?.let { LayoutListFragmentHistoryHeaderBinding.bind(it) }
                headerTextView?.textHistoryHeader?.text = child.getTag(R.id.tag_date_text) as CharSequence?

                canvas.save()
                // The header is shifted up by its own height into the gap made in getItemOffsets:
                // for a child at top 300 and a 48 px header, it is drawn from y 252.
                canvas.translate(0F, (child.top - headerView!!.height).toFloat())
                headerView?.draw(canvas)
                canvas.restore()
            } else {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.top - params.topMargin
                canvas.drawRect(childInContact.toFloat(), top.toFloat() - dividerHeight, parent.width.toFloat(), top.toFloat(), divider)
            }

            // The check is on the last visible child, not the last adapter item, so a divider also
            // closes the bottom of whatever is on screen.
            if (i == parent.childCount - 1) {
                // last one
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                canvas.drawRect(childInContact.toFloat(), top.toFloat(), parent.width.toFloat(), top.toFloat() + dividerHeight, divider)
            }
        }
    }
}
