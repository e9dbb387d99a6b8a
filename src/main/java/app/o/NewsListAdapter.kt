package app.o

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.DiffCallback
import com.dalratix.q.R
import com.dalratix.q.data.entity.News
import com.dalratix.q.databinding.ListFragmentNewsBinding

/**
 * Click on one news row.
 */
fun interface OnNewsClickListener {
    fun onItemClick(news: News)
}

class NewsListAdapter(
    diffCallback: DiffUtil.ItemCallback<News>
) : PagedListAdapter<News, NewsListAdapter.NewsViewHolder>(diffCallback) {

    class NewsViewHolder(val binding: ListFragmentNewsBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: OnNewsClickListener? = null
    var unreadColor = 0
    var readColor = 0

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.itemView.apply {
            val news = getItem(position)!!

            holder.binding.apply {
                textNewsTitle.text = news.title
                // Unread news is bold in the unread colour, read news plain in the read colour.
                val titleView = textNewsTitle
                titleView.setTypeface(null, if (news.isRead) Typeface.NORMAL else Typeface.BOLD)
                titleView.setTextColor(if (news.isRead) readColor else unreadColor)
                textNewsTime.text = news.getTimeText(context)
            }

            setOnClickListener { listener?.onItemClick(news) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        unreadColor = ContextCompat.getColor(parent.context, R.color.black)
        readColor = ContextCompat.getColor(parent.context, R.color.grey)

        return NewsViewHolder(ListFragmentNewsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallback<News>(1)
    }

}
