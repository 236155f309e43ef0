package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LazyLoadingItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A 50 dp spacer holds the place of the loading row.
        Spacer(Modifier.height(50.dp))
    }

}
