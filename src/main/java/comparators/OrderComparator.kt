/*
 * Orders Comparable values naturally for kind 0 and in reverse for any other kind by swapping the
 * operands. The two shared instances are what reversed hands back, so reversing never builds a new
 * comparator.
 */
package comparators

class OrderComparator(private val kind: Int) : Comparator<Comparable<Any>> {
    companion object {
        val ASCENDING = OrderComparator(0)
        val DESCENDING = OrderComparator(1)
    }
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        when (kind) {
            0 -> return a.compareTo(b)
            else -> return b.compareTo(a)
        }
    }
    override fun reversed() = when (kind) {
        0 -> DESCENDING
        else -> ASCENDING
    }
}
