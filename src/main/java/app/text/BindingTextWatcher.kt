/*
 * Only onTextChanged acts; the before and after callbacks are no-ops in both modes.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import app.camera2.MakeQrFragment

// Mode 0 notifies a two-way binding listener; any other mode shows the input's code point count.
class BindingTextWatcher(val target: Any?, val mode: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) =
        when (mode) {
            0 -> without(s)
            else -> without(s)
        }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
        when (mode) {
            0 -> without(s, start, count, after)
            else -> without(s, start, count, after)
        }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            // A null target is allowed and is skipped by the safe call.
            0 -> (target as InverseBindingListener?)?.onChange()
            else -> {
                // In this mode the target must be a MakeQrFragment whose binding is non-null, or
                // the cast or assertion throws.
                val fragment = target as MakeQrFragment
                // The count is taken in code points, not chars: "a😀" has length 3 but gives "2",
                // because the emoji is a surrogate pair.
                fragment.binding!!.makeInput = with(fragment.binding!!.contentInput.text.toString()) {
                    codePointCount(0, length)
                }.toString()
            }
        }
    }

    private fun without(s: Editable?) = Unit
    private fun without(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
