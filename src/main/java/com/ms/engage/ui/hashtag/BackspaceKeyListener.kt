/*
 * Turns delete-key releases in the hashtag chip group into chip removal: the chip just before the
 * group's last child is removed from both the group and the fragment's selectedTags, and then the
 * list and hint are refreshed. A disabled chip is only re-enabled on that release, so removing it
 * takes a second one.
 */
package com.ms.engage.ui.hashtag

import android.view.KeyEvent
import android.view.View
import com.google.android.material.chip.Chip
import com.ms.engage.model.HashtagModel

class BackspaceKeyListener(private val fragment: ChooseHashTagFragment) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Key-down is passed on unhandled, so only the key-up acts.
            if (event.action == KeyEvent.ACTION_DOWN) return false

            val tempCount = fragment.binding.chipGrp.childCount
            if (tempCount > 0) {
                // With a single child there is no chip before it, so the event is consumed and
                // nothing is removed.
                if (tempCount == 1) return true
                val prevChip = fragment.binding.chipGrp.getChildAt(tempCount - 2) as Chip
                if (prevChip.isEnabled) {
                    fragment.selectedTags?.remove(prevChip.tag as HashtagModel)
                    fragment.binding.chipGrp.removeViewAt(tempCount - 2)
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.updateHint()
                    return false
                } else {
                    prevChip.isEnabled = true
                }
            }
        }
        return false
    }
}
