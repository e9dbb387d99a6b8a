/*
 * Runs the menu screen: it binds its layout to itself and a MenuViewModel, folds two sections open
 * and shut through ObservableField visibilities, and routes taps to account screens, browser pages
 * or dialogs. Each time the view is built it subscribes again to the view model's streams. It also
 * acts once on deep link values left on the application object, and on stored flags asking for the
 * login screen or a tab switch. A backup runs as a chain: a confirmation, then a token check, then
 * two history fetches and a settings upload; the three answers are gathered into one result
 * message. Logout and email verification show a loading dialog that the matching stream's answer
 * closes.
 */
package com.dalratix.q.view.fragment.top

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BackupHistory
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.databinding.FragmentMenuBinding
import com.dalratix.q.extension.qApplication
import com.dalratix.q.login.view.fragment.ChangePasswordFragment
import com.dalratix.q.login.view.fragment.DeleteAccountFragment
import com.dalratix.q.login.view.fragment.LoginDoneFragment
import com.dalratix.q.login.view.fragment.LoginFragment
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment
import com.dalratix.q.login.view.fragment.ResetPasswordFragment
import com.dalratix.q.login.view.fragment.SendEmailFragment
import com.dalratix.q.view.AboutFragment
import com.dalratix.q.view.custom.CommonListDialogFragment
import com.dalratix.q.view.fragment.history.HistoryListFragment
import com.dalratix.q.viewmodel.MenuViewModel
import com.mellerix.qrdecodelib.QRDecoder

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * The menu tab: read settings (switches and the browser choice), the account rows, help, contact,
 * terms, privacy policy, about and the version. Login deep links stored on QApplication open their
 * account screens from here.
 */
class MenuFragment : ParentFragment() {
    override var titleStringId = R.string.menu
    override var screenName: String? = "メニュー画面"

    /**
     * The repository is used as an object rather than injected, so each call hands it a Context
     * from requireContext().
     */
    private val preferenceRepository = AppPreferenceRepository
    /**
     * _binding is set only between onCreateView and onDestroyView; binding throws outside that
     * span, so late callbacks test _binding instead.
     */
    private var _binding: FragmentMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Every subscription of this fragment goes here; onCreateView clears it before subscribing
     * again, so a rebuilt view does not add a second set of observers to the same view model
     * streams.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * At most one loading dialog is kept; showLoadingDialog closes the previous one first.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * The backup progress dialog, open from the confirmation until the token check fails or all
     * three backup answers arrive.
     */
    private var statusDialog: CommonDialogFragment? = null
    /**
     * The confirmation dialog now open; while set, onLogoutTap and onBackupTap do nothing, so a
     * double tap opens no second dialog.
     */
    private var dialog: CommonDialogFragment? = null

    /**
     * True from the backup confirmation until the token check answers, so a token check started
     * elsewhere starts no backup.
     */
    private var isBackupPending = false
    /**
     * Answers of the current backup; onBackupResponse empties it once the third arrives.
     */
    private val backupResponses = mutableListOf<BaseResponse>()

    /**
     * Filled by AndroidSupportInjection in onAttach, before onCreateView uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created with ViewModelProvider(this), so the same view model outlives view rebuilds within
     * this fragment's life.
     */
    lateinit var menuViewModel: MenuViewModel

    /**
     * These fields belong to the fragment, not the binding, so a section's open or closed state
     * survives the view being rebuilt; all three start GONE, that is closed.
     */
    val groupReadSettingsVisibility = ObservableField<Int>().apply { set(View.GONE) }
    /**
     * Of the two account groups, the one matching isLoggedIn is the one toggled;
     * updateAccountSection swaps them when the login state changes.
     */
    val groupAccountSettingsLoginVisibility = ObservableField<Int>().apply { set(View.GONE) }
    val groupAccountSettingsLogoutVisibility = ObservableField<Int>().apply { set(View.GONE) }

    /**
     * Query parameters the help and contact pages read.
     */
    private fun Uri.Builder.appendCommonParameters(): Uri.Builder = this
        .appendQueryParameter("service", "qrqr_app")
        .appendQueryParameter("sn", "q")
        .appendQueryParameter("appId", menuViewModel.appId)
        .appendQueryParameter("phone", "${Build.MANUFACTURER} ${Build.MODEL}")
        .appendQueryParameter("version", "Android ${Build.VERSION.RELEASE}")
        .appendQueryParameter("appVersion", MainActivity.APP_VERSION)

