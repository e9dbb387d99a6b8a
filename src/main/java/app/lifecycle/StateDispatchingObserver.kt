/*
 * Adds one entry to a shared registry's observers when its owner reaches a target lifecycle state
 * and takes it out when the owner leaves that state, running the registry's callback after each
 * change. ON_DESTROY instead hands the entry to removeObserver.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StateDispatchingObserver internal constructor(
    private val registry: ObserverRegistry,
    private val state: Lifecycle.State,
    private val observer: ObserverEntry
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        registry.run {
            // event that brings the owner up into the target state
            val enterEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                else -> null
            }
            // event that takes the owner down out of the target state
            val exitEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                else -> null
            }
            when {
                event == enterEvent -> {
                    observers += observer
                    callback.run()
                }
                // Checked before exitEvent, so for a CREATED target ON_DESTROY goes to
                // removeObserver without running the callback here. Targets other than CREATED,
                // STARTED or RESUMED have null enter and exit events, so only ON_DESTROY acts.
                event == Lifecycle.Event.ON_DESTROY -> {
                    removeObserver(observer)
                }
                event == exitEvent -> {
                    observers -= observer
                    callback.run()
                }
            }
        }

    }
}
