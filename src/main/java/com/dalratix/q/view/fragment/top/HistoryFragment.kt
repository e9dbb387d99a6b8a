/*
 * Hosts the history screen: a ViewPager of history lists with tabs, plus a contextual action mode
 * used to select and delete entries. onCreate wires view model streams for the whole fragment
 * lifetime. onViewCreated wires adapter streams for the lifetime of the view. The options menu's
 * delete item is shown only while the view model reports history ids for the current tab, and only
 * then can delete mode start. While delete mode is active, paging and tabs are locked and
 * hasEnteredDeleteMode emits true, then false when it ends.
 */
package com.dalratix.q.view.fragment.top

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.common.HistoryPagerAdapter

import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.databinding.FragmentHistoryBinding
import com.dalratix.q.extension.setIsTabEnabled
import com.dalratix.q.view.fragment.history.HistoryListFragment
import com.dalratix.q.viewmodel.HistoryFragmentViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class HistoryFragment : ParentFragment() {

    override var titleStringId: Int = R.string.history_title

    override var screenName: String? = "履歴一覧画面"

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: HistoryFragmentViewModel

    private lateinit var adapter: HistoryPagerAdapter

    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu exists; emissions that arrive
     * before then are ignored.
     */
    private var deleteModeMenuItem: MenuItem? = null

    /**
     * Keeps the last mode started by enterDeleteMode and is not cleared when that mode ends, so a
     * later finish() call may reach a mode that has already finished.
     */
    private var actionMode: ActionMode? = null

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {

            if (item?.itemId == R.id.menu_history_select_all) {
                getCurrentViewPagerFragment()?.let { fragment ->
                    if (fragment is HistoryListFragment) {
                        fragment.selectOrDeselectAllData()
                    }
                }
            }

            // Every action item click is reported as handled, including items other than select
            // all.
            return true
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.history_menu_delete, menu)

            // The non-null assertion throws if the inflated delete menu lacks the select-all item.
            val item = menu?.findItem(R.id.menu_history_select_all)!!
            item.title = createSpannableTextForMenuTitle(item.title.toString())

            // Swiping and tab taps are turned off so the selection stays on one page until
            // onDestroyActionMode turns them back on.
            binding.viewPager.swipeEnabled = false
            binding.tabLayout.setIsTabEnabled(false)
            hasEnteredDeleteMode.onNext(true)

            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // The delete button is hidden on exit because the selection it acts on no longer
            // applies.
            binding.buttonDeleteHistory.hide()
            binding.viewPager.swipeEnabled = true
            binding.tabLayout.setIsTabEnabled(true)
            hasEnteredDeleteMode.onNext(false)
        }

        // Returning false tells the framework the menu was left unchanged when the mode is
        // invalidated.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    }

    /**
     * Holds the view model subscriptions from onCreate to onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the adapter subscriptions, which belong to one view instance and are cleared in
     * onDestroyView.
     */
    private val viewDisposable = CompositeDisposable()

    val hasEnteredDeleteMode: PublishSubject<Boolean> = PublishSubject.create()


    /**
     * Colors the whole title with colorAccent; for a title of length 10 the span runs from 0 to
     * 10.
     */
    private fun createSpannableTextForMenuTitle(menuTitle: String): SpannableString {
        val spannable = SpannableString(menuTitle)
        spannable.setSpan(
                ForegroundColorSpan(requireActivity().getColor(R.color.colorAccent)),
                0,
                spannable.length,
                0
        )
        return spannable
    }

    private fun enterDeleteMode() {
        // The cast throws a ClassCastException unless the host activity is an AppCompatActivity.
        actionMode = (activity as AppCompatActivity).startSupportActionMode(actionModeCallback)
        actionMode?.title = getString(R.string.history_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[HistoryFragmentViewModel::class.java]

        viewModel.onFragmentCreate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onFragmentAdd.onNext(it)
                }
                .addTo(compositeDisposable)

        // No observeOn is applied here, so startActivity runs on whatever thread emits. The intent
        // is dropped silently when no activity resolves it.
        viewModel.onShowExternalApp
                .subscribe {
                    if (it.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(it)
                    }
                }
                .addTo(compositeDisposable)


        viewModel.onMakeFragmentCreated
                .subscribe {
                    onFragmentAdd.onNext(it)
                }
                .addTo(compositeDisposable)

        viewModel.onShowChromeTab
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    ChromeTabUtility.launchChromeTab(requireActivity(), it!!)
                }
                .addTo(compositeDisposable)
        // The delete menu item is shown only when the current tab has at least one history id.
        viewModel.allHistoryIdList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    deleteModeMenuItem?.isVisible = list.size > 0
                }
                .addTo(compositeDisposable)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)
    }

    // Pages of a FragmentPagerAdapter are tagged "android:switcher:<pager id>:<position>"
    private fun getCurrentViewPagerFragment(): Fragment? {
        // Returns null when the page at the current position has not been created yet.
        return childFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:${binding.viewPager.currentItem}")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.history_menu, menu)
        deleteModeMenuItem = menu.findItem(R.id.menu_history_delete)
        // Requests ids for the selected tab so the delete item's visibility matches it as soon as
        // the menu exists. valueOf(position) with the non-null assertion throws if the position
        // maps to no Type.
        viewModel.getAllHistoryId(HistoryListFragment.Type.valueOf(binding.viewPager.currentItem)!!)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the binding is nulled so adapter events cannot reach a
        // destroyed view. clear(), not dispose(), keeps the container reusable when the view is
        // created again.
        viewDisposable.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_history_delete) {
            enterDeleteMode()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Finishing here runs onDestroyActionMode, which re-enables swiping and tabs and emits
        // false.
        actionMode?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, which is why its subscriptions go into
        // viewDisposable.
        adapter = HistoryPagerAdapter(requireActivity(), childFragmentManager)
        adapter.onHistorySelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { history ->
                    if (history is ReadQrHistory) {
                        viewModel.processQrResult(history)
                    } else if (history is MakeQrHistory) {
                        viewModel.processMakeQrResult(history)
                    }
                }
                .addTo(viewDisposable)
        adapter.onSelectAllTitleChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title ->
                    actionMode?.menu?.findItem(R.id.menu_history_select_all)?.title = createSpannableTextForMenuTitle(title)
                }
                .addTo(viewDisposable)
        // The count stream is split into two filtered subscriptions: a count of 3 shows the delete
        // button, and 0 or below hides it.
        adapter.onSelectedCountChanged
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it > 0 }
                .subscribe {
                    binding.buttonDeleteHistory.show()
                }
                .addTo(viewDisposable)
        adapter.onSelectedCountChanged
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it <= 0 }
                .subscribe {
                    binding.buttonDeleteHistory.hide()
                }
                .addTo(viewDisposable)
        adapter.onDeleteModeRequested
                .observeOn(AndroidSchedulers.mainThread())
                // Delete mode is only entered while the delete menu item is shown
                .filter { deleteModeMenuItem?.isVisible == true }
                .subscribe {
                    enterDeleteMode()
                }
                .addTo(viewDisposable)

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Reloads the ids for the newly selected tab, which updates the delete item's
                // visibility through allHistoryIdList.
                viewModel.getAllHistoryId(HistoryListFragment.Type.valueOf(position)!!)
            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.buttonDeleteHistory.setOnClickListener {
            // Deletion applies only when the current page is a HistoryListFragment. In that case
            // the action mode is then finished, restoring paging and tabs.
            val currentViewPagerFragment = getCurrentViewPagerFragment()
            if (currentViewPagerFragment is HistoryListFragment) {
                currentViewPagerFragment.deleteSelectedHistories()
                actionMode?.finish()
            }
        }
    }
}
