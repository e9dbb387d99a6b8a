package lifecycle.closeable

import androidx.databinding.s_2
import com.onesignal.c1_2

class CloseableRegistry {
    @Volatile
    var closed = false

    val lock = s_2(0.toByte(), 17)
    val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    val closeables = LinkedHashSet<AutoCloseable>()

    fun register(closeable: AutoCloseable) {
        // After closing, late registrations are closed at once instead of being kept.
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                if (closeable != null) {
                    c1_2.p(closeable)
                }
            } catch (e: Exception) {
                // A failing close is rethrown unchecked, so it still reaches the caller.
                throw RuntimeException(e)
            }

        }
    }
}
