/*
 * Holds one state value, written through STATE_UPDATER under the object's own lock. A version
 * counter is odd while an update is in progress and even once it settles.
 */
package app.concurrent

import app.concurrent.base.StateHolderBase
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class AtomicStateHolder(@Volatile private var `_state$volatile`: Any?) : StateHolderBase(), ValueFilter {
    var version = 0

    /**
     * A null expect matches any current value. When the current value already equals update, it
     * returns true without touching version.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var version: Int
        synchronized(this) {
            val cur = STATE_UPDATER.get(this)
            if (expect != null && cur != expect) return false
            if (cur == update) return true
            STATE_UPDATER.set(this, update)
            // An odd version means another update is still running; bumping it makes that one loop again
            if (this.version and 1 != 0) {
                this.version += 2
                return true
            }
            version = ++this.version
        }
        // Starting from an even version, 0 becomes 1 and this loop finishes at 2. If another set
        // bumped it to 3 in the meantime, the loop rereads 3 and finishes at 4.
        while (true) {
            synchronized(this) {
                if (this.version != version) {
                    version = this.version
                } else {
                    this.version = version + 1
                    return true
                }
            }
        }
    }
    companion object {
        val STATE_UPDATER: AtomicReferenceFieldUpdater<AtomicStateHolder, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            AtomicStateHolder::class.java,
            Any::class.java,
            "_state\$volatile"
        )
    }

}
