/*
 * Hosts the main screen: five tab fragments under one of two bottom bars, with child screens
 * pushed on the back stack above them. onCreate builds the fragment array, picks the first tab
 * from stored push data, login values or a QR extra, then subscribes to the view model's streams
 * for notices, news, forced logout and the switch to the channel bar. Tab taps go through
 * onNavigationItemSelected to replaceFragment, and observeFragment wires each shown fragment so it
 * can push children or hide the bar. viewModel.bottomNavigation (0 for the default bar) decides
 * the bar, the array layout and where the news badge appears.
 */
package com.dalratix.q

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.channel.view.fragment.ChannelListFragment
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.databinding.ActivityMainBinding
import com.dalratix.q.extension.addBadgeView
import com.dalratix.q.extension.getBadgeView
import com.dalratix.q.extension.qApplication
import com.dalratix.q.view.UpdateTermsAndPolicyActivity
import com.dalratix.q.view.fragment.top.CameraFragment
import com.dalratix.q.view.fragment.top.MakeQrFragment
import com.dalratix.q.view.fragment.top.MenuFragment
import com.dalratix.q.view.fragment.top.NewsListParentFragment
import com.dalratix.q.viewmodel.MainActivityViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate before anything reads it; every method reads it with !! except the back
     * stack listener.
     */
    var binding: ActivityMainBinding? = null
    /**
     * Five tabs indexed home, channel, camera, notice (a second channel list on the channel bar),
     * create; a new array replaces it each time changeNavigation runs with showBottom false.
     */
    lateinit var fragments: Array<ParentFragment>
    lateinit var viewModel: MainActivityViewModel
    /**
     * Set from the hasNewNews stream and cleared when the notice tab opens on the default bar;
     * updateBadge turns it into the tab badge or the camera's news mark.
     */
    var showBadge = false
    /**
     * Shown while logout runs after the signed-in-elsewhere dialog; the isLogout subscriber
     * dismisses and clears it.
     */
    var loadingDialog: CommonLoadingDialog? = null
    /**
     * Holds every Rx subscription made here, including those for fragments and dialogs; disposed
     * once in onDestroy.
     */
    val disposables = CompositeDisposable()
    val preferenceRepository = AppPreferenceRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Order matters here: the badge views are added before changeNavigation(false), which fills
     * the lateinit fragments array and calls updateBadge. Any fragments[...] read before that call
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the insets listener below pads the root back
        // inside them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Bind the views of the activity layout; a missing required view fails at once with its
        // resource name.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Pads the root by the system bar insets each time they change, and returns the insets
        // unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding!!.toolbar)
        // viewModelFactory is already injected here, since DaggerAppCompatActivity injects during
        // super.onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]

        // Read before the stored id is cleared below; an empty stored id means no notification tap
        // is pending.
        val hasPushTap = preferenceRepository.getPushTapId(this).isNotEmpty()

        // Badge holders on item 3 of both bars; updateBadge only sets the default bar's one.
        binding!!.bottomNavigationDefaultView.addBadgeView(3)
        binding!!.bottomNavigationChannelView.addBadgeView(3)

        changeNavigation(false)

        // Start tab priority: a pending push tap opens notice, then any account deep-link value
        // opens home, then a createQrString extra opens create, and otherwise
        // the camera tab opens.
        val selectedItemId: Int = if (hasPushTap) {
            val noticeFragment = fragments[3]

            val args = Bundle()
            args.putString(
                "PUSH_TAP_TO_START", preferenceRepository.getPushTapId(
                    this@MainActivity
                )
            )

            // Cleared once copied into args, so a later start does not reopen the notice tab for
            // the same tap.
            preferenceRepository.setPushTapId(this, "")

            // On the channel bar fragments[3] is a ChannelListFragment, so that fragment receives
            // the argument instead.
            noticeFragment.arguments = args

            replaceFragment(noticeFragment)

            R.id.navigation_notice
        } else if (qApplication.loginInfo != null || qApplication.loginCreateAccountCode != null || qApplication.passwordResetInfo != null || qApplication.verifyEmailCode != null) {
            replaceFragment(fragments[0])

            R.id.navigation_home
        } else {
            if (intent.hasExtra("createQrString")) {
                val createFragment = fragments[4]

                // Keeps arguments already set on the fragment, otherwise starts a new Bundle.
                val args = createFragment.arguments ?: Bundle()

                args.putString(
                    "createQrString",
                    intent.getStringExtra(
                        "createQrString"
                    )
                )

                createFragment.arguments = args

                replaceFragment(createFragment)

                R.id.navigation_create
            } else {
                replaceFragment(fragments[2])

                R.id.navigation_q
            }
        }

        // The listeners are attached only after this, so these selections do not call
        // onNavigationItemSelected again; the fragment is already shown by replaceFragment. The
        // hidden bar is parked on the camera item.
        if (viewModel.bottomNavigation == 0) {
            binding!!.bottomNavigationDefaultView.selectedItemId = selectedItemId
            binding!!.bottomNavigationChannelView.selectedItemId = R.id.navigation_q
        } else {
            binding!!.bottomNavigationChannelView.selectedItemId = selectedItemId
            binding!!.bottomNavigationDefaultView.selectedItemId = R.id.navigation_q
        }
        binding!!.bottomNavigationDefaultView.setOnNavigationItemSelectedListener(this)
        binding!!.bottomNavigationChannelView.setOnNavigationItemSelectedListener(this)

        // With entries left on the back stack, the type of the fragment manager's first fragment
        // picks the default bar item to mark.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                when (supportFragmentManager.fragments[0]) {
                    is MenuFragment -> binding?.bottomNavigationDefaultView?.selectedItemId =
                        R.id.navigation_home

                    is ChannelListFragment -> binding?.bottomNavigationDefaultView?.selectedItemId =
                        R.id.navigation_channel

                    is CameraFragment -> binding?.bottomNavigationDefaultView?.selectedItemId =
                        R.id.navigation_q

                    is NewsListParentFragment -> binding?.bottomNavigationDefaultView?.selectedItemId =
                        R.id.navigation_notice

                    is MakeQrFragment -> binding?.bottomNavigationDefaultView?.selectedItemId =
                        R.id.navigation_create
                }
            }
        }

        // The start information decides the notice shown, in this order: a required app update,
        // new terms or privacy policy, then an alert.
        viewModel.appStartInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                when {
                    // Only the first true check runs, so at most one notice request is made per
                    // start response.
                    response.isUpdateAppNecessary(APP_VERSION) -> viewModel.getForceAppUpdateInfo()
                    response.isTermsAndPolicyNew() -> viewModel.getTermsAndPolicyUpdateInfo()
                    response.isAlertNecessary() -> viewModel.getAlertInfo()
                }
            }.addTo(disposables)

        // A required update blocks the app: this screen closes behind the notice.
        viewModel.forceAppUpdateInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                startActivity(Intent(this, UpdateTermsAndPolicyActivity::class.java)
                    .putExtra("updateInfo", response.forceAppUpdateInfo))
                finish()
                // Applied right after startActivity so the notice slides up over this screen
                // instead of using the default transition.
                overridePendingTransition(R.anim.slide_in_up, R.anim.none)
            }.addTo(disposables)

        // Unlike the forced update, the terms notice and the alert below open over this screen
        // without finishing it.
        viewModel.termsAndPolicyUpdateInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                startActivity(Intent(this, UpdateTermsAndPolicyActivity::class.java)
                    .putExtra("updateInfo", response.termsAndPolicyUpdateInfo))
                overridePendingTransition(R.anim.slide_in_up, R.anim.none)
            }.addTo(disposables)

        viewModel.alertInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                startActivity(Intent(this, UpdateTermsAndPolicyActivity::class.java)
                    .putExtra("updateInfo", response.alertInfo))
                overridePendingTransition(R.anim.slide_in_up, R.anim.none)
            }.addTo(disposables)

        viewModel.hasNewNews.observeOn(AndroidSchedulers.mainThread()).subscribe { hasNew ->
            showBadge = hasNew
            // Kept in preferences as well as in showBadge.
            preferenceRepository.setHasNewNews(this, hasNew)
            updateBadge()
        }.addTo(disposables)

        // Stores the pre-sign-up user id from the response in preferences.
        viewModel.hasPreSignUp.observeOn(AndroidSchedulers.mainThread()).subscribe { response ->
            preferenceRepository.setPreLoginUserId(this, response.preSignUpInfo.userId)
        }.addTo(disposables)

        // A refresh refused because the account signed in on another device logs the user out
        // once the message is confirmed.
        viewModel.isSignedInOnAnotherDevice.observeOn(AndroidSchedulers.mainThread())
            .filter { response -> response.isSignedInOnAnotherDevice }
            .subscribe {
                CommonDialogFragment.Builder(this)
                    .showDisplayIcon()
                    .setMessage(R.string.error_invalid_token)
                    .setPositiveButton(R.string.common_ok)
                    .show(supportFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // The loading dialog stays up until isLogout emits.
                        loadingDialog = CommonLoadingDialog().also { it.show(supportFragmentManager) }
                        viewModel.logout()
                    }
                    .addTo(disposables)
            }.addTo(disposables)

        // Channels are available here: the channel navigation takes over.
        viewModel.isLayoutCheckFirst.observeOn(AndroidSchedulers.mainThread())
            .filter { response -> response.isSuccess }
            .subscribe {
                // changeChannelNavigation rebuilds the fragment array for channel mode, then the
                // fourth item of the channel bar is selected.
                changeChannelNavigation()
                selectTab(3)
            }.addTo(disposables)

        viewModel.isLogout.observeOn(AndroidSchedulers.mainThread()).subscribe {
            loadingDialog?.dismiss()
            loadingDialog = null
            // Rebuilds the fragment array for the view model's current navigation value and shows
            // that bar.
            changeNavigation()
        }.addTo(disposables)

        // Started only after every subscription above is attached.
        viewModel.layoutCheck()

        // The view model observes the whole process's lifecycle, not this activity's.
        ProcessLifecycleOwner.get().lifecycle.addObserver(viewModel)
    }

    /**
     * Shared by both bars: each item id maps to a fixed index in fragments. Unknown ids do
     * nothing, yet true is still returned, so the item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> replaceFragment(fragments[0])
            R.id.navigation_channel -> replaceFragment(fragments[1])
            R.id.navigation_q -> replaceFragment(fragments[2])
            R.id.navigation_notice -> {
                replaceFragment(fragments[3])
                // Item 3 is the news only on the default navigation: opening it clears the badge.
                if (viewModel.bottomNavigation == 0) {
                    showBadge = false
                    preferenceRepository.setHasNewNews(this, false)
                    updateBadge()
                }
            }
            R.id.navigation_create -> replaceFragment(fragments[4])
            else -> {
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the foreground; a refused refresh is reported
        // through isSignedInOnAnotherDevice.
        viewModel.checkRefreshToken()
    }

    override fun onDestroy() {
        // Ends every subscription made here, fragment and dialog ones included, before the base
        // teardown.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Called for configuration changes the activity handles without being recreated; if the camera
     * tab is showing, its preview is restarted.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val fragment = supportFragmentManager.findFragmentById(R.id.layoutFragment)

        if (fragment is CameraFragment) {
            val activity = fragment.activity

            // Without camera permission, the preview is left as it is.
            if ((activity != null) && (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                val cameraPreview = fragment.binding.cameraPreview
                cameraPreview.surfaceView.visibility = View.VISIBLE
                cameraPreview.isCameraStartRequested = true
                cameraPreview.startPreview()
            }
        }
    }

    fun replaceFragment(fragment: ParentFragment) {
        // Subscribes once per fragment instance, since hasObservers is true after the first call,
        // so returning to a tab does not stack subscribers. A rebuilt array brings new instances
        // that get subscribed again.
        if (!fragment.onFragmentAdd.hasObservers()) {
            fragment.onFragmentAdd.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    observeFragment(it.childFragment, it.isButtonClose)
                }.addTo(disposables)
            fragment.onBottomNavigationViewVisibilityChange.observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setBottomNavigationVisibility)
                .addTo(disposables)
        }

        // Pops every child screen so the tab opens at its root; each pop is queued ahead of the
        // replace committed below.
        repeat(supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.layoutFragment, fragment)
        transaction.commit()
    }

    /**
     * Pushes a child screen onto the back stack. Children that this child adds are handled by the
     * same method. A screen opened with a close button gets the close icon and slides up.
     */
    fun observeFragment(fragment: ChildFragment, isButtonClose: Boolean) {
        // A child's subscriptions go into the activity's disposables, so they end only in
        // onDestroy.
        fragment.onFragmentAdd.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                observeFragment(it.childFragment, it.isButtonClose)
            }.addTo(disposables)

        fragment.onBottomNavigationViewVisibilityChange.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setBottomNavigationVisibility)
            .addTo(disposables)

        val transaction = supportFragmentManager.beginTransaction()

        if (isButtonClose) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

            // The four animations are enter, exit, pop enter and pop exit: a close-style screen
            // slides up and back down.
            transaction.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.none,
                R.anim.none,
                R.anim.slide_out_down
            )
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)

            // Other screens slide in from the right and back out to the right on pop.
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        transaction.replace(R.id.layoutFragment, fragment)
        // Lets back return to the previous screen; replaceFragment pops all such entries.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * A tab's request to show (View.VISIBLE) or hide (View.GONE) the bottom bar: the bar of the
     * current navigation and its frame follow the value.
     */
    fun setBottomNavigationVisibility(visibility: Int) {
        if (viewModel.bottomNavigation == 0) {
            binding!!.bottomNavigationDefaultView.visibility = visibility
        } else {
            binding!!.bottomNavigationChannelView.visibility = visibility
        }
        binding!!.bottomLayout.visibility = visibility

        if (visibility == View.GONE) {
            // Ends running layout transitions under the root, so the bar disappears at once
            // instead of animating out.
            TransitionManager.endTransitions(getRootView() as ViewGroup)
        }
    }

    /**
     * Selects the tab at index in the bar of the current navigation; the bar's listener shows it.
     */
    fun selectTab(index: Int) {
        val navigation = if (viewModel.bottomNavigation == 0) {
            binding!!.bottomNavigationDefaultView
        } else {
            binding!!.bottomNavigationChannelView
        }
        // Setting selectedItemId calls onNavigationItemSelected; an index outside the menu makes
        // getItem throw.
        navigation.selectedItemId = navigation.menu.getItem(index).itemId
    }

    /**
     * Switches to the channel navigation, stored for later starts.
     */
    fun changeChannelNavigation() {
        viewModel.bottomNavigation = SystemUtility.NAVIGATION_CHANNEL
        // bottomNavigation is set first so changeNavigation takes its channel branch.
        changeNavigation()
    }

    /**
     * With showBottom false a new array is made for the current mode. With true the array is kept
     * and only the camera tab's controls change, so fragments[2] must already have its binding.
     * animate hides both bars and the camera's buttons and shows its scheme group; otherwise the
     * stored navigation status picks the buttons.
     */
    fun changeNavigation(showBottom: Boolean = false, animate: Boolean = false) {
        if (viewModel.bottomNavigation == 0) {
            if (!showBottom) {
                fragments = arrayOf<ParentFragment>(
                    MenuFragment(), ChannelListFragment(),
                    CameraFragment(), NewsListParentFragment(), MakeQrFragment()
                )
            }
            binding!!.bottomNavigationDefaultView.visibility = View.VISIBLE
            binding!!.bottomNavigationChannelView.visibility = View.GONE
        } else {
            if (!showBottom) {
                // In this mode index 3 holds the channel list instead of the news.
                fragments = arrayOf<ParentFragment>(
                    MenuFragment(), ChannelListFragment(),
                    CameraFragment(), ChannelListFragment(), MakeQrFragment()
                )
            }
            binding!!.bottomNavigationDefaultView.visibility = View.GONE
            binding!!.bottomNavigationChannelView.visibility = View.VISIBLE
        }
        binding!!.bottomLayout.visibility = View.VISIBLE

        // A new array brings a new CameraFragment, which needs the news flag again.
        updateBadge()

        if (showBottom) {
            // Index 2 is a CameraFragment in both array layouts, so this cast holds.
            val cameraFragment = fragments[2] as CameraFragment
            if (animate) {
                cameraFragment.binding.buttonAlbumLeft.visibility = View.GONE
                cameraFragment.binding.buttonAlbumRight.visibility = View.GONE
                cameraFragment.binding.buttonNews.visibility = View.GONE
                cameraFragment.binding.topBar.visibility = View.GONE
                cameraFragment.binding.groupCameraScheme.visibility = View.VISIBLE

                binding!!.bottomNavigationDefaultView.visibility = View.GONE
                binding!!.bottomNavigationChannelView.visibility = View.GONE
                binding!!.bottomLayout.visibility = View.GONE
            } else {
                val mode = preferenceRepository.getNavigationStatus(this)

                // Status 0 shows the album button on the right and hides news; any other value
                // shows the album on the left and the news button.
                if (mode == 0) {
                    cameraFragment.binding.buttonAlbumLeft.visibility = View.GONE
                    cameraFragment.binding.buttonAlbumRight.visibility = View.VISIBLE
                    cameraFragment.binding.buttonNews.visibility = View.GONE
                } else {
                    cameraFragment.binding.buttonAlbumLeft.visibility = View.VISIBLE
                    cameraFragment.binding.buttonAlbumRight.visibility = View.GONE
                    cameraFragment.binding.buttonNews.visibility = View.VISIBLE
                }
                cameraFragment.binding.groupCameraScheme.visibility = View.GONE
            }
        }
    }

    /**
     * Default bar: item 3's badge follows showBadge. Channel bar: that badge is hidden and the
     * camera tab gets the flag instead. A missing badge view is skipped.
     */
    fun updateBadge() {
        if (viewModel.bottomNavigation == 0) {
            binding!!.bottomNavigationDefaultView.getBadgeView(3)?.visibility =
                if (showBadge) View.VISIBLE else View.GONE
        } else {
            binding!!.bottomNavigationDefaultView.getBadgeView(3)?.visibility = View.GONE

            (fragments[2] as CameraFragment).setHasNews(showBadge)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
        /** This build's version, compared with the least version the server requires. */
        const val APP_VERSION = "3.0.41"
    }
}
