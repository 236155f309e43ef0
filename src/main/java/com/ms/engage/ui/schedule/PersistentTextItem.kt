/*
 * A stateless singleton that can serve as lazy-list item content: it draws ShowPersistentText and
 * then a CommonHelpers.Spacing of 10 below it.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.CommonHelpers

object PersistentTextItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        ShowPersistentText()
        CommonHelpers.Spacing(
            10,
            Modifier
        )
    }
}
