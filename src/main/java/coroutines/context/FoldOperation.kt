/*
 * Supplies the fold callbacks used on coroutine contexts, selected by an integer kind. Each branch
 * casts its accumulator and element to the types it expects and throws ClassCastException
 * otherwise. Kind 1 is the merge step behind ContextChain.plus. The other kinds build a display
 * string, add elements, or count, find and update ThreadStateElement entries.
 */
package coroutines.context

import app.collections.ThreadStateElement
import app.collections.ThreadStateHolder
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class FoldOperation(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        when (kind) {
            0 -> {
                (acc as String)
                (element as CoroutineContext.Element)
                return when {
                    acc.isEmpty() -> element.toString()
                    else -> "$acc, $element"
                }
            }
            // Drops any element with the same key and then adds the new one, but keeps a
            // ContinuationInterceptor outermost so that get finds it at the first node. For
            // example, acc [A, I] plus B gives ContextChain(I, ContextChain(B, A)), which folds as
            // A, B, I.
            1 -> {
                var accumulated = acc as CoroutineContext
                var element = element as CoroutineContext.Element
                val removed = accumulated.minusKey(element.key)
                if (removed === EmptyContext)
                    return element
                val interceptor = removed[ContinuationInterceptor]
                return when {
                    interceptor == null -> ContextChain(element, removed)
                    else -> {
                        val left = removed.minusKey(ContinuationInterceptor)
                        when {
                            left === EmptyContext -> ContextChain(interceptor, element)
                            else -> ContextChain(interceptor, ContextChain(element, left))
                        }
                    }
                }
            }
            2 -> {
                (acc as Boolean)
                (element as CoroutineContext.Element)
                return acc
            }
            3 -> {
                (acc as CoroutineContext)
                return acc + (element as CoroutineContext.Element)
            }
            4 -> {
                (acc as CoroutineContext)
                return acc + (element as CoroutineContext.Element)
            }
            // Starting from 0, this yields 0 when there is no ThreadStateElement, the element
            // itself when there is one, and a count from two onwards. For example, T1 gives T1,
            // then T2 gives 2 because a non-Int acc reads as 1, and T3 gives 3.
            5 -> {
                var result = acc
                element as CoroutineContext.Element
                if (element is ThreadStateElement) {
                    val oldState = acc as? Int ?: 1
                    result = if (oldState == 0) element else (oldState + 1)
                }
                return result
            }
            6 -> {
                val result = acc as ThreadStateElement?
                (element as CoroutineContext.Element)
                return result ?: if (element is ThreadStateElement) element else null
            }
            else -> {
                // Requires holder arrays with a slot for every ThreadStateElement. Each such
                // element stores its update result and itself at the shared index, and the index
                // then advances.
                val result = acc as ThreadStateHolder
                (element as CoroutineContext.Element)
                if (element is ThreadStateElement) {
                    result.values[result.index] = element.update(result.state)
                    result.elements[result.index++] = element
                }
                return result
            }
        }
    }
}
