/*
 * Holds shared lambdas used as tracker listeners and checks. One fires an invalidated callback,
 * three identical ones report whether a weak reference's target has been cleared, and one runs an
 * action and returns Unit.
 */
package paging

import androidx.paging.DataSource.InvalidatedCallback
import java.lang.ref.WeakReference

internal object CallbackDispatcher {
    val INVALIDATE = { it: InvalidatedCallback ->
        it.onInvalidated()
    }

    val IS_FIRST_REFERENCE_CLEARED = { it: WeakReference<*> ->
        it.get() == null
    }

    val IS_SECOND_REFERENCE_CLEARED = { it: WeakReference<*> ->
        it.get() == null
    }

    val IS_THIRD_REFERENCE_CLEARED = { it: WeakReference<*> ->
        it.get() == null
    }

    /**
     * The action's result is discarded, so this always yields Unit.
     */
    val INVOKE_ACTION = { it: () -> Any? ->
        it.invoke()
        Unit
    }
}
