/*
 * Maps a list index to the key of the item there.
 */
package com.ms.dorbero.ui.calendar

class IndexedItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(items[index])
}
