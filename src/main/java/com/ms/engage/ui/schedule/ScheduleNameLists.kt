/*
 * Lists a picker's names in two headed sections and reports taps to the caller. Each section, with
 * its header, is drawn only when its list has names. Every row's tap hands the caller the name
 * with the tag of its section, "selected" or "all", which tells which list it came from.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.picker.HeaderUI

/**
 * A schedule picker's names: the picked ones ([selected]) under "Selected", the rest ([others])
 * under "All"; a tap hands [onClick] the name and its section ("selected" or "all").
 */
@Composable
fun ShowListProjectUI(selected: ArrayList<String>, others: ArrayList<String>, onClick: (String, String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // An empty list skips its header too, so no bare heading is left.
        if (selected.isNotEmpty()) {
            HeaderUI(stringResource(R.string.str_selected))
            // A name listed twice gets two rows, each reporting the same name and section.
            selected.forEach { name -> NameRow(name) { onClick(name, "selected") } }
        }
        if (others.isNotEmpty()) {
            HeaderUI(stringResource(R.string.all))
            others.forEach { name -> NameRow(name) { onClick(name, "all") } }
        }
    }
}

@Composable
private fun NameRow(name: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the tap area.
    Text(
        name,
        fontSize = 15.sp,
        color = colorResource(R.color.black_dark),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
