/*
 * Holds dialog arguments and, when invoked in composition, renders one of two dialogs chosen by
 * the vararg selector.
 */
package com.ms.assistantcore.util

import androidx.compose.runtime.Composable
import com.ms.engage.ui.schedule.SetLabelDetails
import com.ms.engage.ui.schedule.cacheOptionalMessage

class DialogLambda(
    private val message: String,
    private val changedBits: Int,
    private val detail: String?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val dismissable: Boolean,
    private val vararg: Int,
    private val external: Any?,
) {
    @Composable
    operator fun invoke() {
        // With vararg 0, external must be a () -> Unit for ShowAlertDialog; with any other value,
        // detail must be non-null and external a String or null, and null becomes an empty string.
        when (vararg) {
            0 -> ShowAlertDialog(
                message,
                detail,
                changedBits,
                dismissable,
                external as () -> Unit,
            )
            else -> {
                val i = cacheOptionalMessage
                SetLabelDetails(
                    message,
                    detail!!,
                    changedBits,
                    dismissable,
                    (external as String?) ?: "",
                )
            }
        }
    }
}
