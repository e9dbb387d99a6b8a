/*
 * Holds static main-thread state: a volatile Choreographer slot and a wrapper around an
 * asynchronous Handler on the main looper, built once when the companion is initialised.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandlers {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * If the reflective lookup or call throws, the wrapper is null instead of failing class
         * initialisation.
         */
        private val wrapper = runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper()), false) }
            .getOrNull()

        // Looks up the Handler.createAsync factory reflectively
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
