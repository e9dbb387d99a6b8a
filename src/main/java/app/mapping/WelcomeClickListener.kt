/*
 * Handles clicks on the Wi-Fi welcome screen, with an integer kind picking the action, and works
 * directly on the fragment's binding, viewModel, welcomePage and disposables. Kind 0 toggles the
 * info panel with a delayed transition and an alpha fade. Kinds 1 and 3 show dialogs; kind 3
 * subscribes to the positive button and ties that subscription to disposables. Kind 2 starts the
 * country check, and any other kind disposes the countdown and finishes the activity.
 */
package app.mapping

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.callbacks.TransitionManagerHelper
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.viewmodel.FunctionConsumer
import io.reactivex.rxkotlin.addTo

class WelcomeClickListener(private val fragment: WifiWelcomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    binding.backButton.visibility = View.GONE
                    // Checked before the toggle: only on opening is the coupon text capped at two
                    // lines and the retry button shown.
                    if (binding.frameLayoutInfo.visibility == View.GONE) {
                        binding.couponDetail.maxLines = 2
                        binding.retryButton.visibility = View.VISIBLE
                    }
                    with(binding.frameLayoutInfo) {
                        TransitionManagerHelper.beginDelayedTransition(binding.root as ViewGroup, null)
                        visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
                        // visibility is already flipped here, so opening fades alpha from 0 to 1
                        // and closing fades it from 1 to 0.
                        ObjectAnimator.ofFloat(this, "alpha", if (visibility == View.VISIBLE) 0.0f else 1.0f, if (visibility == View.VISIBLE) 1.0f else 0.0f)
                            .start()
                    }
                }
                1 -> CommonDialogFragment.Builder(requireActivity())
                    .setMessage(welcomePage.couponTextDetail)
                    .setPositiveButton(R.string.common_close)
                    .show(childFragmentManager)
                2 -> viewModel.getCheckCountryResponse.checkCountryJapan()
                3 -> CommonDialogFragment
                    .Builder(requireActivity())
                    .setTitle(R.string.welcome_use_coupon_confirm)
                    .setMessage(if (welcomePage.couponAvailableCount != -1) getString(R.string.welcome_use_coupon_confirm_message) else "")
                    .setPositiveButton(R.string.welcome_use_coupon_confirm_ok)
                    .setNegativeButton(R.string.common_cancel)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe(FunctionConsumer(WelcomeFragmentAction(this, 12), 23))
                    .addTo(disposables)
                else -> {
                    countdownDisposable?.dispose()
                    requireActivity().finish()
                }
            }
        }
    }
}
