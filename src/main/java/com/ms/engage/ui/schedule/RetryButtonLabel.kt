/*
 * Supplies a retry label as a singleton composable that takes a RowScope, so it can fill any
 * content slot that provides one. The label is a centered Text that shows the str_retry string in
 * the black_dark color.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.engage.R

object RetryButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope
    ) {
        // The 15dp horizontal padding keeps the text off the row edges. The vertical padding is
        // 0dp, so the text and its container set the height.
        Text(
            text = stringResource(
                R.string.str_retry
            ),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 0.dp),
            color = colorResource(com.ms.engage.AppResources.color.black_dark),
            textAlign = TextAlign.Center
        )
    }
}
