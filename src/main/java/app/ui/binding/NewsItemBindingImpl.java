/*
 * Fills a news row's time and title from the News variable. setNews stores the item, sets bit 1
 * under the lock, notifies observers and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the bits and, if either bit is present, rewrites both text
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.News;

import app.binding.BindingTextUtils;

public final class NewsItemBindingImpl extends NewsItemBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor does not set it.
     */
    public long mDirtyFlags;

    public NewsItemBindingImpl(View view, TextView timeTextView, TextView titleTextView) {
        super(view, timeTextView, titleTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        CharSequence timeText;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        News news = this.news;
        if ((dirtyFlags & 3) != 0 && news != null) {
            // getTimeText needs a Context, which is taken from the root view.
            timeText = news.getTimeText(getRoot().getContext());
            title = news.getTitle();
        } else {
            // A null news passes null to both setText calls whenever bit 1 or bit 2 is set.
            timeText = null;
            title = null;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingTextUtils.setText(this.timeText, timeText);
            BindingTextUtils.setText(this.titleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 36 is accepted; its value must be a News or null.
        if (36 != variableId) {
            return false;
        }
        setNews((News) value);
        return true;
    }

    @Override // app.ui.binding.NewsItemBinding
    public void setNews(News news) {
        this.news = news;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    static {
        // Assigns binding slots 3 to 6 to the barriers, guideline and bottom line, which carry no
        // bound values.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 3);
        sparseIntArray.put(R.id.end_barrier, 4);
        sparseIntArray.put(R.id.start_guideline, 5);
        sparseIntArray.put(R.id.bottom_line, 6);
    }
}
