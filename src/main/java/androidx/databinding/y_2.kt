/*
 * Acts as a property-change callback in one of two modes fixed by the constructor: mode 0 forwards
 * changes through a weak A_2 listener to its binding, mode 1 starts an activity from the
 * fragment's view model. s and q register and unregister it on a target that must be a k_2.
 */
package androidx.databinding

import android.content.Context
import android.content.Intent
import com.dalratix.q.viewmodel.QrResultContactPreviewViewModel
import app.qr.result.QrResultContactPreviewFragment
import java.lang.ref.ReferenceQueue

/**
 * Property-change callback that either forwards changes to a weakly held binding
 * or starts the intent of a contact preview fragment.
 */
class y_2 : j, o_2 {
    /**
     * 0 for the binding constructor, 1 for the fragment one; onPropertyChanged casts e according
     * to it.
     */
    @JvmField
    val b: Int

    @JvmField
    val e: Any

    constructor(binding: z_2?, localFieldId: Int, queue: ReferenceQueue<*>?) : super() {
        b = 0
        this.e = A_2(binding, localFieldId, this, queue)
    }

    constructor(fragment: QrResultContactPreviewFragment) : super() {
        b = 1
        this.e = fragment
    }

    override fun onPropertyChanged(sender: k_2?, propertyId: Int) {
        when (this.b) {
            0 -> {
                val listener = this.e as A_2
                // The referent can be cleared at any time, so it is read once; a() runs when it is
                // already gone.
                val binding = listener.get() as z_2?
                if (binding == null) {
                    // The binding was collected; drop the listener.
                    listener.a()
                }
                // Forwarding needs the sender to be the same object as listener.c, so changes from
                // other observables are ignored.
                if (binding != null && listener.c === sender) {
                    binding.handleFieldChange(listener.b, sender, propertyId)
                }
            }

            else -> {
                val fragment = this.e as QrResultContactPreviewFragment
                val activity: Context? = fragment.activity
                // A detached fragment has no activity, and the change is then ignored.
                if (activity != null) {
                    val viewModel: QrResultContactPreviewViewModel =
                        fragment.qrResultContactPreviewViewModel
                    // The intent is the second element of the pair from getIntent(); a non-Intent
                    // value fails the cast.
                    activity.startActivity(viewModel.getIntent().second as Intent)
                }
            }
        }
    }

    override fun k(owner: androidx.lifecycle.t_2?) {}

    override fun q(target: Any?) {
        (target as k_2).removeOnPropertyChangedCallback(this)
    }

    override fun s(target: Any?) {
        (target as k_2).addOnPropertyChangedCallback(this)
    }
}
