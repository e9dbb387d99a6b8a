/*
 * Binds a menu settings screen to a MenuViewModel and a MenuFragment, and turns taps on its rows
 * into actions on that fragment. The constructor maps the inflated view tree into a 76-slot array
 * and passes most of those views to MenuBinding. It also creates one listener per clickable row or
 * switch, each carrying a numeric id. setViewModel, setFragment and onFieldChange only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under a lock
 * and updates only the views whose inputs changed. onClick reads mFragment when the tap happens,
 * so a row does nothing until a fragment has been set.
 */
package app.ui.binding

import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.account2.AboutFragment
import app.account2.ChangePasswordFragment
import app.account2.ResetPasswordFragment
import app.account2.SendEmailFragment
import app.account2.UserEmailType
import app.adapter.BindingTextUtils
import app.adapter.SwitchBindingUtils
import app.callback.CheckedChangeListener
import app.callback.ClickHandler
import app.callback.ClickListener
import app.camera2.ActionConsumer
import app.camera2.IndicatorAnimatorListener
import app.camera2.MenuActionCallback
import app.camera2.MenuFragment
import app.camera2.ResultConsumer
import app.dialog.SelectionDialogFragment
import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.viewmodel.MenuViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Each slot is cast to the type MenuBinding expects, so a layout element of a different class
 * makes construction throw ClassCastException. Implementing ClickHandler is what lets the
 * ClickListener instances below call back into onClick.
 */
