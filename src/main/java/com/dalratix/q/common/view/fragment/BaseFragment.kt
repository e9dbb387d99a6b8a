/*
 * Base fragment that shows the host activity's action bar with a title chosen by the subclass,
 * applies a soft input mode and reports a screen name to Firebase Analytics. The analytics
 * instance is created in onActivityCreated. Screen reports are sent on every resume and whenever
 * the fragment is marked visible to the user. If analytics does not exist yet at that point, the
 * report is posted to run after the current message. Two publish subjects are exposed for
 * observers of this fragment.
 */
package com.dalratix.q.common.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalratix.q.common.entity.AddFragmentInfo
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.subjects.PublishSubject

open class BaseFragment : Fragment() {

    open var screenName: String? = null

    open var titleStringId: Int = 0

    open var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    val onFragmentAdd: PublishSubject<AddFragmentInfo> = PublishSubject.create()

    val onBottomNavigationViewVisibilityChange: PublishSubject<Int> = PublishSubject.create()

    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
    }

    /**
     * Throws if the fragment has no context (before attach or after detach) or if the host is not
     * an AppCompatActivity.
     */
    val supportActionBar: ActionBar?
        get() = (context as AppCompatActivity).supportActionBar

    /**
     * titleStringId must already be set when attach runs, which property overrides in subclasses
     * ensure. onResume sets the title again, so it is restored when the fragment returns.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        supportActionBar?.apply {
            show()
            setTitle(titleStringId)
        }
        setHasOptionsMenu(true)
    }

    open fun setTitle() {
        supportActionBar?.setTitle(titleStringId)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenName()
        activity?.window?.setSoftInputMode(softInputMode)
        setTitle()
    }

    /**
     * A pager can call this before onActivityCreated, while firebaseAnalytics is still null. If it
     * is still null when the posted retry runs, nothing is sent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (firebaseAnalytics != null) {
                sendFirebaseAnalyticsScreenName()
            } else {
                // Analytics is not ready yet; retry once the current message has been handled
                Handler().post {
                    sendFirebaseAnalyticsScreenName()
                }
            }
        }
    }

    /**
     * Does nothing when screenName or firebaseAnalytics is null. The runtime subclass name is
     * reported as the screen class.
     */
    private fun sendFirebaseAnalyticsScreenName() {
        screenName?.let {
            firebaseAnalytics?.setCurrentScreen(requireActivity(), it, this::class.java.simpleName)
        }
    }
}
