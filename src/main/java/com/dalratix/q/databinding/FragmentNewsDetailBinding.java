/*
 * Declares the typed widget fields of the fragment_news_detail layout and a single bindable News
 * variable, and leaves setNews and the binding work to a subclass. The static factories come in
 * pairs: the short forms supply DataBindingUtil's default component and forward to forms that
 * inflate or bind R.layout.fragment_news_detail through ViewDataBinding.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.News;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentNewsDetailContent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final TextView textNewsDetailDate;

  @NonNull
  public final TextView textNewsTitle;

  /**
   * Nothing in this class writes the field, and getNews returns it as it is, so it reads null
   * until a subclass stores a News.
   */
  @Bindable
  protected News mNews;

  /**
   * The two Guidelines, and the date and title TextViews, each share a type with a neighbour, so a
   * swapped argument order still compiles; the subclass's call must match this order exactly.
   */
  public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentNewsDetailContent, Guideline guidelineLeft, Guideline guidelineRight,
      View layoutDivider, TextView textNewsDetailDate, TextView textNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewsDetailContent = fragmentNewsDetailContent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layoutDivider = layoutDivider;
    this.textNewsDetailDate = textNewsDetailDate;
    this.textNewsTitle = textNewsTitle;
  }

  /**
   * May be called with null. getNews returns mNews, so an implementation has to keep the value
   * there.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the default component is null
   * unless DataBindingUtil.setDefaultComponent installed one.
   */
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * The cast assumes that the binding found for fragment_news_detail is of this class; otherwise
   * it throws ClassCastException.
   */
  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
