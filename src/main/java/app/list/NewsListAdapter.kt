package app.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dalratix.q.R
import com.dalratix.q.data.entity.News
import app.ui.binding.ChildComponent

/**
 * Row text style depends on read state and colors that are resolved when view holders are created.
 */
class NewsListAdapter(
    diffCallback: DiffUtil.ItemCallback<News>
) : PagedListAdapter<News, NewsViewHolder>(diffCallback) {

    var listener: ItemClickListener? = null
    var unreadColor = 0
    var readColor = 0

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.itemView.apply {
            // A null item would throw here, so every bound position must already be loaded.
            val news = getItem(position)!!

            holder.binding.apply {
                (titleInput as TextView).text = news.title
                val titleView = titleInput as TextView
                // Both branches set typeface and color because a recycled holder keeps the style
                // of the row it showed before.
                titleView.setTypeface(null, if (news.isRead) Typeface.NORMAL else Typeface.BOLD)
                titleView.setTextColor(if (news.isRead) readColor else unreadColor)
                (errorText as TextView).text = news.getTimeText(context)
            }

            // The listener is read at click time, so a replaced listener applies to rows already
            // shown; with none set, clicks do nothing.
            setOnClickListener { listener?.onClick(news) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        // Colors are set on every holder creation, which always comes before the first bind that
        // reads them.
        unreadColor = ContextCompat.getColor(parent.context, R.color.black)
        readColor = ContextCompat.getColor(parent.context, R.color.grey)

        return NewsViewHolder(ChildComponent.inflate(
            LayoutInflater.from(parent.context), parent))
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallback(1)
    }

}
