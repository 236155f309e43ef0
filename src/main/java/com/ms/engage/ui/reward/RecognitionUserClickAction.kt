package com.ms.engage.ui.reward

import android.content.Context
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.ms.engage.ui.reward.viewmodel.RecognitionWidgetState
import kotlin.jvm.internal.Ref

/**
 * Opens the profile of the user shown in one of the recognition widget slots.
 */
class RecognitionUserClickAction(
    val userId: Ref.ObjectRef<String>,
    val context: Context,
    val state: RecognitionWidgetState.Success,
    val slot: Int,
) : () -> Unit {
    /**
     * Slot numbers map to entries one above them, capped at 3: slot 0 gives 1, slot 1 gives 2,
     * slot 5 gives 3.
     */
    override fun invoke() {
        // Slot 0 uses entry 1, slot 1 entry 2, any other slot entry 3
        val entryIndex = when (slot) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        // A blank user id opens nothing, so empty slots take no action.
        if (userId.element.length > 0) {
            // The entry is cast to RecognitionEntry; any other type there throws
            // ClassCastException.
            openUser(
                userId.element,
                context,
                (BorderModifiers.entryAt(state, entryIndex) as RecognitionEntry).dataType
            )
        }
    }
}
