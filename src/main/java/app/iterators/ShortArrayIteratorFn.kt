package app.iterators

// Kind 0 iterates the array as unsigned values, any other kind as plain shorts.
class ShortArrayIteratorFn(
    @JvmField val array: ShortArray,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // asUShortArray is a view of the same storage, so -1 is read as 65535.
                return array.asUShortArray().iterator()
            }

            else -> {
                return array.iterator()
            }
        }
    }
}
