/*
 * Describes the assistant filter: all assistants, none, or a chosen list.
 */
package com.ms.assistantcore.ui.recent

import com.ms.assistantcore.nw.model.Assistant

sealed class FilterState {
    data object All : FilterState()
    data object Empty : FilterState()
    class Selected(val list: List<Assistant>) : FilterState()
}
