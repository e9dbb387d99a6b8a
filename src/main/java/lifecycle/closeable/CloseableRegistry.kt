/*
 * Gathers AutoCloseable objects under lock until closed is set; after that, register closes each
 * new one at once instead of keeping it.
 */
package lifecycle.closeable


class CloseableRegistry {
    @Volatile
    var closed = false

    val lock = Any()
    val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    val closeables = LinkedHashSet<AutoCloseable>()

    fun register(closeable: AutoCloseable) {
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
                    closeable.close()
                }
            } catch (e: Exception) {
                // A failing close is rethrown wrapped in RuntimeException, while a null argument
                // is ignored.
                throw RuntimeException(e)
            }

        }
    }
}
