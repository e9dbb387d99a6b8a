/*
 * Acts as one multi-purpose callback object that implements many listener interfaces, keeping the
 * object it works on in the untyped `target` and choosing behaviour from the integer `kind`. Each
 * secondary constructor fixes `kind` and fills `target`, and every override casts `target` to the
 * type it needs, so an instance only works for the callbacks that match how it was built. The
 * menu-selection, menu-close and `onChange` handlers branch on `kind`: 13 drives bottom
 * navigation, while 1, 3, 4, 5 and the fallback branch copy an input field's text into a binding's
 * view model. A single process-wide instance, built from the application context, is cached in the
 * companion.
 */
package app.main

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.S_2
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.extension.getBadgeView
import com.dalratix.q.extension.setIsTabEnabled
import com.dalratix.q.view.custom.DisableSwipeViewPager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import app.auth.binding.FormDialogBinding
import app.auth.binding.ProfileFormBinding
import app.auth.binding.SearchBarBinding
import app.auth.binding.SettingsFormBinding
import app.camera2.HistoryFragment
import app.history.HistoryListFragment
import app.ui.binding.EntryFormBinding
import org.json.JSONException
import U2.b_2

/**
 * `target` is reassigned by the secondary constructors after the primary one stores null; `kind`
 * is fixed at construction and is only read by the branches in `j`, `c` and `onChange`.
 */
