/*
 * Routes main-screen events into MainActivity by the integer `action` fixed at construction,
 * casting the argument per branch and returning Unit. The branches update the news badge, store
 * the pre-login user id, switch tabs, react to app-start info, open UpdateTermsAndPolicyActivity
 * with update, terms or alert data, and toggle bottom navigation views. Some branches chain into
 * each other through shared activity state. Action 2's dialog feeds its positive click to a new
 * handler with action 9. Action 9 shows a loading dialog and logs out, and action 4 dismisses that
 * dialog and clears the reference. Action 3 sets `bottomNavigation`, which action 11 later reads.
 */
package app.dispatch2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dalratix.q.MainActivity
import com.dalratix.q.api.entity.api.AlertInfoResponse
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ForceAppUpdateInfoResponse
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfoResponse
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.view.UpdateTermsAndPolicyActivity
import io.reactivex.rxkotlin.addTo
import app.callbacks.TransitionManagerHelper

class MainEventHandler(
    private val activity: MainActivity,
    private val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            /*---------------------------------------------------------------------*/
            0 -> {
                var hasNew = p1 as Boolean

                // The flag is set in memory and persisted before `updateBadge` is called.
                activity.showBadge = hasNew

                activity.preferenceRepository.setHasNewNews(activity, hasNew)

                activity.updateBadge()
            }
            /*---------------------------------------------------------------------*/
            1 -> {
                var response = p1 as PreSignUpResponse

                // Only the user id from the pre-sign-up response is kept, saved as the pre-login
                // user id.
                activity.preferenceRepository.setPreLoginUserId(activity, response.preSignUpInfo.userId)
            }
            /*---------------------------------------------------------------------*/
            2 -> {
                var it = p1 as RefreshResponse

                // The positive button's finish event is routed to a handler with action 9 (loading
                // dialog plus logout). The subscription is added to `activity.disposables` so it
                // is disposed together with them.
                CommonDialogFragment.Builder(activity)
                    .showDisplayIcon()
                    .setMessage(com.dalratix.q.R.string.error_invalid_token)
                    .setPositiveButton(com.dalratix.q.R.string.common_ok)
                    .show(activity.supportFragmentManager)
                    .onPositiveClickFinished
                    .subscribe(EventConsumer(18, MainEventHandler(activity, 9)))
                    .addTo(activity.disposables)
            }
            /*---------------------------------------------------------------------*/
            3 -> {
                var response = p1 as BaseResponse

                // Branch 11 reads this value to decide whether `fourth` or `third` gets its
                // visibility changed.
                activity.viewModel.bottomNavigation = 1

                activity.selectTab(3)
            }
            /*---------------------------------------------------------------------*/
            4 -> {
                var it = p1 as Boolean

                activity.loadingDialog?.dismiss()
                // Nulling the field after dismissing lets later `?.dismiss()` calls do nothing.
                activity.loadingDialog = null
            }
            /*---------------------------------------------------------------------*/
            5 -> {
                // The nullable cast accepts null, in which case the extra is put with a null
                // value.
                var respnse = p1 as TermsAndPolicyUpdateInfoResponse?

                val intent = Intent(activity, UpdateTermsAndPolicyActivity::class.java)
                    .putExtra("updateInfo", respnse?.termsAndPolicyUpdateInfo)
                activity.startActivity(intent)
                with(activity) {
                    overridePendingTransition(com.dalratix.q.R.anim.slide_in_up, com.dalratix.q.R.anim.none)
                }
            }
            /*---------------------------------------------------------------------*/
            6 -> {
                var response = p1 as AppStartInfoResponse

                with(activity) {
                    // `when` stops at the first true condition, so at most one request is made.
                    // For example, if an update is required and the terms are also new, only the
                    // force-update info is fetched.
                    when {
                        response.isUpdateAppNecessary("3.0.41") ->
                            viewModel.getForceAppUpdateInfoResponse()
                        response.isTermsAndPolicyNew ->
                            viewModel.getTermsAndPolicyUpdateInfo()
                        response.isAlertNecessary ->
                            viewModel.getAlertInfo()
                    }
                }
            }
            /*---------------------------------------------------------------------*/
            7 -> {
                var response = p1 as ForceAppUpdateInfoResponse?

                Intent(activity, UpdateTermsAndPolicyActivity::class.java).apply {
                    // The force-update info is sent to the same activity used for terms and
                    // alerts, and MainActivity then finishes.
                    putExtra("updateInfo", response?.forceAppUpdateInfo)
                }.also {
                    activity.startActivity(it)
                    activity.finish()
                }
                // Called after `startActivity` and `finish` so the transition applies to this
                // switch: slide up in, no exit animation.
                with(activity) {
                    overridePendingTransition(com.dalratix.q.R.anim.slide_in_up, com.dalratix.q.R.anim.none)
                }
            }
            /*---------------------------------------------------------------------*/
            8 -> {
                var info = p1 as AddFragmentInfo

                // Same handling as action 10; both forward the child fragment and its close-button
                // flag.
                activity.observeFragment(info.childFragment, info.isButtonClose)
            }
            /*---------------------------------------------------------------------*/
            9 -> {
                var it = p1 as Unit

                activity.loadingDialog = CommonLoadingDialog().also {
                    it.show(activity.supportFragmentManager)
                }

                activity.viewModel.logout()
            }
            /*---------------------------------------------------------------------*/
            10 -> {
                var info = p1 as AddFragmentInfo

                activity.observeFragment(info.childFragment, info.isButtonClose)
            }
            /*---------------------------------------------------------------------*/
            11 -> {
                var visibility = p1 as Int

                // With `bottomNavigation` 0 the `fourth` view is toggled, otherwise `third`.
                // `second` is toggled in both cases. `binding` must be non-null or `!!` throws.
                if (activity.viewModel.bottomNavigation == 0) {
                    activity.binding!!.fourth.visibility = visibility
                } else {
                    activity.binding!!.third.visibility = visibility
                }
                activity.binding!!.second.visibility = visibility

                // Only GONE ends the running transitions on the root view; VISIBLE and INVISIBLE
                // leave them running.
                if (visibility == View.GONE) {
                    TransitionManagerHelper.endTransitions(activity.getRootView() as ViewGroup, null)
                }
            }
            /*---------------------------------------------------------------------*/
            else -> {
                // Every action number not matched above is treated as alert info and opens the
                // update activity with it.
                var respnse = p1 as AlertInfoResponse?

                val intent = Intent(activity, UpdateTermsAndPolicyActivity::class.java)
                    .putExtra("updateInfo", respnse?.alertInfo)
                activity.startActivity(intent)
                with(activity) {
                    overridePendingTransition(com.dalratix.q.R.anim.slide_in_up, com.dalratix.q.R.anim.none)
                }
            }
            /*---------------------------------------------------------------------*/
        }
        return Unit
    }
}
