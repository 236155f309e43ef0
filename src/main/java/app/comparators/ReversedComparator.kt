/*
 * Swaps the arguments to a delegate; reversing again returns that delegate.
 */
package app.comparators

class ReversedComparator(
    @JvmField val delegate: Comparator<Any>,
) : Comparator<Any> {
    override fun compare(a: Any?, b: Any?) = delegate.compare(b, a)
    override fun reversed() = delegate
}
