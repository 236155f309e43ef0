package com.ms.engage.ui.reward

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources

/** A reward tab's title, in the selected-tab colour when its tab is the selected one. */
@Composable
fun RewardTabLabel(label: String, selected: Boolean) {
    Text(
        text = label,
        color = colorResource(
            if (selected) AppResources.color.selected_tab_text_color else AppResources.color.default_tab_text_color
        )
    )
}
