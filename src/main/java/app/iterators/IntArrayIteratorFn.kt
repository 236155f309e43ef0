package app.iterators

// Kind 0 iterates the array as unsigned values, any other kind as plain ints.
class IntArrayIteratorFn(
    @JvmField val array: IntArray,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // asUIntArray is a view of the same storage, so -1 is read as 4294967295.
                return array.asUIntArray().iterator()
            }

            else -> {
                return array.iterator()
            }
        }
    }
}
