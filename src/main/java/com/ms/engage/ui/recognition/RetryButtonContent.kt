/*
 * Provides the content for a retry button: the localized retry label, centred, in a dark text
 * colour with horizontal padding.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * Being a RowScope lambda, it fits a Button's content slot directly; the label is resolved at each
 * composition.
 */
val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.str_retry),
        Modifier.padding(horizontal = 15.dp, vertical = 0.dp),
        color = colorResource(AppResources.color.black_dark),
        textAlign = TextAlign.Center,
    )
}
