/*
 * Animation listener whose reaction is chosen by a kind id. For kinds 0 and 1, the end of an
 * animation posts an IndicatorPostRunnable to a MakeQrFragment's URL or text close indicator. Any
 * other kind pushes true to a CouponFavoriteAdapter's couponUpdates on both end and cancel. The
 * reference is cast according to the kind, so a mismatched pair throws.
 */
package app.camera2

import android.animation.Animator
import app.channel.coupon.CouponFavoriteAdapter

class IndicatorAnimatorListener(obj: Any?, id: Int) : Animator.AnimatorListener {

    private val reference = obj
    private val kindId = id

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when(kindId) {
            0 -> {
                (reference as MakeQrFragment).binding!!.imageIndicatorCloseUrl
                        .post(IndicatorPostRunnable(reference, 0))
            }
            1 -> {
                (reference as MakeQrFragment).binding!!.imageIndicatorCloseText
                        .post(IndicatorPostRunnable(reference, 1))
            }
            else -> {
                (reference as CouponFavoriteAdapter).couponUpdates.onNext(true)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        // Kinds 0 and 1 do nothing on cancel, so a cancelled animation posts no rotation.
        when(kindId) {
            0 -> {

            }
            1 -> {

            }
            else -> {
                (reference as CouponFavoriteAdapter).couponUpdates.onNext(true)
            }
        }
    }
}
