/*
 * Holds references to the views of a welcome-page layout and five bindable variables, and declares
 * the setters that a concrete subclass implements. The constructor stores each view in a final
 * field, so the set of views is fixed for the binding's lifetime. The variable fields keep only
 * the last value given. Pushing those values onto the views happens in the subclass's binding
 * pass. That pass applies a value only after its setter has marked it dirty.
 */
package app.welcome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage;

import app.mapping.WifiWelcomeFragment;

public abstract class WelcomePageBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  public final Button actionButton;
  public final TextView actionText;
  public final ImageView accentImage;
  public final ImageView backgroundImage;
  public final Button backButton;
  public final FrameLayout frame;
  public final TextView freeLabel;
  public final CardView card;
  public final TextView caption;
  public final TextView channelDescription;
  public final TextView firstLinkText;
  public final TextView couponDetail;
  public final ConstraintLayout contentLayout;
  public final Button nextButton;
  public final Button retryButton;
  public final ConstraintLayout iconContainer;
  public final ImageView badgeImage;
  public final TextView footerText;
  public final TextView fifthLinkText;
  public final Button doneButton;
  public final ImageView couponImage;
  public final TextView fourthLinkText;
  public final ConstraintLayout optionTwo;
  public final ConstraintLayout optionOne;
  public final TextView headerText;
  public final TextView sixthLinkText;
  public final ConstraintLayout optionSix;
  public final ConstraintLayout optionThree;
  public final ConstraintLayout optionFive;
  public final ConstraintLayout optionFour;
  public final TextView secondLinkText;
  public final View divider;
  public final ImageView bannerImage;
  public final ImageView headerImage;
  public final ImageView overlayImage;
  public final ScrollView scrollView;
  public final TextView tagText;
  public final ImageView thumbnailImage;
  public final TextView thirdLinkText;
  public final ImageView logoImage;
  public final ImageView decorImage;
  /**
   * These fields are public and are written by the setters. Assigning one directly marks nothing
   * dirty, so the views keep their old content until a pass whose dirty bits cover that variable,
   * such as one after invalidateAll.
   */
  public WifiWelcomeFragment presenter;
  public View.OnClickListener clickListener;
  /**
   * A null color is applied as 0 by the subclass through safeUnbox.
   */
  public Integer textColor;
  /**
   * When this is null, every page-driven URL and text reads as empty. The views that depend on
   * them are then hidden, including all six option rows.
   */
  public FirebaseWelcomePage welcomePage;
  /**
   * Shown in actionText, not on actionButton.
   */
  public String buttonText;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameters come in a different order from the field declarations. Swapping two arguments of
   * the same view type still compiles but wires the wrong view, so keep call sites in this exact
   * parameter order.
   */
  public WelcomePageBindingBase(View root, FrameLayout frame, ScrollView scrollView, Button actionButton, Button nextButton, Button backButton, Button retryButton,
      Button doneButton, CardView card, ConstraintLayout iconContainer, ConstraintLayout contentLayout, ImageView backgroundImage, ImageView couponImage, ImageView logoImage, ImageView headerImage, ImageView bannerImage, ImageView thumbnailImage, ImageView badgeImage, ImageView decorImage, ImageView overlayImage, ImageView accentImage, View divider, ConstraintLayout optionOne, ConstraintLayout optionTwo, ConstraintLayout optionThree, ConstraintLayout optionFour, ConstraintLayout optionFive, ConstraintLayout optionSix, TextView caption, TextView tagText, TextView footerText, TextView freeLabel, TextView headerText, TextView firstLinkText, TextView secondLinkText, TextView thirdLinkText, TextView fourthLinkText, TextView fifthLinkText, TextView sixthLinkText, TextView actionText, TextView couponDetail, TextView channelDescription) {
    // Passes no binding component and a local field count of zero, so no observable fields are
    // watched. This matches onFieldChange in the subclass always returning false.
    super(null, root, 0);
    this.frame = frame;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.retryButton = retryButton;
    this.doneButton = doneButton;
    this.card = card;
    this.iconContainer = iconContainer;
    this.contentLayout = contentLayout;
    this.backgroundImage = backgroundImage;
    this.couponImage = couponImage;
    this.logoImage = logoImage;
    this.headerImage = headerImage;
    this.bannerImage = bannerImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.decorImage = decorImage;
    this.overlayImage = overlayImage;
    this.accentImage = accentImage;
    this.divider = divider;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.caption = caption;
    this.tagText = tagText;
    this.footerText = footerText;
    this.freeLabel = freeLabel;
    this.headerText = headerText;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.thirdLinkText = thirdLinkText;
    this.fourthLinkText = fourthLinkText;
    this.fifthLinkText = fifthLinkText;
    this.sixthLinkText = sixthLinkText;
    this.actionText = actionText;
    this.couponDetail = couponDetail;
    this.channelDescription = channelDescription;
  }
  /**
   * In the implementation, each setter stores its value, sets one dirty bit under the object's
   * lock, notifies a numeric property id and requests a rebind.
   */
  public abstract void setPresenter(WifiWelcomeFragment presenter);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTextColor(Integer textColor);

  public abstract void setWelcomePage(FirebaseWelcomePage welcomePage);

  public abstract void setButtonText(String buttonText);

}
