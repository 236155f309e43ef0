/*
 * Stores a title, a secondary string and caseIndex, and when invoked from a composable draws one
 * of two GovernanceListUi composables in owner's scope, passing secondary as the header's icon or
 * the row's value.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.runtime.Composable

// caseIndex 0 draws the question header, any other value a label/value row.
class GovernanceHeaderRowContent(
    val owner: GovernanceListUi,
    val title: String,
    val secondary: String,
    val changedBits: Int,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> with(owner) {
                QuestionHeader(title = title, icon = secondary)
            }

            else -> with(owner) {
                OtherLabelValueRow(label = title, value = secondary)
            }
        }
    }
}
