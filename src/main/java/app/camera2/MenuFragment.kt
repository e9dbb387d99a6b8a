package app.camera2

import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider

import app.account2.CreateAccountFragment
import app.account2.LoginFragment
import app.account2.ResetPasswordFragment
import app.callbacks.TransitionManagerHelper
import app.di.FragmentInjector
import app.ui.binding.MenuBinding

import charsets.Charsets

import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.extension.getQApplication
import com.dalratix.q.viewmodel.MenuViewModel
import com.mellerix.qrdecodelib.QRDecoder
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class MenuFragment : ParentFragment() {
    override var titleStringId = R.string.menu
    override var screenName = "メニュー画面"

    private val preferenceRepository: AppPreferenceRepository = AppPreferenceRepository
    private var binding: MenuBinding? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var isCreated: Boolean = false
    private var isEmailVerified: Boolean = false
    private var isSyncDone: Boolean = false
    private var isLicenseExpired: Boolean = false
    private var loadingDialog: CommonLoadingDialog? = null
    private var statusDialog: CommonDialogFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var menuViewModel: MenuViewModel

    private var loginFragment: LoginFragment? = null
    private var menuItems: List<String>? = null
    private var menuIcons: List<Int>? = null

    private var pendingPosition = 0

    /**
     * These fields belong to the fragment, not the view, so their state outlives view re-creation.
     * That is why onCreateView reads them back to restore rotations and buttons.
     */
    val menuArrowVisibility = ObservableField<Int>().apply { set(View.GONE) }
    val loginVisibility = ObservableField<Int>().apply { set(View.GONE) }
    val logoutVisibility = ObservableField<Int>().apply { set(View.GONE) }


    /**
     * Adds the fixed query parameters shared by requests. For example, phone becomes
     * "<manufacturer> <model>" and version becomes "Android <release>".
     */
    fun Uri.Builder.appendCommonParameters(): Uri.Builder = this
        .appendQueryParameter("service", "qrqr_app")
        .appendQueryParameter("sn", "q")
        .appendQueryParameter("appId", menuViewModel.appId)
        .appendQueryParameter("phone", "${Build.MANUFACTURER} ${Build.MODEL}")
        .appendQueryParameter("version", "Android ${Build.VERSION.RELEASE}")
        .appendQueryParameter("appVersion", "3.0.41")


    /**
     * Shows the dialog only once all three flags are true, in whatever order they arrive. It then
     * clears them, so the next dialog needs all three again.
     */
    private fun showStatusDialog() {
        if (isCreated && isEmailVerified && isSyncDone) {
            isCreated = false
            isEmailVerified = false
            isSyncDone = false
            if (statusDialog != null) {
                statusDialog!!.dismiss()
                statusDialog = null
            }

            val title: String
            val messageStatus: String
            if (!isLicenseExpired) {
                title = requireContext().getString(R.string.completed_ap_create)
                // Calendar.add rolls over month and year. A device date of the 20th of a 30-day
                // month shows the 4th of the next month, formatted yyyy/MM/dd.
                messageStatus = requireContext().getString(
                    R.string.account_create_alltime,
                    SimpleDateFormat("yyyy/MM/dd").format(
                        Calendar.getInstance().apply { add(Calendar.DATE, 14) }.time
                    )
                )
            } else {
                title = requireContext().getString(R.string.license_expired)
                messageStatus = requireContext().getString(R.string.license_create_expire)
            }

            CommonDialogFragment.Builder(requireActivity())
                .setTitle(title)
                .setMessage(messageStatus)
                .setPositiveButton(R.string.iconfirm)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .subscribe { }
                .addTo(disposables)
        }
        return
    }

    private fun isAccountButtonShown(): Boolean =
        loginVisibility.get() == View.VISIBLE || logoutVisibility.get() == View.VISIBLE


    /**
     * Each call makes a new LoginFragment and subscription. Response codes from it are passed to
     * getMenuAccountList on the main thread.
     */
    private fun openLoginFragment() {
        loginFragment = LoginFragment().also {
            it.subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { responseCode ->
                    menuViewModel.getMenuAccountList(responseCode)
                }
                .addTo(disposables)
        }
        onFragmentAdd.onNext(AddFragmentInfo(loginFragment!!, false))
        return
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before any fragment restore
     * work in the superclass.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
        supportActionBar?.n(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuBinding.inflate(inflater, container, false).also {
            // Scoped to this fragment's viewModelStore, so the same MenuViewModel is returned when
            // only the view is re-created.
            menuViewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[MenuViewModel::class.java]
            it.viewModel2 = this
            it.menuViewModel = menuViewModel
            menuViewModel.qrReadSetting()
            // A new view starts at its layout rotation, so an expanded arrow is reset to 0 here.
            if (menuArrowVisibility.get() == View.VISIBLE) it.logoImage.rotation = 0f
        }

        // Runs only while the account buttons are expanded. The avatar arrow is reset to match.
        if (isAccountButtonShown()) {
            binding!!.avatarImage.rotation = 0f
            // Login and logout visibility are normally opposite. With status 2 this swaps them so
            // logout is shown and login hidden; with status 1 it does the reverse. Any other
            // status leaves them as they are.
            if (preferenceRepository.getLoginStatus(requireContext()) == 2) {
                if (loginVisibility.get() == View.VISIBLE && logoutVisibility.get() == View.GONE) {
                    toggleVisibility(loginVisibility)
                    toggleVisibility(logoutVisibility)
                }
            }
            if (preferenceRepository.getLoginStatus(requireContext()) == 1) {
                if (loginVisibility.get() == View.GONE && logoutVisibility.get() == View.VISIBLE) {
                    toggleVisibility(loginVisibility)
                    toggleVisibility(logoutVisibility)
                }
            }
        }

        // Values held on the application are handled once and then set back to null, so
        // re-creating the view does not act on them again.
        requireActivity().getQApplication().loginCreateAccountCode?.let {
            loadingDialog?.dismiss()
            // An empty refresh token opens account creation with the code. Otherwise only a dialog
            // is shown and the code is dropped.
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isEmpty()) {
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        CreateAccountFragment().apply {
                            arguments = bundleOf(
                                "loginCreateAccountCode" to it
                            )
                        },
                        false
                    )
                )
            } else {
                CommonDialogFragment.Builder(requireActivity()).showDisplayIcon()
                    .setMessage(R.string.expired_account_create)
                    .setPositiveButton(R.string.iconfirm)
                    .show(childFragmentManager)
            }
            requireActivity().getQApplication().loginCreateAccountCode = null
        }

        requireActivity().getQApplication().loginInfo?.let {
            val userName = it.username
            val loginCode = it.loginCode
            loginFragment = LoginFragment().also { l ->
                l.arguments = bundleOf("userName" to userName, "loginCode" to loginCode)
                l.subject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { code ->
                        menuViewModel.getMenuAccountList(code)
                    }
                    .addTo(disposables)
            }
            onFragmentAdd.onNext(AddFragmentInfo(loginFragment!!, false))
            requireActivity().getQApplication().loginInfo = null
        }

        requireActivity().getQApplication().passwordResetInfo?.let {
            val passwordResetCode = it.loginCode
            val userName = it.username
            onFragmentAdd.onNext(
                AddFragmentInfo(
                    ResetPasswordFragment().apply {
                        arguments = bundleOf(
                            "passwordResetCode" to passwordResetCode,
                            "userName" to userName
                        )
                    },
                    false
                )
            )
            requireActivity().getQApplication().passwordResetInfo = null
        }

        // Drops every subscription held so far, so observers from an earlier view of this fragment
        // do not pile up when the view is created again.
        disposables.clear()
        menuViewModel.hasVerifyEmail.observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe { isEmailVerified = true; showStatusDialog() }
            .addTo(disposables)

        menuViewModel.hasVerifyEmail.observeOn(AndroidSchedulers.mainThread())
            .filter { !it }
            .subscribe { isEmailVerified = false }
            .addTo(disposables)

        menuViewModel.hasDeleteChannels.observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe { isCreated = true; showStatusDialog() }
            .addTo(disposables)

        menuViewModel.hasDeleteChannels.observeOn(AndroidSchedulers.mainThread())
            .filter { !it }
            .subscribe { isCreated = false }
            .addTo(disposables)

        requireActivity().getQApplication().verifyEmailCode?.let {
            loadingDialog?.dismiss()
            // The loading dialog is shown before verifyEmail is called. This needs a stored
            // refresh token, but the call itself is passed the access token.
            if (preferenceRepository.getLoginRefreshToken(requireContext()).isNotEmpty()) {
                loadingDialog = CommonLoadingDialog().also { dialog ->
                    dialog.show(childFragmentManager)
                }
                menuViewModel.verifyEmail(preferenceRepository.getLoginAccessToken(requireContext()), it)
            } else {
                CommonDialogFragment.Builder(requireActivity()).showDisplayIcon()
                    .setMessage(R.string.email_verify_expire)
                    .setPositiveButton(R.string.iconfirm)
                    .show(childFragmentManager)
            }
            requireActivity().getQApplication().verifyEmailCode = null
        }

        // On true both buttons swap before the login screen opens. On false only the login screen
        // opens.
        menuViewModel.isLogout.observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {
                toggleVisibility(logoutVisibility)
                toggleVisibility(loginVisibility)
                openLoginFragment()
            }
            .addTo(disposables)

        menuViewModel.isLogout.observeOn(AndroidSchedulers.mainThread())
            .filter { !it }
            .subscribe { openLoginFragment() }
            .addTo(disposables)

        menuViewModel.anotherDevice.observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {
                toggleVisibility(logoutVisibility)
                toggleVisibility(loginVisibility)
                openLoginFragment()
            }
            .addTo(disposables)

        // A false value is consumed without any effect.
        menuViewModel.anotherDevice.observeOn(AndroidSchedulers.mainThread())
            .filter { !it }
            .subscribe {}
            .addTo(disposables)

        (requireActivity() as MainActivity).operateProgressDialog()

        // Each backup flag colours its row blue with a blue arrow when true, and grey with a grey
        // arrow otherwise.
        menuViewModel.hasBackupSetting.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                binding?.let { binding->
                    binding.settingText.setTextColor((requireContext().getColor(R.color.nav_blue)))
                    binding.settingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_setting), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_blue), null)
                }
            }
            else {
                binding?.let { binding->
                    binding.settingText.setTextColor((requireContext().getColor(R.color.nav_grey)))
                    binding.settingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_setting_off), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_gray), null)
                }
            }
        }.addTo(disposables)

        menuViewModel.hasBackupMakeHistory.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                binding?.let { binding->
                    binding.createBackupTxt.setTextColor((requireContext().getColor(R.color.nav_blue)))
                    binding.createBackupTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_create_qr_backup), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_blue), null)
                }
            }
            else {
                binding?.let { binding->
                    binding.createBackupTxt.setTextColor((requireContext().getColor(R.color.nav_grey)))
                    binding.createBackupTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_setting_off), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_gray), null)
                }
            }
        }.addTo(disposables)

        menuViewModel.hasBackupReadHistory.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                binding?.let { binding->
                    binding.readHistoryTxt.setTextColor((requireContext().getColor(R.color.nav_blue)))
                    binding.readHistoryTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_read_qr_save), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_blue), null)
                }
            }
            else {
                binding?.let { binding->
                    binding.readHistoryTxt.setTextColor((requireContext().getColor(R.color.nav_grey)))
                    binding.readHistoryTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_setting_off), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_gray), null)
                }
            }
        }.addTo(disposables)

        // An empty list uses its own text. Otherwise the count follows the label in full-width
        // parentheses, e.g. 3 entries give "label（3）".
        menuViewModel.allMakeHistoryList.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding?.let { binding->
                if (it.isEmpty()) binding.createBackupTxt.text = requireContext().getString(R.string.history_0)
                else binding.createBackupTxt.text = "${requireContext().getString(R.string.history)}（${it.size}）"
            }
        }.addTo(disposables)

        menuViewModel.allReadHistoryList.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding?.let { binding->
                if (it.isEmpty()) binding.readHistoryTxt.text = requireContext().getString(R.string.history_screen_0)
                else binding.readHistoryTxt.text = "${requireContext().getString(R.string.send_binding_history)}（${it.size}）"
            }
        }.addTo(disposables)

        // The flag is cleared before navigating so the jump happens once, not on every view
        // creation.
        if (preferenceRepository.goLoginScreen(requireContext())) {
            preferenceRepository.setGoLoginScreen(requireContext(), false)
            openLoginFragment()
        }

        // The bottom navigation selection is set first so the highlighted tab matches the fragment
        // that replaces this one.
        if (preferenceRepository.goScanScreen(requireContext())) {
            preferenceRepository.setGoScanScreen(requireContext(), false)
            (requireActivity() as MainActivity).apply {
                (mainBinding!!.bottomNavigation as BottomNavigationView).selectedItemId = R.id.nav_read
                replaceFragment(fragments[2])
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers below reach the view only through binding?.let, so values that arrive after
        // the view is destroyed are ignored.
        binding = null
    }

    /**
     * The status dialog is not kept across a pause. A new one appears only after all three flags
     * become true again.
     */
    override fun onPause() {
        super.onPause()
        if (statusDialog != null) {
            statusDialog!!.dismiss()
            statusDialog = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Same version literal as appVersion in appendCommonParameters; the two must be changed
        // together.
        binding!!.versionText.text = getString(
            R.string.version_describe,
            "3.0.41", QRDecoder().run {
                // decoder library version
                val buf = ByteArray(7)
                DCD_GetVersion(buf)
                String(buf, Charsets.UTF8)
            }
        )
    }


    /**
     * Flips the visibility and rotates the arrow from its current angle: 180 goes to 0, and any
     * other angle goes to 180. The delayed transition on the root animates the resulting layout
     * change. The animator is returned already started.
     */
    fun animateToggle(visibility: ObservableField<Int>, view: ImageView): ObjectAnimator {
        getView()?.let { TransitionManagerHelper.beginDelayedTransition(it as ViewGroup, null) }
        if (visibility.get() == View.GONE) visibility.set(View.VISIBLE)
        else visibility.set(View.GONE)
        return ObjectAnimator.ofFloat(
            view,
            "rotation",
            view.rotation,
            if (view.rotation == 180f) 0f else 180f
        ).apply { start() }
    }


    companion object {
        /**
         * Anything other than GONE, including INVISIBLE or an unset null, becomes GONE. Only GONE
         * becomes VISIBLE.
         */
        fun toggleVisibility(value: ObservableField<Int>) {
            if (value.get() == View.GONE) value.set(View.VISIBLE)
            else value.set(
                View.GONE
            )
        }
    }

}
