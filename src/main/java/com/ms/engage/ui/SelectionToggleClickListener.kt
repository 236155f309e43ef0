/*
 * Collapses or expands one of two sections in the item list of a
 * SelectConversationRecyclerAdapter. It moves items between adapter.items and a hidden list, then
 * refreshes the whole adapter. The sections are split by the first item whose objectType is 57.
 * Mode 0 toggles items from index 1 up to that separator, or to the end of the list when there is
 * none; any other mode toggles everything after the separator. The expanded flags and hidden lists
 * must stay in step with items, because expanding reinserts the saved items where they were
 * removed.
 */
package com.ms.engage.ui

import android.view.View
import ms.imfusion.model.MModel

class SelectionToggleClickListener(
    val adapter: SelectConversationRecyclerAdapter,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // -1 means no separator item was found.
        var separatorIndex = -1
        val adapter = this.adapter
        when (mode) {
            0 -> {
                if (adapter!!.isFirstSectionExpanded) {
                    adapter!!.isFirstSectionExpanded = false
                    // Find the first separator item (object type 57)
                    val iterator: Iterator<MModel?> = adapter.items.iterator()
                    var index = 0
                    while (true) {
                        if (iterator.hasNext()) {
                            val model: MModel? = iterator.next() as MModel?
                            if (model == null || model.objectType.toInt() != 57) {
                                index++
                            } else {
                                separatorIndex = index
                                break
                            }
                        } else {
                            break
                        }
                    }
                    adapter.firstSectionHiddenItems.clear()
                    if (separatorIndex != -1) {
                        // Index 0 always stays visible, so removal starts at 1. For example,
                        // [header, a, b, sep, c] with the separator at 3 hides a and b and leaves
                        // [header, sep, c].
                        val subList = adapter.items.subList(
                            1,
                            separatorIndex
                        )
                        // The copy is needed because subList is a view: clearing it removes those
                        // elements from items, which would also empty an uncopied saved list.
                        val hiddenItems = ArrayList<MModel?>(subList)
                        adapter.firstSectionHiddenItems = hiddenItems
                        subList.clear()
                    } else {
                        // With no separator, everything after index 0 is hidden; on an empty list,
                        // subList(1, 0) throws IndexOutOfBoundsException.
                        val subList = adapter.items.subList(
                            1,
                            adapter.items.size
                        )
                        val hiddenItems = ArrayList<MModel?>(subList)
                        adapter.firstSectionHiddenItems = hiddenItems
                        subList.clear()
                    }
                    adapter.notifyDataSetChanged()
                    return
                }
                adapter.isFirstSectionExpanded = true
                // Reinserting at index 1 restores the original order, so [header, sep, c] becomes
                // [header, a, b, sep, c] again.
                adapter.items.addAll(1, ArrayList(adapter.firstSectionHiddenItems))
                adapter.firstSectionHiddenItems.clear()
                adapter.notifyDataSetChanged()
                return
            }

            else -> {
                // Find the first separator item (object type 57)
                val iterator: Iterator<*> = adapter.items.iterator()
                var index = 0
                while (true) {
                    if (iterator.hasNext()) {
                        val model: MModel? = iterator.next() as MModel?
                        if (model == null || model.objectType.toInt() != 57) {
                            index++
                        } else {
                            separatorIndex = index
                            break
                        }
                    } else {
                        break
                    }
                }
                if (adapter.isSecondSectionExpanded) {
                    adapter.isSecondSectionExpanded = false
                    adapter.secondSectionHiddenItems.clear()
                    // With the separator at 2 in [header, a, sep, c, d], c and d are hidden. With
                    // no separator, separatorIndex + 1 is 0 and the whole list is hidden.
                    val subList = adapter.items.subList(
                        separatorIndex + 1,
                        adapter.items.size
                    )
                    val hiddenItems = ArrayList<MModel?>(subList)
                    adapter.secondSectionHiddenItems = hiddenItems
                    subList.clear()
                    adapter.notifyDataSetChanged()
                    return
                }
                adapter.isSecondSectionExpanded = true
                // The saved items go back directly after the separator's current position,
                // restoring the second section in its original order.
                adapter.items.addAll(separatorIndex + 1, ArrayList<MModel?>(adapter.secondSectionHiddenItems))
                adapter.secondSectionHiddenItems.clear()
                adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