    /**
     * Any stored status other than the sign-in constant counts as logged out.
     */
    private fun isLoggedIn() = preferenceRepository.getLoginStatus(requireContext()) == preferenceRepository.LOGIN_USER_ID_SIGN_IN

    /**
     * The open account section follows the login state: the logged-in rows replace the logged-out
     * ones and back.
     */
    private fun updateAccountSection() {
        // A closed section is left closed; only an open one swaps rows, e.g. after logout the
        // VISIBLE logout rows become VISIBLE login rows.
        if (groupAccountSettingsLoginVisibility.get() == View.VISIBLE ||
            groupAccountSettingsLogoutVisibility.get() == View.VISIBLE) {
            groupAccountSettingsLogoutVisibility.set(if (isLoggedIn()) View.VISIBLE else View.GONE)
            groupAccountSettingsLoginVisibility.set(if (isLoggedIn()) View.GONE else View.VISIBLE)
        }
    }

    private fun dismissLoadingDialog() {
        // Clearing the reference makes a second call a no-op.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        dismissLoadingDialog()
        loadingDialog = CommonLoadingDialog().also { it.show(childFragmentManager) }
    }

    private fun showMessage(message: String) {
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * The server error flag wins over the status message; a null message falls back to the network
     * error text.
     */
    private fun errorMessage(response: BaseResponse): String =
        if (response.isServerError) getString(R.string.backup_failed_server_error)
        else response.status.message ?: getString(R.string.error_network_description)

    private fun openLoginFragment() {
        onFragmentAdd.onNext(AddFragmentInfo(LoginFragment(), false))
    }

    /**
     * History rows are sent with the other platform's type numbers.
     */
    private fun toBackupHistory(history: History) = BackupHistory(
        history.dateSection,
        history.displayContent,
        history.qrCodeData,
        when (history.type) {
            // The when is used as a value, so it must cover every History.Type and a new type will
            // not compile until mapped; the number sent is the TypeIos ordinal, so reordering that
            // enum changes what is sent.
            History.Type.TEXT -> History.TypeIos.OHTER.ordinal
            History.Type.URL -> History.TypeIos.URL.ordinal
            History.Type.ADDRESS -> History.TypeIos.ADDRESS.ordinal
            History.Type.MAP -> History.TypeIos.MAP.ordinal
            History.Type.JAN -> History.TypeIos.JAN.ordinal
            History.Type.WIFI -> History.TypeIos.WIFI.ordinal
        },
        history.timestamp
    )

    /**
     * Collects the three backup answers (made history, read history, settings); the status dialog
     * closes when all three are in.
     */
    private fun onBackupResponse(response: BaseResponse) {
        // Answers may come in any order; the count alone decides when the backup is done.
        backupResponses.add(response)
        if (backupResponses.size < 3) return
        statusDialog?.dismiss()
        statusDialog = null
        // The first failure picked is the one reported, e.g. made history OK, settings failed,
        // read history OK shows the settings error; the list is emptied before the message so the
        // next backup starts from zero.
        val failed = backupResponses.firstOrNull { !it.isSuccess }
        backupResponses.clear()
        showMessage(if (failed == null) getString(R.string.menu_backup_complete) else errorMessage(failed))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is ready before onCreateView
        // builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        menuViewModel = ViewModelProvider(this, viewModelFactory)[MenuViewModel::class.java]
        _binding = FragmentMenuBinding.inflate(inflater, container, false).also {
            it.menuFragment = this
            it.menuViewModel = menuViewModel
            // Asked of the view model before the first bind, on every rebuild.
            menuViewModel.qrReadSetting()
            // Open sections keep their arrow turned after the view is rebuilt.
            if (groupReadSettingsVisibility.get() == View.VISIBLE) it.imageIndicatorReadClose.rotation = 0f
            if (groupAccountSettingsLoginVisibility.get() == View.VISIBLE ||
                groupAccountSettingsLogoutVisibility.get() == View.VISIBLE) {
                it.imageIndicatorAccountClose.rotation = 0f
            }
        }
        // Reconciles an open account section with a login change made while the view was gone.
        updateAccountSection()

        disposables.clear()
        subscribeViewModel()
        // Deep links are handled after the subscriptions exist, so the verifyEmail answer is not
        // missed.
        consumeDeepLinks()

        // Each flag is reset before acting, so it takes effect only once.
        if (preferenceRepository.goLoginScreen(requireContext())) {
            preferenceRepository.setGoLoginScreen(requireContext(), false)
            openLoginFragment()
        }
        if (preferenceRepository.goScanScreen(requireContext())) {
            // The activity is switched to tab index 2.
            preferenceRepository.setGoScanScreen(requireContext(), false)
            (requireActivity() as MainActivity).selectTab(2)
        }

        return binding.root
    }

    /**
     * Login values that a deep link left on QApplication open their screens once, then are
     * cleared.
     */
    private fun consumeDeepLinks() {
        val qApplication = requireActivity().qApplication

        // A refresh token shows someone is already logged in, so account creation is refused; in
        // both cases the code is cleared so it is not used again.
        qApplication.loginCreateAccountCode?.let {
            dismissLoadingDialog()
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isEmpty()) {
                onFragmentAdd.onNext(AddFragmentInfo(RegisterPasswordFragment.getInstance(it), false))
            } else {
                CommonDialogFragment.Builder(requireActivity()).showDisplayIcon()
                    .setMessage(R.string.error_login_already_logged)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
            qApplication.loginCreateAccountCode = null
        }

        qApplication.loginInfo?.let {
            // The user name and login code prefill the login screen; the value is cleared at once
            // so the screen opens once.
            onFragmentAdd.onNext(AddFragmentInfo(LoginFragment.getInstance(it.userName, it.loginCode), false))
            qApplication.loginInfo = null
        }

        qApplication.passwordResetInfo?.let {
            // The reset code and user name are passed as arguments under these two keys.
            onFragmentAdd.onNext(
                AddFragmentInfo(
                    ResetPasswordFragment().apply {
                        arguments = Bundle().apply {
                            putString("passwordResetCode", it.confirmationCode)
                            putString("userName", it.userName)
                        }
                    },
                    false
                )
            )
            qApplication.passwordResetInfo = null
        }

        qApplication.verifyEmailCode?.let {
            // Verification needs a session, shown by a refresh token; the access token goes with
            // the code, and the hasVerifyEmail subscriber closes the loading dialog.
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isNotEmpty()) {
                showLoadingDialog()
                menuViewModel.verifyEmail(preferenceRepository.getLoginAccessToken(requireContext()), it)
            } else {
                CommonDialogFragment.Builder(requireActivity()).showDisplayIcon()
                    .setMessage(R.string.error_invalid_token)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
            qApplication.verifyEmailCode = null
        }
    }

    private fun subscribeViewModel() {
        // Every stream is observed on the main thread because each handler touches dialogs or
        // fragment transactions.
        menuViewModel.hasVerifyEmail.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissLoadingDialog()
                if (it.isSuccess) {
                    onFragmentAdd.onNext(AddFragmentInfo(LoginDoneFragment.getInstance(LoginDoneFragment.Type.EMAIL)))
                } else {
                    showMessage(errorMessage(it))
                }
            }
            .addTo(disposables)

        menuViewModel.isLogout.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissLoadingDialog()
                if (it) {
                    // On success the open account section switches to the logged-out rows.
                    updateAccountSection()
                    showMessage(getString(R.string.logout_complete_message))
                } else {
                    showMessage(getString(R.string.logout_failed_message))
                }
            }
            .addTo(disposables)

