/*
 * Declares the data-binding class for the fragment_welcome_page layout. It holds a public final
 * field for each view in the layout, five bindable variables that layout expressions can read, and
 * static factories that inflate or bind the layout. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one. That overload calls into ViewDataBinding with R.layout.fragment_welcome_page. The variable
 * setters are abstract, so a subclass implements them, while the getters read the protected fields
 * directly.
 */
package com.dalratix.q.welcomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.RoundClipFrameLayout;
import com.dalratix.q.welcomepage.R;
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;

public abstract class FragmentWelcomePageBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor and never reassigned. The code that calls the
   * constructor decides whether any of them may be null.
   */
  public final FrameLayout base;

  public final ScrollView baseScroll;

  public final Button btnClose;

  public final Button buttonAddChannel;

  public final Button buttonTapUseCoupon;

  public final Button buttonTextShowAll;

  public final Button buttonUseCoupon;

  public final CardView cardMainView;

  public final ConstraintLayout constraintCard;

  public final ConstraintLayout constraintChannel;

  public final ConstraintLayout constraintChannelImage;

  public final ConstraintLayout frameLayoutInfo;

  public final ImageView imageBody;

  public final ImageView imageChannel;

  public final ImageView imageCoupon;

  public final ImageView imageHeader;

  public final RoundClipFrameLayout imageIconRound;

  public final ImageView imageLink1;

  public final ImageView imageLink2;

  public final ImageView imageLink3;

  public final ImageView imageLink4;

  public final ImageView imageLink5;

  public final ImageView imageLink6;

  public final View layoutDivider1;

  public final View layoutDivider2;

  public final View layoutDivider3;

  public final ConstraintLayout layoutLink1;

  public final ConstraintLayout layoutLink2;

  public final ConstraintLayout layoutLink3;

  public final ConstraintLayout layoutLink4;

  public final ConstraintLayout layoutLink5;

  public final ConstraintLayout layoutLink6;

  public final ConstraintLayout layoutTermsOfUse;

  public final TextView textCount;

  public final TextView textCouponDistribution;

  public final TextView textFooter;

  public final TextView textFreeArea;

  public final TextView textHeader;

  public final TextView textLink1;

  public final TextView textLink2;

  public final TextView textLink3;

  public final TextView textLink4;

  public final TextView textLink5;

  public final TextView textLink6;

  public final TextView textNumberAvailable;

  public final TextView textPrecautionaryNote;

  public final TextView textTermsOfUse;

  public final TextView textView;

  @Bindable
  protected WelcomePageFragment mFragmnet;

  @Bindable
  protected FirebaseWelcomePage mWelcomePage;

  @Bindable
  protected View.OnClickListener mOnCloseClick;

  @Bindable
  protected String mWifiText;

  /**
   * A boxed Integer, so this variable can hold null, which an int could not.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged. The remaining arguments map
   * one to one onto the view fields, in the order they are declared.
   */
  public FragmentWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout base, ScrollView baseScroll, Button btnClose, Button buttonAddChannel,
      Button buttonTapUseCoupon, Button buttonTextShowAll, Button buttonUseCoupon,
      CardView cardMainView, ConstraintLayout constraintCard, ConstraintLayout constraintChannel,
      ConstraintLayout constraintChannelImage, ConstraintLayout frameLayoutInfo, ImageView imageBody,
      ImageView imageChannel, ImageView imageCoupon, ImageView imageHeader,
      RoundClipFrameLayout imageIconRound, ImageView imageLink1, ImageView imageLink2,
      ImageView imageLink3, ImageView imageLink4, ImageView imageLink5, ImageView imageLink6,
      View layoutDivider1, View layoutDivider2, View layoutDivider3, ConstraintLayout layoutLink1,
      ConstraintLayout layoutLink2, ConstraintLayout layoutLink3, ConstraintLayout layoutLink4,
      ConstraintLayout layoutLink5, ConstraintLayout layoutLink6, ConstraintLayout layoutTermsOfUse,
      TextView textCount, TextView textCouponDistribution, TextView textFooter,
      TextView textFreeArea, TextView textHeader, TextView textLink1, TextView textLink2,
      TextView textLink3, TextView textLink4, TextView textLink5, TextView textLink6,
      TextView textNumberAvailable, TextView textPrecautionaryNote, TextView textTermsOfUse,
      TextView textView) {
    // Java requires the super call to come first, so the base binding is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.baseScroll = baseScroll;
    this.btnClose = btnClose;
    this.buttonAddChannel = buttonAddChannel;
    this.buttonTapUseCoupon = buttonTapUseCoupon;
    this.buttonTextShowAll = buttonTextShowAll;
    this.buttonUseCoupon = buttonUseCoupon;
    this.cardMainView = cardMainView;
    this.constraintCard = constraintCard;
    this.constraintChannel = constraintChannel;
    this.constraintChannelImage = constraintChannelImage;
    this.frameLayoutInfo = frameLayoutInfo;
    this.imageBody = imageBody;
    this.imageChannel = imageChannel;
    this.imageCoupon = imageCoupon;
    this.imageHeader = imageHeader;
    this.imageIconRound = imageIconRound;
    this.imageLink1 = imageLink1;
    this.imageLink2 = imageLink2;
    this.imageLink3 = imageLink3;
    this.imageLink4 = imageLink4;
    this.imageLink5 = imageLink5;
    this.imageLink6 = imageLink6;
    this.layoutDivider1 = layoutDivider1;
    this.layoutDivider2 = layoutDivider2;
    this.layoutDivider3 = layoutDivider3;
    this.layoutLink1 = layoutLink1;
    this.layoutLink2 = layoutLink2;
    this.layoutLink3 = layoutLink3;
    this.layoutLink4 = layoutLink4;
    this.layoutLink5 = layoutLink5;
    this.layoutLink6 = layoutLink6;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.textCount = textCount;
    this.textCouponDistribution = textCouponDistribution;
    this.textFooter = textFooter;
    this.textFreeArea = textFreeArea;
    this.textHeader = textHeader;
    this.textLink1 = textLink1;
    this.textLink2 = textLink2;
    this.textLink3 = textLink3;
    this.textLink4 = textLink4;
    this.textLink5 = textLink5;
    this.textLink6 = textLink6;
    this.textNumberAvailable = textNumberAvailable;
    this.textPrecautionaryNote = textPrecautionaryNote;
    this.textTermsOfUse = textTermsOfUse;
    this.textView = textView;
  }

  /**
   * What a set triggers is left to the subclass. Each getter only returns its protected field,
   * which is null unless something has assigned it.
   */
  public abstract void setFragmnet(WelcomePageFragment fragmnet);

  public WelcomePageFragment getFragmnet() {
    return mFragmnet;
  }

  public abstract void setWelcomePage(FirebaseWelcomePage welcomePage);

  public FirebaseWelcomePage getWelcomePage() {
    return mWelcomePage;
  }

  public abstract void setOnCloseClick(View.OnClickListener onCloseClick);

  public View.OnClickListener getOnCloseClick() {
    return mOnCloseClick;
  }

  public abstract void setWifiText(String wifiText);

  public String getWifiText() {
    return mWifiText;
  }

  /**
   * Because the variable is an Integer, callers may pass null here as well as a color value.
   */
  public abstract void setTextColor(Integer textColor);

  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Entry points without a deprecation mark. Each supplies DataBindingUtil.getDefaultComponent(),
   * which is null unless a default binding component has been set, and forwards to the overload
   * that takes a component.
   */
  public static FragmentWelcomePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so no parent layout params are applied to
   * the root view.
   */
  public static FragmentWelcomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated; the view is expected to be the root of
   * fragment_welcome_page.
   */
  public static FragmentWelcomePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast. The
    // layout id is fixed, so every inflate overload builds the same layout.
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWelcomePageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, null, false, component);
  }

  @Deprecated
  public static FragmentWelcomePageBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast. If the returned
    // binding is of another class, the cast throws ClassCastException.
    return (FragmentWelcomePageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_welcome_page);
  }
}
