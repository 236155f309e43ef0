/*
 * Renders an ImageFilterModel's name as plain text in the app's textColor resource.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.assistantcore.R

object ImageFilterNameText {

    @Composable
    operator fun invoke(model: ImageFilterModel) {
        Text(
            text = model.name,
            color = colorResource(id = R.color.textColor)
        )
    }
}
