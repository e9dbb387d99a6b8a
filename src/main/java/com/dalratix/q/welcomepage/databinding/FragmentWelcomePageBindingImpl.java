/*
 * Binds a welcome-page layout of 48 views to five variables: a text color, a fragment that handles
 * link clicks, a note text, a close-button listener and a welcome-page entity. Each setter stores
 * its value, sets one bit in a shared dirty mask and asks for a rebind. executeBindings then takes
 * and clears that mask and updates only the views that depend on the set bits. The entity's texts
 * and image URLs decide the content and visibility of the header, body, coupon, channel and footer
 * areas, and of six link rows. Its first six relation links fill those rows.
 */
package com.dalratix.q.welcomepage.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.q.welcomepage.R;

/**
 * Holds the five bound values in inherited fields and keeps a 64-bit dirty mask. Bits 0 to 4 mark
 * single variables and bit 5 (0x20) marks a full refresh. Every block in executeBindings tests
 * 0x20 together with its own variable's bit, so a full refresh runs all of them.
 */
public class FragmentWelcomePageBindingImpl extends FragmentWelcomePageBinding {

    /**
     * No included layouts, so mapBindings is given null for that part of the lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Views found by id take slots 27 to 47,
     * and views found through layout tags fill slots 0 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an id with a fixed array slot. The constructor casts that slot to the
        // matching view type, so the slot numbers here and in the super call must change together.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmnetOnClickUrlAndroidViewViewOnClickListener;

    /**
     * Public entry point, which builds the view array from the inflated root before delegating.
     */
    public FragmentWelcomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size, covering slots 0 to 47. It must be one more than the highest slot
        // in sViewsWithIds and in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views, hands them to the superclass in its field order, then prepares
     * tags and schedules the first bind.
     */
    private FragmentWelcomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none, onFieldChange never has
        // anything to react to. Each later argument casts one array slot, so a slot of the wrong
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (com.dalratix.q.common.view.custom.RoundClipFrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Bound views have their tags cleared once the lookup that used them is done.
        this.base.setTag(null);
        this.btnClose.setTag(null);
        this.buttonTapUseCoupon.setTag(null);
        this.cardMainView.setTag(null);
        this.constraintChannel.setTag(null);
        this.imageBody.setTag(null);
        this.imageHeader.setTag(null);
        this.layoutDivider1.setTag(null);
        // The six link rows instead keep tags "0" to "5". Each matches the index in relationLinks
        // whose text fills and shows that row: layoutLink1 uses entry 0 and layoutLink6 uses entry
        // 5. Any click handler that reads the tag gets that index.
        this.layoutLink1.setTag("0");
        this.layoutLink2.setTag("1");
        this.layoutLink3.setTag("2");
        this.layoutLink4.setTag("3");
        this.layoutLink5.setTag("4");
        this.layoutLink6.setTag("5");
        this.textCouponDistribution.setTag(null);
        this.textFooter.setTag(null);
        this.textFreeArea.setTag(null);
        this.textHeader.setTag(null);
        this.textLink1.setTag(null);
        this.textLink2.setTag(null);
        this.textLink3.setTag(null);
        this.textLink4.setTag(null);
        this.textLink5.setTag(null);
        this.textLink6.setTag(null);
        this.textPrecautionaryNote.setTag(null);
        this.textTermsOfUse.setTag(null);
        this.textView.setTag(null);
        // Ties this binding to the root view so the root can lead back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // has been called.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20 rather than OR-ing it in. The field starts as all ones
     * before the constructor runs this, and from then on only bit 5 is set until a setter adds its
     * own.
     */
    @Override
    public void invalidateAll() {
        // Locked because setters and executeBindings read and write the same mask, possibly from
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is waiting, whether a setter bit or the full-refresh bit.
     * executeBindings zeroes the mask, so this turns false right after a bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (local field count 0), so no change notification ever
     * marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids so the caller can
     * tell the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setFragmnet((com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment) variable);
        }
        else if (19 == variableId) {
            setWifiText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setWelcomePage((com.dalratix.q.welcomepage.entity.FirebaseWelcomePage) variable);
        }
        else {
            // An unknown id leaves all state and flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the color and marks bit 0x1. Only the block guarded by 0x21 reads it, which sets the
     * text color of twelve views. A null color is bound as 0.
     */
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Setting the bit under the lock keeps executeBindings' read-and-clear from losing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners which id changed, then requests a rebind. Views change only
        // when executeBindings later runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which rebuilds the shared link-click listener and assigns it to all six link
     * rows.
     */
    @Override
    public void setFragmnet(@Nullable com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment Fragmnet) {
        this.mFragmnet = Fragmnet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4. Only textPrecautionaryNote's text depends on it, through the 0x24 block.
     */
    @Override
    public void setWifiText(@Nullable java.lang.String WifiText) {
        this.mWifiText = WifiText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which reassigns btnClose's listener in the 0x28 block. A null listener is
     * passed through as is.
     */
    @Override
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which recomputes every text, link and visibility value that depends on the
     * entity in the 0x30 block. This is the heaviest path.
     */
    @Override
    public void setWelcomePage(@Nullable com.dalratix.q.welcomepage.entity.FirebaseWelcomePage WelcomePage) {
        this.mWelcomePage = WelcomePage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. It takes a snapshot of the mask and the five fields,
     * derives display values only for dirty groups, then writes to views group by group. For
     * example, after only setWifiText the mask is 0x4. The 0x21, 0x22, 0x30 and 0x28 tests fail
     * and 0x24 passes, so just textPrecautionaryNote's text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter that runs after this point sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so one pass sees a consistent set of values even if a
        // setter runs at the same time.
        java.lang.Integer textColor = mTextColor;
        com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment fragmnet = mFragmnet;
        java.lang.String wifiText = mWifiText;
        android.view.View.OnClickListener onCloseClick = mOnCloseClick;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePage welcomePage = mWelcomePage;
        // Defaults apply when the entity is null. Texts stay null and ints start at 0, and every
        // visibility value is recomputed below from empty checks that treat null as empty.
        java.lang.String welcomePageChannelDescriptionShort = null;
        java.lang.String welcomePageHeaderImageUrl = null;
        int welcomePageHeaderImageUrlViewGONEViewVISIBLE = 0;
        java.lang.String welcomePageBackgroundImageUrl = null;
        int welcomePageBackgroundImageUrlViewGONEViewVISIBLE = 0;
        OnClickListenerImpl fragmnetOnClickUrlAndroidViewViewOnClickListener = null;
        int textColorInt = 0;
        java.lang.String welcomePageCouponImageUrl = null;
        int welcomePageCouponImageUrlViewGONEViewVISIBLE = 0;
        java.lang.String welcomePageIconImageUrl = null;
        int welcomePageIconImageUrlViewGONEViewVISIBLE = 0;
        java.util.List<com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl> welcomePageRelationLinks = null;
        java.lang.String welcomePageHeaderText = null;
        int welcomePageHeaderTextViewGONEViewVISIBLE = 0;
        java.lang.String welcomePageFreeText = null;
        java.lang.String welcomePageFooterText = null;
        int welcomePageFooterTextViewGONEViewVISIBLE = 0;
        java.lang.String welcomePageCouponTextDetail = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks0 = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks1 = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks2 = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks3 = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks4 = null;
        com.dalratix.q.welcomepage.entity.FirebaseWelcomePageTextUrl welcomePageRelationLinks5 = null;
        java.lang.String welcomePageRelationLinks0Text = null;
        java.lang.String welcomePageRelationLinks1Text = null;
        java.lang.String welcomePageRelationLinks2Text = null;
        java.lang.String welcomePageRelationLinks3Text = null;
        java.lang.String welcomePageRelationLinks4Text = null;
        java.lang.String welcomePageRelationLinks5Text = null;
        int welcomePageRelationLinks0TextViewGONEViewVISIBLE = 0;
        int welcomePageRelationLinks1TextViewGONEViewVISIBLE = 0;
        int welcomePageRelationLinks2TextViewGONEViewVISIBLE = 0;
        int welcomePageRelationLinks3TextViewGONEViewVISIBLE = 0;
        int welcomePageRelationLinks4TextViewGONEViewVISIBLE = 0;
        int welcomePageRelationLinks5TextViewGONEViewVISIBLE = 0;

        // A null color leaves textColorInt at 0, which as an ARGB int is fully transparent, so the
        // affected texts become invisible rather than keeping their old color.
        if ((dirtyFlags & 0x21L) != 0) {
            if(textColor != null) {
                textColorInt = textColor;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null fragment the local listener stays null, so the link rows below lose
            // their click listener.
            if (fragmnet != null) {
                // read fragmnet::onClickUrl
                if (this.mFragmnetOnClickUrlAndroidViewViewOnClickListener == null) {
                    // One listener object is created once and reused across binds. Only its target
                    // fragment is swapped.
                    fragmnetOnClickUrlAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mFragmnetOnClickUrlAndroidViewViewOnClickListener = fragmnetOnClickUrlAndroidViewViewOnClickListener;
                }
                // setValue returns the listener for a non-null fragment, so all six rows share one
                // instance.
                fragmnetOnClickUrlAndroidViewViewOnClickListener = this.mFragmnetOnClickUrlAndroidViewViewOnClickListener.setValue(fragmnet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null entity leaves every string and the link list null. Each area below is then
            // hidden and each bound text is set to null.
            if (welcomePage != null) {
                // read welcomePage.headerImageUrl
                welcomePageHeaderImageUrl = welcomePage.getHeaderImageUrl();
                // read welcomePage.relationLinks
                welcomePageRelationLinks = welcomePage.getRelationLinks();
                // read welcomePage.backgroundImageUrl
                welcomePageBackgroundImageUrl = welcomePage.getBackgroundImageUrl();
                // read welcomePage.footerText
                welcomePageFooterText = welcomePage.getFooterText();
                // read welcomePage.iconImageUrl
                welcomePageIconImageUrl = welcomePage.getIconImageUrl();
                // read welcomePage.couponImageUrl
                welcomePageCouponImageUrl = welcomePage.getCouponImageUrl();
                // read welcomePage.headerText
                welcomePageHeaderText = welcomePage.getHeaderText();
                // read welcomePage.freeText
                welcomePageFreeText = welcomePage.getFreeText();
                // read welcomePage.couponTextDetail
                welcomePageCouponTextDetail = welcomePage.getCouponTextDetail();
                // read welcomePage.channelDescriptionShort
                welcomePageChannelDescriptionShort = welcomePage.getChannelDescriptionShort();
            }


            // TextUtils.isEmpty is true for null or "", so a missing value and an empty one both
            // hide their view.
            boolean welcomePageHeaderImageUrlIsEmpty = TextUtils.isEmpty(welcomePageHeaderImageUrl);
            boolean welcomePageBackgroundImageUrlIsEmpty = TextUtils.isEmpty(welcomePageBackgroundImageUrl);
            boolean welcomePageFooterTextIsEmpty = TextUtils.isEmpty(welcomePageFooterText);
            boolean welcomePageIconImageUrlIsEmpty = TextUtils.isEmpty(welcomePageIconImageUrl);
            boolean welcomePageCouponImageUrlIsEmpty = TextUtils.isEmpty(welcomePageCouponImageUrl);
            boolean welcomePageHeaderTextIsEmpty = TextUtils.isEmpty(welcomePageHeaderText);
            // These bits go into the local copy of the mask only. Each empty check sets one of two
            // bit values, one per branch.
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageHeaderImageUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageBackgroundImageUrlIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageFooterTextIsEmpty) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageIconImageUrlIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageCouponImageUrlIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageHeaderTextIsEmpty) {
                        dirtyFlags |= 0x2200000L;
                }
                else {
                        dirtyFlags |= 0x1100000L;
                }
            }

            // getFromList gives null for an index outside the list. A list of two links therefore
            // fills entries 0 and 1, leaves 2 to 5 null, and rows 3 to 6 end up GONE.
            if(welcomePageRelationLinks != null) {
                // read welcomePage.relationLinks.get(5)
                welcomePageRelationLinks5 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 5);
                // read welcomePage.relationLinks.get(2)
                welcomePageRelationLinks2 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 2);
                // read welcomePage.relationLinks.get(3)
                welcomePageRelationLinks3 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 3);
                // read welcomePage.relationLinks.get(0)
                welcomePageRelationLinks0 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 0);
                // read welcomePage.relationLinks.get(1)
                welcomePageRelationLinks1 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 1);
                // read welcomePage.relationLinks.get(4)
                welcomePageRelationLinks4 = androidx.databinding.ViewDataBinding.getFromList(welcomePageRelationLinks, 4);
            }


            // read TextUtils.isEmpty(...) ? View.GONE : View.VISIBLE
            welcomePageHeaderImageUrlViewGONEViewVISIBLE = ((welcomePageHeaderImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // An empty value maps to GONE, which also frees the view's layout space. A non-empty
            // value maps to VISIBLE.
            welcomePageBackgroundImageUrlViewGONEViewVISIBLE = ((welcomePageBackgroundImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageFooterTextViewGONEViewVISIBLE = ((welcomePageFooterTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageIconImageUrlViewGONEViewVISIBLE = ((welcomePageIconImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageCouponImageUrlViewGONEViewVISIBLE = ((welcomePageCouponImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageHeaderTextViewGONEViewVISIBLE = ((welcomePageHeaderTextIsEmpty) ? (View.GONE) : (View.VISIBLE));

            // A null link entry leaves its text null, which counts as empty below and hides that
            // row.
            if(welcomePageRelationLinks5 != null)
                // read welcomePage.relationLinks.get(5).text
                welcomePageRelationLinks5Text = welcomePageRelationLinks5.getText();

            if(welcomePageRelationLinks2 != null)
                // read welcomePage.relationLinks.get(2).text
                welcomePageRelationLinks2Text = welcomePageRelationLinks2.getText();

            if(welcomePageRelationLinks3 != null)
                // read welcomePage.relationLinks.get(3).text
                welcomePageRelationLinks3Text = welcomePageRelationLinks3.getText();

            if(welcomePageRelationLinks0 != null)
                // read welcomePage.relationLinks.get(0).text
                welcomePageRelationLinks0Text = welcomePageRelationLinks0.getText();

            if(welcomePageRelationLinks1 != null)
                // read welcomePage.relationLinks.get(1).text
                welcomePageRelationLinks1Text = welcomePageRelationLinks1.getText();

            if(welcomePageRelationLinks4 != null)
                // read welcomePage.relationLinks.get(4).text
                welcomePageRelationLinks4Text = welcomePageRelationLinks4.getText();


            // A link whose entry exists but whose text is null or "" is hidden the same way as an
            // absent entry.
            boolean welcomePageRelationLinks5TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks5Text);
            boolean welcomePageRelationLinks2TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks2Text);
            boolean welcomePageRelationLinks3TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks3Text);
            boolean welcomePageRelationLinks0TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks0Text);
            boolean welcomePageRelationLinks1TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks1Text);
            boolean welcomePageRelationLinks4TextIsEmpty = TextUtils.isEmpty(welcomePageRelationLinks4Text);
            // Same paired branch bits as above, one pair for each link index.
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks5TextIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks2TextIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks3TextIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks0TextIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks1TextIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(welcomePageRelationLinks4TextIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


            // read TextUtils.isEmpty(welcomePage.relationLinks.get(n).text) ? View.GONE : View.VISIBLE
            welcomePageRelationLinks5TextViewGONEViewVISIBLE = ((welcomePageRelationLinks5TextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // Each link's visibility is decided by its text alone, whatever else the entry holds.
            welcomePageRelationLinks2TextViewGONEViewVISIBLE = ((welcomePageRelationLinks2TextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageRelationLinks3TextViewGONEViewVISIBLE = ((welcomePageRelationLinks3TextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageRelationLinks4TextViewGONEViewVISIBLE = ((welcomePageRelationLinks4TextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageRelationLinks0TextViewGONEViewVISIBLE = ((welcomePageRelationLinks0TextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            welcomePageRelationLinks1TextViewGONEViewVISIBLE = ((welcomePageRelationLinks1TextIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // Empty footer or header text is bound as "" rather than null. The view is GONE in
                // that case anyway.
                if(welcomePageFooterTextIsEmpty) {
                    welcomePageFooterText = "";
                }
                if(welcomePageHeaderTextIsEmpty) {
                    welcomePageHeaderText = "";
                }
        }

        // Runs when the entity changed or on a full refresh. The coupon URL alone decides four
        // views: buttonTapUseCoupon, cardMainView, layoutDivider1 and textCouponDistribution.
        // textFreeArea, textTermsOfUse and textView get new text but keep their visibility.
        if ((dirtyFlags & 0x30L) != 0) {
            this.buttonTapUseCoupon.setVisibility(welcomePageCouponImageUrlViewGONEViewVISIBLE);
            this.cardMainView.setVisibility(welcomePageCouponImageUrlViewGONEViewVISIBLE);
            this.constraintChannel.setVisibility(welcomePageIconImageUrlViewGONEViewVISIBLE);
            this.imageBody.setVisibility(welcomePageBackgroundImageUrlViewGONEViewVISIBLE);
            this.imageHeader.setVisibility(welcomePageHeaderImageUrlViewGONEViewVISIBLE);
            this.layoutDivider1.setVisibility(welcomePageCouponImageUrlViewGONEViewVISIBLE);
            // Row n shows entry n-1 of relationLinks, matching the tag given to the row in the
            // constructor.
            this.layoutLink1.setVisibility(welcomePageRelationLinks0TextViewGONEViewVISIBLE);
            this.layoutLink2.setVisibility(welcomePageRelationLinks1TextViewGONEViewVISIBLE);
            this.layoutLink3.setVisibility(welcomePageRelationLinks2TextViewGONEViewVISIBLE);
            this.layoutLink4.setVisibility(welcomePageRelationLinks3TextViewGONEViewVISIBLE);
            this.layoutLink5.setVisibility(welcomePageRelationLinks4TextViewGONEViewVISIBLE);
            this.layoutLink6.setVisibility(welcomePageRelationLinks5TextViewGONEViewVISIBLE);
            this.textCouponDistribution.setVisibility(welcomePageCouponImageUrlViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText is used instead of a direct setText so that text
            // equal to what is already shown is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFooter, welcomePageFooterText);
            this.textFooter.setVisibility(welcomePageFooterTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFreeArea, welcomePageFreeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, welcomePageHeaderText);
            this.textHeader.setVisibility(welcomePageHeaderTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink1, welcomePageRelationLinks0Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink2, welcomePageRelationLinks1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink3, welcomePageRelationLinks2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink4, welcomePageRelationLinks3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink5, welcomePageRelationLinks4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink6, welcomePageRelationLinks5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTermsOfUse, welcomePageCouponTextDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, welcomePageChannelDescriptionShort);
        }
        // Bit 0x8 or a full refresh reassigns the close listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnClose.setOnClickListener(onCloseClick);
        }
        // All six rows get the same listener, or null when no fragment is set. The clicked view is
        // passed on, so its tag tells the rows apart.
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutLink1.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
            this.layoutLink2.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
            this.layoutLink3.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
            this.layoutLink4.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
            this.layoutLink5.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
            this.layoutLink6.setOnClickListener(fragmnetOnClickUrlAndroidViewViewOnClickListener);
        }
        // The same color goes to the coupon button, the header, footer, free-area and note texts,
        // and all six link texts. It reapplies on every full refresh as well as on color changes.
        if ((dirtyFlags & 0x21L) != 0) {
            this.buttonTapUseCoupon.setTextColor(textColorInt);
            this.textCouponDistribution.setTextColor(textColorInt);
            this.textFooter.setTextColor(textColorInt);
            this.textFreeArea.setTextColor(textColorInt);
            this.textHeader.setTextColor(textColorInt);
            this.textLink1.setTextColor(textColorInt);
            this.textLink2.setTextColor(textColorInt);
            this.textLink3.setTextColor(textColorInt);
            this.textLink4.setTextColor(textColorInt);
            this.textLink5.setTextColor(textColorInt);
            this.textLink6.setTextColor(textColorInt);
            this.textPrecautionaryNote.setTextColor(textColorInt);
        }
        // The note text comes only from the variable set through setWifiText, never from the
        // entity.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrecautionaryNote, wifiText);
        }
    }
    /**
     * Bridges a row click to the fragment's onClickUrl. It is static and holds the fragment in a
     * field, so one instance can be retargeted on each bind instead of being rebuilt.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment value;
        /**
         * Swaps the target fragment and returns this instance, or null for a null fragment. The
         * caller assigns the result straight to the views, so a null fragment clears their
         * listeners.
         */
        public OnClickListenerImpl setValue(com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUrl(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColor
        flag 1 (0x2L): fragmnet
        flag 2 (0x4L): wifiText
        flag 3 (0x8L): onCloseClick
        flag 4 (0x10L): welcomePage
        flag 5 (0x20L): null
        higher flags: branches of the TextUtils.isEmpty(...) checks on welcomePage
    flag mapping end*/
}
