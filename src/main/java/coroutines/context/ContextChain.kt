/*
 * Represents a combined coroutine context as a linked list that leans left: each node holds its
 * newest element plus everything combined before it. Lookups walk from the newest node towards the
 * oldest, folding visits the oldest element first, and removal rebuilds only the nodes in front of
 * the removed element. Combining with another context goes through FoldOperation kind 1, and
 * EmptyContext is recognised by identity so that chains collapse.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * This class is used to represent [CoroutineContext] where [plus] operation was used to combine two or more
 * elements. It encapsulates pairs that were combined using [plus] and preserves ordering.
 */
internal class ContextChain(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
): CoroutineContext, Serializable {
    /**
     * Loops instead of recursing, so a long chain costs no stack depth, and the first node whose
     * element matches the key wins.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns the same instance when the key is absent, and returns a bare element when only one
     * remains, so no single-element chain is built here.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> ContextChain(element, newLeft)
        }
    }

    /**
     * Starts at 2 because the innermost node's left, which is not a chain, counts as one more
     * element.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? ContextChain ?: return size
            size++
        }
    }

    /**
     * Returns `true` if [contextChains] has as many elements as this chain and contains each of them.
     */
    private fun containsAll(contextChains: ContextChain): Boolean {
        if (size() != contextChains.size()) return false
        var cur = this
        while (true) {
            var element = cur.element
            if (contextChains[element.key] != element) return false
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                element = next as CoroutineContext.Element
                return contextChains[element.key] == element
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is ContextChain && containsAll(other))

    /**
     * Summing recursively adds every element's hash, so chains with the same elements in any order
     * hash alike, which matches the order-ignoring equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[${fold("") { acc, element ->
            if (acc.isEmpty()) "$element" else "$acc, $element"
        }}]"

    override fun plus(context: CoroutineContext) =
        when {
            context === EmptyContext -> this
            else -> context.fold(this, FoldOperation(1)) as CoroutineContext
        }
}
