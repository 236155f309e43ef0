/*
 * Draws a centered placeholder message in the secondary text color as one full-width item of a
 * lazy list.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R

object EmptyStateItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillParentMaxWidth is a LazyItemScope member, so both the Box and the Text need this
        // receiver to take the list viewport's width instead of their content's width.
        with(scope) {
            Box(
                modifier = Modifier.fillParentMaxWidth()
                    .padding(vertical = 30.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.str_empty),
                    modifier = Modifier.fillParentMaxWidth()
                        .padding(horizontal = 25.dp)
                        .padding(10.dp),
                    color = colorResource(R.color.textColorSecondary),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
