package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LazyLoadingItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Called with 50 and a bare Modifier, with no sizing applied here.
        kotlinx.coroutines.flow.i_2.o(50, Modifier)
    }

}