class MenuSettingsBinding private constructor(view: View, bindings: Array<Any?>) : MenuBinding(
    view,
    bindings[17] as Group,
    bindings[18] as Group,
    bindings[8] as Group,
    bindings[44] as ImageView,
    bindings[28] as ImageView,
    bindings[15] as FrameLayout,
    bindings[13] as FrameLayout,
    bindings[14] as FrameLayout,
    bindings[11] as FrameLayout,
    bindings[16] as FrameLayout,
    bindings[9] as FrameLayout,
    bindings[10] as FrameLayout,
    bindings[12] as FrameLayout,
    bindings[1] as FrameLayout,
    bindings[5] as Switch,
    bindings[6] as Switch,
    bindings[2] as Switch,
    bindings[7] as Switch,
    bindings[75] as TextView,
    bindings[4] as TextView
), ClickHandler {
    /**
     * mapBindings walks the view tree and fills 76 slots. Views carrying a binding tag fill the
     * low indices, and views found through sViewsWithIds fill indices 24 to 75.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 76, null, sViewsWithIds))

    /**
     * The table is filled once, when the class loads, and is shared by every instance.
     */
    companion object {
        // Maps view ids to their index in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        // Indices start at 24 because slots 0 to 23 are taken by tagged views, with the root
        // ScrollView at 0. Index 75 (app_version_text) is also handed to MenuBinding as a
        // TextView.
        init {
            sViewsWithIds.put(R.id.back_btn_image, 24)
            sViewsWithIds.put(R.id.logo_image, 25)
            sViewsWithIds.put(R.id.name_text, 26)
            sViewsWithIds.put(R.id.account_group, 27)
            sViewsWithIds.put(R.id.account_text, 28)
            sViewsWithIds.put(R.id.change_email_section, 29)
            sViewsWithIds.put(R.id.change_email_text, 30)
            sViewsWithIds.put(R.id.change_email_arrow, 31)
            sViewsWithIds.put(R.id.reset_password_section, 32)
            sViewsWithIds.put(R.id.reset_password_text, 33)
            sViewsWithIds.put(R.id.reset_password_arrow, 34)
            sViewsWithIds.put(R.id.change_password_section, 35)
            sViewsWithIds.put(R.id.change_password_text, 36)
            sViewsWithIds.put(R.id.change_password_arrow, 37)
            sViewsWithIds.put(R.id.create_email_text, 38)
            sViewsWithIds.put(R.id.create_email_arrow, 39)
            sViewsWithIds.put(R.id.create_email_section, 40)
            sViewsWithIds.put(R.id.create_email_section_text, 41)
            sViewsWithIds.put(R.id.notify_text, 42)
            sViewsWithIds.put(R.id.vibrate_image, 43)
            sViewsWithIds.put(R.id.vibrate_text, 44)
            sViewsWithIds.put(R.id.vibrate_container, 45)
            sViewsWithIds.put(R.id.vibrate_switch, 46)
            sViewsWithIds.put(R.id.browser_settings_text, 47)
            sViewsWithIds.put(R.id.set_language_container, 48)
            sViewsWithIds.put(R.id.set_language_switch, 49)
            sViewsWithIds.put(R.id.privacy_text, 50)
            sViewsWithIds.put(R.id.use_scope_image, 51)
            sViewsWithIds.put(R.id.use_scope_text, 52)
            sViewsWithIds.put(R.id.scope_container, 53)
            sViewsWithIds.put(R.id.scope_mode_switch, 54)
            sViewsWithIds.put(R.id.privacy_policy_text, 55)
            sViewsWithIds.put(R.id.default_privacy_arrow, 56)
            sViewsWithIds.put(R.id.select_default_privacy_text, 57)
            sViewsWithIds.put(R.id.instance_message_delete_arrow, 58)
            sViewsWithIds.put(R.id.instance_message_delete_text, 59)
            sViewsWithIds.put(R.id.history_delete_arrow, 60)
            sViewsWithIds.put(R.id.history_delete_text, 61)
            sViewsWithIds.put(R.id.default_tab_image, 62)
            sViewsWithIds.put(R.id.default_tab_container, 63)
            sViewsWithIds.put(R.id.default_tab_text, 64)
            sViewsWithIds.put(R.id.default_tab_show_container, 65)
            sViewsWithIds.put(R.id.default_tab_quantum_container, 66)
            sViewsWithIds.put(R.id.default_tab_quantum_text, 67)
            sViewsWithIds.put(R.id.default_tab_instance_message_container, 68)
            sViewsWithIds.put(R.id.default_tab_instance_message_text, 69)
            sViewsWithIds.put(R.id.default_tab_history_container, 70)
            sViewsWithIds.put(R.id.default_tab_history_text, 71)
            sViewsWithIds.put(R.id.terms_section, 72)
            sViewsWithIds.put(R.id.help_image, 73)
            sViewsWithIds.put(R.id.about_text, 74)
            sViewsWithIds.put(R.id.app_version_text, 75)
        }
    }

    // Bits 0-7 track the observable fields, 0x100 the view model, 0x200 the fragment, 0x400 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * These six rows are held here rather than in MenuBinding. They come from slots 19 to 23 and
     * slot 3 in the init block, and they receive click listeners only on a full rebind.
     */
    @JvmField
    val layoutFeedback: FrameLayout
    @JvmField
    val layoutHelp: FrameLayout
    @JvmField
    val layoutTerms: FrameLayout
    @JvmField
    val layoutPrivacyPolicy: FrameLayout
    @JvmField
    val layoutAbout: FrameLayout
    @JvmField
    val layoutBrowserSetting: FrameLayout
    /**
     * Each callback's number is the id it passes to onClick. For example, mCallback13 is attached
     * to layoutDeleteAccount and lands in the 13 branch. The callbacks are created once and never
     * replaced.
     */
    @JvmField
    val mCallback19: ClickListener
    @JvmField
    val mCallback7: ClickListener
    @JvmField
    val mCallback8: ClickListener
    @JvmField
    val mCallback1: ClickListener
    @JvmField
    val mCallback17: ClickListener
    /**
     * Checked-change listeners are built with ids 2, 4, 5 and 6, and are attached to the four
     * switches in executeBindings.
     */
    @JvmField
    val mCallback5: CheckedChangeListener
    @JvmField
    val mCallback6: CheckedChangeListener
    @JvmField
    val mCallback18: ClickListener
    @JvmField
    val mCallback15: ClickListener
    @JvmField
    val mCallback3: ClickListener
    @JvmField
    val mCallback11: ClickListener
    @JvmField
    val mCallback4: CheckedChangeListener
    @JvmField
    val mCallback16: ClickListener
    @JvmField
    val mCallback9: ClickListener
    @JvmField
    val mCallback13: ClickListener
    @JvmField
    val mCallback12: ClickListener
    @JvmField
    val mCallback2: CheckedChangeListener
    @JvmField
    val mCallback14: ClickListener
    @JvmField
    val mCallback10: ClickListener

    /**
     * Views that were found through a binding tag get that tag cleared after mapping. The fields
     * of MenuBinding used here are already assigned by the superclass constructor, so they can be
     * touched before this class's own fields are set.
     */
    init {
        groupLoggedIn.setTag(null)
        groupLoggedOut.setTag(null)
        groupRead.setTag(null)
        layoutDeleteAccount.setTag(null)
        layoutChangeEmail.setTag(null)
        layoutChangePassword.setTag(null)
        layoutCreateUserEmail.setTag(null)
        layoutResetPassword.setTag(null)
        layoutAccountHeader.setTag(null)
        layoutLogin.setTag(null)
        layoutLogout.setTag(null)
        layoutReadHeader.setTag(null)
        (bindings[0] as ScrollView).setTag(null)
        // Each layout is assigned before its tag is cleared, because a val has to be set before it
        // can be used.
        layoutFeedback = bindings[19] as FrameLayout
        layoutFeedback.setTag(null)
        layoutHelp = bindings[20] as FrameLayout
        layoutHelp.setTag(null)
        layoutTerms = bindings[21] as FrameLayout
        layoutTerms.setTag(null)
        layoutPrivacyPolicy = bindings[22] as FrameLayout
        layoutPrivacyPolicy.setTag(null)
        layoutAbout = bindings[23] as FrameLayout
        layoutAbout.setTag(null)
        layoutBrowserSetting = bindings[3] as FrameLayout
        layoutBrowserSetting.setTag(null)
        switchHideHistoryTitle.setTag(null)
        switchScopeMode.setTag(null)
        switchShowMessage.setTag(null)
        switchVibration.setTag(null)
        textBrowserSetting.setTag(null)
        // Links this binding object to the root view so the root can later be resolved back to it.
        setRootTag(view)
        // Listener objects must exist before invalidateAll, because the first executeBindings pass
        // (0x400 set) attaches every one of them.
        mCallback19 = ClickListener(19, this, 0)
        mCallback7 = ClickListener(7, this, 0)
        mCallback8 = ClickListener(8, this, 0)
        mCallback1 = ClickListener(1, this, 0)
        mCallback17 = ClickListener(17, this, 0)
        mCallback5 = CheckedChangeListener(this, 5)
        mCallback6 = CheckedChangeListener(this, 6)
        mCallback18 = ClickListener(18, this, 0)
        mCallback15 = ClickListener(15, this, 0)
        mCallback3 = ClickListener(3, this, 0)
        mCallback11 = ClickListener(11, this, 0)
        mCallback4 = CheckedChangeListener(this, 4)
        mCallback16 = ClickListener(16, this, 0)
        mCallback9 = ClickListener(9, this, 0)
        mCallback13 = ClickListener(13, this, 0)
        mCallback12 = ClickListener(12, this, 0)
        mCallback2 = CheckedChangeListener(this, 2)
        mCallback14 = ClickListener(14, this, 0)
        mCallback10 = ClickListener(10, this, 0)
        // Called last, after every val is assigned, so that the rebind it schedules never sees an
        // unset listener.
        invalidateAll()
    }

    // Dispatches clicks by the id each ClickListener was created with.
    override fun onClick(sourceId: Int) {
        // Id 1 comes from the read header (mCallback1), and id 3 from the browser-setting row.
        // Both are split off before the when. Every other id, including the switch ids, goes to
        // the when, and ids it does not list do nothing.
        if (sourceId != 1) {
            if (sourceId != 3) {
                when (sourceId) {
                    7 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val appPreferenceRepository = fragment.appPreferenceRepository
                            val context = fragment.requireContext()
                            // A login status of exactly 1 toggles the logged-in group; any other
                            // value toggles the logged-out group. Both cases animate the same
                            // close indicator. fragment.binding!! throws if the fragment holds no
                            // binding.
                            val animator = if (appPreferenceRepository.getLoginStatus(context) == 1) {
                                fragment.toggleSection(fragment.loggedInVisibility, fragment.binding!!.imageIndicatorAccountClose)
                            } else {
                                fragment.toggleSection(fragment.loggedOutVisibility, fragment.binding!!.imageIndicatorAccountClose)
                            }
                            // Visibility values are Android View constants, so 0 means
                            // View.VISIBLE. The extra animator listener is added only while the
                            // read section is visible; a null value skips it.
                            val readVisibility = fragment.readVisibility.get()
                            if (readVisibility != null && readVisibility == 0) {
                                animator.addListener(IndicatorAnimatorListener(fragment, 0))
                            }
                        }
                    }
                    8 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            fragment.onLoginClick()
                        }
                    }
                    9 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            // Ids 9 and 11 build the same SendEmailFragment and differ only in the
                            // UserEmailType stored under "type". The fragment is pushed through
                            // onFragmentAdd rather than shown here.
                            val onFragmentAdd = fragment.onFragmentAdd
                            val type = UserEmailType.CREATE_USER_EMAIL
                            val sendEmailFragment = SendEmailFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("type", type)
                            sendEmailFragment.arguments = bundle
                            onFragmentAdd.onNext(AddFragmentInfo(sendEmailFragment, false))
                        }
                    }
                    10 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val disposables = fragment.disposables
                            // A non-null fragment.dialog blocks a second dialog, so repeated taps
                            // while one is open do nothing. The new dialog is stored on the
                            // fragment, which keeps later taps blocked until that field is reset
                            // elsewhere.
                            if (fragment.dialog == null) {
                                val activity = fragment.requireActivity()
                                val builder = CommonDialogFragment.Builder(activity)
                                    .setMessage(R.string.logout_confirm_message).setPositiveButton(R.string.common_ok)
                                    .setNegativeButton(R.string.common_cancel)
                                // show may return null; the safe calls then skip both
                                // subscriptions, and fragment.dialog is left null.
                                val dialog = builder.show(fragment.childFragmentManager)
                                fragment.dialog = dialog
                                // Both button streams are added to fragment.disposables, so their
                                // lifetime follows that composite rather than this binding.
                                dialog?.onPositiveClickFinished
                                    ?.subscribe(ActionConsumer(25, MenuActionCallback(fragment, 0)))
                                    ?.addTo(disposables)
                                fragment.dialog?.onNegativeClickFinished
                                    ?.subscribe(ResultConsumer(2, MenuActionCallback(fragment, 6)))
                                    ?.addTo(disposables)
                            }
                        }
                    }
                    11 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val onFragmentAdd = fragment.onFragmentAdd
                            val type = UserEmailType.CHANGE_EMAIL
                            val sendEmailFragment = SendEmailFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("type", type)
                            sendEmailFragment.arguments = bundle
                            onFragmentAdd.onNext(AddFragmentInfo(sendEmailFragment, false))
                        }
                    }
                    12 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val onFragmentAdd = fragment.onFragmentAdd
                            val changePasswordFragment = ChangePasswordFragment()
                            onFragmentAdd.onNext(AddFragmentInfo(changePasswordFragment, false))
                        }
                    }
                    13 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val disposables = fragment.disposables
                            if (fragment.dialog == null) {
                                val activity = fragment.requireActivity()
                                // Same guard and subscription pattern as the logout branch. This
                                // dialog adds a title and a message gravity, and routes its
                                // buttons to different MenuActionCallback codes.
                                val builder = CommonDialogFragment.Builder(activity)
                                    .setTitle(R.string.backup_confirm_title).setMessage(R.string.backup_confirm_message).setMessageGravity(3)
                                    .setPositiveButton(R.string.backup_execute).setNegativeButton(R.string.common_cancel)
                                val dialog = builder.show(fragment.childFragmentManager)
                                fragment.dialog = dialog
                                dialog?.onPositiveClickFinished
                                    ?.subscribe(ResultConsumer(1, MenuActionCallback(fragment, 9)))
                                    ?.addTo(disposables)
                                fragment.dialog?.onNegativeClickFinished
                                    ?.subscribe(ResultConsumer(3, MenuActionCallback(fragment, 10)))
                                    ?.addTo(disposables)
                            }
                        }
                    }
                    14 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val onFragmentAdd = fragment.onFragmentAdd
                            val resetPasswordFragment = ResetPasswordFragment()
                            onFragmentAdd.onNext(AddFragmentInfo(resetPasswordFragment, false))
                        }
                    }
                    15 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            // The inquiry URL comes from a string resource. appendAppParameters
                            // adds the fragment's parameters, and then "referer=android_app" is
                            // appended before the URL opens in a Chrome custom tab.
                            val builder = Uri.parse(fragment.getString(R.string.menu_inquiry_url)).buildUpon()
                            val url = fragment.appendAppParameters(builder).appendQueryParameter("referer", "android_app").build()
                                .toString()
                            val activity = fragment.requireActivity()
                            ChromeTabUtility.launchChromeTab(activity, url)
                        }
                    }
                    16 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val activity = fragment.requireActivity()
                            // Unlike the inquiry branch, the help URL gets the fragment's
                            // parameters but no referer parameter.
                            val builder = Uri.parse(fragment.getString(R.string.menu_help_url)).buildUpon()
                            val url = fragment.appendAppParameters(builder).build().toString()
                            ChromeTabUtility.launchChromeTab(activity, url)
                        }
                    }
                    // The terms and privacy URLs come from TextUtility, not from resources, and
                    // are opened unchanged.
                    17 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val activity = fragment.requireActivity()
                            ChromeTabUtility.launchChromeTab(activity, TextUtility.getTermsUrl())
                        }
                    }
                    18 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val activity = fragment.requireActivity()
                            ChromeTabUtility.launchChromeTab(activity, TextUtility.getPrivacyPolicyUrl())
                        }
                    }
                    19 -> {
                        val fragment = mFragment
                        if (fragment != null) {
                            val onFragmentAdd = fragment.onFragmentAdd
                            val aboutFragment = AboutFragment()
                            // This is the only branch that builds AddFragmentInfo with one
                            // argument.
                            onFragmentAdd.onNext(AddFragmentInfo(aboutFragment))
                        }
                    }
                    else -> {
                    }
                }
            } else {
                val fragment = mFragment
                if (fragment != null) {
                    // The option list comes from the R.array.menu_browse_types resource. The
                    // current value is passed so the dialog can match it against that list.
                    val stringArray = fragment.requireActivity().resources.getStringArray(R.array.menu_browse_types)
                    // The !! throws NullPointerException if browserSetting holds null. It also
                    // fails if getMenuViewModel cannot supply a model.
                    val currentValue: String = fragment.getMenuViewModel().browserSetting.get()!!
                    val dialog = SelectionDialogFragment()
                    val bundle = Bundle()
                    bundle.putStringArray("list", stringArray)
                    bundle.putString("currentValue", currentValue)
                    dialog.arguments = bundle
                    // Selections are moved to the main thread before the consumer runs, and the
                    // subscription is tied to the fragment's disposables.
                    val observable = dialog.onItemSelected.observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(ResultConsumer(5, MenuActionCallback(fragment, 12)))
                    disposable.addTo(fragment.disposables)
                    // Shown on parentFragmentManager under the tag "commonListDialog", whereas the
                    // confirmation dialogs use childFragmentManager.
                    dialog.show(fragment.parentFragmentManager, "commonListDialog")
                }
            }
        } else {
            val fragment = mFragment
            if (fragment != null) {
                // Toggles the read group. The scroll-related listener is attached only when
                // shouldScrollAfterToggle returns true.
                val animator = fragment.toggleSection(fragment.readVisibility, fragment.binding!!.imageIndicatorReadClose)
                if (fragment.shouldScrollAfterToggle()) {
                    animator.addListener(IndicatorAnimatorListener(fragment, 1))
                }
            }
        }
    }

    /**
     * The fragment is stored before the flag is set, and the flag is set before requestRebind.
     * This way the scheduled executeBindings sees both the new fragment and bit 0x200.
     */
    public override fun setFragment(fragment: MenuFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // 34 is the variable id that setVariable maps to the fragment.
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    /**
     * Same order as setFragment. Bit 0x100 makes every view-model-driven switch and text refresh,
     * whatever the field bits say.
     */
    public override fun setViewModel(viewModel: MenuViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        // 35 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(35)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock. A field change that arrives while views are
     * being updated therefore sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val menuViewModel = mViewModel
        val fragment = mFragment
        var menuViewModelIsVibrationOnGet: ObservableField<Boolean>? = null
        // These locals stay false, 0 or null when their branch is skipped or the source is null.
        // safeUnbox turns a null Boolean into false and a null Int into 0.
        var androidxDatabindingViewDataBindingSafeUnboxMenuViewModelIsVibrationOnGet: Boolean = false
        var menuViewModelIsShowMessageGet: ObservableField<Boolean>? = null
        var menuViewModelIsScopeModeGet: ObservableField<Boolean>? = null
        var menuViewModelIsHideHistoryTitleGet: ObservableField<Boolean>? = null
        var menuViewModelIsScopeMode: Boolean = false
        var menuViewModelIsHideHistoryTitle: Boolean = false
        var menuViewModelIsShowMessage: Boolean = false
        var fragmentLoggedInVisibilityGet: ObservableField<Int>? = null
        var fragmentLoggedOutVisibilityGet: ObservableField<Int>? = null
        var fragmentReadVisibilityGet: ObservableField<Int>? = null
        var androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedInVisibilityGet: Int = 0
        var androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedOutVisibilityGet: Int = 0
        var androidxDatabindingViewDataBindingSafeUnboxFragmentReadVisibilityGet: Int = 0
        var menuViewModelBrowserSettingGet: ObservableField<String>? = null
        var menuViewModelBrowserSettingGetMenuViewModelBrowserSetting: String? = null
        // 0x5e5 combines the full-rebind bit, the view-model bit and field bits 0, 2, 5, 6 and 7,
        // which are the inputs owned by the view model. Example: a browserSetting change sets only
        // 0x20. That passes 0x5e5 and 0x520 but fails the other masks, so only textBrowserSetting
        // is rewritten.
        if ((dirtyFlags and 0x5e5L) != 0L) {
            if ((dirtyFlags and 0x501L) != 0L) {
                menuViewModelIsVibrationOnGet = if (menuViewModel != null) menuViewModel.isVibrationOn else null
                // updateRegistration puts this observable in slot 0 and drops any earlier one held
                // there. Its changes then come back through onFieldChange with localFieldId 0, and
                // passing null just clears the slot.
                updateRegistration(0, menuViewModelIsVibrationOnGet)
                androidxDatabindingViewDataBindingSafeUnboxMenuViewModelIsVibrationOnGet = ViewDataBinding.safeUnbox(if (menuViewModelIsVibrationOnGet != null) menuViewModelIsVibrationOnGet.get() else null)
            }
            if ((dirtyFlags and 0x504L) != 0L) {
                menuViewModelIsScopeModeGet = if (menuViewModel != null) menuViewModel.isScopeMode else null
                updateRegistration(2, menuViewModelIsScopeModeGet)
                menuViewModelIsScopeMode = ViewDataBinding.safeUnbox(if (menuViewModelIsScopeModeGet != null) menuViewModelIsScopeModeGet.get() else null)
            }
            if ((dirtyFlags and 0x520L) != 0L) {
                menuViewModelBrowserSettingGet = if (menuViewModel != null) menuViewModel.browserSetting else null
                updateRegistration(5, menuViewModelBrowserSettingGet)
                menuViewModelBrowserSettingGetMenuViewModelBrowserSetting = if (menuViewModelBrowserSettingGet != null) menuViewModelBrowserSettingGet.get() else null
            }
            if ((dirtyFlags and 0x540L) != 0L) {
                menuViewModelIsShowMessageGet = if (menuViewModel != null) menuViewModel.isShowMessage else null
                updateRegistration(6, menuViewModelIsShowMessageGet)
                menuViewModelIsShowMessage = ViewDataBinding.safeUnbox(if (menuViewModelIsShowMessageGet != null) menuViewModelIsShowMessageGet.get() else null)
            }
            if ((dirtyFlags and 0x580L) != 0L) {
                menuViewModelIsHideHistoryTitleGet = if (menuViewModel != null) menuViewModel.isHideHistoryTitle else null
                updateRegistration(7, menuViewModelIsHideHistoryTitleGet)
                menuViewModelIsHideHistoryTitle = ViewDataBinding.safeUnbox(if (menuViewModelIsHideHistoryTitleGet != null) menuViewModelIsHideHistoryTitleGet.get() else null)
            }
        }
        // 0x61a covers the full-rebind bit, the fragment bit and field bits 1, 3 and 4, which are
        // the three visibility fields owned by the fragment.
        if ((dirtyFlags and 0x61aL) != 0L) {
            if ((dirtyFlags and 0x602L) != 0L) {
                fragmentLoggedInVisibilityGet = if (fragment != null) fragment.loggedInVisibility else null
                updateRegistration(1, fragmentLoggedInVisibilityGet)
                androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedInVisibilityGet = ViewDataBinding.safeUnbox(if (fragmentLoggedInVisibilityGet != null) fragmentLoggedInVisibilityGet.get() else null)
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                fragmentLoggedOutVisibilityGet = if (fragment != null) fragment.loggedOutVisibility else null
                updateRegistration(3, fragmentLoggedOutVisibilityGet)
                androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedOutVisibilityGet = ViewDataBinding.safeUnbox(if (fragmentLoggedOutVisibilityGet != null) fragmentLoggedOutVisibilityGet.get() else null)
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                fragmentReadVisibilityGet = if (fragment != null) fragment.readVisibility else null
                updateRegistration(4, fragmentReadVisibilityGet)
                androidxDatabindingViewDataBindingSafeUnboxFragmentReadVisibilityGet = ViewDataBinding.safeUnbox(if (fragmentReadVisibilityGet != null) fragmentReadVisibilityGet.get() else null)
            }
        }
        // With no fragment, the unboxed visibility is 0, so all three groups become View.VISIBLE
        // rather than hidden.
        if ((dirtyFlags and 0x602L) != 0L) {
            this.groupLoggedIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedInVisibilityGet)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            this.groupLoggedOut.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentLoggedOutVisibilityGet)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            this.groupRead.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentReadVisibilityGet)
        }
        // Listeners are attached only on a full rebind. Setting a new fragment does not reattach
        // them, which is fine because each callback resolves mFragment when the tap happens.
        if ((dirtyFlags and 0x400L) != 0L) {
            this.layoutDeleteAccount.setOnClickListener(mCallback13)
            this.layoutChangeEmail.setOnClickListener(mCallback11)
            this.layoutChangePassword.setOnClickListener(mCallback12)
            this.layoutCreateUserEmail.setOnClickListener(mCallback9)
            this.layoutResetPassword.setOnClickListener(mCallback14)
            this.layoutAccountHeader.setOnClickListener(mCallback7)
            this.layoutLogin.setOnClickListener(mCallback8)
            this.layoutLogout.setOnClickListener(mCallback10)
            this.layoutReadHeader.setOnClickListener(mCallback1)
            this.layoutFeedback.setOnClickListener(mCallback15)
            this.layoutHelp.setOnClickListener(mCallback16)
            this.layoutTerms.setOnClickListener(mCallback17)
            this.layoutPrivacyPolicy.setOnClickListener(mCallback18)
            this.layoutAbout.setOnClickListener(mCallback19)
            this.layoutBrowserSetting.setOnClickListener(mCallback3)
            this.switchHideHistoryTitle.setOnCheckedChangeListener(mCallback4)
            this.switchScopeMode.setOnCheckedChangeListener(mCallback5)
            this.switchShowMessage.setOnCheckedChangeListener(mCallback2)
            this.switchVibration.setOnCheckedChangeListener(mCallback6)
        }
        // Each switch updates on its own field bit, the view-model bit or the full-rebind bit.
        // With a null view model every switch is set unchecked.
        if ((dirtyFlags and 0x580L) != 0L) {
            SwitchBindingUtils.setChecked(this.switchHideHistoryTitle, menuViewModelIsHideHistoryTitle)
        }
        if ((dirtyFlags and 0x504L) != 0L) {
            SwitchBindingUtils.setChecked(this.switchScopeMode, menuViewModelIsScopeMode)
        }
        if ((dirtyFlags and 0x540L) != 0L) {
            SwitchBindingUtils.setChecked(this.switchShowMessage, menuViewModelIsShowMessage)
        }
        if ((dirtyFlags and 0x501L) != 0L) {
            SwitchBindingUtils.setChecked(this.switchVibration, androidxDatabindingViewDataBindingSafeUnboxMenuViewModelIsVibrationOnGet)
        }
        // A null view model or a null field value passes null text to BindingTextUtils.
        if ((dirtyFlags and 0x520L) != 0L) {
            BindingTextUtils.setText(this.textBrowserSetting, menuViewModelBrowserSettingGetMenuViewModelBrowserSetting)
        }
    }

    /**
     * Any set bit means views are out of date. A new instance starts at -1 (all bits set) and
     * stays pending until the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Every mask tested in executeBindings includes 0x400, so setting only that bit refreshes
     * every view and reattaches every listener. Other pending bits can be overwritten because they
     * are covered anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 vibration, 1 logged-in, 2 scope
     * mode, 3 logged-out, 4 read, 5 browser setting, 6 show message, 7 hide history title. Each
     * slot's bit is 1 shifted left by the slot number.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // fieldId 0 is the data-binding id for a whole-value change, which is what
                // ObservableField.set reports. Any other id, or an unknown slot, returns false and
                // leaves the flags alone.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * A value of the wrong type for a matching id throws ClassCastException, while null is
     * accepted and clears that input.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (35 == variableId) {
            setViewModel(variable as MenuViewModel?)
            return true
        }
        if (34 == variableId) {
            setFragment(variable as MenuFragment?)
            return true
        }
        // Returning false signals that this binding has no variable with the given id.
        return false
    }
}
