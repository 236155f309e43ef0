/*
 * Compares Comparable values in natural or reversed order, and the two shared instances let
 * reversed() return an existing object.
 */
package app.comparators

// Kind 0 orders naturally, any other kind in reverse.
class NaturalOrderComparator(
    @JvmField val kind: Int,
) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = when (kind) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }
    /**
     * Returns the opposite shared instance.
     */
    override fun reversed() = when (kind) {
        0 -> reverseOrder
        else -> naturalOrder
    }

    companion object {
        @JvmField
        val naturalOrder = NaturalOrderComparator(0)
        @JvmField
        val reverseOrder = NaturalOrderComparator(1)
    }
}
