/*
 * When the dialog is dismissed, a negative selectedChoice on PollSettingFragment, such as -1, is
 * reset to 0 whatever the case index.
 */
package com.ms.engage.ui

import android.content.DialogInterface

/** Resets a negative [PollSettingFragment.selectedChoice] to 0 when the dialog is dismissed. */
class PollSettingDismissListener(
    private val fragment: PollSettingFragment,
    private val caseIndex: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (caseIndex) {
            0 -> if (fragment.selectedChoice < 0) fragment.selectedChoice = 0
            else -> if (fragment.selectedChoice < 0) fragment.selectedChoice = 0
        }
    }
}
