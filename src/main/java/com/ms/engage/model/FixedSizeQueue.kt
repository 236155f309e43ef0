/*
 * A LinkedList capped at sizeLimit that keeps the newest item at the head: add drops any matching
 * item, evicts the tail when full, then inserts at index 0. contains and remove decide what counts
 * as a match, comparing MediaGalleryItem by id and String by trimmed, case-insensitive text, and
 * using LinkedList equality for other types. addAll feeds each element through add.
 */
package com.ms.engage.model

import java.util.LinkedList

class FixedSizeQueue<E>(private val sizeLimit: Int) : LinkedList<E>() {
    override fun add(element: E): Boolean {
        if (contains(element)) {
            remove(element)//Removing prev element if already contains it in queue
        }
        // Eviction happens after the duplicate check, so re-adding an existing item at the limit
        // reuses its own slot.
        if (size >= sizeLimit) {
            removeAt(size - 1)//Removing last element if size has reached the size limit
        }
        // add(index, element) is not overridden, so this inserts at the head without recursing;
        // with limit 3 and [c,b,a], adding b gives [b,c,a], then adding d evicts a to give
        // [d,b,c].
        add(0, element)
        return true
    }

    /**
     * Because each item goes to the head in turn, addAll([x,y]) leaves y ahead of x; it reports
     * true even for an empty input.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        for (item: E in elements) {
            add(item)
        }

        return true
    }

    /**
     * Unlike add, this evicts from the head when exactly at the limit, then pushes e there.
     */
    override fun addFirst(e: E) {
        if (size == this.sizeLimit) {
            super.removeFirst()
        }
        super.addFirst(e)
    }

    override fun addLast(e: E) {

        // Appends at the tail through LinkedList.add without checking sizeLimit.
        super.add(e)
    }

    /**
     * The comparison type comes from the argument, and each stored item is cast to that same type.
     */
    override fun contains(element: E): Boolean {
        var bool = true
        if (element is MediaGalleryItem) {
            bool = false
            for (item: E in this) {
                if ((element as MediaGalleryItem).id == (item as MediaGalleryItem).id) {
                    bool = true
                    break
                }
            }
        } else if (element is String) {
            bool = false
            for (item: E in this) {
                if ((element as String).trim().equals((item as String).trim(), ignoreCase = true)) {
                    bool = true
                    break
                }
            }
        } else {
            bool = super.contains(element)
        }
        return bool
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }

    /**
     * Only the first match is removed; the loop counts its own index for removeAt and breaks at
     * once so the list is not iterated after it changes.
     */
    override fun remove(element: E): Boolean {
        var bool = true
        if (element is MediaGalleryItem) {
            bool = false

            var i = 0

            for (item: E in this) {
                if ((item as MediaGalleryItem).id == (element as MediaGalleryItem?)!!.id) {
                    removeAt(i)
                    bool = true
                    break
                }
                i++
            }
        } else if (element is String) {
            bool = false

            var i = 0

            // Strings match here trimmed, as in contains.
            for (item: E in this) {
                if ((item as String).trim().equals((element as String).trim(), ignoreCase = true)) {
                    removeAt(i)
                    bool = true
                    break
                }
                i++
            }
        } else {
            bool = super.remove(element)
        }
        return bool

    }


}
