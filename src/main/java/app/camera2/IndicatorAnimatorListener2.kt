/*
 * Posts an IndicatorCloseRunnable onto the read or account close indicator when an indicator
 * animation ends.
 */
package app.camera2

import android.animation.Animator

class IndicatorAnimatorListener2(
    private val owner: MenuFragment,
    private val caseId: Int
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A caseId of 0 targets the read indicator; any other value targets the account indicator
        // and passes 1, matching the runnable's cases.
        when (caseId) {
            0 -> owner.binding!!.imageIndicatorReadClose.post(IndicatorCloseRunnable(owner, 0))
            else -> owner.binding!!.imageIndicatorAccountClose.post(IndicatorCloseRunnable(owner, 1))
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
