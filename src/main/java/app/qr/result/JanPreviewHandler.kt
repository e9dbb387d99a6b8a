/*
 * Handles two Rx streams of the JAN preview fragment: kind 0 passes a language string to the view
 * model, and any other kind writes the loaded JanInfo into the binding and starts a delayed
 * transition on the activity's root view.
 */
package app.qr.result

import android.view.ViewGroup
import app.callbacks.TransitionManagerHelper
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.entity.JanInfo

// kind selects the callback: 0 = language change, else = loaded JAN info
class JanPreviewHandler(
    private val fragment: QrResultJanPreviewFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            @Suppress("UNCHECKED_CAST")
            val it: String = p1 as String
            fragment.viewModel.setCurrentJanLanguage(it)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val it: JanInfo = p1 as JanInfo
                fragment.binding.janInfo = it
                // The root view is cast to ViewGroup because the transition needs a container.
                TransitionManagerHelper.beginDelayedTransition(fragment.requireActivity().getRootView() as ViewGroup, null)
            }
        }
    }
}
