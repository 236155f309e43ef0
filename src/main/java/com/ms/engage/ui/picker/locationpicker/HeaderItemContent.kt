/*
 * Renders the selected-section header by resolving the str_selected string and passing it to
 * HeaderUI.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R

@Composable
fun LazyItemScope.HeaderItemContent() {

    val headerSelected = stringResource(id = R.string.str_selected)

    HeaderUI(headerSelected)

}
