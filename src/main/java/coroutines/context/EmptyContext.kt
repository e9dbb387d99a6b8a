/*
 * Serves as the identity context: it has no elements and folds to the initial value, and plus
 * returns the other context unchanged, so combining with it allocates nothing.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * An empty coroutine context.
 */
object EmptyContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return initial
    }
    override fun hashCode(): Int = 0
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun toString() = "EmptyCoroutineContext"
    override fun plus(context: CoroutineContext) = context
}
