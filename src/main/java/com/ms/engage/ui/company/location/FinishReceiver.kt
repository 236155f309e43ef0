package com.ms.engage.ui.company.location

import android.content.Intent

/**
 * How a screen launched from a location screen asks that screen to close as well: it ends with
 * [RESULT_CODE], or its result data carries [EXTRA_BACK_ERROR] (a back navigation that failed in
 * the launched screen, so the caller cannot be shown again either).
 */
object FinishReceiver {
    /** Result code of a launched screen that closes its caller too. */
    const val RESULT_CODE = 4001

    /** Result extra set when the launched screen could not go back to its caller. */
    const val EXTRA_BACK_ERROR = "backError"

    /** Whether the result data says the back navigation failed in the launched screen. */
    fun manageBackError(data: Intent): Boolean = data.getBooleanExtra(EXTRA_BACK_ERROR, false)
}
