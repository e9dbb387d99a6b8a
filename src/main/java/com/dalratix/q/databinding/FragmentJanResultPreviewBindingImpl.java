/*
 * Binds the JAN result preview layout to a JanInfo, a label string and the preview fragment. Each
 * setter stores its value, sets its own dirty bit under the lock and requests a rebind;
 * executeBindings then takes and clears the mask and updates only the views whose inputs changed.
 * A JanInfo change recomputes, for each of five shops, whether its group is shown (hidden when
 * that shop's URL is null) and sets the country and Yahoo icons, while a text change updates only
 * the label. The six icon click wrappers call _internalCallbackOnClick with a source id that picks
 * the matching fragment handler.
 */
package com.dalratix.q.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;

public class FragmentJanResultPreviewBindingImpl extends FragmentJanResultPreviewBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13 to 18 hold the views that have ids but no expression: 13 Amazon, 14 Yahoo, 15
        // Google, 16 Rakuten and 17 Taobao labels, and 18 the barrier. The constructor's casts
        // rely on these slot numbers, so both must change together.
        sViewsWithIds.put(R.id.textAmazon, 13);
        sViewsWithIds.put(R.id.textYahoo, 14);
        sViewsWithIds.put(R.id.textGoogle, 15);
        sViewsWithIds.put(R.id.textRakuten, 16);
        sViewsWithIds.put(R.id.textTaobao, 17);
        sViewsWithIds.put(R.id.barrierTextGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    // Control
    private long mDirtyFlags = -1L;

    public FragmentJanResultPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18: root at 0, the label TextView at 1, the groups at 2
        // to 6, the icons at 7 to 12 and the id-mapped views at 13 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentJanResultPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example groupYahoo
        // is slot 3 but comes last among the groups, and imageIconCountry is slot 12 but comes
        // second among the images.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared only on views that carry expressions or listeners; the barrier and the
        // five labels, which are found by id, are left unchanged.
        this.groupAmazon.setTag(null);
        this.groupGoogle.setTag(null);
        this.groupRakuten.setTag(null);
        this.groupTaobao.setTag(null);
        this.groupYahoo.setTag(null);
        this.imageIconAmazon.setTag(null);
        this.imageIconCountry.setTag(null);
        this.imageIconGoogle.setTag(null);
        this.imageIconRakuten.setTag(null);
        this.imageIconTaobao.setTag(null);
        this.imageIconYahoo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the label that receives mText; it has no public field in the superclass, so it
        // is held privately here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dalratix.q.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.dalratix.q.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.dalratix.q.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.dalratix.q.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        // The mask becomes exactly 0x8, which also passes the 0x9 and 0xa tests, so the first
        // executeBindings runs every branch: with no JanInfo, all five groups are GONE and both
        // icon resources are 0, the label gets null text, and the six listeners are attached.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 46 and 41 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false, and a value of the wrong type throws ClassCastException at its cast.
        if (26 == variableId) {
            setJanInfo((com.dalratix.q.entity.JanInfo) variable);
        }
        else if (46 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setQrResultJanPreviewFragment((com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJanInfo(@Nullable com.dalratix.q.entity.JanInfo JanInfo) {
        this.mJanInfo = JanInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute all five group visibilities and both icon
            // resources.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 makes the next pass update only the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setQrResultJanPreviewFragment(@Nullable com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment QrResultJanPreviewFragment) {
        this.mQrResultJanPreviewFragment = QrResultJanPreviewFragment;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the fragment is read when an icon is
            // tapped, so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; since 0x8 passes every test
                // in executeBindings, no update is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a setter that runs during this pass
            // set its bit in the fresh mask and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals after the mask is taken, and every computation
        // below uses these copies.
        com.dalratix.q.entity.JanInfo janInfo = mJanInfo;
        java.lang.String text = mText;
        java.lang.String janInfoRakutenUrl = null;
        java.lang.String janInfoAmazonUrl = null;
        java.lang.String janInfoYahooUrl = null;
        java.lang.String janInfoGoogleUrl = null;
        java.lang.String janInfoTaobaoUrl = null;
        int janInfoYahooResource = 0;
        int janInfoIconResource = 0;
        boolean rakutenUrlNull = false;
        boolean amazonUrlNull = false;
        boolean yahooUrlNull = false;
        boolean googleUrlNull = false;
        boolean taobaoUrlNull = false;
        int rakutenVisibility = 0;
        int amazonVisibility = 0;
        int yahooVisibility = 0;
        int googleVisibility = 0;
        int taobaoVisibility = 0;

        // 0x9 means JanInfo changed (0x1) or a full rebind is due (0x8). The getters run only on a
        // non-null janInfo; otherwise every URL stays null and both resources stay 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (janInfo != null) {
                    // read janInfo.rakutenUrl
                    janInfoRakutenUrl = janInfo.getRakutenUrl();
                    // read janInfo.amazonUrl
                    janInfoAmazonUrl = janInfo.getAmazonUrl();
                    // read janInfo.yahooUrl
                    janInfoYahooUrl = janInfo.getYahooUrl();
                    // read janInfo.googleUrl
                    janInfoGoogleUrl = janInfo.getGoogleUrl();
                    // read janInfo.taobaoUrl
                    janInfoTaobaoUrl = janInfo.getTaobaoUrl();
                    // read janInfo.yahooResource
                    janInfoYahooResource = janInfo.getYahooResource();
                    // read janInfo.iconResource
                    janInfoIconResource = janInfo.getIconResource();
                }
                // Example: a JanInfo with only amazonUrl and googleUrl set makes those two flags
                // false and the other three true, so the Amazon and Google groups become VISIBLE
                // and the Rakuten, Yahoo and Taobao groups GONE.
                rakutenUrlNull = janInfoRakutenUrl == null;
                amazonUrlNull = janInfoAmazonUrl == null;
                yahooUrlNull = janInfoYahooUrl == null;
                googleUrlNull = janInfoGoogleUrl == null;
                taobaoUrlNull = janInfoTaobaoUrl == null;

                // Each of these inner tests repeats the outer condition and so passes here; they
                // add the per-URL null and non-null bits named in the flag mapping to the local
                // mask, and no later test in this method reads those bits.
                if((dirtyFlags & 0x9L) != 0) {
                    if(rakutenUrlNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(amazonUrlNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(yahooUrlNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(googleUrlNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(taobaoUrlNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // a shop group is hidden when its url is missing
                rakutenVisibility = ((rakutenUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                amazonVisibility = ((amazonUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                yahooVisibility = ((yahooUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                googleVisibility = ((googleUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                taobaoVisibility = ((taobaoUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Group visibilities and icons are written only when JanInfo changed or a full rebind is
        // due, so a text-only change leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.groupAmazon.setVisibility(amazonVisibility);
            this.groupGoogle.setVisibility(googleVisibility);
            this.groupRakuten.setVisibility(rakutenVisibility);
            this.groupTaobao.setVisibility(taobaoVisibility);
            this.groupYahoo.setVisibility(yahooVisibility);
            // The country and Yahoo icons get their resource ids from janInfo and receive 0 when
            // janInfo is null; the other four icons get no resource here.
            com.dalratix.q.common.view.BindingAdapter.setImageResourceToImageView(this.imageIconCountry, janInfoIconResource);
            com.dalratix.q.common.view.BindingAdapter.setImageResourceToImageView(this.imageIconYahoo, janInfoYahooResource);
        }
        // Listeners are attached only on the 0x8 full-rebind bit, because the wrappers do not
        // depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageIconAmazon.setOnClickListener(mCallback43);
            this.imageIconCountry.setOnClickListener(mCallback48);
            this.imageIconGoogle.setOnClickListener(mCallback45);
            this.imageIconRakuten.setOnClickListener(mCallback46);
            this.imageIconTaobao.setOnClickListener(mCallback47);
            this.imageIconYahoo.setOnClickListener(mCallback44);
        }
        // 0xa is text changed (0x2) or a full rebind (0x8); for example, setText alone leaves the
        // mask at 0x2, so only this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // QrResultJanPreviewFragment
        com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment QrResultJanPreviewFragment = mQrResultJanPreviewFragment;
        // QrResultJanPreviewFragment != null
        boolean QrResultJanPreviewFragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so a concurrent setter cannot turn it null
        // between the check and the call; while no fragment is set, taps do nothing.
        QrResultJanPreviewFragmentJavaLangObjectNull = (QrResultJanPreviewFragment) != (null);
        if (QrResultJanPreviewFragmentJavaLangObjectNull) {








            // A source id outside 1 to 6 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    QrResultJanPreviewFragment.onAmazonTap();
                    break;
                }
                case 2: {
                    QrResultJanPreviewFragment.onYahooTap();
                    break;
                }
                case 3: {
                    QrResultJanPreviewFragment.onGoogleTap();
                    break;
                }
                case 4: {
                    QrResultJanPreviewFragment.onRakutenTap();
                    break;
                }
                case 5: {
                    QrResultJanPreviewFragment.onTaobaoTap();
                    break;
                }
                case 6: {
                    QrResultJanPreviewFragment.onSelectCountryTap();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): janInfo
        flag 1 (0x2L): text
        flag 2 (0x4L): qrResultJanPreviewFragment
        flag 3 (0x8L): null
        flag 4 (0x10L): janInfo.amazonUrl != null
        flag 5 (0x20L): janInfo.amazonUrl == null
        flag 6 (0x40L): janInfo.rakutenUrl != null
        flag 7 (0x80L): janInfo.rakutenUrl == null
        flag 8 (0x100L): janInfo.yahooUrl != null
        flag 9 (0x200L): janInfo.yahooUrl == null
        flag 10 (0x400L): janInfo.taobaoUrl != null
        flag 11 (0x800L): janInfo.taobaoUrl == null
        flag 12 (0x1000L): janInfo.googleUrl != null
        flag 13 (0x2000L): janInfo.googleUrl == null
    flag mapping end*/
}
