/*
 * Hosts the history screen: a tab layout tied to a DisableSwipeViewPager whose pages come from a
 * TabPagerAdapter, a floating action button, and a delete menu entry that starts an action mode.
 * View model streams are subscribed in onCreate and kept until onDestroy. Adapter page streams are
 * subscribed in onViewCreated and cleared in onDestroyView, together with the binding. Each event
 * goes to a HistoryFragmentAction with an integer mode, so per-event behaviour lives in that
 * class. onCreateOptionsMenu and onViewCreated both read the binding, so they must run while a
 * view exists.
 */
package app.camera2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.account2.ForwardingCallback
import app.auth.ResponseFilter
import app.history.HistoryTab
import app.list.ActionClickListener
import app.list.TabPagerAdapter
import app.main.MainScreenDelegate
import app.ui.binding.ChildComponent
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.view.custom.DisableSwipeViewPager
import com.dalratix.q.viewmodel.HistoryFragmentViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class HistoryFragment : ParentFragment() {

    /**
     * Outlives view recreation; holds the view model subscriptions and is cleared only in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds subscriptions tied to the current view; clearing it in onDestroyView stops a recreated
     * view from getting duplicate subscribers.
     */
    private val viewDisposables = CompositeDisposable()
    private lateinit var viewModel: HistoryFragmentViewModel
    private val pendingSubject = PublishSubject.create<Any>()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! outside that window
     * throws.
     */
    private var binding: ChildComponent? = null
    private lateinit var adapter: TabPagerAdapter
    /**
     * Passed to startSupportActionMode when the delete menu entry is chosen.
     */
    private val actionModeCallback = MainScreenDelegate(this, 17)
    /**
     * Set when the delete action mode starts, and finished in onPause so the mode does not stay
     * open after the screen leaves the foreground.
     */
    private var actionMode: ActionMode? = null
    /**
     * Keeps the inflated delete entry so other code in the package can reach it.
     */
    internal var menuItem: MenuItem? = null
    override var titleStringId: Int = R.string.screen_name_history
    override var screenName: String? = "履歴一覧画面"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(HistoryFragmentViewModel::class.java)

        //ViewModelからの各種アクションパイプ登録
        viewModel.onFragmentCreate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryFragmentAction(this, 0))
                .addTo(disposables)
        // These two streams have no observeOn, so modes 7 and 8 run on whatever thread the view
        // model emits on.
        viewModel.onShowExternalApp
                .subscribe(HistoryFragmentAction(this, 7))
                .addTo(disposables)
        viewModel.onMakeFragmentCreated
                .subscribe(HistoryFragmentAction(this, 8))
                .addTo(disposables)
        viewModel.onShowChromeTab
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryFragmentAction(this, 9))
                .addTo(disposables)
        viewModel.allHistoryIdList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryFragmentAction(this, 10))
                .addTo(disposables)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_history, menu)
        menuItem = menu.findItem(R.id.menu_delete_history)
        // Reads the binding, so the menu must be created after onCreateView; a position with no
        // entry in HistoryTab.byPosition throws at the !! below.
        val position = binding!!.viewPager.currentItem
        val tab = HistoryTab.byPosition[position]!!
        // Requests all history ids for the visible tab; the result is delivered through
        // allHistoryIdList to mode 10.
        viewModel.getAllHistoryId(tab)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        //画面レイアウト
        val view = inflater.inflate(R.layout.fragment_history, container, false)

        //View獲得
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fab))
        // Each lookup throws with the resource name if the layout lacks the view, and the root is
        // cast to ConstraintLayout, so a layout change fails here rather than later.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
        val viewPager = ViewBindings.findChildViewById<DisableSwipeViewPager>(view, R.id.viewPager)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))

        //bindingに登録
        binding = ChildComponent(view as ConstraintLayout, fab, tabLayout, viewPager)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear keeps the container usable, which matters because onViewCreated adds to it again.
        viewDisposables.clear()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses clear rather than dispose, so the container could still accept new subscriptions.
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete_history) {
            val appCompatActivity = activity as AppCompatActivity
            // startSupportActionMode can return null, hence the safe call for the title.
            actionMode = appCompatActivity.delegate
                    .startSupportActionMode(actionModeCallback)
            actionMode?.setTitle(getString(R.string.screen_name_history))
        }
        // Returns the superclass result even for the delete entry, so this method does not report
        // it as handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        actionMode?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view, using the child fragment manager so that this
        // fragment owns the pages.
        adapter = TabPagerAdapter(requireActivity(), childFragmentManager)

        //アダプターからのイベント購読
        adapter.pageSelectedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryFragmentAction(this, 1))
            .addTo(viewDisposables)

        adapter.pageScrolledSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryFragmentAction(this, 5))
                .addTo(viewDisposables)

        // The same page state stream feeds two pipelines: states that pass the ResponseFilter(15)
        // check go to mode 6, and those that pass ResponseFilter(16) go to mode 2.
        adapter.pageStateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ForwardingCallback(ResponseFilter(15), 19))
                .subscribe(HistoryFragmentAction(this, 6))
                .addTo(viewDisposables)

        adapter.pageStateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ForwardingCallback(ResponseFilter(16), 20))
                .subscribe(HistoryFragmentAction(this, 2))
                .addTo(viewDisposables)

        // The filter here is itself a HistoryFragmentAction in mode 3, so that class also decides
        // which page events reach mode 4.
        adapter.pageEventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ForwardingCallback(HistoryFragmentAction(this, 3), 18))
                .subscribe(HistoryFragmentAction(this, 4))
                .addTo(viewDisposables)

        //ViewPager設定
        binding!!.viewPager.adapter = adapter

        //ViewPagerリスナー登録
        binding!!.viewPager
                .addOnPageChangeListener(HistoryItemClickListener(this))

        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        binding!!.fab.setOnClickListener(ActionClickListener(this, 3))
    }

    /**
     * Looks up the visible page by the tag format android:switcher:<pager id>:<position>; for
     * example, pager id 42 on page 1 gives android:switcher:42:1. Returns null if no fragment has
     * that tag.
     */
    internal fun getCurrentPageFragment(): Fragment? {

        val tag = "android:switcher:" + binding!!.viewPager.getId() + ":" + binding!!.viewPager.getCurrentItem()
        return childFragmentManager.findFragmentByTag(tag)
    }

}
