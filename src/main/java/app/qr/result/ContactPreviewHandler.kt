/*
 * Routes values emitted by the contact preview fragment's Rx streams to the right reaction, with
 * the kind chosen at construction picking the branch. Kind 0 enables the fragment's button only
 * when at least one item is checked. Kind 1 forwards the value to the fragment's onFragmentAdd
 * subject. Every other kind shows a dialog with only a close button and logs the failure to
 * Firebase Analytics. Each branch casts the value to the type it expects, so a handler must be
 * subscribed to a stream of that type.
 */
package app.qr.result

import com.dalratix.q.R
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.extension.sendErrorLog
import com.google.firebase.analytics.FirebaseAnalytics

// kind selects the callback: 0 = checked item count, 1 = fragment to add, else = vCard error dialog
class ContactPreviewHandler(
    private val fragment: QrResultContactPreviewFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it: Int = p1 as Int
                // binding is force-unwrapped, so this runs only while the view exists; for example
                // a count of 0 disables the button and 3 enables it.
                fragment.binding!!.button?.isEnabled = it > 0
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val it: AddFragmentInfo = p1 as AddFragmentInfo
                fragment.onFragmentAdd.onNext(it)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as Unit
                // The fragment passes kind 2 for onShowDialog, so that stream lands here, and the
                // emitted value is not used.
                CommonDialogFragment
                    .Builder(fragment.requireActivity())
                    .setMessage(R.string.msg_vcard_error)
                    .setPositiveButton(R.string.action_close)
                    .showDisplayIcon()
                    .show(fragment.childFragmentManager)
                FirebaseAnalytics.getInstance(fragment.requireActivity()).sendErrorLog("連絡先QRエンコード失敗")
            }
        }
    }
}
