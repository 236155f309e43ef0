package com.ms.engage.ui.status

import com.ms.engage.model.CustomStatusModel

/** What the status list rows report to the screen that lists them. */
interface StatusActionListener {
    /** The delete button of the status at [index]. */
    fun deleteStatus(customStatus: CustomStatusModel, index: Int)

    /** A status was picked. */
    fun handleClick(customStatus: CustomStatusModel)
}
