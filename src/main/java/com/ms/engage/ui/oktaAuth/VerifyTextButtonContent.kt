/*
 * Draws the verify label as white 16 sp text inside a row-scoped button body, taking the string
 * from the given context's resources on each composition.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

class VerifyTextButtonContent(
    private val context: Context,
) {

    @Composable
    operator fun RowScope.invoke() {
        val str = context.getString(R.string.str_verify)


        Text(
            text = str, color = colorResource(AppResources.color.white), fontSize = 16.sp
        )
    }
}
