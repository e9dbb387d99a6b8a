package com.dalratix.q.channel.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.channel.R
import com.dalratix.q.common.extension.fixLayoutSizeToSpecificParent

/**
 * Draws a header above every row whose tag_show_header tag is true, in the gap its top offset
 * leaves. The message list writes the row's date into the header (tag_header_string); the
 * favourite list (ListItemDecoration) shows its header layout as it is.
 */
open class ChannelMessageItemDecoration(
    context: Context,
    private val headerLayout: Int = R.layout.layout_list_channel_message_header
) : RecyclerView.ItemDecoration() {
    var headerView: View? = null

    val headerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.message_header_height)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The header view is inflated once on the first offset pass, then shared by every row.
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(headerLayout, parent, false).apply {
                fixLayoutSizeToSpecificParent(parent)
            }
        }
        // Rows without the tag get no top offset. A true tag reserves the header's measured
        // height, and a false tag reserves headerHeight.
        (view.getTag(R.id.tag_show_header) as Boolean?)?.let { showHeader ->
            outRect.top = if (showHeader) headerView!!.height else headerHeight
        }
        // The last row gets 80 px of bottom space.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = 80
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val header = headerView ?: return
        for (layoutPos in 0 until parent.childCount) {
            val child = parent.getChildAt(layoutPos)
            // A missing tag counts as false.
            if ((child.getTag(R.id.tag_show_header) as Boolean?) == true) {
                // The single shared header gets this row's title before each draw.
                (child.getTag(R.id.tag_header_string) as CharSequence?)?.let {
                    header.findViewById<TextView>(R.id.textChannelMessageHeader).text = it
                }
                header.fixLayoutSizeToSpecificParent(parent)

                // Save and restore keep each translation from adding onto the next row's. The
                // header is drawn in the gap above the child.
                c.save()
                c.translate(0f, (child.top - header.height).toFloat())
                header.draw(c)
                c.restore()
            }
        }
    }
}