        // The token check before a backup: another device's sign-in ends the session here.
        menuViewModel.anotherDevice.observeOn(AndroidSchedulers.mainThread())
            .filter { isBackupPending }
            .subscribe {
                // Cleared first, so a repeated answer cannot start a second backup.
                isBackupPending = false
                // A sign-in on another device closes the progress dialog; pressing OK logs this
                // device out behind a loading dialog.
                if (it.isSignedInOnAnotherDevice) {
                    statusDialog?.dismiss()
                    statusDialog = null
                    CommonDialogFragment.Builder(requireActivity())
                        .showDisplayIcon()
                        .setMessage(R.string.error_invalid_token)
                        .setPositiveButton(R.string.common_ok)
                        .show(childFragmentManager)
                        .onPositiveClickFinished
                        .subscribe {
                            showLoadingDialog()
                            menuViewModel.logoutSequence(requireContext())
                        }
                        .addTo(disposables)
                } else {
                    // Three requests start; the answers return through hasBackupMakeHistory,
                    // hasBackupReadHistory and hasBackupSetting, all of which feed
                    // onBackupResponse.
                    val userId = preferenceRepository.getUserId(requireContext())
                    backupResponses.clear()
                    // At most BACKUP_HISTORY_LIMIT rows of each history are fetched.
                    menuViewModel.getHistory(HistoryListFragment.Type.MAKE, BACKUP_HISTORY_LIMIT)
                    menuViewModel.getHistory(HistoryListFragment.Type.READ, BACKUP_HISTORY_LIMIT)
                    menuViewModel.sendBackupSetting(userId)
                }
            }
            .addTo(disposables)

