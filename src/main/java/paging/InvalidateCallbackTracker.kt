/*
 * Records callbacks until a one-time invalidation, then delivers each to `listener` exactly once.
 * `invalidated` can only go from false to true, guarded by a lock. Callbacks added after
 * invalidation are delivered immediately instead of being stored.
 */
package paging

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class InvalidateCallbackTracker<T : Any>(
    private val listener: (T) -> Unit,
    private val invalidateCheck: (() -> Boolean)?
) {
    private val lock = ReentrantLock()
    val callbacks = ArrayList<T>()
    var invalidated = false
        private set

    /**
     * The unlocked check is a fast path; the second check under the lock makes sure only one
     * caller flips the flag and gets true.
     */
    fun notifyInvalidated(): Boolean {
        if (invalidated) {
            return false
        }
        val callbacksToInvoke = lock.withLock {
            if (invalidated) {
                return false
            }
            invalidated = true
            // The list is copied and then cleared, so each stored callback is delivered once and
            // the list no longer holds it.
            val snapshot = callbacks.toList()
            callbacks.clear()
            snapshot
        }
        // Callbacks run outside the lock.
        for (callback in callbacksToInvoke) {
            listener(callback)
        }
        return true
    }

    fun addCallback(callback: T) {
        // If the optional check reports the target is already invalid, the tracker invalidates
        // itself before deciding where the new callback goes.
        if (invalidateCheck != null && invalidateCheck.invoke()) {
            notifyInvalidated()
        }
        if (invalidated) {
            listener(callback)
        } else {
            lock.withLock {
                if (!invalidated) {
                    callbacks.add(callback)
                    return
                }
            }
            // Reached when another thread invalidated between the unlocked check and taking the
            // lock, so the callback still fires.
            listener(callback)
        }
    }

    fun removeCallback(callback: T) {
        lock.withLock {
            callbacks.remove(callback)
        }
    }
}
