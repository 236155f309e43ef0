/*
 * Holds a modifier and nullable text and, when invoked in composition, renders them with one of
 * three text composables chosen by the vararg selector.
 */
package com.ms.assistantcore.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ms.engage.ui.schedule.CustomText
import com.ms.engage.ui.schedule.DISPLAYACTIVITYCOUNT
import com.ms.engage.ui.schedule.DefaultLinkifyText as ScheduleDefaultLinkifyText
import com.ms.engage.ui.schedule.sharedState

class LinkifyTextLambda(
    private val modifier: Modifier,
    private val text: String?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val vararg: Int,
) {
    /**
     * Takes text first and always sets the selector to 1, so instances built this way take the
     * CustomText path.
     */
    constructor(
        text: String?,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
    ) : this(modifier, text, changedBits, defaultBits, 1)

    @Composable
    operator fun invoke() {
        // With 0 this package's DefaultLinkifyText is used, 1 requires non-null text for
        // CustomText, and any other value uses the schedule package's DefaultLinkifyText.
        when (vararg) {
            0 -> DefaultLinkifyText(modifier, text)
            1 -> {
                val i = sharedState
                CustomText(text!!, modifier)
            }
            else -> {
                val i = DISPLAYACTIVITYCOUNT
                ScheduleDefaultLinkifyText(modifier, text)
            }
        }
    }
}