        // Each fetched list is converted with toBackupHistory and uploaded for the stored user id.
        menuViewModel.allMakeHistoryList.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                menuViewModel.sendBackupMakeHistory(
                    preferenceRepository.getUserId(requireContext()), list.map { toBackupHistory(it) })
            }
            .addTo(disposables)

        menuViewModel.allReadHistoryList.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                menuViewModel.sendBackupReadHistory(
                    preferenceRepository.getUserId(requireContext()), list.map { toBackupHistory(it) })
            }
            .addTo(disposables)

        menuViewModel.hasBackupMakeHistory.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackupResponse(it) }.addTo(disposables)
        menuViewModel.hasBackupReadHistory.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackupResponse(it) }.addTo(disposables)
        menuViewModel.hasBackupSetting.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackupResponse(it) }.addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the animator listeners' _binding check stops any follow-up toggle.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Backup answers still arriving later are counted, but there is no progress dialog left to
        // close.
        statusDialog?.dismiss()
        statusDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the app version next to the version the QR decoder library writes into a fixed
        // byte buffer, with trailing NUL padding trimmed.
        binding.textMenuVersion.text = getString(
            R.string.version_describe,
            MainActivity.APP_VERSION, QRDecoder().run {
                val buf = ByteArray(7)
                DCD_GetVersion(buf)
                String(buf, Charsets.UTF_8).trimEnd('\u0000')
            }
        )
    }

    /**
     * Opens or closes a section and turns its arrow; the animator is returned started.
     */
    fun animateToggle(visibility: ObservableField<Int>, view: ImageView): ObjectAnimator {
        // The delayed transition animates the layout change caused by the visibility toggle; with
        // no view it is skipped.
        getView()?.let { TransitionManager.beginDelayedTransition(it as ViewGroup, null) }
        toggleVisibility(visibility)
        // The arrow turns from its current angle: at 180 it returns to 0, at any other angle it
        // goes to 180, so a rebuilt open section set to 0f turns to 180 on closing.
        return ObjectAnimator.ofFloat(
            view,
            "rotation",
            view.rotation,
            if (view.rotation == 180f) 0f else 180f
        ).apply { start() }
    }

    fun onReadSettingHeaderTap() {
        val animator = animateToggle(groupReadSettingsVisibility, binding.imageIndicatorReadClose)
        // Opening one section closes the other once this arrow has turned.
        if (groupReadSettingsVisibility.get() == View.VISIBLE && isAccountSectionOpen()) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view may be gone by the time the animation ends; then the other section
                    // is left as is.
                    _binding?.let { onAccountSettingHeaderTap() }
                }
            })
        }
    }

    private fun isAccountSectionOpen() =
        groupAccountSettingsLoginVisibility.get() == View.VISIBLE ||
            groupAccountSettingsLogoutVisibility.get() == View.VISIBLE

    fun onAccountSettingHeaderTap() {
        // Only the group matching the current login state is toggled; the other stays GONE.
        val animator = animateToggle(
            if (isLoggedIn()) groupAccountSettingsLogoutVisibility else groupAccountSettingsLoginVisibility,
            binding.imageIndicatorAccountClose
        )
        // Mirrors onReadSettingHeaderTap: opening the account section closes the read section
        // after the arrow turns.
        if (isAccountSectionOpen() && groupReadSettingsVisibility.get() == View.VISIBLE) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    _binding?.let { onReadSettingHeaderTap() }
                }
            })
        }
    }

    fun onBrowserSettingTap() {
        val list = requireActivity().resources.getStringArray(R.array.menu_browse_types)
        // The current browser choice is preselected; browserSetting must hold a value or this
        // throws.
        val dialog = CommonListDialogFragment.getInstance(list, menuViewModel.browserSetting.get()!!)
        // A chosen item is passed to the view model as it arrives; the dialog is shown on the
        // parent's fragment manager.
        dialog.clickedItem.observeOn(AndroidSchedulers.mainThread())
            .subscribe { menuViewModel.onBrowserSettingChanged(it) }
            .addTo(disposables)
        dialog.show(parentFragmentManager)
    }

    fun onLoginTap() = openLoginFragment()

    fun onCreateTap() {
        onFragmentAdd.onNext(AddFragmentInfo(SendEmailFragment.getInstance(SendEmailFragment.Type.CREATE_USER_EMAIL), false))
    }

    fun onLogoutTap() {
        if (dialog != null) return
        dialog = CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.logout_confirm_message)
            .setPositiveButton(R.string.common_ok)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .also {
                // Either button clears dialog so the next tap can open a new one.
                it.onPositiveClickFinished.subscribe {
                    dialog = null
                    showLoadingDialog()
                    menuViewModel.logoutSequence(requireContext())
                }.addTo(disposables)
                it.onNegativeClickFinished.subscribe { dialog = null }.addTo(disposables)
            }
    }

    fun onChangeEmailTap() {
        onFragmentAdd.onNext(AddFragmentInfo(SendEmailFragment.getInstance(SendEmailFragment.Type.CHANGE_EMAIL), false))
    }

    fun onChangePasswordTap() {
        onFragmentAdd.onNext(AddFragmentInfo(ChangePasswordFragment(), false))
    }

    fun onBackupTap() {
        if (dialog != null) return
        dialog = CommonDialogFragment.Builder(requireActivity())
            .setTitle(R.string.backup_confirm_title)
            .setMessage(R.string.backup_confirm_message)
            .setPositiveButton(R.string.backup_execute)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .also {
                // The flag is set before checkToken so the answer passes the filter on
                // anotherDevice; a token check started elsewhere is ignored.
                it.onPositiveClickFinished.subscribe {
                    dialog = null
                    statusDialog?.dismiss()
                    statusDialog = CommonDialogFragment.Builder(requireActivity())
                        .setMessage(R.string.backup_checking_message)
                        .showDisplayLoading()
                        .show(childFragmentManager)
                    isBackupPending = true
                    menuViewModel.checkToken()
                }.addTo(disposables)
                it.onNegativeClickFinished.subscribe { dialog = null }.addTo(disposables)
            }
    }

    fun onDeleteAccountTap() {
        onFragmentAdd.onNext(AddFragmentInfo(DeleteAccountFragment(), false))
    }

    fun onFqaTap() {
        // The help URL carries the shared query parameters; the inquiry URL adds a referer on top.
        val url = Uri.parse(getString(R.string.menu_help_url)).buildUpon()
            .appendCommonParameters().build().toString()
        ChromeTabUtility.launchChromeTab(requireActivity(), url)
    }

    fun onInquiryTap() {
        val url = Uri.parse(getString(R.string.menu_inquiry_url)).buildUpon()
            .appendCommonParameters().appendQueryParameter("referer", "android_app").build().toString()
        ChromeTabUtility.launchChromeTab(requireActivity(), url)
    }

    fun onTermsTap() {
        ChromeTabUtility.launchChromeTab(requireActivity(), TextUtility.getTermsUrl())
    }

    fun onPrivacyPolicyTap() {
        ChromeTabUtility.launchChromeTab(requireActivity(), TextUtility.getPrivacyPolicyUrl())
    }

    fun onAboutTap() {
        onFragmentAdd.onNext(AddFragmentInfo(AboutFragment()))
    }

    companion object {
        /**
         * Rows of each history sent by one backup.
         */
        private const val BACKUP_HISTORY_LIMIT = 100

        /**
         * GONE becomes VISIBLE; any other value, VISIBLE, INVISIBLE or an unset null, becomes
         * GONE.
         */
        fun toggleVisibility(value: ObservableField<Int>) {
            if (value.get() == View.GONE) value.set(View.VISIBLE)
            else value.set(
                View.GONE
            )
        }
    }

}
