package app.callback

import android.window.OnBackInvokedCallback
import W3.b_2
import h.x_2

// Forwards the back event to the target, whose type depends on mode.
class BackInvokedAdapter(val target: Any, val mode: Int) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (mode) {
            // The mode must match the target's type or the cast throws; modes outside 0–2 need a
            // Runnable.
            0 -> (target as b_2).c()
            1 -> (target as () -> Unit).invoke()
            2 -> (target as x_2).D()
            else -> (target as Runnable).run()
        }
    }
}
