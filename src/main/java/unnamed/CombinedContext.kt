/*
 * Models a coroutine context as a left-leaning chain of CombinedContext nodes, each holding one
 * element over the rest. Lookup walks from the newest element inward, and fold visits elements
 * oldest first. minusKey rebuilds only the part of the chain above the removed element.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/** A context made of [element] added on top of the [left] context. */
class CombinedContext(@JvmField val element: Element, @JvmField val left: CoroutineContext) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var context = this
        while (true) {
            context.element[key]?.let { return it }
            // Loops instead of recursing over nested nodes; the innermost left, which is not a
            // CombinedContext, is queried directly and ends the walk.
            context = (context.left as? CombinedContext) ?: return context.left[key]
        }
    }
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }
    override fun minusKey(key: Key<*>): CoroutineContext {
        val found = element[key]
        val rest = left
        if (found != null) return rest
        val q = rest.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps the same instance, so callers can test
            // identity to learn the key was absent.
            q === rest -> this
            q === EmptyCoroutineContext -> element
            else -> CombinedContext(element, q)
        }
    }
    // Number of elements in this chain; the innermost left is a single element.
    private fun size(): Int {
        var current = this
        // Counts this node's element plus the innermost left element; each further nested node
        // adds one, so three nested nodes give 4.
        var size = 2
        while (true) {
            val next = (current.left as? CombinedContext) ?: return size
            current = next
            size++
        }
    }
    private fun contains(element: Element): Boolean = get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var current = context
        while (true) {
            if (!contains(current.element)) return false
            val next = current.left
            if (next !is CombinedContext) return contains(next as Element)
            current = next
        }
    }
    /**
     * Equal sizes plus every element of this chain being found in other makes equality independent
     * of element order.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun toString(): String = "[" + fold("") { acc, item -> if (acc.isEmpty()) "$item" else "$acc, $item" } + "]"
}
