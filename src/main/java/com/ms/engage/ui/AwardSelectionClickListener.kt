package com.ms.engage.ui

import android.view.View
import com.ms.engage.R

/**
 * Click actions of [AwardSelectionMemberScreen]; the two cases swap their actions
 * depending on a boolean resource.
 */
class AwardSelectionClickListener(
    private val screen: AwardSelectionMemberScreen,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            // The two cases swap their actions depending on the isYMCAApp resource, so the button
            // that opens the member picker in one build selects all members in the other.
            0 -> if (screen.resources.getBoolean(R.bool.isYMCAApp)) {
                screen.openMemberPicker(true)
            } else screen.selectAllMembers()

            else -> if (screen.resources.getBoolean(R.bool.isYMCAApp)) {
                screen.selectAllMembers()
            } else screen.openMemberPicker(true)
        }
    }
}
