package app.iterators

// Kind 0 iterates the array as unsigned values, any other kind as plain longs.
class LongArrayIteratorFn(
    @JvmField val array: LongArray,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // asULongArray is a view of the same storage, so -1 is read as
                // 18446744073709551615.
                return array.asULongArray().iterator()
            }

            else -> {
                return array.iterator()
            }
        }
    }
}
