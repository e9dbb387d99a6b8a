/*
 * Abstract data-binding holder for a news list row with time and title text views, driven by the
 * News object passed to setNews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.News;

public abstract class NewsItemBinding extends ViewDataBinding {
    public News news;
    public final TextView timeText;
    public final TextView titleText;

    public NewsItemBinding(View view, TextView timeTextView, TextView titleTextView) {
        super(null, view, 0);
        this.timeText = timeTextView;
        this.titleText = titleTextView;
    }

    public abstract void setNews(News news);
}
