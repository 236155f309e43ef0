/*
 * Supplies button content for a RowScope: invoke resolves the stored string resource id and shows
 * it as a Material 3 Text in the row.
 */
package com.ms.assistantcore.util

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class TextButtonContent(private val stringResourceId: Int, private val vararg: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = stringResource(stringResourceId))
    }
}
