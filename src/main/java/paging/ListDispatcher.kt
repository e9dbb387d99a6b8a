/*
 * Maps each page of A items with the holder's mapper and forwards the resulting V list to the
 * delegate receiver.
 */
package paging

internal class ListDispatcher<A : Any, V : Any>(
    private val delegate: DataReceiver<V>,
    private val holder: SourceHolder<A, V>
) : DataReceiver<A>() {
    override fun dispatch(data: List<A>) {
        val list = DataSource.convert(holder.mapper, data)
        delegate.dispatch(list)
    }
}
