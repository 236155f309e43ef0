/*
 * Drop-down pickers for two image-request options. A private selector shows the current value
 * through ModelDropdownRow and opens a DropdownMenu on tap. Picking an item writes that option
 * into a MutableState owned by the view model and closes the menu. The two public wrappers pass in
 * either the art-style or the aspect-ratio options, together with the matching selected state.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ms.assistantcore.R

/** The selected value as a drop-down; picking an option stores it in [selected]. */
@Composable
private fun ImageFilterSelector(options: List<ImageFilterModel>, selected: MutableState<ImageFilterModel>) {
    // Whether the menu is open lives only in this composable; it survives recomposition and starts
    // closed.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The row always shows selected.value, so it shows a new pick on the next recomposition.
        ModelDropdownRow(Modifier.clickable { expanded.value = true }, selected.value)
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(colorResource(R.color.whiteCard))
        ) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { ImageFilterNameText(option) },
                    onClick = {
                        selected.value = option
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/** Picks the art style sent with image requests. */
@Composable
fun ArtStyleSelector(viewModel: MaGPTViewModel) {
    // The options are read once, when this first enters composition; later changes to the view
    // model's list are not seen while it stays on screen.
    val options = remember { viewModel.getArtStyle() }
    ImageFilterSelector(options, viewModel.selectedArtStyle)
}

/** Picks the aspect ratio sent with image requests. */
@Composable
fun AspectRatioSelector(viewModel: MaGPTViewModel) {
    val options = remember { viewModel.getAspectRatio() }
    ImageFilterSelector(options, viewModel.selectedAspectRatio)
}
