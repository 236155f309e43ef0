/*
 * Routes a finished request type to the fragment's UI refresh. For the listed types it builds a
 * message from the parent activity's mHandler and passes it straight to handleUI, while type 103
 * only clears a flag.
 */
package com.ms.engage.ui.feed

import com.ms.engage.ui.AdvancedTaskDetails

/**
 * Passes the UI update for a finished request on to handleUI, depending on the request type.
 */
internal fun BaseFeedsListFragment.uiStaleTask(requestType: Int) {
    when (requestType) {
        // The message carries what 1, arg1 as the request type and arg2 as 3. It is handled
        // synchronously rather than sent through the handler, and it is skipped when there is no
        // parent activity; unlisted types are ignored.
        200, 203, 8, 202, 201, 209, 221, 68, 473,
        514, 60, 216, 44, 9, 129, 331, 332, 323,
        135 -> {
            if (parentActivity != null) {
                val message = parentActivity!!.mHandler.obtainMessage(
                    1, requestType, 3
                )
                handleUI(message)
            }
        }

        // Clears AdvancedTaskDetails.isChanged without any UI update.
        103 -> AdvancedTaskDetails.isChanged = false
        343 -> {
            if (parentActivity != null) {
                val message = parentActivity!!.mHandler.obtainMessage(
                    1, requestType, 3
                )
                handleUI(message)
            }
        }
    }
}
