package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.ui.text.AnnotatedString

// Opens the manager list of a level summary when an annotated part of its text is tapped.
// Every kind behaves the same way.
class AdminLinkClickHandler(
    private val annotatedString: AnnotatedString,
    private val summary: LevelSummary,
    private val navigateToMoreManagers: (String) -> Unit,
    private val kind: Int,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Only an annotation covering exactly the tapped offset counts; a tap on plain text finds
        // none and does nothing.
        annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let {
            // With no admins there is no manager list to open, so the tap is ignored.
            if (summary.admins.isNotEmpty()) {
                navigateToMoreManagers(summary.id)
            }
        }
    }
}
