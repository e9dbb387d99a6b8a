package app.channel.coupon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.G_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTitleBinding
import com.dalratix.q.common.extension.fixLayoutSizeToSpecificParent

class ChannelHeaderDecoration(
  context: G_2,
  val mode: Int
) : RecyclerView.ItemDecoration() {
  var headerView: View? = null

  val headerHeight: Int = when (mode) {
    1 -> context.resources.getDimensionPixelSize(2131165788)
    else -> context.resources.getDimensionPixelSize(2131165788)
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    when (mode) {
      0 -> {
        // The header view is inflated once on the first offset pass, then shared by every row.
        if (headerView == null) {
          headerView = LayoutInflater.from(parent.context)
            .inflate(2131492958, parent, false).apply {
              fixLayoutSizeToSpecificParent(parent)
            }
        }
        // Rows without the tag get no top offset. A true tag reserves the header's measured
        // height, and a false tag reserves headerHeight.
        if (view.getTag(app.R.id.sibling_flag) != null) {
          val isSibling = view.getTag(app.R.id.sibling_flag) as Boolean
          if (isSibling) {
            outRect.top = headerView!!.height
          } else {
            outRect.top = headerHeight
          }
        }
        val position: Int = RecyclerView.H(view)
        // This adds 80 px of bottom space when the value equals itemCount - 1.
        if (position == state.itemCount - 1) {
          outRect.bottom = 80
        }
      }

      else -> {
        if (headerView == null) {
          headerView = LayoutInflater.from(parent.context)
            .inflate(2131492962, parent, false).apply {
              fixLayoutSizeToSpecificParent(parent)
            }
        }
        if (view.getTag(app.R.id.sibling_flag) != null) {
          if (view.getTag(app.R.id.sibling_flag) as Boolean) {
            outRect.top = headerView!!.height
          } else {
            outRect.top = headerHeight
          }
        }
        if (RecyclerView.H(view) == state.itemCount - 1) {
          outRect.bottom = 80
        }
      }
    }
  }

  // Draws the header view just above every row flagged by its tag.
  override fun onDraw(
    c: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    when (mode) {
      0 -> {
        val paint = Paint().apply {
          color = Color.RED
          strokeWidth = 20f
        }
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
          val child = parent.getChildAt(layoutPos)
          // A missing tag counts as false.
          if ((child.getTag(app.R.id.sibling_flag) as Boolean?) == true) {
            // The single shared header gets this row's title before each draw.
            headerView?.rootView?.let { ItemTitleBinding.bind(it) }?.textView?.setText(
              child.getTag(app.R.id.title) as CharSequence?)
            headerView?.fixLayoutSizeToSpecificParent(parent)

            // Save and restore keep each translation from adding onto the next row's.
            c.save()
            // The header is drawn in the gap above the child. For example, a child top of 300 and
            // a header height of 48 place it at y=252.
            c.translate(0f,
              (child.top - headerView?.height!!).toFloat()
            )
            headerView?.draw(c)
            c.restore()
          }
        }
      }

      else -> {
        val paint = Paint().apply {
          color = Color.RED
          strokeWidth = 20f
        }
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
          val child = parent.getChildAt(layoutPos)
          if ((child.getTag(app.R.id.sibling_flag) as Boolean?) == true) {
            headerView?.fixLayoutSizeToSpecificParent(parent)

            c.save()
            c.translate(
              0f,
              (child.top - headerView?.height!!).toFloat()
            )
            headerView?.draw(c)
            c.restore()
          }
        }
      }
    }
  }
}
