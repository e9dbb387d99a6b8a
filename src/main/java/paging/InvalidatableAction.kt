package paging

/**
 * Builds no-argument lambdas bound to a given target, for use as deferred checks or actions; the
 * first one returns the source's invalid flag.
 */
internal object InvalidatableAction {
    val DATA_SOURCE_INVALIDATED = { that: DataSource<*, *> ->
        { that.isInvalid() }
    }

    val LIVE_PAGED_LIST_INVALIDATED = { that: LivePagedList<*> ->
        { that.dispatchInvalidate(true) }
    }

    val REMOVE_INVALIDATE_LISTENER_AND_INVALIDATE = { that: DataSourceOwner<*, *> ->
        {
            that.dataSource.removeInvalidatedCallback(InvalidateListener(that, 1))
            that.dataSource.invalidate()
        }
    }
}
