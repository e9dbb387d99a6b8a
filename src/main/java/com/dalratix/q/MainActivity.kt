package com.dalratix.q

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.extension.addBadgeView
import com.dalratix.q.extension.getBadgeView
import com.dalratix.q.extension.qApplication
import com.dalratix.q.view.custom.CameraPreview
import com.dalratix.q.view.fragment.top.CameraFragment
import app.channel.ChannelListFragment
import com.dalratix.q.view.fragment.top.CreateFragment
import com.dalratix.q.view.fragment.top.HomeFragment
import com.dalratix.q.view.fragment.top.NoticeFragment
import com.dalratix.q.viewmodel.MainActivityViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.support.DaggerAppCompatActivity
import databinding.ActivityMainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import notice.NoticeListFragment

class MainActivity : DaggerAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    var binding: ActivityMainBinding? = null
    lateinit var fragments: Array<ParentFragment>
    lateinit var viewModel: MainActivityViewModel
    var showBadge = false
    var loadingDialog: CommonLoadingDialog? = null
    val disposables = CompositeDisposable()
    val preferenceRepository = AppPreferenceRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Order matters here: the badge views are added before updateNavigation(false), which fills
     * the lateinit fragments array and calls updateBadge. Any fragments[...] read before that call
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout is drawn edge to edge, so the root is padded by the system bar insets in the
        // listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Bind the views of the activity layout
        val view = layoutInflater.inflate(2131492894, null, false)
        // Each required child view must exist in the inflated layout; a missing one fails at once
        // with its resource name.
        val navigationFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131296360)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296360))
        val alternativeNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, 2131296361)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296361))
        val defaultNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, 2131296362)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296362))
        // The container is looked up only to check that it exists; fragments are later placed into
        // it by id.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131297114)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297114))

        binding = ActivityMainBinding(
            view as ConstraintLayout,
            navigationFrame,
            alternativeNavigation,
            defaultNavigation,
            toolbar
        )
        setContentView(binding!!.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Insets are returned unconsumed, so child views can still read them.
            insets
        }
        setSupportActionBar(binding!!.toolbar)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]

        // A stored notification-tap id means the app was opened from a push notification.
        val hasPushTap = preferenceRepository.getPushTapId(this).isNotEmpty()

        // Both bars get a badge at item index 3, the index updateBadge reads back.
        binding!!.defaultNavigation.addBadgeView(3)
        binding!!.alternativeNavigation.addBadgeView(3)

        updateNavigation(false)

        // Start tab priority: a pending push tap opens notice, then any app state, session,
        // analytics or token opens home, then a createQrString extra opens create, and otherwise
        // the camera tab opens.
        val selectedItemId: Int = if (hasPushTap) {
            val noticeFragment = fragments[3]

            val args = Bundle()
            args.putString(
                "PUSH_TAP_TO_START", preferenceRepository.getPushTapId(
                    this@MainActivity
                )
            )

            // Cleared once copied into the arguments, so a later onCreate does not reopen the
            // notice tab for the same tap.
            preferenceRepository.setPushTapId(this, "")

            noticeFragment.arguments = args

            replaceFragment(noticeFragment)

            R.id.navigation_notice
        } else if (qApplication.appState != null || qApplication.sessionId != null || qApplication.analytics != null || qApplication.deviceToken != null) {
            replaceFragment(fragments[0])

            R.id.navigation_home
        } else {
            if (intent.hasExtra("createQrString")) {
                val createFragment = fragments[4]

                // Existing arguments are kept and only the QR string is added or overwritten.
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

        // The visible bar shows the chosen tab and the hidden one stays on the camera tab. Both
        // are set before the listeners below, so this does not call replaceFragment a second time.
        if (viewModel.bottomNavigation == 0) {
            binding!!.defaultNavigation.selectedItemId = selectedItemId
            binding!!.alternativeNavigation.selectedItemId = R.id.navigation_q
        } else {
            binding!!.alternativeNavigation.selectedItemId = selectedItemId
            binding!!.defaultNavigation.selectedItemId = R.id.navigation_q
        }
        binding!!.defaultNavigation.setOnNavigationItemSelectedListener(this)
        binding!!.alternativeNavigation.setOnNavigationItemSelectedListener(this)

        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                // Only while child screens are stacked does the default bar's selection follow the
                // type of the first fragment the manager lists.
                when (supportFragmentManager.fragments[0]) {
                    is HomeFragment -> binding?.defaultNavigation?.selectedItemId =
                        R.id.navigation_home

                    is ChannelListFragment -> binding?.defaultNavigation?.selectedItemId =
                        R.id.navigation_channel

                    is CameraFragment -> binding?.defaultNavigation?.selectedItemId =
                        R.id.navigation_q

                    is NoticeFragment -> binding?.defaultNavigation?.selectedItemId =
                        R.id.navigation_notice

                    is CreateFragment -> binding?.defaultNavigation?.selectedItemId =
                        R.id.navigation_create
                }
            }
        }

        // Any result code other than 200 closes the loading dialog.
        viewModel.appStartInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .filter { appStartInfoResponse -> appStartInfoResponse.mResultCode != 200 }
            .subscribe {
                loadingDialog?.dismiss()
            }.addTo(disposables)

        // The terms check is requested only after the force-update check reports false.
        viewModel.forceAppUpdateInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .filter { result -> result == false }.subscribe {
                viewModel.requestGetTermsAndPolicyUpdateInfo()
            }.addTo(disposables)

        viewModel.termsAndPolicyUpdateInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .filter { termsResponse -> termsResponse.mResultCode == 200 && termsResponse.hasTermsUpdate }
            .subscribe {
                viewModel.setHasTermsUpdate(true)
            }.addTo(disposables)

        viewModel.alertInfoResponse.observeOn(AndroidSchedulers.mainThread())
            .filter { alertInfoResponse -> alertInfoResponse.mResultCode == 200 && alertInfoResponse.hasNewQ }
            .subscribe {
                viewModel.setHasNewQ(true)
            }.addTo(disposables)

        viewModel.hasNewNews.observeOn(AndroidSchedulers.mainThread()).filter { hasNewNews ->
            hasNewNews
        }.subscribe {
            showBadge = true

            updateBadge()
        }.addTo(disposables)

        viewModel.hasPreSignUp.observeOn(AndroidSchedulers.mainThread()).filter { result ->
            result
        }.subscribe {
            replaceFragment(fragments[0])
        }.addTo(disposables)

        // Each of these events calls updateNavigation() with showBottom false, which builds a new
        // set of tab fragments.
        viewModel.isSignedInOnAnotherDevice().observeOn(AndroidSchedulers.mainThread()).filter { result -> result }.subscribe {
            updateNavigation()
        }.addTo(disposables)

        viewModel.isLayoutCheckFirst().observeOn(AndroidSchedulers.mainThread()).filter { result -> result }.subscribe {
            updateNavigation()
        }.addTo(disposables)

        viewModel.isLogout().observeOn(AndroidSchedulers.mainThread()).filter { result -> result == true }.subscribe {
            updateNavigation()
        }.addTo(disposables)

        viewModel.layoutCheck()

        // The view model observes the lifecycle of the whole process, not just this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(viewModel)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> replaceFragment(fragments[0])
            R.id.navigation_channel -> replaceFragment(fragments[1])
            R.id.navigation_q -> replaceFragment(fragments[2])
            R.id.navigation_notice -> replaceFragment(fragments[3])
            R.id.navigation_create -> replaceFragment(fragments[4])
            else -> {
            }
        }
        // Returning true marks the item as selected, even for ids not handled above.
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkRefreshToken()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Once the configuration has changed, the camera preview is rebuilt, but only while the
        // camera tab is showing and camera permission is granted.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        if (fragment is CameraFragment) {
            val activity = fragment.activity

            if ((activity != null) && (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                fragment.binding!!.cameraPreview.initializeModel()
                val cameraPreview: CameraPreview = fragment.binding!!.cameraPreview
                cameraPreview.qrCodeReader.reset()
                cameraPreview.surfaceView.visibility = View.VISIBLE
                val restartedPreview: CameraPreview = fragment.binding!!.cameraPreview
                restartedPreview.isSurfaceRequested = true
                restartedPreview.setQrCodeListener()
            }
        }
    }

    fun replaceFragment(fragment: ParentFragment) {
        // Each tab fragment is subscribed only once, so that replacing it many times does not
        // stack duplicate observeFragment calls.
        if (!fragment.onFragmentAdd.hasObservers()) {
            fragment.onFragmentAdd.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    observeFragment(it, (fragment is CameraFragment))
                }.addTo(disposables)
        }

        // Every back-stack entry is popped first, so a tab switch always starts from the root
        // screen.
        repeat(supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    /**
     * Pushes a child screen onto the back stack. Children that this child adds are handled by the
     * same method, always with isQFragment false. Only direct children of the camera tab get the
     * camera-specific up icon and animations.
     */
    fun observeFragment(fragment: ChildFragment, isQFragment: Boolean) {
        fragment.onFragmentAdd.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                observeFragment(it, false)
            }.addTo(disposables)

        fragment.onBottomNavigationViewVisibilityChange.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // true restores the normal menus, and false hides every menu and both bars for
                // full screen.
                if (it) {
                    updateNavigation(true, false)
                } else {
                    updateNavigation(true, true)
                }
            }.addTo(disposables)

        val transaction = supportFragmentManager.beginTransaction()

        if (isQFragment) {
            supportActionBar?.setHomeAsUpIndicator(2131230912)

            transaction.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.none,
                R.anim.none,
                R.anim.slide_out_down
            )
        } else {
            supportActionBar?.setHomeAsUpIndicator(2131230781)

            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * showBottom false replaces all five tab fragments with new instances, and showBottom true
     * keeps them and only adjusts visibility. Index order is 0 home, 1 channel, 2 camera, 3
     * notice, 4 create, matching onNavigationItemSelected.
     */
    fun updateNavigation(showBottom: Boolean = false, animate: Boolean = false) {
        if (viewModel.bottomNavigation == 0) {
            if (!showBottom) {
                fragments = arrayOf<ParentFragment>(
                    HomeFragment(), ChannelListFragment(),
                    CameraFragment(), NoticeFragment(), CreateFragment()
                )
            }
            binding!!.defaultNavigation.visibility = View.VISIBLE
            binding!!.alternativeNavigation.visibility = View.GONE
        } else {
            if (!showBottom) {
                // In this mode index 3 holds NoticeListFragment instead of NoticeFragment.
                fragments = arrayOf<ParentFragment>(
                    HomeFragment(), ChannelListFragment(),
                    CameraFragment(), NoticeListFragment(), CreateFragment()
                )
            }
            binding!!.defaultNavigation.visibility = View.GONE
            binding!!.alternativeNavigation.visibility = View.VISIBLE
        }
        binding!!.navigationFrame.visibility = View.VISIBLE

        updateBadge()

        if (showBottom) {
            // Index 2 must be a CameraFragment whose view already exists, or the cast or binding!!
            // throws.
            val cameraFragment = fragments[2] as CameraFragment
            if (animate) {
                cameraFragment.binding!!.alternativeMenuLayout.visibility = View.GONE
                cameraFragment.binding!!.defaultMenuLayout.visibility = View.GONE
                cameraFragment.binding!!.newsBadgeToggle.visibility = View.GONE
                cameraFragment.binding!!.headerLayout.visibility = View.GONE
                cameraFragment.binding!!.fullScreenLayout.visibility = View.VISIBLE

                binding!!.defaultNavigation.visibility = View.GONE
                binding!!.alternativeNavigation.visibility = View.GONE
                binding!!.navigationFrame.visibility = View.GONE
            } else {
                // The camera menu layout follows the stored navigation status, which is separate
                // from viewModel.bottomNavigation.
                val mode = preferenceRepository.getNavigationStatus(this)

                if (mode == 0) {
                    cameraFragment.binding!!.alternativeMenuLayout.visibility = View.GONE
                    cameraFragment.binding!!.defaultMenuLayout.visibility = View.VISIBLE
                    cameraFragment.binding!!.newsBadgeToggle.visibility = View.GONE
                } else {
                    cameraFragment.binding!!.alternativeMenuLayout.visibility = View.VISIBLE
                    cameraFragment.binding!!.defaultMenuLayout.visibility = View.GONE
                    cameraFragment.binding!!.newsBadgeToggle.visibility = View.VISIBLE
                }
                cameraFragment.binding!!.fullScreenLayout.visibility = View.GONE
            }
        }
    }

    /**
     * In default mode the news badge sits on bar item 3. Otherwise it is hidden there and shown
     * through the camera fragment's toggle, which is skipped if that view does not exist yet.
     */
    fun updateBadge() {
        if (viewModel.bottomNavigation == 0) {
            binding!!.defaultNavigation.getBadgeView(3)?.visibility =
                if (showBadge) View.VISIBLE else View.GONE
        } else {
            binding!!.defaultNavigation.getBadgeView(3)?.visibility = View.GONE

            (fragments[2] as CameraFragment).binding?.newsBadgeToggle?.isChecked = showBadge
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
