/*
 * Acts on text from the hashtag filter field, called as a function of one string. Type 0 filters
 * the adapter locally and disables the chip before the group's last child. BackspaceKeyListener
 * then re-enables that chip on the next delete instead of removing it. Type 0 with an empty string
 * reloads the full tag list. Other types start a server search and show searching feedback in the
 * empty text and header.
 */
package com.ms.engage.ui.hashtag

import com.google.android.material.chip.Chip
import com.ms.engage.R

class HashTagSearchListener(private val fragment: ChooseHashTagFragment, private val mType: Int) : Function1<String, Unit> {
    override operator fun invoke(s: String) {
        if (mType == 0) {
            if (s.isNotEmpty()) {
                fragment.adapter?.getFilter()?.filter(s)
                val count = fragment.binding.chipGrp.childCount
                if (count != 1) {
                    val view = fragment.binding.chipGrp.getChildAt(count - 2) as Chip

                    if (view.isEnabled) {
                        // Disabling this chip clears its mark, so the next backspace only marks it
                        // instead of removing it.
                        view.isEnabled = false
                    }
                }
            } else {
                fragment.model.getHashTags()
            }
        } else {
            fragment.model.searchHashTag(s, fragment.requireContext())
            fragment.binding.emptyText.text = fragment.getString(R.string.str_searching)
            if (fragment.activity is HeaderBarInterface) (fragment.activity as HeaderBarInterface).getMAHeaderBar()?.showProgressLoaderInUI()
        }
    }
}
