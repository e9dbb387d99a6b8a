/*
 * Concrete binding for fragment_news_detail. The constructor maps the layout's views into a
 * seven-slot array, passes the typed ones to the base class and marks everything dirty. setNews,
 * or setVariable with the matching id, stores a News and sets a dirty bit, and executeBindings
 * later copies the title and time text into the two TextViews.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.News;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each id its slot in the array that mapBindings fills: guidelines in 3 and 4, divider
    // in 5, content text in 6. Slots 0 to 2 (root ScrollView, date, title) are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineLeft, 3);
    sViewsWithIds.put(R.id.guidelineRight, 4);
    sViewsWithIds.put(R.id.layoutDivider, 5);
    sViewsWithIds.put(R.id.fragment_news_detail_content, 6);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Bit 0x1 marks news as changed and 0x2 a full invalidate; the starting value -1 has every bit
   * set.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
    // initialize elements
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.textNewsDetailDate.setTag(null);
    this.textNewsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 36 is the id this binding accepts for news, the same id setNews passes to
    // notifyPropertyChanged; any other id returns false and changes nothing.
    if (36 == variableId) {
      setNews((com.dalratix.q.data.entity.News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable com.dalratix.q.data.entity.News News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked (the count passed up is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are copied and cleared under the lock, a setNews that arrives during this
    // pass sets a fresh bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    News news = mNews;
    CharSequence newsTimeText = null;
    String newsTitle = null;

    // The mask 0x3 covers both bits: after setNews the flags are 0x1, after invalidateAll they are
    // 0x2, and either is non-zero. When news is null, both texts stay null and the views are
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (news != null) {
            // read news.getTimeText(getRoot().getContext())
            newsTimeText = news.getTimeText(getRoot().getContext());
            // read news.title
            newsTitle = news.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textNewsDetailDate, newsTimeText);
        TextViewBindingAdapter.setText(this.textNewsTitle, newsTitle);
    }
  }
}
