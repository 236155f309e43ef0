/*
 * Lays out action models as a lazily composed vertical list, each row given the same click
 * callback.
 */
package com.ms.engage.ui.uac

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

/**
 * Shows the action cards as a vertical list.
 */
@Composable
internal fun UnifiedActionSheetContent(
    list: ArrayList<UnifiedActionModel>,

    click: (UnifiedActionModel) -> Unit,

) {
    LazyColumn {
        // Only the indices currently in view are composed.
        items(list.size) { index ->
            UnifiedActionCardListItem(list[index], click)
        }
    }
}