class MainScreenDelegate(var target: Any?, val kind: Int) : InverseBindingListener,
    P.s_2, L3.a_2, W.q_2, l.j, com.google.android.gms.common.api.internal.m_2, k.a_2, l.w_2,
    o4.q_2 {

    companion object {
        @JvmField
        var instance: MainScreenDelegate? = null

        /**
         * The first call builds the instance from the application context and caches it; every
         * later call returns that same object whatever context it is given. Keeping only the
         * application context stops the cached object from holding a caller's Activity.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) : MainScreenDelegate {
            val applicationContext = context.applicationContext
            return synchronized(MainScreenDelegate::class.java) {
                var current = instance
                if (current == null) {
                    current = MainScreenDelegate(applicationContext)
                    instance = current
                }
                return@synchronized current
            }
        }
    }

    /**
     * The byte argument is ignored; only `kind` is used, and `target` stays null until something
     * assigns it.
     */
    constructor(tag: Byte, kind: Int) : this(null, kind)

    /**
     * Sets `kind` 0 and keeps the result of `b_2.a(context)` as `target`, which `clearPreferences`
     * later depends on. It then looks up a default sign-in account id and, only when that id is
     * neither null nor empty, reads the options stored under a key built from it. A JSON parse
     * failure is caught, so construction still succeeds.
     */
    constructor(context: Context) : this(null, 0) {
        val storage = b_2.a(context)
        target = storage
        storage.b()
        val accountId = storage.d("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = storage.d(b_2.f("googleSignInOptions", accountId))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.p(optionsJson)
                } catch (e: JSONException) {
                    // Stored options that can't be parsed are ignored.
                }
            }
        }
    }

    /**
     * Sets `kind` 9 and stores as `target` whatever `Q.j` returns when handed this instance.
     */
    constructor() : this(null, 9) {
        target = Q.j(this)
    }

    /**
     * Sets `kind` 16; `target` wraps a zero-filled `IntArray` with one counter per table index,
     * which `incrementTableVersions` bumps.
     */
    constructor(size: Int) : this(null, 16) {
        target = X5.c_2(IntArray(size))
    }

    /**
     * Sets `kind` 24 and keeps the given key as `target` unchanged.
     */
    constructor(key: Any) : this(null, 24) {
        target = key
    }

    private fun ignoreMenu(menu: l.l_2?) {}

    /**
     * Writes the interface token, then a presence flag (0 for null, 1 followed by the parcelable's
     * fields). This matches the usual binder encoding of a nullable parcelable. It sends that as
     * transaction 1 with flag 1, then calls `b(null)` on the completion object.
     */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient = client as a3.c_2
        val taskSource = completion as C3.g_2
        val service = gmsClient.w() as a3.a_2
        val data = target as Y2.s_2?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.i)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            // One-way transaction without a reply parcel
            service.h.transact(1, parcel, null, 1)
        } finally {
            // Recycling in `finally` returns the pooled parcel even when `transact` throws.
            parcel.recycle()
        }
        taskSource.b(null)
    }

    /**
     * Returns the delegate itself as its result.
     */
    override fun getResult(): Any {
        return this
    }

    override fun k(mode: k.b_2?, menu: Menu?): Boolean {
        return false
    }

    /**
     * Only valid on an instance from the context constructor, where `target` is the stored `b_2`.
     * The lock in its field `a` is held while the editor clears everything, and `apply()` queues
     * the disk write instead of blocking. The unlock sits in `finally` so an exception can't leave
     * the lock held.
     */
    @Synchronized
    fun clearPreferences() {
        val preferences = target as b_2
        val lock = preferences.a
        lock.lock()

        try {
            preferences.b.edit().clear().apply()
        }
        finally {
            lock.unlock()
        }
    }

    fun handleCommand(id: Int, action: Int, arguments: Bundle?) = false

    fun getFragmentAt(id: Int): Q.i? = null

    fun getFallbackFragment(id: Int): Q.i? = null

    fun incrementTableVersions(tableIds: Set<Int>) {
        // The shared marker object stands in for a null state
        val nullMarker = Y5.a_2.b
        // An empty set returns before any read or retry.
        if (tableIds.isEmpty()) return
        val versions = target as X5.c_2
        // Retry until the bumped versions replace the read ones atomically
        do {
            var current = X5.c_2.d.get(versions)
            if (current === nullMarker) current = null
            val previous = current as IntArray
            // Each index in `tableIds` gains one and every other index is copied. For example,
            // `[0, 2, 5]` with ids `{0, 2}` becomes `[1, 2, 6]`. Ids outside `0 until size` never
            // match an index and are ignored.
            val updated = IntArray(previous.size) { index ->
                if (tableIds.contains(index)) previous[index] + 1 else previous[index]
            }
            if (current == null) current = nullMarker
        } while (!versions.a(current, updated))
    }

    /**
     * Removes the callback built for the previous insets before creating one from `sheet.w` and
     * the new insets. Without that step, every inset dispatch would leave another stale callback
     * in the behaviour's list `W`. The new callback is stored in `D` and given the window, and the
     * insets are returned unchanged.
     */
    override fun e(view: View?, insets: P.w0_2): P.w0_2 {
        val sheet = target as K3.k_2
        sheet.D?.let {
            sheet.n.W.remove(it)
        }
        val insetsBottomSheetCallback = K3.j(sheet.w, insets)
        sheet.D = insetsBottomSheetCallback
        insetsBottomSheetCallback.e(sheet.window)
        val bottomSheetBehavior = sheet.n
        val bottomSheetCallback = sheet.D
        val callbacks = bottomSheetBehavior.W
        if (!callbacks.contains(bottomSheetCallback)) callbacks.add(bottomSheetCallback)
        return insets
    }

    /**
     * Throws `IllegalStateException` unless `target` is a `Context`. The order of steps matters:
     * each factory reads component fields assigned just before it (`e` before `f` and `j`, `j`
     * before `m`, `m` before the three parts, and the parts before `n`). `storeBoundProvider` is
     * handed to every part, several times in some of them.
     */
    fun buildComponent(): F2.l_2 {
        val context = target as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")

        val component = F2.l_2()
        component.b = H2.a_2.a(F2.n_2.a)
        val contextFactory = G2.d_2(context, 1)
        component.e = contextFactory
        val derivedFactory = G2.d_2(contextFactory, 0)
        component.f = H2.a_2.a(G2.f_2(contextFactory, derivedFactory, 0))
        val sharedContextFactory = component.e
        component.j = M2.e_2(sharedContextFactory, 1)
        val storeProvider = H2.a_2.a(M2.e_2(sharedContextFactory, 0))
        val storeConfigFactory = component.j
        val storeBoundProvider = H2.a_2.a(G2.f_2(storeConfigFactory, storeProvider, 1))
        component.m = storeBoundProvider
        val settings = K2.f_2()
        val contextForParts = component.e
        val contextStoreFactory = F2.t_2(contextForParts, storeBoundProvider, settings, 1)
        val rootProvider = component.b
        val combinedProvider = component.f
        val firstPart = K2.d_2(rootProvider, combinedProvider, contextStoreFactory,
            storeBoundProvider, storeBoundProvider)
        val secondPart = L2.k_2(contextForParts, combinedProvider, storeBoundProvider,
            contextStoreFactory, rootProvider, storeBoundProvider, storeBoundProvider)
        val thirdPart = L2.m_2(rootProvider, storeBoundProvider, contextStoreFactory, storeBoundProvider)
        component.n = H2.a_2.a(F2.t_2(firstPart, secondPart, thirdPart, 0))
        return component
    }

    /**
     * Handled only for `kind` 13, where `target` is the bottom navigation view whose field `m` is
     * the activity. Item ids map to fragment indices: camera 0, configuration 1, group 2, history
     * and notification 3, statistics 4. Notification also clears the new-news flag and hides the
     * badge at position 3. Every path returns false.
     */
    override fun j(menu: l.l_2?, item: MenuItem): Boolean {
        when (kind) {
            13 -> {
                val activity = (target as BottomNavigationView).m as MainActivity?
                activity?.run {
                    when (item.itemId) {
                        R.id.navigation_history -> replaceFragment(fragments[3])
                        R.id.navigation_configuration -> replaceFragment(fragments[1])
                        R.id.navigation_statistics -> replaceFragment(fragments[4])
                        R.id.navigation_camera -> replaceFragment(fragments[0])
                        R.id.navigation_notification -> {
                            replaceFragment(fragments[3])
                            preferenceRepository.setHasNewNews(this, false)
                            (binding!!.navigationView as BottomNavigationView).let { menuView ->
                                menuView.getBadgeView(3)?.let { it1 ->
                                    it1.visibility = View.GONE
                                }
                            }
                        }
                        R.id.navigation_group -> replaceFragment(fragments[2])
                    }
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * A match is a case-sensitive comparison of `sequence[start, end)` with the target string.
     * `and` and `or` group left to right, so the flag update is `(c and 3) or 4`; for example, `c
     * = 9` gives `1 or 4 = 5`. The method returns false on a match and true otherwise.
     */
    override fun d(sequence: CharSequence, start: Int, end: Int, rasterizer: W.x_2): Boolean {
        return if (TextUtils.equals(sequence.subSequence(start, end), target as String)) {
            // Keep the two lowest flag bits and set the third one
            rasterizer.c = rasterizer.c and 3 or 4
            false
        }
        else true
    }

    /**
     * The panel is searched for using the root menu, even when a submenu is passed in. A null
     * panel array gives length 0, so nothing is done. For a submenu, the match is passed to `q`
     * and `s` is called with true; for a root menu, the caller's `allMenusAreClosing` is
     * forwarded.
     */
    override fun b(menu: l.l_2, allMenusAreClosing: Boolean) {
        val delegate = target as h.x_2
        val rootMenu = menu.k()
        val isSubMenu = rootMenu !== menu
        val searchedMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.d0
        val length = panels?.size ?: 0
        var panel: h.w_2? = null
        var i = 0
        while (i < length) {
            val candidate = panels[i]
            if (candidate != null && candidate.h === searchedMenu) {
                panel = candidate
                break
            }
            i++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.q(panel.a, panel, rootMenu)
                delegate.s(panel, true)
            }
            else delegate.s(panel, allMenusAreClosing)
        }
    }

    /**
     * Forwards to the window callback only for a root menu, only while `X` is set, and only when
     * `i0` is false. It returns true in every case.
     */
    override fun h(menu: l.l_2): Boolean {
        val delegate = target as h.x_2
        if (menu === menu.k() && delegate.X) {
            val menuCallback: Window.Callback? = delegate.C.callback
            if (menuCallback != null && !delegate.i0)
                menuCallback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Only the delete item does anything, and only when the current page is a
     * `HistoryListFragment`, which is asked for every history id of its `type`. Any item,
     * including null, returns true.
     */
    override fun a(mode: k.b_2?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.delete -> {
                val historyListFragment = (target as HistoryFragment).getCurrentPageFragment()
                if (historyListFragment is HistoryListFragment) {
                    historyListFragment.run {
                        viewModel.getAllHistoryId(type)
                    }
                }
            }
        }
        return true
    }

    /**
     * For `kind` 13 this does nothing. Otherwise the menu goes to each registered provider, but
     * only when the toolbar's action menu is missing or its `h()` is false. After that it is
     * always passed to `i0` when that is set.
     */
    override fun c(menu: l.l_2?) {
        when (kind) {
            13 -> { /* nothing to do for this kind */ }
            else -> {
                val toolbar = target as Toolbar
                val actionMenu = toolbar.b.K
                if (actionMenu == null || !actionMenu.h()) {
                    for (menuProvider in toolbar.a0.b) {
                        (menuProvider as S_2).a.s(menu)
                    }
                }
                toolbar.i0?.c(menu)
            }
        }
    }

    /**
     * Undoes the state set in `f`: the floating button is shown again, paging and tabs are
     * re-enabled, and false is emitted to `pendingSubject`.
     */
    override fun o(mode: k.b_2?) {
        val historyFragment = target as HistoryFragment
        (historyFragment.binding!!.actionButton as FloatingActionButton).d(true)
        (historyFragment.binding!!.titleInput as DisableSwipeViewPager).setSwipeEnabled(true)
        (historyFragment.binding!!.errorText as TabLayout).setIsTabEnabled(true)
        historyFragment.pendingSubject.onNext(false)
    }

    /**
     * Inflates the action menu through the mode's inflater, then recolours the delete item's whole
     * title red. Flag 0 is passed to `setSpan`. Paging and tabs are locked and true is emitted so
     * observers know the mode is active; `o` reverses all of this.
     */
    override fun f(mode: k.b_2, menu: Menu?): Boolean {
        val historyFragment = target as HistoryFragment
        val inflater = mode.e()
        inflater.inflate(R.menu.history_action_menu, menu)
        menu?.findItem(R.id.delete)!!.let {
            val spannableString = SpannableString(it.title.toString())
            spannableString.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(historyFragment.requireActivity(), R.color.red)),
                0, spannableString.length, 0)
            it.title = spannableString
        }

        (historyFragment.binding!!.titleInput as DisableSwipeViewPager).setSwipeEnabled(false)
        (historyFragment.binding!!.errorText as TabLayout).setIsTabEnabled(false)
        historyFragment.pendingSubject.onNext(true)

        return true
    }

    /**
     * Each branch reads the text of `inputField` through `o5.n_2.h` and assigns it only when a
     * view model is bound. Any kind other than 1, 3, 4 and 5 takes the last branch and casts
     * `target` to `SettingsFormBinding`.
     */
    override fun onChange() {
        when (kind) {
            1 -> {
                val entryFormBinding = target as EntryFormBinding
                val text = o5.n_2.h(entryFormBinding.inputField)
                entryFormBinding.viewModel?.apply {
                    inputText = text
                }
            }
            3 -> {
                val formBinding = target as FormDialogBinding
                val text = o5.n_2.h(formBinding.inputField)
                formBinding.viewModel?.apply {
                    inputText = text
                }
            }
            4 -> {
                val profileFormBinding = target as ProfileFormBinding
                val text = o5.n_2.h(profileFormBinding.inputField)
                profileFormBinding.viewModel?.apply {
                    inputText = text
                }
            }
            5 -> {
                val searchBarBinding = target as SearchBarBinding
                val text = o5.n_2.h(searchBarBinding.inputField)
                searchBarBinding.viewModel?.apply {
                    inputText = text
                }
            }
            else -> {
                val formBinding = target as SettingsFormBinding
                val text = o5.n_2.h(formBinding.inputField)
                formBinding.viewModel?.apply {
                    inputText = text
                }
            }
        }
    }

    /**
     * The new callback is stored first, then `b()` is called on each queued entry in `c` before
     * the list is cleared. This order means each queued entry is handled exactly once. Finally
     * field `b` is reset to null.
     */
    fun setPendingCallback(callback: o1.a_2?) {
        val taskState = target as t3.f_2
        taskState.a = callback
        with(taskState.c.iterator()) {
            forEach {
                (it as g3.h_2).b()
            }
        }
        taskState.c.clear()
        taskState.b = null
    }
}
