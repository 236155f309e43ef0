package com.ms.engage.ui.picker.locationpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText

/** The last row of the paged location list: asks for the next page once it comes into view. */
@Composable
fun Footer(onLoadMore: () -> Unit) {
    FooterWithText(stringResource(R.string.fetching_older), false, onLoadMore)
}
