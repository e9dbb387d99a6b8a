/*
 * Applies five bindable variables to the welcome-page views, updating only the views whose inputs
 * changed since the last pass. Each setter stores its value, ORs in a dirty bit under the object's
 * lock, notifies its property id and calls requestRebind. executeBindings then takes and clears
 * the bits in one locked step and works only from that snapshot and from local copies of the
 * variables. A welcome page drives most of the text and visibility: an empty image URL, header,
 * footer or relation-link text hides its views, and up to six links fill six option rows.
 * setVariable maps the same numeric ids used for notifications back to the setters.
 */
package app.welcome.databinding;

import app.binding.BindingTextUtils;
import app.listener.PresenterClickListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage;
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl;

import app.mapping.WifiWelcomeFragment;

import java.util.List;

public final class WelcomePageBindingImpl extends WelcomePageBindingBase {

  /**
   * Associates 21 layout view ids with slot numbers 27 through 47. It is filled once in the static
   * initializer below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Created the first time a non-null presenter is bound. After that, only its presenter field is
   * replaced.
   */
  public PresenterClickListener presenterOnClickListener;
  /**
   * Dirty bits, one per input: 1 textColor, 2 presenter, 4 buttonText, 8 clickListener, 16
   * welcomePage. Bit 32 means everything and is set by invalidateAll. The field is only touched
   * inside synchronized (this) blocks in this class.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.baseScroll, 27);
    sViewsWithIds.put(R.id.constraintCard, 28);
    sViewsWithIds.put(R.id.imageCoupon, 29);
    sViewsWithIds.put(R.id.frameLayoutInfo, 30);
    sViewsWithIds.put(R.id.layoutTermsOfUse, 31);
    sViewsWithIds.put(R.id.buttonTextShowAll, 32);
    sViewsWithIds.put(R.id.textNumberAvailable, 33);
    sViewsWithIds.put(R.id.textCount, 34);
    sViewsWithIds.put(R.id.buttonUseCoupon, 35);
    sViewsWithIds.put(R.id.constraintChannelImage, 36);
    sViewsWithIds.put(R.id.imageIconRound, 37);
    sViewsWithIds.put(R.id.imageChannel, 38);
    sViewsWithIds.put(R.id.buttonAddChannel, 39);
    sViewsWithIds.put(R.id.layoutDivider2, 40);
    sViewsWithIds.put(R.id.layoutDivider3, 41);
    sViewsWithIds.put(R.id.imageLink1, 42);
    sViewsWithIds.put(R.id.imageLink2, 43);
    sViewsWithIds.put(R.id.imageLink3, 44);
    sViewsWithIds.put(R.id.imageLink4, 45);
    sViewsWithIds.put(R.id.imageLink5, 46);
    sViewsWithIds.put(R.id.imageLink6, 47);
  }

  public WelcomePageBindingImpl(View root, FrameLayout frame, ScrollView scrollView, Button actionButton, Button nextButton, Button backButton, Button retryButton,
      Button doneButton, CardView card, ConstraintLayout iconContainer, ConstraintLayout contentLayout, ImageView backgroundImage, ImageView couponImage, ImageView logoImage, ImageView headerImage, ImageView bannerImage, ImageView thumbnailImage, ImageView badgeImage, ImageView decorImage, ImageView overlayImage, ImageView accentImage, View divider, ConstraintLayout optionOne, ConstraintLayout optionTwo, ConstraintLayout optionThree, ConstraintLayout optionFour, ConstraintLayout optionFive, ConstraintLayout optionSix, TextView caption, TextView tagText, TextView footerText, TextView freeLabel, TextView headerText, TextView firstLinkText, TextView secondLinkText, TextView thirdLinkText, TextView fourthLinkText, TextView fifthLinkText, TextView sixthLinkText, TextView actionText, TextView couponDetail, TextView channelDescription) {
    super(root, frame, scrollView, actionButton, nextButton, backButton, retryButton, doneButton, card, iconContainer,
        contentLayout, backgroundImage, couponImage, logoImage, headerImage, bannerImage, thumbnailImage, badgeImage,
        decorImage, overlayImage, accentImage, divider, optionOne, optionTwo, optionThree, optionFour, optionFive,
        optionSix, caption, tagText, footerText, freeLabel, headerText, firstLinkText, secondLinkText, thirdLinkText,
        fourthLinkText, fifthLinkText, sixthLinkText, actionText, couponDetail, channelDescription);
  }

  @Override
  public final void setPresenter(WifiWelcomeFragment presenter) {
    this.presenter = presenter;
    // ORing the bit under the lock means a setter racing with executeBindings either lands before
    // the snapshot is taken or survives the reset for the next pass.
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    // 20 is the presenter's property id. setVariable dispatches on the same number, so the two
    // must stay in step.
    notifyPropertyChanged(20);
    // requestRebind schedules a pass rather than running one now. Setters called back to back
    // accumulate their bits and are applied together.
    super.requestRebind();
  }

  @Override
  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // Only actionButton depends on this listener, through mask 40, which is 8 | 32.
      this.dirtyFlags |= 8L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under one lock means later setter calls set fresh bits for the next
    // pass, while this pass works only from its snapshot.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Each variable is read once into a local, so a setter running during the pass cannot change a
    // value partway through applying it.
    Integer textColor = this.textColor;
    WifiWelcomeFragment presenter = this.presenter;
    String buttonText = this.buttonText;
    View.OnClickListener clickListener = this.clickListener;
    FirebaseWelcomePage welcomePage = this.welcomePage;
    int safeUnboxTextColor = 0;
    // Every mask combines an input's bit with 32 so that invalidateAll refreshes every group: 33
    // textColor, 34 presenter, 36 buttonText, 40 clickListener, 48 welcomePage. For example, after
    // only setWelcomePage the snapshot is 16. Then 16 & 48 is non-zero while 16 & 33, 16 & 34, 16
    // & 36 and 16 & 40 are zero, so only page text and visibility are rewritten.
    if ((dirtyFlags & 33L) != 0L) {
      // safeUnbox turns a null color into 0, which as an ARGB color int is fully transparent.
      safeUnboxTextColor = ViewDataBinding.safeUnbox(textColor);
    }
    PresenterClickListener presenterClickListener = null;
    // With a null presenter this block is skipped and presenterClickListener stays null. The
    // option rows below then get their click handlers cleared.
    if ((dirtyFlags & 34L) != 0L && presenter != null) {
      presenterClickListener = this.presenterOnClickListener;
      if (presenterClickListener == null) {
        presenterClickListener = new PresenterClickListener();
        this.presenterOnClickListener = presenterClickListener;
      }
      // This one listener instance is shared by all six option rows and always points at the
      // latest presenter.
      presenterClickListener.presenter = presenter;
    }
    // These defaults are only read inside blocks guarded by the same 48 mask, so they matter only
    // when the page group is dirty.
    String headerTextValue = null;
    String footerTextValue = null;
    String freeText = null;
    String couponTextDetail = null;
    String channelDescriptionShort = null;
    String link0Text = null;
    String link1Text = null;
    String link2Text = null;
    String link3Text = null;
    String link4Text = null;
    String link5Text = null;
    boolean headerTextEmpty = false;
    boolean footerTextEmpty = false;
    int headerImageVisibility = 0;
    int backgroundImageVisibility = 0;
    int footerTextVisibility = 0;
    int iconImageVisibility = 0;
    int couponImageVisibility = 0;
    int headerTextVisibility = 0;
    int link0TextVisibility = 0;
    int link1TextVisibility = 0;
    int link2TextVisibility = 0;
    int link3TextVisibility = 0;
    int link4TextVisibility = 0;
    int link5TextVisibility = 0;
    if ((dirtyFlags & 48L) != 0L) {
      String headerImageUrl = null;
      List<FirebaseWelcomePageTextUrl> relationLinks = null;
      String backgroundImageUrl = null;
      String iconImageUrl = null;
      String couponImageUrl = null;
      if (welcomePage != null) {
        headerImageUrl = welcomePage.getHeaderImageUrl();
        relationLinks = welcomePage.getRelationLinks();
        backgroundImageUrl = welcomePage.getBackgroundImageUrl();
        footerTextValue = welcomePage.getFooterText();
        iconImageUrl = welcomePage.getIconImageUrl();
        couponImageUrl = welcomePage.getCouponImageUrl();
        headerTextValue = welcomePage.getHeaderText();
        freeText = welcomePage.getFreeText();
        couponTextDetail = welcomePage.getCouponTextDetail();
        channelDescriptionShort = welcomePage.getChannelDescriptionShort();
      }
      // TextUtils.isEmpty is true for both null and "", so a missing field and a blank one behave
      // the same.
      boolean headerImageEmpty = TextUtils.isEmpty(headerImageUrl);
      boolean backgroundImageEmpty = TextUtils.isEmpty(backgroundImageUrl);
      footerTextEmpty = TextUtils.isEmpty(footerTextValue);
      boolean iconImageEmpty = TextUtils.isEmpty(iconImageUrl);
      boolean couponImageEmpty = TextUtils.isEmpty(couponImageUrl);
      headerTextEmpty = TextUtils.isEmpty(headerTextValue);
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= headerImageEmpty ? 128L : 64L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= backgroundImageEmpty ? 8192L : 4096L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= footerTextEmpty ? 33280L : 16640L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= iconImageEmpty ? 524288L : 262144L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= couponImageEmpty ? 2048L : 1024L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= headerTextEmpty ? 35651584L : 17825792L;
      }
      FirebaseWelcomePageTextUrl link0 = null;
      FirebaseWelcomePageTextUrl link1 = null;
      FirebaseWelcomePageTextUrl link2 = null;
      FirebaseWelcomePageTextUrl link3 = null;
      FirebaseWelcomePageTextUrl link4 = null;
      FirebaseWelcomePageTextUrl link5 = null;
      // getFromList returns null for an index beyond the list's end. With three links, indices 3
      // to 5 give null, so optionFour to optionSix are hidden.
      if (relationLinks != null) {
        link5 = ViewDataBinding.getFromList(relationLinks, 5);
        link2 = ViewDataBinding.getFromList(relationLinks, 2);
        link3 = ViewDataBinding.getFromList(relationLinks, 3);
        link0 = ViewDataBinding.getFromList(relationLinks, 0);
        link1 = ViewDataBinding.getFromList(relationLinks, 1);
        link4 = ViewDataBinding.getFromList(relationLinks, 4);
      }
      // Views are GONE (8) when their content is empty
      headerImageVisibility = headerImageEmpty ? 8 : 0;
      backgroundImageVisibility = backgroundImageEmpty ? 8 : 0;
      footerTextVisibility = footerTextEmpty ? 8 : 0;
      iconImageVisibility = iconImageEmpty ? 8 : 0;
      couponImageVisibility = couponImageEmpty ? 8 : 0;
      headerTextVisibility = headerTextEmpty ? 8 : 0;
      if (link5 != null) {
        link5Text = link5.getText();
      }
      if (link2 != null) {
        link2Text = link2.getText();
      }
      if (link3 != null) {
        link3Text = link3.getText();
      }
      if (link0 != null) {
        link0Text = link0.getText();
      }
      if (link1 != null) {
        link1Text = link1.getText();
      }
      if (link4 != null) {
        link4Text = link4.getText();
      }
      // A link whose entry exists but whose text is empty is hidden just like a missing entry.
      boolean link5Empty = TextUtils.isEmpty(link5Text);
      boolean link2Empty = TextUtils.isEmpty(link2Text);
      boolean link3Empty = TextUtils.isEmpty(link3Text);
      boolean link0Empty = TextUtils.isEmpty(link0Text);
      boolean link1Empty = TextUtils.isEmpty(link1Text);
      boolean link4Empty = TextUtils.isEmpty(link4Text);
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link5Empty ? 131072L : 65536L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link2Empty ? 2147483648L : 1073741824L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link3Empty ? 536870912L : 268435456L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link0Empty ? 134217728L : 67108864L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link1Empty ? 8388608L : 4194304L;
      }
      if ((dirtyFlags & 48L) != 0L) {
        dirtyFlags |= link4Empty ? 8589934592L : 4294967296L;
      }
      link5TextVisibility = link5Empty ? 8 : 0;
      link2TextVisibility = link2Empty ? 8 : 0;
      link3TextVisibility = link3Empty ? 8 : 0;
      link4TextVisibility = link4Empty ? 8 : 0;
      link0TextVisibility = link0Empty ? 8 : 0;
      link1TextVisibility = link1Empty ? 8 : 0;
    }
    long welcomePageDirty = dirtyFlags & 48L;
    String headerDisplayText = null;
    String footerDisplayText = null;
    if (welcomePageDirty != 0L) {
      // An empty header or footer is set as "" rather than null, and its view is also made GONE
      // below.
      headerDisplayText = headerTextEmpty ? "" : headerTextValue;
      footerDisplayText = footerTextEmpty ? "" : footerTextValue;
    }
    // Only actionButton takes the external listener. A null value clears its click handler.
    if ((dirtyFlags & 40L) != 0L) {
      this.actionButton.setOnClickListener(clickListener);
    }
    // The same color goes to backButton and eleven text views. caption, couponDetail and
    // channelDescription keep whatever color they already have.
    if ((dirtyFlags & 33L) != 0L) {
      this.backButton.setTextColor(safeUnboxTextColor);
      this.tagText.setTextColor(safeUnboxTextColor);
      this.footerText.setTextColor(safeUnboxTextColor);
      this.freeLabel.setTextColor(safeUnboxTextColor);
      this.headerText.setTextColor(safeUnboxTextColor);
      this.firstLinkText.setTextColor(safeUnboxTextColor);
      this.secondLinkText.setTextColor(safeUnboxTextColor);
      this.thirdLinkText.setTextColor(safeUnboxTextColor);
      this.fourthLinkText.setTextColor(safeUnboxTextColor);
      this.fifthLinkText.setTextColor(safeUnboxTextColor);
      this.sixthLinkText.setTextColor(safeUnboxTextColor);
      this.actionText.setTextColor(safeUnboxTextColor);
    }
    if (welcomePageDirty != 0L) {
      // An empty coupon image URL hides four views at once: backButton, card, divider and tagText.
      this.backButton.setVisibility(couponImageVisibility);
      this.card.setVisibility(couponImageVisibility);
      this.iconContainer.setVisibility(iconImageVisibility);
      this.backgroundImage.setVisibility(backgroundImageVisibility);
      this.headerImage.setVisibility(headerImageVisibility);
      this.divider.setVisibility(couponImageVisibility);
      // Rows map in order, from link 0 to optionOne through link 5 to optionSix. The same indices
      // feed firstLinkText through sixthLinkText.
      this.optionOne.setVisibility(link0TextVisibility);
      this.optionTwo.setVisibility(link1TextVisibility);
      this.optionThree.setVisibility(link2TextVisibility);
      this.optionFour.setVisibility(link3TextVisibility);
      this.optionFive.setVisibility(link4TextVisibility);
      this.optionSix.setVisibility(link5TextVisibility);
      this.tagText.setVisibility(couponImageVisibility);
      // freeLabel, couponDetail and channelDescription receive the raw page values, which may be
      // null, and their visibility is never changed here.
      BindingTextUtils.setText(this.footerText, footerDisplayText);
      this.footerText.setVisibility(footerTextVisibility);
      BindingTextUtils.setText(this.freeLabel, freeText);
      BindingTextUtils.setText(this.headerText, headerDisplayText);
      this.headerText.setVisibility(headerTextVisibility);
      BindingTextUtils.setText(this.firstLinkText, link0Text);
      BindingTextUtils.setText(this.secondLinkText, link1Text);
      BindingTextUtils.setText(this.thirdLinkText, link2Text);
      BindingTextUtils.setText(this.fourthLinkText, link3Text);
      BindingTextUtils.setText(this.fifthLinkText, link4Text);
      BindingTextUtils.setText(this.sixthLinkText, link5Text);
      BindingTextUtils.setText(this.couponDetail, couponTextDetail);
      BindingTextUtils.setText(this.channelDescription, channelDescriptionShort);
    }
    if ((dirtyFlags & 34L) != 0L) {
      this.optionOne.setOnClickListener(presenterClickListener);
      this.optionTwo.setOnClickListener(presenterClickListener);
      this.optionThree.setOnClickListener(presenterClickListener);
      this.optionFour.setOnClickListener(presenterClickListener);
      this.optionFive.setOnClickListener(presenterClickListener);
      this.optionSix.setOnClickListener(presenterClickListener);
    }
    // Runs for bit 4 or 32 only. actionText is the one view carrying buttonText.
    if ((dirtyFlags & 36L) != 0L) {
      BindingTextUtils.setText(this.actionText, buttonText);
    }
  }

  @Override
  public final void setTextColor(Integer textColor) {
    this.textColor = textColor;
    synchronized (this) {
      // Bit 1 with property id 48 reruns only the color block, mask 33.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final void setWelcomePage(FirebaseWelcomePage welcomePage) {
    this.welcomePage = welcomePage;
    synchronized (this) {
      // Bit 16 with property id 52 reruns every page-driven text and visibility update, mask 48.
      this.dirtyFlags |= 16L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void setButtonText(String buttonText) {
    this.buttonText = buttonText;
    synchronized (this) {
      // Bit 4 with property id 53 only rewrites actionText.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the one from invalidateAll, means a pass is still due.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 32 alone already falls inside every mask. Each group is
      // then reapplied from the current fields on the next pass.
      this.dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are watched, matching the zero field count passed to the
    // superclass constructor.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // These ids mirror the ones each setter notifies with. An unknown id returns false and changes
    // nothing. A non-null value of the wrong type for a known id throws ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (48 == variableId) {
      setTextColor((Integer) variable);
    } else if (20 == variableId) {
      setPresenter((WifiWelcomeFragment) variable);
    } else if (53 == variableId) {
      setButtonText((String) variable);
    } else if (37 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (52 == variableId) {
      setWelcomePage((FirebaseWelcomePage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
