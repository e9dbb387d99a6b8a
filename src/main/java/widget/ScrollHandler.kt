/*
 * Handles RecyclerView scroll events in one of two modes picked by kind: kind 0 recomputes a
 * custom scrollbar's visibility, thumb geometry and state from current offsets and ranges, and any
 * other kind requests more channel messages once the list nears its end.
 */
package widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channel.ChannelDetailFragment2

class ScrollHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val scroller = target as ScrollBarController
                val scrollOffsetX = recyclerView.computeHorizontalScrollOffset()
                val scrollOffsetY = recyclerView.computeVerticalScrollOffset()
                val minimumRange = scroller.minimumRange
                val computeVerticalScrollRange = scroller.recyclerView.computeVerticalScrollRange()
                val height = scroller.recyclerViewHeight
                // A bar is needed only when content exceeds the view and the view is at least
                // minimumRange long; the horizontal check mirrors this with widths.
                scroller.needVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minimumRange
                val computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange()
                val width = scroller.recyclerViewWidth
                scroller.needHorizontalScrollbar = computeHorizontalScrollRange - width > 0 && width >= minimumRange
                if (scroller.needVerticalScrollbar || scroller.needHorizontalScrollbar) {
                    if (scroller.needVerticalScrollbar) {
                        val heightF = height.toFloat()
                        // With height 1000, range 4000 and offset 0, the centre is 125 and the
                        // thumb is 1000*1000/4000 = 250; offset 3000, fully scrolled, gives centre
                        // 875.
                        scroller.verticalThumbCenterY = ((((heightF / 2.0f) + scrollOffsetY) * heightF) / computeVerticalScrollRange).toInt()
                        scroller.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange)
                    }
                    if (scroller.needHorizontalScrollbar) {
                        val widthF = width.toFloat()
                        scroller.horizontalThumbCenterX = ((((widthF / 2.0f) + scrollOffsetX) * widthF) / computeHorizontalScrollRange).toInt()
                        scroller.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange)
                    }
                    val state = scroller.state
                    // States 0 and 1 become 1 and other states stay; with no bar needed, the state
                    // drops to 0 unless already 0.
                    if (state == 0 || state == 1) {
                        scroller.setState(1)
                    }
                } else if (scroller.state != 0) {
                    scroller.setState(0)
                }
            }
            else -> {
                val channelDetailFragment2 = target as ChannelDetailFragment2
                // Loads the next page once the list is scrolled close to its end
                if (channelDetailFragment2.channelTitle != null) {
                    val adapter = recyclerView.adapter
                    if (adapter != null && adapter.itemCount > 0) {
                        // The cast throws unless the list uses a LinearLayoutManager.
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        // With 50 items, L0() returning 41 triggers this (40 < 41), and 40 does
                        // not.
                        if (adapter.itemCount - 10 < manager.L0()) {
                            (channelDetailFragment2.binding!!.secondary as SwipeRefreshLayout).setRefreshing(true)
                            // Shows the secondary layout's spinner and requests messages with the
                            // current channelTitle; onTrigger kind 11 nulls the title, which stops
                            // this branch.
                            channelDetailFragment2.viewModel.getChannelMessageListUseCase.getChannelMessageList(
                                channelDetailFragment2.channelId,
                                channelDetailFragment2.channelTitle
                            )
                        }
                    }
                }
            }
        }
    }
}
