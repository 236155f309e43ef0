/*
 * Wraps one of three composables as a callable object chosen by variant, casting payload to the
 * type that branch needs.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable

import com.ms.engage.ui.picker.DropDownDialogUI
import com.ms.engage.ui.uac.composeui.QuestionAnswerUI

class RewardComposableContent(
    private val firstInt: Int,
    private val secondInt: Int,
    private val variant: Int,
    private val payload: Any?
) {
    /**
     * Needed for the unchecked cast of payload to a function type in the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            // For the empty view secondInt holds the default-argument mask
            0 -> if ((secondInt and 1) != 0) ShowEmptyViewRedemption() else ShowEmptyViewRedemption(payload as String)
            // firstInt is passed on as the second argument here and in the dropdown, while
            // secondInt is read only by the empty view.
            1 -> QuestionAnswerUI(payload as String, firstInt)
            else -> DropDownDialogUI(payload as () -> Unit, firstInt)
        }
    }
}
