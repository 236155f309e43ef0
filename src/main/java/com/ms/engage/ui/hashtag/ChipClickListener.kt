/*
 * Keeps the chip group and the fragment's selectedTags in step when a hashtag is tapped. Type 0 is
 * a tap on a chip: that chip is removed from the group and from the selection. Any other type
 * toggles the tapped tag. If it is already selected, its matching chip and its selection entry are
 * removed; if not, it is added through createChip. The hint is refreshed in both branches.
 */
package com.ms.engage.ui.hashtag

import android.view.View
import com.ms.engage.model.HashtagModel

class ChipClickListener(private val fragment: ChooseHashTagFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            fragment.binding.chipGrp.removeView(view)
            fragment.selectedTags.remove(view!!.tag as HashtagModel)
            fragment.updateHint()
            fragment.binding.listView.adapter?.notifyDataSetChanged()
        } else {
            if (view != null) {
                val tag = view.tag as HashtagModel
                if (fragment.selectedTags.contains(tag)) {
                    val count = fragment.binding.chipGrp.childCount
                    // Search for chip view to remove
                    if (count >= 0) {
                        for (i in 0..count) {
                            val tempTag = fragment.binding.chipGrp.getChildAt(i).tag as HashtagModel
                            // Remove the chip from selection
                            if (tempTag.id == tag.id) {
                                fragment.binding.chipGrp!!.removeView(fragment.binding.chipGrp!!.getChildAt(i))
                                break
                            }
                        }
                    }
                    fragment.selectedTags.remove(tag)
                } else {
                    fragment.createChip(tag)
                }
            }
            fragment.updateHint()
        }
    }
}
