/*
 * Supplies the header item for the locations section of a lazy list, passing the str_locations
 * string to the shared HeaderUI composable.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R

internal object LocationsHeaderItem {

    @Composable
    fun LazyItemScope.Content() {
        HeaderUI(stringResource(R.string.str_locations))
    }
}
