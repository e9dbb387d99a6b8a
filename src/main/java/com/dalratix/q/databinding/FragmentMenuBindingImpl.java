/*
 * Connects the menu screen's views to a MenuViewModel and a MenuFragment. It pushes their
 * observable values into switches, text and group visibility, and sends taps and switch changes
 * back to them. The constructor maps the inflated views into a bindings array, stores typed
 * references, builds one callback object per tappable or checkable view and marks everything
 * dirty. Setters and observable-field changes OR bits into the shared mDirtyFlags word under this
 * object's lock. executeBindings later takes and clears that word and updates only the views whose
 * bits were set. Click and checked-change events return through the two _internalCallback methods,
 * which read the current fragment or view model at event time and switch on the callback's source
 * id.
 */
package com.dalratix.q.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.R;
import com.dalratix.q.view.fragment.top.MenuFragment;
import com.dalratix.q.viewmodel.MenuViewModel;

/**
 * Implements both Listener interfaces so each callback object built in the constructor can hand
 * its event back here with its own integer source id. That lets this one object serve nineteen
 * views, using source ids 1 through 19.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener, com.dalratix.q.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * With sIncludes null, mapBindings treats the layout as having no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding to its slot in the
        // bindings array. Slots 24 through 75 come from this table, while slots 0 through 23 are
        // filled by mapBindings without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 24);
        sViewsWithIds.put(R.id.guidelineRight, 25);
        sViewsWithIds.put(R.id.imageIconMenuReadSettings, 26);
        sViewsWithIds.put(R.id.textReadSettingsHeader, 27);
        sViewsWithIds.put(R.id.imageIndicatorReadClose, 28);
        sViewsWithIds.put(R.id.layoutDividerReadSettings, 29);
        sViewsWithIds.put(R.id.textReadSettingsShowMessage, 30);
        sViewsWithIds.put(R.id.layoutDividerReadSettingsShowMessage, 31);
        sViewsWithIds.put(R.id.textReadSettingsBrowser, 32);
        sViewsWithIds.put(R.id.imageMenuBrowserSettingNext, 33);
        sViewsWithIds.put(R.id.layoutDividerReadSettingsBrowser, 34);
        sViewsWithIds.put(R.id.textReadSettingsHistoryTitle, 35);
        sViewsWithIds.put(R.id.layoutDividerReadSettingsHistoryTitle, 36);
        sViewsWithIds.put(R.id.textReadSettingsScopeMode, 37);
        sViewsWithIds.put(R.id.textReadSettingsScopeModeDescription, 38);
        sViewsWithIds.put(R.id.layoutDividerReadSettingsScopeMode, 39);
        sViewsWithIds.put(R.id.textReadSettingsVibration, 40);
        sViewsWithIds.put(R.id.layoutDividerReadSettingsVibration, 41);
        sViewsWithIds.put(R.id.imageIconMenuAccountSettings, 42);
        sViewsWithIds.put(R.id.textAccountSettingsHeader, 43);
        sViewsWithIds.put(R.id.imageIndicatorAccountClose, 44);
        sViewsWithIds.put(R.id.layoutDividerAccountSettings, 45);
        sViewsWithIds.put(R.id.textAccountSettingsLogin, 46);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsLogin, 47);
        sViewsWithIds.put(R.id.imageMenuLoginNext, 48);
        sViewsWithIds.put(R.id.textAccountSettingsCreate, 49);
        sViewsWithIds.put(R.id.textAccountSettingsCreateDescription, 50);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsCreate, 51);
        sViewsWithIds.put(R.id.imageMenuCreateNext, 52);
        sViewsWithIds.put(R.id.textAccountSettingsLogout, 53);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsLogout, 54);
        sViewsWithIds.put(R.id.textAccountSettingsChangeEmail, 55);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsChangeEmail, 56);
        sViewsWithIds.put(R.id.textAccountSettingsChangePassword, 57);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsChangePassword, 58);
        sViewsWithIds.put(R.id.textAccountSettingsBackup, 59);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsBackup, 60);
        sViewsWithIds.put(R.id.textAccountSettingsDeleteAccount, 61);
        sViewsWithIds.put(R.id.layoutDividerAccountSettingsDeleteAccount, 62);
        sViewsWithIds.put(R.id.imageIconMenuFaq, 63);
        sViewsWithIds.put(R.id.textFaq, 64);
        sViewsWithIds.put(R.id.layoutDividerFaq, 65);
        sViewsWithIds.put(R.id.imageIconMenuInquiry, 66);
        sViewsWithIds.put(R.id.textInquiry, 67);
        sViewsWithIds.put(R.id.layoutDividerInquiry, 68);
        sViewsWithIds.put(R.id.textEula, 69);
        sViewsWithIds.put(R.id.layoutDividerEula, 70);
        sViewsWithIds.put(R.id.textPrivacyPolicy, 71);
        sViewsWithIds.put(R.id.layoutDividerPrivacyPolicy, 72);
        sViewsWithIds.put(R.id.textAbout, 73);
        sViewsWithIds.put(R.id.layoutDividerAbout, 74);
        sViewsWithIds.put(R.id.textMenuVersion, 75);
    }
    /**
     * These views are kept privately because the superclass constructor does not take them: the
     * root ScrollView, the five fixed menu rows and the browser-setting row. Each row is needed
     * later for setOnClickListener.
     */
    @NonNull
    private final ScrollView menuScrollView;
    @NonNull
    private final FrameLayout menuFaq;
    @NonNull
    private final FrameLayout menuInquiry;
    @NonNull
    private final FrameLayout menuTerms;
    @NonNull
    private final FrameLayout menuPrivacyPolicy;
    @NonNull
    private final FrameLayout menuAbout;
    @NonNull
    private final FrameLayout menuBrowserSetting;
    /**
     * Each callback field wraps this binding with a fixed source id, and the number in the field
     * name is not that id. For example, mCallback9 carries id 1 and mCallback27 carries id 19, so
     * look up the id in the constructor before changing a dispatch case.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * The four checked-change callbacks, mCallback10, 12, 13 and 14, carry source ids 2, 4, 5 and
     * 6 and are routed to the view model. Every other callback is a click routed to the fragment.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root and returns an array of 76 slots, indices 0 through 75, which the
     * private constructor then casts into typed view references.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters. super receives 8, the count of observable local ids 0 to 7
     * handled by onFieldChange, plus the typed views. Private views are then read from the same
     * array, tags are cleared, the root tag is set and callbacks are created. invalidateAll runs
     * last, so the first executeBindings sees bit 0x400 and attaches every listener.
     */
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException. Slots 24 and 25 are the two guidelines registered in
        // sViewsWithIds.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[41]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tag of each view that receives a binding value or listener once the view is
        // held in a field, since the tag is only needed while mapBindings locates the view.
        this.groupAccountSettingsLogin.setTag(null);
        this.groupAccountSettingsLogout.setTag(null);
        this.groupReadSettings.setTag(null);
        this.layoutMenuAccountSettingsBackup.setTag(null);
        this.layoutMenuAccountSettingsChangeEmail.setTag(null);
        this.layoutMenuAccountSettingsChangePassword.setTag(null);
        this.layoutMenuAccountSettingsCreate.setTag(null);
        this.layoutMenuAccountSettingsDeleteAccount.setTag(null);
        this.layoutMenuAccountSettingsHeader.setTag(null);
        this.layoutMenuAccountSettingsLogin.setTag(null);
        this.layoutMenuAccountSettingsLogout.setTag(null);
        this.layoutMenuReadSettingsHeader.setTag(null);
        // bindings[0] is the root ScrollView. Slots 19 to 23 and slot 3 are the rows that only
        // ever receive click listeners.
        this.menuScrollView = (ScrollView) bindings[0];
        this.menuScrollView.setTag(null);
        this.menuFaq = (FrameLayout) bindings[19];
        this.menuFaq.setTag(null);
        this.menuInquiry = (FrameLayout) bindings[20];
        this.menuInquiry.setTag(null);
        this.menuTerms = (FrameLayout) bindings[21];
        this.menuTerms.setTag(null);
        this.menuPrivacyPolicy = (FrameLayout) bindings[22];
        this.menuPrivacyPolicy.setTag(null);
        this.menuAbout = (FrameLayout) bindings[23];
        this.menuAbout.setTag(null);
        this.menuBrowserSetting = (FrameLayout) bindings[3];
        this.menuBrowserSetting.setTag(null);
        this.switchReadSettingHistoryTitle.setTag(null);
        this.switchReadSettingScopeMode.setTag(null);
        this.switchReadSettingShowMessage.setTag(null);
        this.switchReadSettingVibration.setTag(null);
        this.textReadSettingBrowserContent.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dalratix.q.generated.callback.OnClickListener(this, 19);
        // Each callback holds this binding, not the fragment or view model. Replacing either
        // variable therefore needs no new listeners, because the dispatch methods read the current
        // field at the time of each event.
        mCallback15 = new com.dalratix.q.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.dalratix.q.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.dalratix.q.generated.callback.OnClickListener(this, 17);
        mCallback13 = new com.dalratix.q.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback14 = new com.dalratix.q.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback26 = new com.dalratix.q.generated.callback.OnClickListener(this, 18);
        mCallback23 = new com.dalratix.q.generated.callback.OnClickListener(this, 15);
        mCallback11 = new com.dalratix.q.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.dalratix.q.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.dalratix.q.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback24 = new com.dalratix.q.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.dalratix.q.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.dalratix.q.generated.callback.OnClickListener(this, 13);
        mCallback20 = new com.dalratix.q.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.dalratix.q.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback22 = new com.dalratix.q.generated.callback.OnClickListener(this, 14);
        mCallback18 = new com.dalratix.q.generated.callback.OnClickListener(this, 10);
        // Runs last so every field that executeBindings uses is assigned before a rebind can be
        // requested.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with only bit 10 rather than ORing into it. Every mask tested in
     * executeBindings includes 0x400, so the next pass reads every observable, re-registers each
     * one and reattaches all listeners; any bits discarded here are covered by that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has been recorded but executeBindings
     * has not yet consumed it. The read happens under the same lock the setters use.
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
     * Variable id 35 maps to the view model and id 34 to the fragment. Any other id leaves state
     * untouched and returns false, telling the caller this layout has no such variable. An object
     * of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setMenuViewModel((com.dalratix.q.viewmodel.MenuViewModel) variable);
        }
        else if (34 == variableId) {
            setMenuFragment((com.dalratix.q.view.fragment.top.MenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 8 (0x100). On the next pass, every view-model branch
     * re-reads all five observables and moves their registrations from the old view model's fields
     * to the new one's. A null view model is accepted: registrations are then cleared and the
     * switches show false and the text null.
     */
    @Override
    public void setMenuViewModel(@Nullable MenuViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 35 changed, then schedules the rebind
        // that consumes flag 8.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Follows the same pattern for the fragment, using flag 9 (0x200) and property id 34. The flag
     * only drives the three group-visibility reads; taps pick up the new fragment at once because
     * dispatch reads mMenuFragment at tap time.
     */
    @Override
    public void setMenuFragment(@Nullable MenuFragment MenuFragment) {
        this.mMenuFragment = MenuFragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * gave to updateRegistration for that observable, so cases 0 to 7 here must match those calls.
     * A true result signals that a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModelIsVibrationOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMenuFragmentGroupAccountSettingsLoginVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMenuViewModelIsScopeMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMenuFragmentGroupAccountSettingsLogoutVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMenuFragmentGroupReadSettingsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMenuViewModelBrowserSetting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMenuViewModelIsShowMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMenuViewModelIsHideHistoryTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its field's bit from the flag mapping, and only when fieldId is 0,
     * the id sent when the whole ObservableField value changes. Any other field id is ignored and
     * returns false. For example, a change to isScopeMode arrives as local id 2 and sets 0x4, so
     * the next pass enters only the 0x504 branch and the matching setChecked.
     */
    private boolean onChangeMenuViewModelIsVibrationOn(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsVibrationOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) set here is consumed by the two 0x602 blocks, which re-read and apply the login
     * group's visibility.
     */
    private boolean onChangeMenuFragmentGroupAccountSettingsLoginVisibility(androidx.databinding.ObservableField<java.lang.Integer> MenuFragmentGroupAccountSettingsLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsScopeMode(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsScopeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuFragmentGroupAccountSettingsLogoutVisibility(androidx.databinding.ObservableField<java.lang.Integer> MenuFragmentGroupAccountSettingsLogoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) drives the read-settings group; with only that bit set, the 0x5e5 view-model
     * section is skipped entirely.
     */
    private boolean onChangeMenuFragmentGroupReadSettingsVisibility(androidx.databinding.ObservableField<java.lang.Integer> MenuFragmentGroupReadSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelBrowserSetting(androidx.databinding.ObservableField<java.lang.String> MenuViewModelBrowserSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsShowMessage(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsHideHistoryTitle(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsHideHistoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: snapshot the dirty bits, read only the values those bits cover, then
     * write only those values to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word in one synchronized block means a change that arrives while
        // this pass runs sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a branch is skipped or a source is null: false for switches, 0 for
        // visibility and null for text. A default is never written by mistake, because each apply
        // block tests the same mask as the read block that fills its value.
        java.lang.String menuViewModelBrowserSettingGet = null;
        boolean menuViewModelIsVibrationOnGet = false;
        boolean menuViewModelIsScopeModeGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> menuFragmentGroupAccountSettingsLogoutVisibility = null;
        int menuFragmentGroupReadSettingsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> menuFragmentGroupAccountSettingsLoginVisibility = null;
        // Copying the fields into locals keeps the same object in use for this whole pass, even if
        // a setter runs meanwhile.
        com.dalratix.q.viewmodel.MenuViewModel menuViewModel = mMenuViewModel;
        boolean menuViewModelIsShowMessageGet = false;
        com.dalratix.q.view.fragment.top.MenuFragment menuFragment = mMenuFragment;
        boolean menuViewModelIsHideHistoryTitleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsVibrationOn = null;
        androidx.databinding.ObservableField<java.lang.String> menuViewModelBrowserSetting = null;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsScopeMode = null;
        int menuFragmentGroupAccountSettingsLoginVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> menuFragmentGroupReadSettingsVisibility = null;
        int menuFragmentGroupAccountSettingsLogoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsHideHistoryTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsShowMessage = null;

        // 0x5e5 is the union of bit 10, bit 8 and the five view-model field bits 0, 2, 5, 6 and 7.
        // For example, dirtyFlags of 0x10, the read-settings visibility alone, fails this test and
        // passes only the 0x61a test below.
        if ((dirtyFlags & 0x5e5L) != 0) {


            // 0x501 covers invalidate-all, a new view model, or a change to isVibrationOn.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (menuViewModel != null) {
                        // read MenuViewModel.isVibrationOn
                        menuViewModelIsVibrationOn = menuViewModel.isVibrationOn();
                    }
                    // Registers local id 0 on the current ObservableField, replacing any earlier
                    // registration, so later changes to that field reach onFieldChange with id 0.
                    // Passing null clears the registration. safeUnbox then turns a missing field
                    // or value into false.
                    updateRegistration(0, menuViewModelIsVibrationOn);


                    // read MenuViewModel.isVibrationOn.get()
                    menuViewModelIsVibrationOnGet = ViewDataBinding.safeUnbox(menuViewModelIsVibrationOn != null ? menuViewModelIsVibrationOn.get() : null);
            }
            // 0x504 covers invalidate-all, a new view model, or a change to isScopeMode; the
            // registration uses local id 2.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (menuViewModel != null) {
                        // read MenuViewModel.isScopeMode
                        menuViewModelIsScopeMode = menuViewModel.isScopeMode();
                    }
                    updateRegistration(2, menuViewModelIsScopeMode);


                    // read MenuViewModel.isScopeMode.get()
                    menuViewModelIsScopeModeGet = ViewDataBinding.safeUnbox(menuViewModelIsScopeMode != null ? menuViewModelIsScopeMode.get() : null);
            }
            // 0x580 covers invalidate-all, a new view model, or a change to isHideHistoryTitle,
            // registered as local id 7.
            if ((dirtyFlags & 0x580L) != 0) {


                    if (menuViewModel != null) {
                        // read MenuViewModel.isHideHistoryTitle
                        menuViewModelIsHideHistoryTitle = menuViewModel.isHideHistoryTitle();
                    }
                    updateRegistration(7, menuViewModelIsHideHistoryTitle);


                    // read MenuViewModel.isHideHistoryTitle.get()
                    menuViewModelIsHideHistoryTitleGet = ViewDataBinding.safeUnbox(menuViewModelIsHideHistoryTitle != null ? menuViewModelIsHideHistoryTitle.get() : null);
            }
            // 0x520 covers the browser-setting text. Unlike the boolean reads there is no
            // unboxing, so a missing view model, field or value passes null straight to setText.
            if ((dirtyFlags & 0x520L) != 0) {


                    if (menuViewModel != null) {
                        // read MenuViewModel.browserSetting
                        menuViewModelBrowserSetting = menuViewModel.getBrowserSetting();
                    }
                    updateRegistration(5, menuViewModelBrowserSetting);


                    if (menuViewModelBrowserSetting != null) {
                        // read MenuViewModel.browserSetting.get()
                        menuViewModelBrowserSettingGet = menuViewModelBrowserSetting.get();
                    }
            }
            // 0x540 covers isShowMessage, registered as local id 6 and unboxed to false when
            // missing.
            if ((dirtyFlags & 0x540L) != 0) {


                    if (menuViewModel != null) {
                        // read MenuViewModel.isShowMessage
                        menuViewModelIsShowMessage = menuViewModel.isShowMessage();
                    }
                    updateRegistration(6, menuViewModelIsShowMessage);


                    // read MenuViewModel.isShowMessage.get()
                    menuViewModelIsShowMessageGet = ViewDataBinding.safeUnbox(menuViewModelIsShowMessage != null ? menuViewModelIsShowMessage.get() : null);
            }
        }
        // 0x61a is bit 10, bit 9 and the fragment bits 1, 3 and 4: 0x400 + 0x200 + 0x10 + 0x8 +
        // 0x2.
        if ((dirtyFlags & 0x61aL) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {

                    if (menuFragment != null) {
                        // read MenuFragment.groupAccountSettingsLoginVisibility
                        menuFragmentGroupAccountSettingsLoginVisibility = menuFragment.getGroupAccountSettingsLoginVisibility();
                    }
                    // safeUnbox turns a missing fragment, field or value into 0, which equals
                    // View.VISIBLE. The login group therefore shows until the fragment supplies
                    // another value, and the same holds for the other two groups.
                    updateRegistration(1, menuFragmentGroupAccountSettingsLoginVisibility);


                    // read MenuFragment.groupAccountSettingsLoginVisibility.get()
                    menuFragmentGroupAccountSettingsLoginVisibilityGet = ViewDataBinding.safeUnbox(menuFragmentGroupAccountSettingsLoginVisibility != null ? menuFragmentGroupAccountSettingsLoginVisibility.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (menuFragment != null) {
                        // read MenuFragment.groupAccountSettingsLogoutVisibility
                        menuFragmentGroupAccountSettingsLogoutVisibility = menuFragment.getGroupAccountSettingsLogoutVisibility();
                    }
                    updateRegistration(3, menuFragmentGroupAccountSettingsLogoutVisibility);


                    // read MenuFragment.groupAccountSettingsLogoutVisibility.get()
                    menuFragmentGroupAccountSettingsLogoutVisibilityGet = ViewDataBinding.safeUnbox(menuFragmentGroupAccountSettingsLogoutVisibility != null ? menuFragmentGroupAccountSettingsLogoutVisibility.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (menuFragment != null) {
                        // read MenuFragment.groupReadSettingsVisibility
                        menuFragmentGroupReadSettingsVisibility = menuFragment.getGroupReadSettingsVisibility();
                    }
                    updateRegistration(4, menuFragmentGroupReadSettingsVisibility);


                    // read MenuFragment.groupReadSettingsVisibility.get()
                    menuFragmentGroupReadSettingsVisibilityGet = ViewDataBinding.safeUnbox(menuFragmentGroupReadSettingsVisibility != null ? menuFragmentGroupReadSettingsVisibility.get() : null);
            }
        }
        // The Integer values go straight to setVisibility, so the fragment's fields must hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x602L) != 0) {

            this.groupAccountSettingsLogin.setVisibility(menuFragmentGroupAccountSettingsLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.groupAccountSettingsLogout.setVisibility(menuFragmentGroupAccountSettingsLogoutVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.groupReadSettings.setVisibility(menuFragmentGroupReadSettingsVisibilityGet);
        }
        // Only bit 10 attaches listeners, so this happens on the first pass and after each
        // invalidateAll, never on ordinary field or variable changes. The listeners stay valid
        // anyway, because they dispatch through this binding.
        if ((dirtyFlags & 0x400L) != 0) {

            this.layoutMenuAccountSettingsBackup.setOnClickListener(mCallback21);
            this.layoutMenuAccountSettingsChangeEmail.setOnClickListener(mCallback19);
            this.layoutMenuAccountSettingsChangePassword.setOnClickListener(mCallback20);
            this.layoutMenuAccountSettingsCreate.setOnClickListener(mCallback17);
            this.layoutMenuAccountSettingsDeleteAccount.setOnClickListener(mCallback22);
            this.layoutMenuAccountSettingsHeader.setOnClickListener(mCallback15);
            this.layoutMenuAccountSettingsLogin.setOnClickListener(mCallback16);
            this.layoutMenuAccountSettingsLogout.setOnClickListener(mCallback18);
            this.layoutMenuReadSettingsHeader.setOnClickListener(mCallback9);
            this.menuFaq.setOnClickListener(mCallback23);
            this.menuInquiry.setOnClickListener(mCallback24);
            this.menuTerms.setOnClickListener(mCallback25);
            this.menuPrivacyPolicy.setOnClickListener(mCallback26);
            this.menuAbout.setOnClickListener(mCallback27);
            this.menuBrowserSetting.setOnClickListener(mCallback11);
            // Passing a null InverseBindingListener attaches only the checked-change callback. The
            // switches therefore report changes to the view model through its handler methods and
            // never write its observable fields directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReadSettingHistoryTitle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback12, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReadSettingScopeMode, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReadSettingShowMessage, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback10, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReadSettingVibration, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback14, (androidx.databinding.InverseBindingListener)null);
        }
        // On the first pass the listeners are attached before these setChecked calls. A checked
        // state changed here, not by the user, still reaches the view model's handler through the
        // attached callback. This switch shows isHideHistoryTitle.
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReadSettingHistoryTitle, menuViewModelIsHideHistoryTitleGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReadSettingScopeMode, menuViewModelIsScopeModeGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReadSettingShowMessage, menuViewModelIsShowMessageGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReadSettingVibration, menuViewModelIsVibrationOnGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // Receives null when the view model, its browserSetting field or that field's value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadSettingBrowserContent, menuViewModelBrowserSettingGet);
        }
    }
    // dispatches click callbacks by the source id given to each ClickCallbackListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MenuFragment menuFragment = mMenuFragment;
        // Taps that arrive before a fragment is set, or after it is set to null, are dropped
        // without effect.
        if (menuFragment == null) {
            return;
        }
        // Cases match the ids given in the constructor. For example, a tap on
        // layoutMenuReadSettingsHeader goes through mCallback9, created with id 1, and lands in
        // case 1. Ids 2, 4, 5 and 6 belong to checked-change callbacks and never arrive here.
        switch (sourceId) {
            case 1:
                menuFragment.onReadSettingHeaderTap();
                break;
            case 3:
                menuFragment.onBrowserSettingTap();
                break;
            case 7:
                menuFragment.onAccountSettingHeaderTap();
                break;
            case 8:
                menuFragment.onLoginTap();
                break;
            case 9:
                menuFragment.onCreateTap();
                break;
            case 10:
                menuFragment.onLogoutTap();
                break;
            case 11:
                menuFragment.onChangeEmailTap();
                break;
            case 12:
                menuFragment.onChangePasswordTap();
                break;
            case 13:
                menuFragment.onBackupTap();
                break;
            case 14:
                menuFragment.onDeleteAccountTap();
                break;
            case 15:
                menuFragment.onFqaTap();
                break;
            case 16:
                menuFragment.onInquiryTap();
                break;
            case 17:
                menuFragment.onTermsTap();
                break;
            case 18:
                menuFragment.onPrivacyPolicyTap();
                break;
            case 19:
                menuFragment.onAboutTap();
                break;
            default:
                break;
        }
    }
    // dispatches checked-change callbacks by the source id given to each CheckedChangeListener
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        MenuViewModel menuViewModel = mMenuViewModel;
        // Switch changes are dropped when no view model is set. callbackArg_1 is the switch's new
        // checked state, passed on unchanged.
        if (menuViewModel == null) {
            return;
        }
        // For example, toggling switchReadSettingVibration fires mCallback14, created with id 6,
        // which calls onVibrationOnValueChanged. switchReadSettingHistoryTitle uses id 4, so its
        // changes go to onShowHistoryTitleValueChanged, while its checked state is read from
        // isHideHistoryTitle.
        switch (sourceId) {
            case 2:
                menuViewModel.onShowMessageValueChanged(callbackArg_1);
                break;
            case 4:
                menuViewModel.onShowHistoryTitleValueChanged(callbackArg_1);
                break;
            case 5:
                menuViewModel.onScopeModeValueChanged(callbackArg_1);
                break;
            case 6:
                menuViewModel.onVibrationOnValueChanged(callbackArg_1);
                break;
            default:
                break;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the word to 0x400. Every mask tested in executeBindings is a union of
     * the bits listed in the mapping below, and all access other than this initializer happens
     * inside synchronized blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel.isVibrationOn
        flag 1 (0x2L): menuFragment.groupAccountSettingsLoginVisibility
        flag 2 (0x4L): menuViewModel.isScopeMode
        flag 3 (0x8L): menuFragment.groupAccountSettingsLogoutVisibility
        flag 4 (0x10L): menuFragment.groupReadSettingsVisibility
        flag 5 (0x20L): menuViewModel.browserSetting
        flag 6 (0x40L): menuViewModel.isShowMessage
        flag 7 (0x80L): menuViewModel.isHideHistoryTitle
        flag 8 (0x100L): menuViewModel
        flag 9 (0x200L): menuFragment
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
