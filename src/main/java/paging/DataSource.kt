/*
 * Defines the base for paged data sources, keeping invalidation state in an
 * InvalidateCallbackTracker. `invalidate` marks the source invalid once and fires the registered
 * callbacks. Later invalidations do nothing, and callbacks added after that point fire
 * immediately. Subclasses supply loading, per-page mapping and key extraction.
 */
package paging

import mapping.Mapper

abstract class DataSource<Key : Any, Value : Any>(internal val type: DataSourceType) {
    /**
     * Each callback is fired through INVALIDATE. The check built from `this` calls `isInvalid()`,
     * which reads this same tracker's `invalidated` flag.
     */
    private val invalidateCallbackTracker: InvalidateCallbackTracker<InvalidatedCallback> =
        InvalidateCallbackTracker(CallbackDispatcher.INVALIDATE, InvalidatableAction.DATA_SOURCE_INVALIDATED(this))

    internal abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun <ToValue : Any> mapByPage(function: Mapper<List<Value>, List<ToValue>>): DataSource<Key, ToValue>

    internal abstract fun getKeyInternal(item: Any): Key?

    internal fun getInvalidateCallbackCount(): Int = invalidateCallbackTracker.callbacks.size

    open fun addInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        invalidateCallbackTracker.addCallback(onInvalidatedCallback)
    }

    open fun removeInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        invalidateCallbackTracker.removeCallback(onInvalidatedCallback)
    }

    /**
     * Only the first call notifies, because the tracker ignores repeats once `invalidated` is set.
     */
    open fun invalidate() {
        invalidateCallbackTracker.notifyInvalidated()
    }

    open fun isInvalid(): Boolean = invalidateCallbackTracker.invalidated

    protected open val isContiguous: Boolean = true

    internal open val supportsPageDropping: Boolean = true

    companion object {
        /**
         * The mapper receives the whole page list at once, not single items.
         */
        fun <A, B> convert(function: Mapper<List<A>, List<B>>, source: List<A>): List<B> {
            return function.apply(source)
        }
    }
}
